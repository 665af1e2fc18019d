package com.ralvitro.grsa.adapters;

import android.content.Context;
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
 * Autocomplete suggestions for users of the chosen type, matched by the start of their ID,
 * ignoring case. Every filter result is also passed to UserDetailsFragment.getUserdata, because the
 * fragment's item click reads the picked user from that list by position.
 */
public class UserBasedIDSuggestionAdapter extends ArrayAdapter<MechanicModel> {
    private List<MechanicModel> dataList;
    private List<MechanicModel> dataListAllItems;
    private ListFilter listFilter = new ListFilter();
    public Context mContext;
    private int itemLayout;

    public UserBasedIDSuggestionAdapter(Context context, int layoutResourceId,
                                        List<MechanicModel> listItems) {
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
        TextView strName = view.findViewById(R.id.tv_retrailerName);
        strName.setText(dataList.get(position).getID());
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return listFilter;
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
                // Case-insensitive prefix match on the ID: "ms" matches "MS0042" but not "AMS01".
                // Users without an ID never match.
                String searchString = prefix.toString().toLowerCase();

                ArrayList<MechanicModel> matchValues = new ArrayList<MechanicModel>();

                for (MechanicModel dataItem : dataListAllItems) {
                    if (dataItem.getID() != null && dataItem.getID().toLowerCase().startsWith(searchString)) {
                        matchValues.add(dataItem);
                    }
                }

                results.values = matchValues;
                results.count = matchValues.size();
            }

            return results;
        }

        /**
         * What the text field shows for a picked row: the ID, as in the dropdown.
         */
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            if (resultValue instanceof MechanicModel && ((MechanicModel) resultValue).getID() != null) {
                return ((MechanicModel) resultValue).getID();
            }
            return super.convertResultToString(resultValue);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            if (results.values != null) {
                // publishResults runs on the UI thread, so dataList is replaced there before the
                // adapter is notified.
                dataList = (ArrayList<MechanicModel>) results.values;
                // getUserdata clears the list it held before taking the new one, so it is given a
                // copy; otherwise the next call would empty this adapter's dataList or snapshot.
                UserDetailsFragment.getUserdata(new ArrayList<>(dataList));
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
