/*
 * Shows retailers as rows with a code label, mobile number, display name and a round letter
 * avatar, and opens RetailerDetailActivity for the tapped retailer. The display name prefers the
 * outlet name and falls back to the owner name, and the avatar letter follows the same choice.
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.RetailerDetailActivity;
import com.ralvitro.grsa.common.ColorGenerator;
import com.ralvitro.grsa.common.TextDrawable;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerModel;

import java.util.List;

public class RetailerListAdapter extends RecyclerView.Adapter<RetailerListAdapter.MyViewHolder> {
    Context context;
    List<RetailerModel> retailerModels;
    /**
     * One generator per adapter supplies the avatar colours for all of its rows.
     */
    ColorGenerator generator = ColorGenerator.MATERIAL;

    public RetailerListAdapter(FragmentActivity activity, List<RetailerModel> retailerModels) {
        this.context=activity;
        this.retailerModels=retailerModels;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.custom_retailer,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RetailerModel retailerModel = retailerModels.get(position);
        // The label is a fixed prefix plus the partner code, so code P100 shows "Retailer Code :
        // P100".
        holder.tvCode.setText("Retailer Code : "+retailerModel.getPartnerCode());
        holder.tvRetailerMobile.setText(retailerModel.getMobileNo());
        // "N" is the avatar letter, and the name is blank, when both the outlet and owner names are
        // null or empty.
        String initial = "N";

        // TextUtils.isEmpty treats null and "" alike, so charAt(0) runs only on a name with at
        // least one character. With outlet "" and owner "xyz", the name is "xyz" and the initial
        // "x", and the letter keeps its original case.
        if(!TextUtils.isEmpty(retailerModel.getOutletName())) {
            holder.tvRetailerName.setText(retailerModel.getOutletName());
            initial =  String.valueOf(retailerModel.getOutletName().charAt(0));

        }else if(!TextUtils.isEmpty(retailerModel.getOwnerName())) {
            holder.tvRetailerName.setText(retailerModel.getOwnerName());
            initial =  String.valueOf(retailerModel.getOwnerName().charAt(0));
        } else {
            // Cleared explicitly because a recycled row would otherwise still show the previous
            // retailer's name.
            holder.tvRetailerName.setText("");
        }

        // The avatar is rebuilt on each bind from the initial and a colour from the MATERIAL generator.
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(initial, generator.getRandomColor());
        holder.ivImage.setImageDrawable(drawable);

        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the partner code, mobile number and address under
                // "partnerCode", "mobile" and "address"; the listener is reset on each bind so it
                // refers to this row's retailer.
                context.startActivity(new Intent(context, RetailerDetailActivity.class).putExtra("partnerCode",retailerModel.getPartnerCode()).putExtra("mobile",retailerModel.getMobileNo()).putExtra("address",retailerModel.getAddress()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return retailerModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode;
        TextView tvRetailerMobile;
        ImageView ivImage;
        TextView tvRetailerName;
        RelativeLayout rlRoot;
        public MyViewHolder(View itemView) {
            super(itemView);

            rlRoot = itemView.findViewById(R.id.rlRoot);
            tvRetailerMobile=itemView.findViewById(R.id.tvMobile);
            tvCode=itemView.findViewById(R.id.tvCode);
            ivImage=itemView.findViewById(R.id.ivImage);
            tvRetailerName=itemView.findViewById(R.id.tvName);

        }
    }
}
