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
import com.ralvitro.grsa.UpdateMechanicKYCActivity;
import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete suggestions for districts, matched by the start of the district name, ignoring
 * case. Every filter result is also passed to the host screen's getDistrictData, because the
 * host's item click reads the picked entry from that list by position.
 */
public class DistrictSuggestionAdapter extends ArrayAdapter<DistrictModel> {
    private List<DistrictModel> dataList;
    private List<DistrictModel> dataListAllItems;
    private ListFilter listFilter = new ListFilter();
    public Context mContext;
    private int itemLayout;

    public DistrictSuggestionAdapter(Context context, int layoutResourceId,
                                    List<DistrictModel> listItems) {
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
    public DistrictModel getItem(int position) {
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
        strName.setText(label(dataList.get(position)));
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return listFilter;
    }

    /**
     * What a row shows and is matched on: the district.
     */
    protected String label(DistrictModel model) {
        return model.getDISTRICT();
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
                // Case-insensitive prefix match on the label: "pu" matches "Pune" but not
                // "Jaipur". Entries without one never match.
                String searchString = prefix.toString().toLowerCase();

                ArrayList<DistrictModel> matchValues = new ArrayList<DistrictModel>();

                for (DistrictModel dataItem : dataListAllItems) {
                    if (label(dataItem) != null && label(dataItem).toLowerCase().startsWith(searchString)) {
                        matchValues.add(dataItem);
                    }
                }

                results.values = matchValues;
                results.count = matchValues.size();
            }

            return results;
        }

        /**
         * What the text field shows for a picked row: its label, as in the dropdown.
         */
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            if (resultValue instanceof DistrictModel && label((DistrictModel) resultValue) != null) {
                return label((DistrictModel) resultValue);
            }
            return super.convertResultToString(resultValue);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            if (results.values != null) {
                // publishResults runs on the UI thread, so dataList is replaced there before the
                // adapter is notified.
                dataList = (ArrayList<DistrictModel>) results.values;
                if (mContext instanceof AddMechanicActivityNew) {
                    ((AddMechanicActivityNew) mContext).getDistrictData(dataList);
                } else if (mContext instanceof UpdateMechanicKYCActivity) {
                    ((UpdateMechanicKYCActivity) mContext).getDistrictData(dataList);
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
