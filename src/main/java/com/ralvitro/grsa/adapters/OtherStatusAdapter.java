/*
 * Shows redemption requests that are no longer pending as RecyclerView rows built from the
 * custom_my_red_history layout. Each bind copies one PendingListModel into the holder's views and
 * loads its reward image by URL. It colours the status badge red for a rejected status and green
 * for any other, and makes the row open RedemptionStatusDetailActivity for that request. The list
 * is kept by reference from the constructor, so the caller must call the usual notify methods
 * after changing it.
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

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.RedemptionStatusDetailActivity;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.constants.Types;
import com.ralvitro.grsa.serverrequesthandler.models.PendingListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OtherStatusAdapter extends RecyclerView.Adapter<OtherStatusAdapter.MyViewHolder> {
    Context context;
    List<PendingListModel> historyModels;
    private Fragment approvalStatusFramgent;

    /**
     * The activity serves as the Context for inflation, for resources and for starting the detail
     * screen.
     */
    public OtherStatusAdapter(FragmentActivity activity, List<PendingListModel> redemptionList, Fragment approvalStatusFramgent) {
        this.context=activity;
        this.historyModels=redemptionList;
        this.approvalStatusFramgent=approvalStatusFramgent;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the row root's layout
        // parameters while leaving RecyclerView to attach the view itself.
        View view=LayoutInflater.from(context).inflate(R.layout.custom_my_red_history,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final PendingListModel pendingListModel = historyModels.get(position);
        // The image URL is BASE_URL followed by "uploads/Reward/" and the model's image name, so
        // an image named a.png loads from BASE_URL + "uploads/Reward/a.png".
        Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/Reward/"+pendingListModel.getImage()).into(holder.ivProductImage);
        holder.tvProductName.setText(pendingListModel.getSKUName());
        holder.tvQuantity.setText(pendingListModel.getQuantity());
        holder.tvPoint.setText(pendingListModel.getPoints());
        holder.tvProductName.setText(pendingListModel.getSKUName());
        holder.tvProductCode.setText(pendingListModel.getProductCode());
        holder.tvOrderDate.setText(pendingListModel.getRedemptionDate());
        holder.tvStatus.setText(pendingListModel.getStatus());

        // The match ignores case, so "Rejected" and "REJECTED" both turn the badge red, and a null
        // status compares false and falls to green. Both branches set a background because
        // RecyclerView reuses holders, and a row recycled from a rejected item would otherwise
        // keep its red badge.
        if(Types.REJECTED.toString().equalsIgnoreCase(pendingListModel.getStatus())){
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.red_btn_back));
        }else{
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.green_btn_back));

        }

        // A new listener is set on every bind so the click captures this row's model; the detail
        // screen receives the request id under "id" and the fixed type "Other".
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, RedemptionStatusDetailActivity.class).putExtra("id",pendingListModel.getId()).putExtra("type","Other"));

            }
        });
    }


    @Override
    public int getItemCount() {
        return historyModels.size();
    }

    /**
     * Caches the row's views once per inflated layout so binds avoid repeated lookups; tvPoint is
     * read from the tvProductPrice view and tvOrderDate from tvDate.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProductImage;
        TextView tvQuantity;
        TextView tvPoint;
        TextView tvProductName;
        TextView tvProductCode;
        TextView tvOrderDate;
        LinearLayout llRoot;
        TextView tvStatus;
        public MyViewHolder(View itemView) {
            super(itemView);

            ivProductImage=itemView.findViewById(R.id.ivProductImage);
            llRoot=itemView.findViewById(R.id.llRoot);
            tvProductCode=itemView.findViewById(R.id.tvProductCode);
            tvProductName=itemView.findViewById(R.id.tvProductName);
            tvOrderDate=itemView.findViewById(R.id.tvDate);
            tvStatus=itemView.findViewById(R.id.tvStatus);
            tvQuantity=itemView.findViewById(R.id.tvQuantity);
            tvPoint=itemView.findViewById(R.id.tvProductPrice);

        }
    }
}
