/*
 * Displays a list of InvoiceModel entries in a RecyclerView, binding each invoice's number,
 * amount, date and points into one row of the custom_my_red_history layout.
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.models.InvoiceModel;

import java.util.List;

/**
 * Transaction (invoice) history rows of TranscationHistoryFramgent, in the history row layout:
 * invoice number, amount, date and points.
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
        View view = LayoutInflater.from(context).inflate(R.layout.custom_my_red_history, parent, false);
        return new TransitionAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransitionAdapter.MyViewHolder holder, int position) {
        // The row shows the model at the same position; all four views are overwritten on every
        // bind, so a recycled row keeps nothing from its last invoice.
        InvoiceModel invoiceModel = invoiceModels.get(position);
        holder.tvInvoiceNo.setText(invoiceModel.getInvoiceNo());
        holder.tvAmount.setText(invoiceModel.getAmount());
        holder.tvDate.setText(invoiceModel.getInvoiceDate());
        holder.tvPoints.setText(invoiceModel.getPoints());
    }

    @Override
    public int getItemCount() {
        // The count comes from the list as it is now; edits to it must be followed by a notify
        // call.
        return invoiceModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvInvoiceNo;
        TextView tvAmount;
        TextView tvDate;
        TextView tvPoints;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout's ids are reused under other names: tvProductName holds the invoice
            // number, tvProductCode the amount and tvProductPrice the points, while tvDate keeps
            // the date.
            tvInvoiceNo = itemView.findViewById(R.id.tvProductName);
            tvAmount = itemView.findViewById(R.id.tvProductCode);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvPoints = itemView.findViewById(R.id.tvProductPrice);
        }
    }
}
