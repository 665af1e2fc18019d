/*
 * Fetches a retailer's redemption history from the server and shows it either as a list or as an
 * empty-state text. The owning activity calls getRedmptionHistory once the view exists.
 * DispatchGetResponse takes this fragment as its GetDispatchs callback, so the reply comes back
 * through apiSuccess or apiError. Every method shares the bound views, which are only valid
 * between onCreateView and onDestroyView.
 */
package com.ralvitro.grsa.fragments;

import android.os.Bundle;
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
import com.ralvitro.grsa.adapters.RetailerHistoryAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerHistoryModel;

import java.util.List;

public class RedemptionHistoryFramgent extends Fragment implements GetDispatchs {


    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Binding fills the three view fields from this layout, and the progress bar starts
        // hidden.
        View view = inflater.inflate(R.layout.fragment_retailer_dummy, container, false);
        unbinder = ButterKnife.bind(this, view);
        progressBar.setVisibility(View.GONE);
        return view;
    }


    /**
     * Call this only after onCreateView, since it touches progressBar. With no network, nothing is
     * sent and the views stay as they were. The passed activity is used for the network check and
     * the dialog, while getActivity() goes to the dispatcher.
     */
    public void getRedmptionHistory(String retailerCifID, RetailerDetailActivity activity) {
        progressBar.setVisibility(View.GONE);
        if (UtilityMethods.isNetworkAvailable(activity)) {
            UtilityMethods.showProgressDialog(activity, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.REDEMPTION_HISTORY, retailerCifID, null, getActivity());
        }
    }

    @Override
    public void apiSuccess(Object object, ResponseTypes responseType) {
        // A reply that comes after onDestroyView finds the views unbound, so it is dropped.
        if (getView() == null) {
            return;
        }
        // This is an unchecked cast and responseType is not checked, so the dispatcher must
        // deliver a List<RetailerHistoryModel> for REDEMPTION_HISTORY.
        List<RetailerHistoryModel> retailerHistoryModelList = (List<RetailerHistoryModel>) object;

        progressBar.setVisibility(View.GONE);
        // The list and the empty text are shown exclusively. For example, 3 records show the list
        // and hide tvHistory, while 0 records hide the list and show tvHistory.
        if (retailerHistoryModelList.size() > 0) {
            rlHistory.setVisibility(View.VISIBLE);
            tvHistory.setVisibility(View.GONE);
            setRetailerHistoryAdapter(retailerHistoryModelList);
        } else {
            rlHistory.setVisibility(View.GONE);
            tvHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        // Routing server errors through error gives both failure paths the same view guard,
        // progress handling and toast.
        error(errorDto.getMessage());
    }

    @Override
    public void error(String msg) {
        // Only the progress bar changes and the message shows; list and empty-state visibility
        // keep their previous state.
        if (getView() != null) {
            progressBar.setVisibility(View.GONE);
            UtilityMethods.showToast(getActivity(), msg);
        }
    }


    /**
     * Each call builds a new adapter and layout manager, which replace any set by an earlier
     * reply.
     */
    public void setRetailerHistoryAdapter(List<RetailerHistoryModel> retailerHistoryModelList) {
        RetailerHistoryAdapter retailerHistoryAdapter = new RetailerHistoryAdapter(getActivity(), retailerHistoryModelList);
        rlHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlHistory.setAdapter(retailerHistoryAdapter);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields back to null; a callback arriving later finds no view
        // and drops its reply.
        unbinder.unbind();
    }
}
