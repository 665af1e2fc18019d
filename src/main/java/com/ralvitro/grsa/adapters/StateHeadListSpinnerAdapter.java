/*
 * Fills a spinner with state heads, labelling each row with the code and name from its
 * StateHeadModel.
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
import com.ralvitro.grsa.serverrequesthandler.models.StateHeadModel;

import java.util.List;

public class StateHeadListSpinnerAdapter extends BaseAdapter {
    Context context;
    List<StateHeadModel> stateHeadModels;
    public StateHeadListSpinnerAdapter(FragmentActivity activity, List<StateHeadModel> stateHeadModels) {
        this.context=activity;
        this.stateHeadModels=stateHeadModels;
    }

    @Override
    public int getCount() {
        return stateHeadModels.size();
    }

    @Override
    public Object getItem(int position) {
        return stateHeadModels.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on each call without reusing convertView, and the dropdown
        // shows this view too through BaseAdapter's getDropDownView.
        View view=LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner,null);
        TextView textView = view.findViewById(R.id.tvName);
        // Code and name are joined by one space, so code S1 and name North show "S1 North"; string
        // concatenation prints a null part as the text null.
        textView.setText(stateHeadModels.get(position).getSH_CODE()+" "+stateHeadModels.get(position).getSH_Name());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, valid only while the list order is unchanged.
        return position;
    }
}
