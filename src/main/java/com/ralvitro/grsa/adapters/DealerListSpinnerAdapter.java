package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.models.DealerModel;

import java.util.List;

/**
 * Spinner adapter over DealerModel, labelled by code and name. The callers put the "Select
 * Distributor" and "ALL" rows first, with an empty name.
 */
public class DealerListSpinnerAdapter extends BaseAdapter {
    Context context;
    List<DealerModel> dealerModels;
    public DealerListSpinnerAdapter(Context context, List<DealerModel> dealerModels) {
        this.context=context;
        this.dealerModels=dealerModels;
    }

    @Override
    public int getCount() {
        return dealerModels.size();
    }

    @Override
    public Object getItem(int position) {
        return dealerModels.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner,null);
        TextView textView = view.findViewById(R.id.tvName);
        DealerModel dealerModel = dealerModels.get(position);
        // The label is the code, then one space and the name when there is one, so the two
        // synthetic rows read just "Select Distributor" and "ALL".
        String label = dealerModel.getDealerCode();
        if (!TextUtils.isEmpty(dealerModel.getDealerName()))
            label = label + " " + dealerModel.getDealerName();
        textView.setText(label);
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, not the dealer code.
        return position;
    }
}
