package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.serverrequesthandler.models.InvoiceModel;

import java.util.List;

/**
 * Transaction (invoice) history rows of TranscationHistoryFramgent. Until the rows are filled in,
 * getItemCount is 0 and nothing is shown.
 */
public class TransitionAdapter extends RecyclerView.Adapter<TransitionAdapter.MyViewHolder> {
    private Context context;
    private List<InvoiceModel> invoiceModels;

    public TransitionAdapter(Context context, List<InvoiceModel> invoiceModels) {
        this.context = context;
        this.invoiceModels = invoiceModels;
    }

    @NonNull
    @Override
    public TransitionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransitionAdapter.MyViewHolder(new View(context));
    }

    @Override
    public void onBindViewHolder(@NonNull TransitionAdapter.MyViewHolder holder, int position) {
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
