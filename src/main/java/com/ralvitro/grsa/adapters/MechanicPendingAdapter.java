/*
 * Lists pending redemption entries in the row layout shared with the non-pending list, showing the
 * reward image, product name and code, date, and either points with quantity or total points.
 * Clicks do not open screens here but call back into the MechanicPendingStatusFramgent passed in.
 * A row tap goes to startRedemptionDetail with the entry id, and a status tap goes to setStatus
 * with the id, the row position and APPROVED. The status view is hidden on every bind, so its
 * listener can only fire if something shows that view again.
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.constants.Types;
import com.ralvitro.grsa.fragments.MechanicPendingStatusFramgent;
import com.ralvitro.grsa.serverrequesthandler.models.PendingListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MechanicPendingAdapter extends RecyclerView.Adapter<MechanicPendingAdapter.MyViewHolder> {
    List<PendingListModel> historyModels;
    Context context;
    MechanicPendingStatusFramgent pendingStatusFramgent;

    /**
     * The fragment is held so that both click listeners can hand their work to it.
     */
    public MechanicPendingAdapter(FragmentActivity activity, List<PendingListModel> historyModels, MechanicPendingStatusFramgent pendingStatusFramgent) {
        this.context = activity;
        this.historyModels = historyModels;
        this.pendingStatusFramgent = pendingStatusFramgent;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_my_red_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final PendingListModel pendingListModel = historyModels.get(position);
        // Image address is BASE_URL + "uploads/Reward/" + image name, and Picasso loads it into
        // the row.
        Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/Reward/" + pendingListModel.getImage()).into(holder.ivProductImage);
        holder.tvProductName.setText(pendingListModel.getSKUName());

        // Both values are compared ignoring case. For category code "1" with category
        // "Paytm_flexible", the quantity views are hidden and total points are shown instead of
        // per-item points. Every other item, one with no category code too, shows its quantity
        // views again, since a recycled row may have hidden them.
        if (pendingListModel.getCategoryCode()!=null&&pendingListModel.getCategoryCode().equalsIgnoreCase("1")&&pendingListModel.getCategory().equalsIgnoreCase("Paytm_flexible")){
            holder.tvQuantity.setVisibility(View.GONE);
            holder.tvQuantityTitle.setVisibility(View.GONE);
            holder.tvPoint.setText(pendingListModel.getTotalPoints());
        } else {
            holder.tvQuantity.setVisibility(View.VISIBLE);
            holder.tvQuantityTitle.setVisibility(View.VISIBLE);
            holder.tvQuantity.setText(pendingListModel.getQuantity());
            holder.tvPoint.setText(pendingListModel.getPoints());
        }


        holder.tvProductName.setText(pendingListModel.getSKUName());
        holder.tvOrderDate.setText(pendingListModel.getRedemptionDate());
        holder.tvProductCode.setText(pendingListModel.getProductCode());
        // Hidden on every bind, so the shared layout's status badge never shows in this list.
        holder.tvStatus.setVisibility(View.GONE);

        holder.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position the row had when it was bound, together with the entry id
                // and the APPROVED type.
                pendingStatusFramgent.setStatus(pendingListModel.getId(), position, Types.APPROVED);
            }
        });

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the entry id is passed; the fragment decides what opening the detail means.
                pendingStatusFramgent.startRedemptionDetail(pendingListModel.getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return historyModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvOrderDate, tvProductCode, tvStatus,tvQuantity,tvQuantityTitle;
        TextView tvPoint;
        ImageView ivProductImage;
        LinearLayout llRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.ivProductImage = itemView.findViewById(R.id.ivProductImage);
            this.llRoot = itemView.findViewById(R.id.llRoot);
            this.tvProductName = itemView.findViewById(R.id.tvProductName);
            this.tvOrderDate = itemView.findViewById(R.id.tvDate);
            this.tvProductCode = itemView.findViewById(R.id.tvProductCode);
            this.tvStatus = itemView.findViewById(R.id.tvStatus);
            this.tvQuantity = itemView.findViewById(R.id.tvQuantity);
            this.tvQuantityTitle = itemView.findViewById(R.id.tvQuantityTitle);
            this.tvPoint = itemView.findViewById(R.id.tvProductPrice);
        }
    }
}
