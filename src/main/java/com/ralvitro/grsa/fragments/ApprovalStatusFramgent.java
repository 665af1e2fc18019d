/*
 * Shows status records from the server in a RecyclerView, or a "No Data Found" text when the list
 * is empty. onCreateView binds the views. A caller then invokes getOtherList, which shows a
 * progress dialog and dispatches a PENDING request with the OTHER type. The reply comes back
 * through the GetDispatchs callbacks: apiSuccess switches between the list and the empty text, and
 * apiError routes to error. The bindings are cleared in onDestroyView, so each callback that
 * touches views or toasts checks getView first.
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

import com.ralvitro.grsa.ApprovalOptionActivity;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.adapters.OtherStatusAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.constants.Types;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.PendingListModel;

import java.util.List;

public class ApprovalStatusFramgent extends Fragment implements GetDispatchs {

  @BindView(R.id.tvHistory)
  TextView tvHistory;
  @BindView(R.id.rlHistory)
  RecyclerView rlHistory;

  Unbinder unbinder;

  public ApprovalStatusFramgent() {
    // Required empty public constructor
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_retailer_dummy, container, false);
    unbinder = ButterKnife.bind(this, view);
    tvHistory.setText("No Data Found");
    return view;
  }


  /**
   * The activity argument is used for the network check and the dialog, while the request and the
   * offline toast use getActivity(), so the fragment must be attached when this is called.
   */
  public void getOtherList(String query, ApprovalOptionActivity activity) {
    if (UtilityMethods.isNetworkAvailable(activity)) {
      UtilityMethods.showProgressDialog(activity, null, "Please Wait...");
      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.PENDING, Types.OTHER, null, getActivity());
    } else {
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }

  @Override
  public void apiSuccess(Object object, ResponseTypes responseTypes) {
    // A reply that comes after onDestroyView finds the views unbound, so it is dropped.
    if (getView() == null) {
      return;
    }
    // The cast checks only that the reply is a List; a different element type fails later, when
    // the adapter reads an item, and a null reply fails at size().
    List<PendingListModel> pendingListModels = (List<PendingListModel>) object;

    // A non-empty list shows the RecyclerView and hides the empty text; an empty one does the
    // reverse and keeps whatever adapter was set before.
    if (pendingListModels.size() > 0) {
      rlHistory.setVisibility(View.VISIBLE);
      tvHistory.setVisibility(View.GONE);
      setRetailerHistoryAdapter(pendingListModels);
    } else {
      rlHistory.setVisibility(View.GONE);
      tvHistory.setVisibility(View.VISIBLE);
    }
  }


  @Override
  public void apiError(ErrorDto dto) {
    // Delegating to error keeps the getView guard in one place for both failure paths.
    error(dto.getMessage());
  }

  @Override
  public void error(String errorMessage) {
    if (getView() != null) {
      UtilityMethods.showToast(getActivity(), errorMessage);
    }
  }

  public void setRetailerHistoryAdapter(List<PendingListModel> pendingListModels) {
    // A new adapter and layout manager are made on every successful reply, replacing any earlier
    // list outright.
    OtherStatusAdapter adapter = new OtherStatusAdapter(getActivity(), pendingListModels, this);
    rlHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
    rlHistory.setAdapter(adapter);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

}
