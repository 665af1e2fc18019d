/*
 * Shows a list of retailer records as RecyclerView rows, one row per entry, with each row's
 * address, number and name. The adapter keeps the list it was given and reads it again on every
 * count and bind, so rows follow whatever that list holds when RecyclerView asks. Each inflated
 * row looks up its three text views once in the holder, so binding only sets text.
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.common.ColorGenerator;
import com.ralvitro.grsa.serverrequesthandler.models.AddRetailerModel;

import java.util.List;

public class MechanicAddedRetailerList extends RecyclerView.Adapter<MechanicAddedRetailerList.MyViewHolder> {
    List<AddRetailerModel> retailerModels;
    Context context;
    ColorGenerator generator = ColorGenerator.MATERIAL;
    /**
     * The activity is kept only as the context used to inflate row layouts.
     */
    public MechanicAddedRetailerList(FragmentActivity activity, List<AddRetailerModel> retailerModels) {
        this.context = activity;
        this.retailerModels = retailerModels;
    }

    @NonNull
    @Override
    public MechanicAddedRetailerList.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_mechanic_retailer_item_list, parent, false);
        return new MechanicAddedRetailerList.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MechanicAddedRetailerList.MyViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount(), so this lookup stays in range
        // as long as the list is not shrunk without notifying the adapter.
        AddRetailerModel retailerModel = retailerModels.get(position);
        holder.tvAddress.setText(retailerModel.getRETAILER_ADDRESS());
        holder.tvRetailerMobile.setText(retailerModel.getRETAILER_NUMBER());
        holder.tvRetailerName.setText(retailerModel.getRETAILER_NAME());
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows and onBindViewHolder is never called.
        return retailerModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRetailerMobile, tvRetailerName,tvAddress;
        RelativeLayout rlRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The view with id tvPhone holds the retailer number.
            this.tvRetailerMobile = itemView.findViewById(R.id.tvPhone);
            this.tvAddress = itemView.findViewById(R.id.tvAddress);
            this.tvRetailerName = itemView.findViewById(R.id.tvRetailerName);
        }
    }
}
