/*
 * Adapts retailers for a spinner, showing only each RetailerModel's outlet name in the
 * custom_type_spinner layout.
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerModel;

import java.util.List;

public class RetailersAdapter extends BaseAdapter {
    Context context;
    List<RetailerModel> retailerModels;
    public RetailersAdapter(FragmentActivity activity, List<RetailerModel> retailerModels) {
        this.context=activity;
        this.retailerModels=retailerModels;
    }

    @Override
    public int getCount() {
        return retailerModels.size();
    }

    @Override
    public Object getItem(int position) {
        return retailerModels.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call without reusing convertView; BaseAdapter's
        // getDropDownView also routes here, so the open list uses this row too.
        View view=LayoutInflater.from(context).inflate(R.layout.custom_type_spinner,null);
        TextView textView = view.findViewById(R.id.tvName);
        // Only the outlet name is shown, so a retailer with an empty outlet name appears as a
        // blank entry even when it has an owner name.
        textView.setText(retailerModels.get(position).getOutletName());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which holds only while the list order is unchanged.
        return position;
    }
}
