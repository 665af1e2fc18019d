/*
 * Lists a retailer's past redemptions in rows of the custom_my_red_history layout, filling the
 * reward image, product name, points and redeem date from each RetailerHistoryModel. No click
 * listener is set while binding.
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
import com.ralvitro.grsa.serverrequesthandler.models.RetailerHistoryModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RetailerHistoryAdapter extends RecyclerView.Adapter<RetailerHistoryAdapter.MyViewHolder> {
    Context context;
    List<RetailerHistoryModel> historyModels;

    public RetailerHistoryAdapter(FragmentActivity activity, List<RetailerHistoryModel> redemptionList) {
        this.context=activity;
        this.historyModels=redemptionList;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.custom_my_red_history,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final RetailerHistoryModel histroyModel = historyModels.get(position);
        // The image URL joins BASE_URL, "uploads/Reward/" and the model's image name, giving
        // BASE_URL + "uploads/Reward/x.jpg" for an image named x.jpg.
        Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/Reward/"+histroyModel.getImage()).into(holder.ivProductImage);
        holder.tvProductName.setText(histroyModel.getProductName());
        holder.tvPoint.setText(histroyModel.getPoints());
        holder.tvProductName.setText(histroyModel.getProductName());
        holder.tvOrderDate.setText(histroyModel.getRedeemDate());
    }

    @Override
    public int getItemCount() {
        return historyModels.size();
    }

    /**
     * Looks up only the views this list fills; the quantity, product code and status views of the
     * layout are left as inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProductImage;
        TextView tvPoint;
        TextView tvProductName;
        TextView tvOrderDate;
        LinearLayout llRoot;
        public MyViewHolder(View itemView) {
            super(itemView);

            ivProductImage=itemView.findViewById(R.id.ivProductImage);
            llRoot=itemView.findViewById(R.id.llRoot);
            tvProductName=itemView.findViewById(R.id.tvProductName);
            tvOrderDate=itemView.findViewById(R.id.tvDate);
            // Points are shown in the layout's tvProductPrice view.
            tvPoint=itemView.findViewById(R.id.tvProductPrice);

        }
    }
}
