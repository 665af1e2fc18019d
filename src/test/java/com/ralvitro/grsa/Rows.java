package com.ralvitro.grsa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Reads and taps the rows a RecyclerView's adapter makes, whether or not it was laid out. */
final class Rows {

    private Rows() {
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The text of one view of every row. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    static void tap(RecyclerView list, int position) {
        View root = row(list, position).itemView.findViewById(R.id.rlRoot);
        root.performClick();
    }
}
