/*
 * Shows mechanics as tappable rows with their partner code, mobile number, name and a round
 * one-letter badge. A tap sets the shared static flag, opens MechanicDetailActivity with the
 * partner code, and closes the host screen when that screen is MechanicSearchActivity. The flag is
 * static, so it is shared across every instance of this adapter and any code that reads it, and
 * nothing in this class sets it back to false.
 */
package com.ralvitro.grsa.adapters;

import android.app.Activity;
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

import com.ralvitro.grsa.MechanicDetailActivity;
import com.ralvitro.grsa.MechanicSearchActivity;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.common.ColorGenerator;
import com.ralvitro.grsa.common.TextDrawable;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicModel;

import java.util.List;

public class MechanicListAdapter extends RecyclerView.Adapter<MechanicListAdapter.MyViewHolder> {
    List<MechanicModel> mechanicModels;
    Activity context;
    /**
     * Static, so one value is shared by all instances; it is only ever set to true here.
     */
    public static Boolean isClicked = false;
    ColorGenerator generator = ColorGenerator.MATERIAL;
    public MechanicListAdapter(FragmentActivity activity, List<MechanicModel> mechanicModels) {
        this.context = activity;
        this.mechanicModels = mechanicModels;
    }

    @NonNull
    @Override
    public MechanicListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_retailer, parent, false);
        return new MechanicListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MechanicListAdapter.MyViewHolder holder, int position) {
        MechanicModel mechanicModel = mechanicModels.get(position);
        // The code is shown with a fixed "Mechanic Code : " prefix, so a partner code of 1024
        // reads "Mechanic Code : 1024".
        holder.tvCode.setText("Mechanic Code : "+mechanicModel.getPARTNER_CODE());
        holder.tvMechanicMobile.setText(mechanicModel.getMOBILE_NO1());
        holder.tvMechanicName.setText(mechanicModel.getMECHANIC_NAME());

        // The badge letter falls back to "N" when the name is null or empty; otherwise it is the
        // name's first character, so "Ravi" gives "R".
        String initial = "N";
        if (!TextUtils.isEmpty(mechanicModel.getMECHANIC_NAME())) {
            holder.tvMechanicName.setText(mechanicModel.getMECHANIC_NAME());
            initial = String.valueOf(mechanicModel.getMECHANIC_NAME().charAt(0));
        }
        // A colour is taken from getRandomColor on each bind, and the round badge is drawn with
        // that colour and the chosen letter.
        TextDrawable myDrawable = TextDrawable.builder().buildRound(initial, generator.getRandomColor());
        holder.ivImage.setImageDrawable(myDrawable);
        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClicked=true;
                // The detail screen receives the partner code under the extra key "partnerCode".
                context.startActivity(new Intent(context, MechanicDetailActivity.class).putExtra("partnerCode",mechanicModel.getPARTNER_CODE()));
                // This runs only after the detail screen has been started, so the search screen
                // closes and the detail screen stays in its place.
                if (context instanceof MechanicSearchActivity) {
                    context.finish();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mechanicModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMechanicMobile, tvMechanicName,tvCode;
        RelativeLayout rlRoot;
        ImageView ivImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            // rlRoot is the whole row's click target, so the holder must find it before
            // onBindViewHolder attaches the listener.
            this.rlRoot = itemView.findViewById(R.id.rlRoot);
            this.tvMechanicMobile = itemView.findViewById(R.id.tvMobile);
            this.tvCode = itemView.findViewById(R.id.tvCode);
            this.ivImage = itemView.findViewById(R.id.ivImage);
            this.tvMechanicName = itemView.findViewById(R.id.tvName);
        }
    }
}
