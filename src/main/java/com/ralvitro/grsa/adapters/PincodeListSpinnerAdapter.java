/*
 * Supplies pincode choices to a spinner-style AdapterView, showing each MechanicPincodeModel's
 * pincode in the custom_dealer_spinner layout.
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
import com.ralvitro.grsa.serverrequesthandler.MechanicPincodeModel;

import java.util.List;

public class PincodeListSpinnerAdapter extends BaseAdapter {
    Context context;
    List<MechanicPincodeModel> pincodeModels;
    public PincodeListSpinnerAdapter(FragmentActivity activity, List<MechanicPincodeModel> pincodeModels) {
        this.context=activity;
        this.pincodeModels=pincodeModels;
    }

    @Override
    public int getCount() {
        return pincodeModels.size();
    }

    @Override
    public Object getItem(int position) {
        return pincodeModels.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; with no parent given,
        // the row root's layout attributes are not applied. BaseAdapter's getDropDownView calls
        // getView, so the open dropdown uses this same row.
        View view=LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner,null);
        TextView textView = view.findViewById(R.id.tvName);
        textView.setText(pincodeModels.get(position).getPINCODE());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it identifies an item only while the list order stays
        // the same.
        return position;
    }
}
