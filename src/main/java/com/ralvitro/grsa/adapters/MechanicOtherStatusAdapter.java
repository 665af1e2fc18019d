/*
 * Lists redemption entries that are not pending, using the same row layout as the pending list.
 * Each row shows the reward image, product name and code, date, status, and either points with
 * quantity or total points. The status badge is red for a rejected status and green for any other.
 * Tapping a row opens MechanicRedemptionStatusDetailActivity with the entry id and the type
 * "Other".
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.MechanicRedemptionStatusDetailActivity;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.constants.Types;
import com.ralvitro.grsa.serverrequesthandler.models.PendingListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MechanicOtherStatusAdapter extends RecyclerView.Adapter<MechanicOtherStatusAdapter.MyViewHolder> {
    List<PendingListModel> historyModels;
    Context context;
    Fragment approvalStatusFramgent;

    /**
     * The row layout is inflated from the activity context.
     */
    public MechanicOtherStatusAdapter(FragmentActivity activity, List<PendingListModel> historyModels, Fragment approvalStatusFramgent) {
        this.context = activity;
        this.historyModels = historyModels;
        this.approvalStatusFramgent = approvalStatusFramgent;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // custom_my_red_history is also inflated by MechanicPendingAdapter, so both adapters
        // depend on the same view ids.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_my_red_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final PendingListModel pendingListModel = historyModels.get(position);
        // The image address is BASE_URL plus "uploads/Reward/" plus the image name, so "a.png"
        // becomes BASE_URL + "uploads/Reward/a.png". Picasso loads it into the row without
        // blocking the bind.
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
        holder.tvProductCode.setText(pendingListModel.getProductCode());
        holder.tvOrderDate.setText(pendingListModel.getRedemptionDate());
        holder.tvStatus.setText(pendingListModel.getStatus());
        // The constant's text is the receiver, so a null status returns false from
        // equalsIgnoreCase and gets the green badge. The match ignores case.
        if (Types.REJECTED.toString().equalsIgnoreCase(pendingListModel.getStatus())) {
            // Both branches set a background, so a recycled row never keeps the previous entry's
            // colour.
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.red_btn_back));
        } else {
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.green_btn_back));
        }

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id and the type "Other" are passed; the detail screen has to load the
                // rest itself.
                context.startActivity(new Intent(context, MechanicRedemptionStatusDetailActivity.class)
                        .putExtra("id",pendingListModel.getId())
                        .putExtra("type","Other"));
            }
        });
    }


    @Override
    public int getItemCount() {
        return historyModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvOrderDate, tvStatus,tvProductCode,tvQuantity,tvQuantityTitle;
        TextView tvPoint;
        ImageView ivProductImage;
        LinearLayout llRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.ivProductImage = itemView.findViewById(R.id.ivProductImage);
            this.llRoot = itemView.findViewById(R.id.llRoot);
            this.tvProductCode = itemView.findViewById(R.id.tvProductCode);
            this.tvProductName = itemView.findViewById(R.id.tvProductName);
            this.tvOrderDate = itemView.findViewById(R.id.tvDate);
            this.tvStatus = itemView.findViewById(R.id.tvStatus);
            this.tvQuantity = itemView.findViewById(R.id.tvQuantity);
            this.tvQuantityTitle = itemView.findViewById(R.id.tvQuantityTitle);
            // Points go into the view with id tvProductPrice.
            this.tvPoint = itemView.findViewById(R.id.tvProductPrice);
        }
    }
}
