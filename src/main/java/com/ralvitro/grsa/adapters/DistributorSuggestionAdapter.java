package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvitro.grsa.AddMechanicActivityNew;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.models.DistributorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete suggestions for distributors, shown as "name code" (the same text
 * AddMechanicActivityNew puts in the field after a pick) and matched by the start of either the
 * code or the name, ignoring case. Every filter result is also passed to
 * AddMechanicActivityNew.getDistributorData, because its item click reads the picked distributor
 * from that list by position.
 */
public class DistributorSuggestionAdapter extends ArrayAdapter<DistributorModel> {
    private List<DistributorModel> dataList;
    private List<DistributorModel> dataListAllItems;
    private ListFilter listFilter = new ListFilter();
    public Context mContext;
    private int itemLayout;

    public DistributorSuggestionAdapter(Context context, int layoutResourceId,
                                        List<DistributorModel> listItems) {
        super(context, layoutResourceId, listItems);
        this.dataList = listItems;
        this.mContext = context;
        this.itemLayout = layoutResourceId;
    }

    /**
     * Reads the filtered dataList rather than the superclass's list, so the dropdown and count
     * follow the last filter result.
     */
    @Override
    public DistributorModel getItem(int position) {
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
        TextView strName = view.findViewById(R.id.tv_retrailerName);
        strName.setText(getLabel(dataList.get(position)));
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return listFilter;
    }

    /**
     * "name code", e.g. "Sharma Traders D1042". A null part prints as "null", as in the caller.
     */
    private static String getLabel(DistributorModel model) {
        return model.getDistributorName() + " " + model.getDistributorCode();
    }

    private static boolean startsWithIgnoreCase(String value, String searchString) {
        return value != null && value.toLowerCase().startsWith(searchString);
    }

    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The full list is snapshotted on the first filter run; later queries search that
            // snapshot.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<>(dataList);
                }
            }

            // performFiltering runs on a worker thread. A null or empty prefix restores every item
            // from the snapshot.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // "d10" matches code "D1042" and "sha" matches name "Sharma Traders".
                String searchString = prefix.toString().toLowerCase();

                ArrayList<DistributorModel> matchValues = new ArrayList<DistributorModel>();

                for (DistributorModel dataItem : dataListAllItems) {
                    if (startsWithIgnoreCase(dataItem.getDistributorCode(), searchString)
                            || startsWithIgnoreCase(dataItem.getDistributorName(), searchString)) {
                        matchValues.add(dataItem);
                    }
                }

                results.values = matchValues;
                results.count = matchValues.size();
            }

            return results;
        }

        /**
         * What the text field shows for a picked row: the same "name code" as the dropdown.
         */
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            if (resultValue instanceof DistributorModel) {
                return getLabel((DistributorModel) resultValue);
            }
            return super.convertResultToString(resultValue);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            if (results.values != null) {
                // publishResults runs on the UI thread, so dataList is replaced there before the
                // adapter is notified.
                dataList = (ArrayList<DistributorModel>) results.values;
                if (mContext instanceof AddMechanicActivityNew) {
                    ((AddMechanicActivityNew) mContext).getDistributorData(dataList);
                }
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
