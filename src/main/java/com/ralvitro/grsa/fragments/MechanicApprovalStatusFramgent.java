/*
 * Shows a list of mechanic entries fetched under the OTHER type in a RecyclerView, or a "No Data
 * Found" label when the list is empty. Unlike the pending fragments, creating the view starts no
 * request: the hosting MechanicAppprovalActivity has to call getOtherList, after the view exists,
 * for anything to load. The reply comes back through the GetDispatchs callbacks. apiSuccess
 * switches which of the two views is visible and builds a fresh adapter, while apiError and error
 * show a toast.
 */
package com.ralvitro.grsa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvitro.grsa.MechanicAppprovalActivity;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.adapters.MechanicOtherStatusAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.constants.Types;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.PendingListModel;

import java.util.List;

public class MechanicApprovalStatusFramgent extends Fragment implements GetDispatchs{

    Unbinder unbinder;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retailer_dummy,container, false);
        // Binding here and unbinding in onDestroyView keeps the pair matched for each view the
        // fragment creates.
        unbinder = ButterKnife.bind(this, view);

        tvHistory.setText("No Data Found");
        return view;
    }

    /**
     * The activity argument is used for the network check and the progress dialog, while the
     * request itself is sent with getActivity(), so both should be the same attached host.
     */
    public void getOtherList(String query,MechanicAppprovalActivity activity) {
        if (UtilityMethods.isNetworkAvailable(activity)) {
            UtilityMethods.showProgressDialog(activity, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_PENDING, Types.OTHER, null, getActivity());

        } else {
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }
    @Override
    public void apiSuccess(Object object, ResponseTypes type) {
        // A reply that comes after onDestroyView finds the views unbound, so it is dropped.
        if (getView() == null) {
            return;
        }
        // The cast assumes the dispatcher hands back a List of PendingListModel for this request;
        // any other object throws ClassCastException here.
        List<PendingListModel> pendingListModels = (List<PendingListModel>) object;
        if (pendingListModels.size() > 0) {
            rlHistory.setVisibility(View.VISIBLE);
            tvHistory.setVisibility(View.GONE);
            setRetailerHistoryAdapter(pendingListModels);
        } else {
            rlHistory.setVisibility(View.GONE);
            tvHistory.setVisibility(View.VISIBLE);
        }

    }

    public void setRetailerHistoryAdapter(List<PendingListModel> pendingListModels){
        // A new adapter and layout manager are set on every reply, so each reply replaces the
        // previous list rather than adding to it.
        MechanicOtherStatusAdapter adapter = new MechanicOtherStatusAdapter(getActivity(), pendingListModels,this);
        rlHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlHistory.setAdapter(adapter);
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        error(errorDto.getMessage());
    }

    @Override
    public void error(String errorString) {
        if (getView() != null) {
            UtilityMethods.showToast(getActivity(), errorString);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
