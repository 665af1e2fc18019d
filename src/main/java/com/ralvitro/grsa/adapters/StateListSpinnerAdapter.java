package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.MechanicStateModel;

import java.util.List;

/**
 * Spinner adapter over MechanicStateModel that shows the state name. Position 0 is the "Select
 * State" row the callers add.
 */
public class StateListSpinnerAdapter extends BaseAdapter {
    Context context;
    List<MechanicStateModel> stateModels;
    public StateListSpinnerAdapter(Context context, List<MechanicStateModel> stateModels) {
        this.context=context;
        this.stateModels=stateModels;
    }

    @Override
    public int getCount() {
        return stateModels.size();
    }

    @Override
    public Object getItem(int position) {
        return stateModels.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner,null);
        TextView textView = view.findViewById(R.id.tvName);
        textView.setText(stateModels.get(position).getSTATE());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, not STATE_ID.
        return position;
    }
}
