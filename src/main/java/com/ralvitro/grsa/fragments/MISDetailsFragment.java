/*
 * Fills a dashboard of registration counts, a mechanic-added bar chart, sales figures and points
 * totals by running server requests one after another. onCreateView binds the views, builds a
 * non-cancelable progress dialog, reveals the Paytm block for three partner types and starts
 * getMISDetails. Each apiSuccess case fills its views and then calls the next get* method. The
 * order is: registration details, mechanic graph, yesterday's sale, FTM total, YTD total, mechanic
 * points, Paytm YTD, Paytm FTM. Failures go through apiError to error, which closes the dialog and
 * shows a toast. Replies that arrive after onDestroyView are ignored.
 */
package com.ralvitro.grsa.fragments;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.DashboardModel;

import java.util.ArrayList;

public class MISDetailsFragment extends Fragment implements GetDispatchs, PostDispatchs {
  @BindView(R.id.tvPendingCount)
  TextView tvPendingCount;
  @BindView(R.id.tvApproveCount)
  TextView tvApproveCount;
  @BindView(R.id.tvRejectCount)
  TextView tvRejectCount;
  @BindView(R.id.tv_actual_targetData)
  TextView tvActualTargetData;
  @BindView(R.id.circularProgressbar)
  ProgressBar circularProgressbar;
  @BindView(R.id.fl_FTM)
  FrameLayout flFTM;
  @BindView(R.id.tv_actual_targetYdt)
  TextView tvActualTargetYdt;
  @BindView(R.id.circularProgressbar1)
  ProgressBar circularProgressbar1;
  @BindView(R.id.fl_ydt)
  FrameLayout flYdt;
  @BindView(R.id.chartMechanics)
  BarChart chartMechanics;
  @BindView(R.id.tvOverallPoints)
  TextView tvOverallPoints;
  @BindView(R.id.tvBalancepoints)
  TextView tvBalancepoints;
  @BindView(R.id.tvEarnedThisYear)
  TextView tvEarnedThisYear;
  @BindView(R.id.tvEarnedPointText)
  TextView tvEarnedPointText;
  @BindView(R.id.tvReedemed)
  TextView tvReedemed;
  @BindView(R.id.tvReedemedPointsText)
  TextView tvReedemedPointsText;
  @BindView(R.id.tvFtm)
  TextView tvFtm;
  @BindView(R.id.tvYtd)
  TextView tvYtd;
  @BindView(R.id.tv_yesterdaySales)
  TextView tvYesterdaySales;
  @BindView(R.id.tvSaleThisYear)
  TextView tvSaleThisYear;
  @BindView(R.id.tvEarnedRupeesText)
  TextView tvEarnedRupeesText;
  @BindView(R.id.tvOverallSale)
  TextView tvOverallSale;
  @BindView(R.id.tvBalanceAmount)
  TextView tvBalanceAmount;
  @BindView(R.id.tvReedemedSales)
  TextView tvReedemedSales;
  @BindView(R.id.tvReedemedRupeesText)
  TextView tvReedemedRupeesTexr;
  @BindView(R.id.llPaytmSale)
  LinearLayout llPaytmSale;

  @BindView(R.id.tvFtmPaytm)
  TextView tvFtmPaytm;

  @BindView(R.id.tv_actual_targetDataPaytm)
  TextView tvActualTargetDataPaytm;
  @BindView(R.id.tvYtdPaytm)
  TextView tvYtdPaytm;

  @BindView(R.id.tv_actual_targetYdtPaytm)
  TextView tvActualTargetYdtPaytm;
  /**
   * Read once in onCreateView; it decides only whether the Paytm block is visible, not which
   * requests run.
   */
  String userType;
  Unbinder unbinder;
  /**
   * Held as a field so that every step of the chain, and error(), dismisses the same instance.
   */
  ProgressDialog progressDialog;

