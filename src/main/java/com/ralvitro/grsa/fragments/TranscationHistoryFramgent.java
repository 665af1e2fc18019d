/*
 * Fetches a retailer's invoice history and shows it as a list or as an empty-state text, using the
 * same layout as the redemption screen. The owning activity calls getInvoiceHistory after
 * onCreateView, and DispatchGetResponse calls back apiSuccess or apiError on this fragment. The
 * progress bar is shown when a request goes out and hidden again on success or error. The bound
 * views are valid only until onDestroyView unbinds them.
 */
package com.ralvitro.grsa.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.RetailerDetailActivity;
import com.ralvitro.grsa.adapters.TransitionAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.InvoiceModel;

import java.util.List;

public class TranscationHistoryFramgent extends Fragment implements GetDispatchs {


    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    Unbinder unbinder;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_retailer_dummy, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    public void getInvoiceHistory(String retailerCifID, RetailerDetailActivity activity) {
        if (UtilityMethods.isNetworkAvailable(activity)) {
            // The progress bar stays visible until apiSuccess or error hides it. With no network,
            // nothing is sent and the bar is not shown.
            progressBar.setVisibility(View.VISIBLE);

            DispatchGetResponse.disptatchRequest(this, ResponseTypes.INVOICE_HISTORY, retailerCifID, null, getActivity());
        }
    }

    @Override
    public void apiSuccess(Object object, ResponseTypes responseType) {
        // This is an unchecked cast, and responseType is not checked before it.
        List<InvoiceModel> invoiceModelList = (List<InvoiceModel>) object;
        // Logs the fragment's removing, in-layout and visible flags under the tag "testing".
        Log.e("testing", isRemoving() + " " + isInLayout() + " " + isVisible());

        try {
            // If the views were already unbound, this line throws before the rlHistory check, and
            // the catch block below logs the exception.
            progressBar.setVisibility(View.GONE);

            // This braceless if governs the whole if/else below, so neither branch runs when the
            // list view is unbound.
            if (rlHistory != null)
            if (invoiceModelList.size() > 0) {
                rlHistory.setVisibility(View.VISIBLE);
                tvHistory.setVisibility(View.GONE);
                setTranscationAdapter(invoiceModelList);
            } else {
                rlHistory.setVisibility(View.GONE);
                tvHistory.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Any exception in this block, including one from building the adapter, is logged and
            // not rethrown.
            Log.e("exce", "" + ex);
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        error(errorDto.getMessage());
    }

    @Override
    public void error(String msg) {
        if (getView() != null) {
            // Only the progress bar and a toast change here, so the list and empty-text visibility
            // stay as before.
            progressBar.setVisibility(View.GONE);
            UtilityMethods.showToast(getActivity(), msg);
        }
    }


    /**
     * Each call logs the list size and installs a new adapter and layout manager, replacing
     * earlier ones.
     */
    public void setTranscationAdapter(List<InvoiceModel> invoiceModelList) {
        Log.e("testt", "" + invoiceModelList.size());
        TransitionAdapter transitionAdapter = new TransitionAdapter(getActivity(), invoiceModelList);
        rlHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlHistory.setAdapter(transitionAdapter);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
