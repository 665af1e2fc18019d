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
 * Spinner adapter over DistrictModel that shows the district name. Position 0 is the "Select
 * District" row the callers add.
 */
public class DistrictListSpinnerAdapter extends BaseAdapter {
    Context context;
    List<DistrictModel> districtModels;
    public DistrictListSpinnerAdapter(Context context, List<DistrictModel> districtModels) {
        this.context=context;
        this.districtModels=districtModels;
    }

    @Override
    public int getCount() {
        return districtModels.size();
    }

    @Override
    public Object getItem(int position) {
        return districtModels.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner,null);
        TextView textView = view.findViewById(R.id.tvName);
        textView.setText(districtModels.get(position).getDISTRICT());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, not the district id.
        return position;
    }
}