  public MISDetailsFragment() {
    // Required empty public constructor
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.mis_details_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Below Lollipop the dialog gets the app's ProgressDialogStyle theme; from Lollipop on it uses
    // the activity's default theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      progressDialog = new ProgressDialog(getActivity());
    } else {
      progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialogStyle);
    }
    progressDialog.setTitle(null);
    // The user cannot dismiss this dialog. The PAYTM_FTM_SALE case, the last in the request
    // chain, closes it, and so does a failed or unsent step.
    progressDialog.setCancelable(false);
    progressDialog.setMessage("Please wait");

    // The stored partner type must not be null, since equalsIgnoreCase is called on it directly.
    userType = Prefrences.getInstance().getPartnerType(getActivity());
    // Only these three codes, compared without case, make the Paytm block visible. For any other
    // type the block keeps its layout visibility, yet both Paytm requests are still sent.
    if (userType.equalsIgnoreCase("HO_CODE") || userType.equalsIgnoreCase("RH_CODE") || userType
        .equalsIgnoreCase("SH_CODE")) {
      llPaytmSale.setVisibility(View.VISIBLE);
    }
    // The chain starts during view creation, so each later step runs while the views are bound
    // unless the fragment is torn down partway through.
    getMISDetails();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound fields are null; the getView check at the top of apiSuccess keeps late
    // replies from reaching them.
    unbinder.unbind();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    System.gc();
  }

  @Override
  public void apiSuccess(Object object, ResponseTypes type) {
    // A reply that comes after onDestroyView finds the views unbound, so it is dropped.
    if (getView() == null) {
      return;
    }
    // Each case casts the reply to the model its request returns. Every case except PAYTM_FTM_SALE
    // ends by starting the next request. A type with no case does nothing and starts no further
    // request.
    switch (type) {
      case MIS_MECHANIC_REG_DETAILS:
        DashboardModel detailsResponse = (DashboardModel) object;
        UtilityMethods.convertStringCommaSeparatedFormat(detailsResponse.getPending());
        // The three registration counts go through the string formatter, because the model gives
        // them as strings.
        tvPendingCount
            .setText(UtilityMethods.convertStringCommaSeparatedFormat(detailsResponse.getPending()));
        tvApproveCount.setText(
            UtilityMethods.convertStringCommaSeparatedFormat(detailsResponse.getApproved()));
        tvRejectCount
            .setText(UtilityMethods.convertStringCommaSeparatedFormat(detailsResponse.getRejected()));

        getMechanicAddedGraph();
        break;
      case MECHANIC_ADDED_GRAPH:
        // A raw ArrayList cast; only the element reads inside setPointsMechanicAdded depend on the
        // items being DashboardModel.
        ArrayList<DashboardModel> dashboardModelList = (ArrayList) object;
        // An empty list clears the chart and sets its no-data text from resources instead of
        // plotting. The chain goes on to yesterday's sale either way.
        if (dashboardModelList.size() > 0) {
          UtilityMethods.setPointsMechanicAdded(getActivity(), dashboardModelList, chartMechanics,
              "ForMechanicAdded");
        } else {
          chartMechanics.clear();
          chartMechanics.setNoDataText(getResources().getString(R.string.no_data_available));
        }

        getYesterDaySale();
        break;
      case MECHANIC_MIS_POINTS:
        // Point values use the string formatter and rupee values use the int formatter. The same
        // current-year message fills all four caption views: earned points, redeemed points,
        // earned rupees and redeemed rupees.
        DashboardModel miSMechanicDetailsResponse = (DashboardModel) object;
        tvBalancepoints.setText(UtilityMethods.convertStringCommaSeparatedFormat(
            miSMechanicDetailsResponse.getpointsBalanceOverAlls()));
        tvEarnedThisYear.setText(UtilityMethods.convertStringCommaSeparatedFormat(
            miSMechanicDetailsResponse.getEarnedPoints()));
        tvEarnedPointText.setText(miSMechanicDetailsResponse.getPointsRedeemedCurrentYearMsg());
        tvReedemed.setText(UtilityMethods.convertStringCommaSeparatedFormat(
            miSMechanicDetailsResponse.getPointsRedeemed()));
        tvReedemedPointsText
            .setText(miSMechanicDetailsResponse.getPointsRedeemedCurrentYearMsg());

        tvReedemedSales.setText(UtilityMethods
            .convertIntCommaSeparatedFormat(miSMechanicDetailsResponse.getReedemedSales()));
        tvSaleThisYear.setText(UtilityMethods
            .convertIntCommaSeparatedFormat(miSMechanicDetailsResponse.getEarnedSales()));
        tvEarnedRupeesText.setText(miSMechanicDetailsResponse.getPointsRedeemedCurrentYearMsg());
        tvBalanceAmount.setText(UtilityMethods
            .convertIntCommaSeparatedFormat(miSMechanicDetailsResponse.getRepeesBalance()));

        tvReedemedRupeesTexr.setText(miSMechanicDetailsResponse.getPointsRedeemedCurrentYearMsg());

        // After the mechanic points step, the chain moves on to the two Paytm figures.
        getPaytmYTDSale();
        break;


      case PAYTM_YDT_SALE:
        DashboardModel miSSaleResponse =(DashboardModel)object;

        // Joins the two formatted numbers as "points / value" in the Paytm YTD view.
        tvActualTargetYdtPaytm.setText(UtilityMethods.convertIntCommaSeparatedFormat(miSSaleResponse.getYTD_totalPoints())+ " / "+ UtilityMethods.convertIntCommaSeparatedFormat(miSSaleResponse.getYTD_value()));

    // Paytm FTM is requested only after the Paytm YTD reply, which makes it the last step.
    getPaytmFTMSale();

        break;




      case PAYTM_FTM_SALE:
           // The only success case that closes the chain's dialog, and it does so before filling
           // the last view.
           progressDialog.dismiss();
        DashboardModel miSPaytmSaleResponse =(DashboardModel)object;

        // Same "points / value" layout as the YTD case, using the FTM fields.
        tvActualTargetDataPaytm.setText(UtilityMethods.convertIntCommaSeparatedFormat(miSPaytmSaleResponse.getFTM_totalPoints())+ " / "+ UtilityMethods.convertIntCommaSeparatedFormat(miSPaytmSaleResponse.getFTM_value()));

        break;

      case YESTERDAY_SALE:

        DashboardModel miSYesterdaySaleResponse =(DashboardModel)object;

        tvYesterdaySales.setText(UtilityMethods.convertIntCommaSeparatedFormat(miSYesterdaySaleResponse.getYesterdaySale()));
        // Yesterday's sale leads into the FTM total, which leads into the YTD total.
        getFTMtotalSale();
        break;
      case FTM_TOTAL_SALE:

        DashboardModel miSFTMSaleResponse =(DashboardModel)object;

        // FTM actual only; the text is a single formatted number, with no target shown beside it.
        tvActualTargetData.setText(UtilityMethods.convertIntCommaSeparatedFormat(miSFTMSaleResponse.getFtm_actual()));
        getYTDSale();
        break;
      case YDT_TOTAL_SALE:
        DashboardModel miSYTDSaleResponse =(DashboardModel)object;

        tvActualTargetYdt.setText(UtilityMethods.convertIntCommaSeparatedFormat(miSYTDSaleResponse.getYtd_actual()));
        // After the YTD total, the chain turns from sales to mechanic points.
        getMechanicOverAllPoints();
         break;
    }


  }

  @Override
  public void apiError(ErrorDto errorDto) {
    // Routing through error applies the view check and the dialog dismissal to server errors too.
    error(errorDto.getMessage());
  }

  @Override
  public void error(String errorMessage) {
    // The dialog is built in onCreateView, so when a view exists the dialog does too; after
    // onDestroyView an error neither touches the dialog nor shows a toast.
    if (getView() != null) {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), errorMessage);
    }
  }


  /**
   * Like every get* method below, this shows a toast and sends nothing when offline. The chain
   * then stops at that step and its dialog is closed.
   */
  public void getMISDetails() {

    if (UtilityMethods.isNetworkAvailable(getActivity())) {

      // Shown only at the start of the chain. It stays open until PAYTM_FTM_SALE arrives or a
      // step fails.
      progressDialog.show();

      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.MIS_MECHANIC_REG_DETAILS, "", null, getActivity());
    } else {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }

  /**
   * Called only from the MIS_MECHANIC_REG_DETAILS case; its reply feeds the bar chart.
   */
  public void getMechanicAddedGraph() {

    if (UtilityMethods.isNetworkAvailable(getActivity())) {
      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.MECHANIC_ADDED_GRAPH, "", null, getActivity());
    } else {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }

  /**
   * Called only from the YDT_TOTAL_SALE case; its reply fills the points and rupee balances.
   */
  public void getMechanicOverAllPoints() {

    if (UtilityMethods.isNetworkAvailable(getActivity())) {
      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.MECHANIC_MIS_POINTS, "", null, getActivity());
    } else {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }

  /**
   * Called after the chart reply, whether or not the chart had data; it begins the run of sale
   * figures.
   */
  public void getYesterDaySale() {

    if (UtilityMethods.isNetworkAvailable(getActivity())) {
      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.YESTERDAY_SALE, null, null, getActivity());
    } else {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }

  /**
   * Called only from the YESTERDAY_SALE case.
   */
  public void getFTMtotalSale() {

    if (UtilityMethods.isNetworkAvailable(getActivity())) {
      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.FTM_TOTAL_SALE, null, null, getActivity());
    } else {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }

  /**
   * Called only from the FTM_TOTAL_SALE case.
   */
  public void getYTDSale() {

    if (UtilityMethods.isNetworkAvailable(getActivity())) {
      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.YDT_TOTAL_SALE, null, null, getActivity());
    } else {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }

  /**
   * Called from the MECHANIC_MIS_POINTS case for every partner type, including those whose Paytm
   * block is not shown.
   */
  public void getPaytmYTDSale() {

    if (UtilityMethods.isNetworkAvailable(getActivity())) {
      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.PAYTM_YDT_SALE, null, null, getActivity());
    } else {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }

  /**
   * Last request of the chain; its reply is handled by the PAYTM_FTM_SALE case.
   */
  public void getPaytmFTMSale() {

    if (UtilityMethods.isNetworkAvailable(getActivity())) {
        // This dialog comes from UtilityMethods and is separate from the progressDialog field,
        // which the PAYTM_FTM_SALE case and error() dismiss.
        UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
      DispatchGetResponse
          .disptatchRequest(this, ResponseTypes.PAYTM_FTM_SALE, null, null, getActivity());
    } else {
      progressDialog.dismiss();
      UtilityMethods.showToast(getActivity(), "No Internet Connection");
    }
  }
}
