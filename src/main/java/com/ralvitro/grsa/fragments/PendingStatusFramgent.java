/*
 * Lists pending redemption requests inside ApprovalOptionActivity and lets each be given a new
 * status. Creating the view binds it and fetches the PENDING list at once; apiSuccess then shows
 * the list through a PendingAdapter or shows the "No Data Found" label. The adapter calls
 * setStatus, which posts the status and records the row position so that a successful reply
 * removes that row locally. Returning from the detail screen opened by startRedemptionDetail
 * reloads the whole list.
 */
package com.ralvitro.grsa.fragments;

import android.content.Context;
import android.content.Intent;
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

import com.ralvitro.grsa.ApprovalOptionActivity;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.RedemptionStatusDetailActivity;
import com.ralvitro.grsa.adapters.PendingAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.constants.Types;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.AddRedemptionStatusModel;
import com.ralvitro.grsa.serverrequesthandler.models.PendingListModel;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;

import java.util.ArrayList;
import java.util.List;

public class PendingStatusFramgent extends Fragment implements GetDispatchs, PostDispatchs {

    Unbinder unbinder;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    private PendingAdapter pendingAdapter;
    /**
     * The adapter is built on this same list object, so a local removal shows up in the list once
     * notifyDataSetChanged runs.
     */
    private List<PendingListModel> pendingListModels = new ArrayList<>();
    /**
     * Written by setStatus and consumed on the ADD_REDEMPTION_STAUTS reply. Overlapping status
     * posts share this one slot, so the later position wins.
     */
    private int removalPostion;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retailer_dummy, container, false);
        unbinder = ButterKnife.bind(this, view);

        tvHistory.setText("No Data Found");
        // The cast ties this fragment to ApprovalOptionActivity; another host throws
        // ClassCastException before any request is sent.
        getPendingList("", (ApprovalOptionActivity) getActivity());
        return view;
    }

    public void getPendingList(String query, Context context) {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.PENDING, Types.PENDING, null, getActivity());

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
        // The status post and the list fetch share this callback, and only the post's reply edits
        // the list in place.
        if (type == ResponseTypes.ADD_REDEMPTION_STAUTS) {
            ResponseModel model = (ResponseModel) object;
            // Index-based removal: removing position 0 from a three-row list leaves the former
            // rows 1 and 2 at 0 and 1. A stale or out-of-range index throws.
            pendingListModels.remove(removalPostion);
            if (pendingAdapter != null) {
                pendingAdapter.notifyDataSetChanged();
            }
        } else {
            // A fetched list replaces the field, and a non-empty one is wrapped in a new adapter
            // below.
            pendingListModels = (List<PendingListModel>) object;

            if (pendingListModels.size() > 0) {
                rlHistory.setVisibility(View.VISIBLE);
                tvHistory.setVisibility(View.GONE);
                setRetailerHistoryAdapter();
            } else {
                rlHistory.setVisibility(View.GONE);
                tvHistory.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setRetailerHistoryAdapter() {
        pendingAdapter = new PendingAdapter(getActivity(), pendingListModels, this);
        rlHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlHistory.setAdapter(pendingAdapter);
    }

    public void startRedemptionDetail(String id) {
        // Opens the detail screen with the row id, the "Pending" type and request code 1000.
        startActivityForResult(new Intent(getActivity(), RedemptionStatusDetailActivity.class).putExtra("id", id).putExtra("type", "Pending"), 1000);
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

    public void setStatus(String id, int postion, Types status) {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            removalPostion = postion;
            AddRedemptionStatusModel addRedemptionStatusModel = new AddRedemptionStatusModel();
            // The server receives the Types value as its string form.
            addRedemptionStatusModel.setStatus(status.toString());
            addRedemptionStatusModel.setId(id);
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.ADD_REDEMPTION_STAUTS, addRedemptionStatusModel, null, getActivity());
        } else {
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return, whatever the result code, refetches the full list instead of patching single
        // rows.
        getPendingList("", getActivity());
        super.onActivityResult(requestCode, resultCode, data);
    }
}
