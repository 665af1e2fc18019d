/*
 * Lists pending redemption requests in RecyclerView rows built from the custom_my_red_history
 * layout, filling product, code, quantity, points and date from each PendingListModel. This
 * adapter starts no activity itself: row taps and the status action call back into the owning
 * PendingStatusFramgent through startRedemptionDetail and setStatus. The status badge is hidden on
 * every bind.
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
import com.ralvitro.grsa.fragments.PendingStatusFramgent;
import com.ralvitro.grsa.serverrequesthandler.models.PendingListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PendingAdapter extends RecyclerView.Adapter<PendingAdapter.MyViewHolder> {
    Context context;
    List<PendingListModel> historyModels;
    PendingStatusFramgent pendingStatusFramgent;
    /**
     * The fragment passed here receives both click callbacks, so it must be non-null or any tap
     * throws a NullPointerException.
     */
    public PendingAdapter(FragmentActivity activity, List<PendingListModel> redemptionList, PendingStatusFramgent pendingStatusFramgent) {
        this.context=activity;
        this.historyModels=redemptionList;
        this.pendingStatusFramgent=pendingStatusFramgent;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.custom_my_red_history,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final PendingListModel pendingListModel = historyModels.get(position);
        Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/Reward/"+pendingListModel.getImage()).into(holder.ivProductImage);
        holder.tvProductName.setText(pendingListModel.getSKUName());
        holder.tvProductCode.setText(pendingListModel.getProductCode());
        holder.tvQuantity.setText(pendingListModel.getQuantity());
        holder.tvPoint.setText(pendingListModel.getPoints());
        holder.tvProductName.setText(pendingListModel.getSKUName());
        holder.tvOrderDate.setText(pendingListModel.getRedemptionDate());
        // Hidden on every bind so a recycled row never shows a status badge for a request that is
        // still pending; the listener below stays attached to the hidden view.
        holder.tvStatus.setVisibility(View.GONE);
        // Asks the fragment to mark this request approved, passing its id, the adapter position
        // captured when the row was bound, and Types.APPROVED.
        holder.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             pendingStatusFramgent.setStatus(pendingListModel.getId(),position, Types.APPROVED);
            }
        });

        // The row tap passes only the request id to the fragment's startRedemptionDetail.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingStatusFramgent.startRedemptionDetail(pendingListModel.getId());

            }
        });
    }

    @Override
    public int getItemCount() {
        return historyModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProductImage;
        TextView tvQuantity;
        TextView tvPoint;
        TextView tvProductName;
        TextView tvProductCode;
        TextView tvOrderDate;
        TextView tvStatus;
        LinearLayout llRoot;
        public MyViewHolder(View itemView) {
            super(itemView);

            ivProductImage=itemView.findViewById(R.id.ivProductImage);
            llRoot=itemView.findViewById(R.id.llRoot);
            tvProductName=itemView.findViewById(R.id.tvProductName);
            tvOrderDate=itemView.findViewById(R.id.tvDate);
            tvStatus=itemView.findViewById(R.id.tvStatus);
            tvQuantity=itemView.findViewById(R.id.tvQuantity);
            tvProductCode=itemView.findViewById(R.id.tvProductCode);
            tvPoint=itemView.findViewById(R.id.tvProductPrice);

        }
    }
}
