package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.serverrequesthandler.models.LinkModel;

import java.util.List;

/**
 * Rows of LinkListActivity's link list. Until the rows are filled in, getItemCount is 0 and
 * nothing is shown.
 */
public class LinkListAdapter extends RecyclerView.Adapter<LinkListAdapter.MyViewHolder> {
    private Context context;
    private List<LinkModel> linkModels;

    public LinkListAdapter(Context context, List<LinkModel> linkModels) {
        this.context = context;
        this.linkModels = linkModels;
    }

    @NonNull
    @Override
    public LinkListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinkListAdapter.MyViewHolder(new View(context));
    }

    @Override
    public void onBindViewHolder(@NonNull LinkListAdapter.MyViewHolder holder, int position) {
        // Filled by the screen's own issue.
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
