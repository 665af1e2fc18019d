/*
 * Shows a list of LinkModel entries in a RecyclerView, one custom_link row per entry with its
 * title and link text, and opens the link with an ACTION_VIEW intent when the row is tapped.
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.models.LinkModel;

import java.util.List;

/**
 * Rows of LinkListActivity's link list: each shows a link's title and address, and a tap opens
 * the address.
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
        // Inflates against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_link, parent, false);
        return new LinkListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkListAdapter.MyViewHolder holder, int position) {
        // Final so the click listener captures this row's model; each bind installs a new
        // listener, replacing the one a recycled holder carried for an earlier position.
        final LinkModel linkModel = linkModels.get(position);
        holder.tvTitle.setText(linkModel.getTitle());
        holder.tvLink.setText(linkModel.getLink());
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link text is parsed as a URI as it stands, and the system chooses the app
                // that handles its scheme.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkModel.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, so changes to the shared list need a notify call to show.
        return linkModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvLink;
        LinearLayout llRoot;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvLink = itemView.findViewById(R.id.tvLink);
            llRoot = itemView.findViewById(R.id.llRoot);
        }
    }
}
