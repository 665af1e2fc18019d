/*
 * Supplies mechanic mobile numbers to a suggestion dropdown, and its own filter replaces the list
 * shown. The adapter reads dataList for its count, items and views instead of ArrayAdapter's
 * internal list, so each filter result takes effect at once. On the first filtering, the current
 * list is copied once as the full set. After that, every prefix is matched against that copy, and
 * an empty prefix brings the whole copy back. Android's Filter runs performFiltering on a worker
 * thread and publishResults on the UI thread, so the list swap and notify calls happen on the UI
 * thread.
 */
package com.ralvitro.grsa.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.fragments.UserDetailsFragment;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete suggestions for mechanics, matched by the start of the mobile number. Every filter
 * result is also passed to UserDetailsFragment.setUserdata.
 */
public class MechanicPhoneNoSuggestionAdapter extends ArrayAdapter {
    private List<MechanicModel> dataList;
    /**
     * Filled only once, from the list in use at the first filtering, and never refreshed after
     * that.
     */
    private List<MechanicModel> dataListAllItems;
    private ListFilter listFilter = new ListFilter();
    public Context mContext;
    private int itemLayout;

    public MechanicPhoneNoSuggestionAdapter(Activity activity, int layoutResourceId,
                                 List<MechanicModel> listItems) {
        super(activity, layoutResourceId, listItems);
        // dataList starts as the same list given to ArrayAdapter, and the filter later points it
        // at new lists.
        this.dataList = listItems;
        this.mContext = activity;
        this.itemLayout = layoutResourceId;
    }

    /**
     * Overridden so that positions refer to the filtered list rather than ArrayAdapter's own list.
     */
    @Override
    public MechanicModel getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(itemLayout, parent, false);
        }
        // The view with id tv_retrailerName is used here to show the mobile number.
        TextView tvMobileNo = view.findViewById(R.id.tv_retrailerName);
        tvMobileNo.setText(dataList.get(position).getMOBILE_NO());
        Log.e("testingRetailer", "" + dataList.get(position).getMOBILE_NO());
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return listFilter;
    }

    /**
     * Returns the same item as getItem and also logs the current list size.
     */
    public MechanicModel getDataItem(int position) {
        Log.e("size", "" + dataList.size());
        return dataList.get(position);
    }

    public class ListFilter extends Filter {
        /**
         * Guards the creation and reading of the full snapshot, since performFiltering runs off
         * the UI thread.
         */
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<>(dataList);
                }
            }

            // A null or empty prefix returns the full snapshot itself rather than a copy, so the
            // adapter then shows every mechanic.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // Both sides are lowercased and only the start of the number is matched, so "98"
                // matches "9876543210" but not "8987654321".
                String searchString = prefix.toString().toLowerCase();

                ArrayList<MechanicModel> matchValues = new ArrayList<MechanicModel>();

                for (MechanicModel dataItem : dataListAllItems) {
                    if (dataItem.getMOBILE_NO().toLowerCase().startsWith(searchString)) {
                        matchValues.add(dataItem);
                    }
                }

                results.values = matchValues;
                results.count = matchValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Results with null values leave the list and the fragment unchanged.
            if (results.values != null) {
                dataList = (ArrayList<MechanicModel>) results.values;
                // The filtered list goes to the fragment on every published result, even when it
                // is empty.
                UserDetailsFragment.setUserdata(dataList);
                // With no matches the adapter is marked invalidated instead of just changed.
                if (results.count > 0) {
                    // let the adapter know about the updated list
                    notifyDataSetChanged();
                } else {
                    // no filter matches
                    notifyDataSetInvalidated();
                }
            }
        }
    }
}
