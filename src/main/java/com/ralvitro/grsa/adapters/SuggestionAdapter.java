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

import java.util.ArrayList;
import java.util.List;

/**
 * What the auto-complete adapters share, in the way MechanicPhoneNoSuggestionAdapter works: rows
 * of distribution_suggestion_text_item_list showing each item's label, filtered on what is typed,
 * and every filter result handed to the host, whose item click reads the picked entry from that
 * list by position.
 */
public abstract class SuggestionAdapter<T> extends ArrayAdapter<T> {

    private List<T> dataList;
    private List<T> dataListAllItems;
    private ListFilter listFilter = new ListFilter();
    public Context mContext;
    private int itemLayout;

    public SuggestionAdapter(Context context, int layoutResourceId, List<T> listItems) {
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
    public T getItem(int position) {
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
        TextView tvLabel = view.findViewById(R.id.tv_retrailerName);
        tvLabel.setText(label(dataList.get(position)));
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return listFilter;
    }

    /**
     * What a row shows.
     */
    protected abstract String label(T model);

    /**
     * Whether an item is offered for the typed text (lower case): by default, its label starts
     * with it, ignoring case.
     */
    protected boolean matches(T model, String searchString) {
        return label(model) != null && label(model).toLowerCase().startsWith(searchString);
    }

    /**
     * Hands a filter result to the host.
     */
    protected abstract void publish(List<T> filtered);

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
                String searchString = prefix.toString().toLowerCase();

                ArrayList<T> matchValues = new ArrayList<>();

                for (T dataItem : dataListAllItems) {
                    if (matches(dataItem, searchString)) {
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
        @SuppressWarnings("unchecked")
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            String label = resultValue == null ? null : label((T) resultValue);
            if (label != null) {
                return label;
            }
            return super.convertResultToString(resultValue);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            if (results.values != null) {
                // publishResults runs on the UI thread, so dataList is replaced there before the
                // adapter is notified.
                dataList = (ArrayList<T>) results.values;
                publish(dataList);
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
