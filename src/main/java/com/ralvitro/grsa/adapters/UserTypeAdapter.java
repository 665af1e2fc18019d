package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;

import java.util.List;

/**
 * Spinner adapter for the user type search. The type travels in DistrictModel.getUserType();
 * position 0 is the "Select User Type" row UserDetailsFragment adds.
 */
public class UserTypeAdapter extends BaseAdapter {
    Context context;
    List<DistrictModel> userTypeModels;
    public UserTypeAdapter(Context context, List<DistrictModel> userTypeModels) {
        this.context=context;
        this.userTypeModels=userTypeModels;
    }

    @Override
    public int getCount() {
        return userTypeModels.size();
    }

    @Override
    public Object getItem(int position) {
        return userTypeModels.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner,null);
        TextView textView = view.findViewById(R.id.tvName);
        textView.setText(userTypeModels.get(position).getUserType());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position.
        return position;
    }
}
