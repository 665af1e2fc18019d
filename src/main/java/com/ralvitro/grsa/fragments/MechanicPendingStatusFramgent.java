/*
 * Lists pending mechanic redemption requests and lets each one be given a status. Creating the
 * view binds it and immediately requests the pending list, and apiSuccess then shows the list
 * through a MechanicPendingAdapter or shows the "No Data Found" label. The adapter calls back into
 * setStatus, which posts the new status and remembers the row's position. When that post succeeds,
 * the row is removed locally without a reload. startRedemptionDetail opens a detail screen, and
 * whatever that screen returns triggers a full reload.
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

import com.ralvitro.grsa.MechanicAppprovalActivity;
import com.ralvitro.grsa.MechanicRedemptionStatusDetailActivity;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.adapters.MechanicPendingAdapter;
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

public class MechanicPendingStatusFramgent extends Fragment implements GetDispatchs, PostDispatchs {

    Unbinder unbinder;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    MechanicPendingAdapter pendingAdapter;
    /**
     * Shared by reference with the adapter built from it, so removing an item here changes what
     * the adapter shows once it is notified.
     */
    private List<PendingListModel> pendingListModels = new ArrayList<>();
    /**
     * Set by setStatus and read when the status post succeeds. Only one status change can be in
     * flight, because a second call overwrites the index before the first reply arrives.
     */
    private int removalPostion;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retailer_dummy, container, false);
        unbinder = ButterKnife.bind(this, view);

        tvHistory.setText("No Data Found");
        // The cast makes this fragment usable only inside MechanicAppprovalActivity; any other
        // host throws ClassCastException.
        getPendingList("", (MechanicAppprovalActivity) getActivity());
        return view;
    }

    public void getPendingList(String query, Context context) {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_PENDING, Types.PENDING, null, getActivity());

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
        // Both the list fetch and the status post report here, and the type tells them apart.
        if (type == ResponseTypes.MECHANIC_ADD_REDEMPTION_STAUTS) {
            ResponseModel model = (ResponseModel) object;
            // Removes by index, shifting later rows up: after setStatus with position 2 on a
            // five-row list, rows 3 and 4 become 2 and 3. An index no longer in range throws
            // IndexOutOfBoundsException.
            pendingListModels.remove(removalPostion);
            if (pendingAdapter != null) {
                pendingAdapter.notifyDataSetChanged();
            }
        } else {
            // The field is replaced by the new list, which setRetailerHistoryAdapter then hands to
            // a new adapter.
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
        pendingAdapter = new MechanicPendingAdapter(getActivity(), pendingListModels, this);
        rlHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlHistory.setAdapter(pendingAdapter);
    }

    public void startRedemptionDetail(String id) {
        // Request code 1000 and the "Pending" type go to the detail screen; the result is handled
        // in onActivityResult.
        startActivityForResult(new Intent(getActivity(), MechanicRedemptionStatusDetailActivity.class).putExtra("id", id).putExtra("type", "Pending"), 1000);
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
            // The status is sent as the string form of the Types value.
            addRedemptionStatusModel.setStatus(status.toString());
            addRedemptionStatusModel.setId(id);
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.MECHANIC_ADD_REDEMPTION_STAUTS, addRedemptionStatusModel, null, getActivity());
        } else {
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on every return, whatever the request or result code, so changes made in the
        // detail screen show here.
        getPendingList("", getActivity());
        super.onActivityResult(requestCode, resultCode, data);
    }
}
