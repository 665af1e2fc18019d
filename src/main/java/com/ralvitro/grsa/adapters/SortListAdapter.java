/*
 * Shows plain strings as spinner rows in the custom_dealer_spinner layout, with getItem returning
 * the String itself.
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

import java.util.List;

public class SortListAdapter extends BaseAdapter {
    Context context;
    List<String> sortList;
    public SortListAdapter(FragmentActivity activity, List<String> sortList) {
        this.context=activity;
        this.sortList=sortList;
    }

    @Override
    public int getCount() {
        return sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return sortList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView; since BaseAdapter's
        // getDropDownView calls getView, dropdown rows look the same.
        View view=LayoutInflater.from(context).inflate(R.layout.custom_dealer_spinner,null);
        TextView textView = view.findViewById(R.id.tvName);
        textView.setText(sortList.get(position));
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows list order rather than the text.
        return position;
    }
}
