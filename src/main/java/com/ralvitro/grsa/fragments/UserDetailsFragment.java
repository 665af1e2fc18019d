/*
 * Shows a search screen that looks up one user under the logged-in account and fills panels of
 * points, counts, charts and sales for that user. The login type read from Prefrences sets the
 * start: a DIST login goes straight to mechanic search by mobile number, and other logins pick a
 * user type from the spinner, which loads ID or mobile suggestions. Picking a suggestion sets
 * mobileNo or userId. The search button then starts a chain of DispatchGetResponse requests whose
 * replies arrive in apiSuccess, where most replies send the next request. selectUserType, mobileNo
 * and userId are the state these steps share, and each chain ends with the FTM sale reply.
 */
package com.ralvitro.grsa.fragments;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.adapters.MechanicPhoneNoSuggestionAdapter;
import com.ralvitro.grsa.adapters.UserBasedIDSuggestionAdapter;
import com.ralvitro.grsa.adapters.UserTypeAdapter;
import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.DashboardModel;
import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the GetDispatchs callback for every request it sends, passing itself to
 * DispatchGetResponse so that replies come back through apiSuccess, apiError or error.
 */
public class UserDetailsFragment extends Fragment implements GetDispatchs {

    @BindView(R.id.tv_actual_targetYdtPaytm)
    TextView tvActualTargetYdtPaytm;
    @BindView(R.id.tv_actual_targetDataPaytm)
    TextView tvActualTargetDataPaytm;
    @BindView(R.id.tvFtmPaytm)
    TextView tvFtmPaytm;
    @BindView(R.id.llPaytmSale)
    LinearLayout llPaytmSale;
    @BindView(R.id.tvYtdPaytm)
    TextView tvYtdPaytm;
    @BindView(R.id.chartPointsScannedOtheruser)
    BarChart chartPointsScannedOtheruser;
    @BindView(R.id.chartMechanicAddedOthers)
    BarChart chartMechanicAddedOthers;
    @BindView(R.id.tvEarnedRupeesText)
    TextView tvEarnedRupeesText;
    @BindView(R.id.tvBalanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tvReedemedRupeesText)
    TextView tvReedemedRupeesText;
    @BindView(R.id.tvReedemedSales)
    TextView tvReedemedSales;
    @BindView(R.id.tvSaleThisYear)
    TextView tvSaleThisYear;
    @BindView(R.id.tvBalancepoints1)
    TextView tvBalancepoints1;
    @BindView(R.id.tvEarnedPointText)
    TextView tvEarnedPointText;
    @BindView(R.id.tvEarnedThisYear)
    TextView tvEarnedThisYear;
    @BindView(R.id.tvReedemedPointsText)
    TextView tvReedemedPointsText;
    @BindView(R.id.tvReedemed)
    TextView tvReedemed;
    @BindView(R.id.tvRejectCount)
    TextView tvRejectCount;
    @BindView(R.id.tvApproveCount)
    TextView tvApproveCount;
    @BindView(R.id.tvPendingCount)
    TextView tvPendingCount;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.llMechanicDetail)
    LinearLayout llMechanicDetail;
    @BindView(R.id.llOtherUser)
    LinearLayout llOtherUser;
    @BindView(R.id.chartMecAdded)
    BarChart chartMecAdded;
    /**
     * The fragment's own dialog, shown by the search button and dismissed by the final reply, by
     * error() and by every offline branch. UtilityMethods.showProgressDialog is never handed this
     * object.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.tvOverallSale)
    TextView tvOverallSale;
    @BindView(R.id.tvEarnedThisYearMec)
    TextView tvEarnedThisYearMec;
    @BindView(R.id.tvEarnedPointsTextMech)
    TextView tvEarnedPointsTextMech;
    @BindView(R.id.tvReedemedMec)
    TextView tvReedemedMec;
    @BindView(R.id.tvReedemedPointsTextMec)
    TextView tvReedemedPointsTextMec;
    @BindView(R.id.tvSearchUserNameMec)
    TextView tvSearchUserNameMec;
    /**
     * Holds the suggestion picked last; each item click overwrites it.
     */
    MechanicModel userModel;
    @BindView(R.id.tvID)
    AppCompatAutoCompleteTextView tvID;
    @BindView(R.id.tvMoblie)
    AppCompatAutoCompleteTextView tvMoblie;
    @BindView(R.id.tvBalancepoints)
    TextView tvBalancepoints;
    @BindView(R.id.tvOverallPointsMec)
    TextView tvOverallPointsMec;
    /**
     * An empty selectUserType means no type is chosen and makes Validate fail, while "MECHANIC"
     * selects the mobile-number path. mobileNo and userId are set only by suggestion clicks, never
     * by typing, and are sent as request arguments.
     */
    private String loginUserType, selectUserType = "", mobileNo = "", userId = "";
    @BindView(R.id.tvSearchUserName)
    TextView tvSearchUserName;
    @BindView(R.id.tvOverallPoints)
    TextView tvOverallPoints;
    @BindView(R.id.tvSearchData)
    TextView tvSearchData;
    @BindView(R.id.tvSearchUser)
    TextView tvSearchUser;
    @BindView(R.id.spUserType)
    Spinner spUserType;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;
    ArrayList<String> months = new ArrayList<>();
    /**
     * Backs the spinner; once filled, index 0 is the placeholder, so spinner position i maps
     * straight to userTypeList.get(i).
     */
    private List<DistrictModel> userTypeList = new ArrayList<>();
    /**
     * Suggestion source for both search fields, refilled in place by each SALES_ID_NUMBER reply.
     */
    private List<MechanicModel> userdetailList = new ArrayList<>();
    /**
     * Static, so every instance shares it; setUserdata replaces it, and both item-click listeners
     * index into it by position.
     */
    public static List<MechanicModel> mechanicModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This local view shadows the bound field named view and is what the method returns.
        View view = inflater.inflate(R.layout.user_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Read once per view creation; the checks below and in apiSuccess compare it with "DIST"
        // and "MSR_CODE".
        loginUserType = Prefrences.getInstance().getPartnerType(getActivity());

        // From Lollipop on, the dialog uses the default theme; older releases get
        // R.style.ProgressDialogStyle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressDialog = new ProgressDialog(getActivity());
        } else {
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.ProgressDialogStyle);
        }
        progressDialog.setTitle(null);
        // Not cancelable by the user; the final response of a request chain, a failed step or a
        // missing connection dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait");
        // A DIST login skips type selection: it shows only the mobile field, loads mechanic
        // suggestions at once and fixes the type to MECHANIC.
        if (loginUserType.equalsIgnoreCase("DIST")) {
            tvMoblie.setVisibility(View.VISIBLE);
            getSaleIDToSearchDetails("MECHANIC");
            selectUserType = "MECHANIC";
        } else {
            // The spinner stays empty until an ALL_USER_UNDER_LOGGEDIN reply fills it through
            // setuserTypeAdapter.
            spUserType.setVisibility(View.VISIBLE);
            tvSearchUser.setVisibility(View.VISIBLE);
            // this.view is the bound divider field, not the inflated root held by the local
            // variable.
            this.view.setVisibility(View.VISIBLE);
        }
        spUserType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and clears the type. The size check covers a
                // selection that fires before any user-type reply has filled the list.
                if (i > 0) {
                    tvMoblie.setVisibility(View.GONE);
                    tvID.setVisibility(View.GONE);
                    if (userTypeList.size() > 0) {
                        selectUserType = userTypeList.get(i).getUserType();
                        if (selectUserType.equalsIgnoreCase("MECHANIC")) {
                            tvMoblie.setVisibility(View.VISIBLE);
                            llOtherUser.setVisibility(View.GONE);
                        } else {
                            tvID.setVisibility(View.VISIBLE);
                            llMechanicDetail.setVisibility(View.GONE);
                        }
                        // Clearing mobileNo and userId means a fresh suggestion has to be picked
                        // for the new type before Validate passes.
                        llPaytmSale.setVisibility(View.GONE);
                        mobileNo = "";
                        userId = "";
                        getSaleIDToSearchDetails(selectUserType);
                    } else {
                        selectUserType = "";
                    }
                } else {
                    selectUserType = "";
                }
                // Runs on every selection, the placeholder included, so the counters, charts and
                // search text never show data from the previous type.
                resetData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        tvID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke builds a new adapter over the current userdetailList, so the
                // dropdown reflects the latest SALES_ID_NUMBER reply. A threshold of 1 opens the
                // dropdown after the first character.
                UserBasedIDSuggestionAdapter adapter = new UserBasedIDSuggestionAdapter(getActivity(), R.layout.distribution_suggestion_text_item_list, userdetailList);
                tvID.setThreshold(1);
                tvID.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvMoblie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same as the ID field, but this adapter offers mobile numbers from the same
                // userdetailList.
                MechanicPhoneNoSuggestionAdapter adapter = new MechanicPhoneNoSuggestionAdapter(getActivity(), R.layout.distribution_suggestion_text_item_list, userdetailList);
                tvMoblie.setThreshold(1);
                tvMoblie.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSearchData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For MECHANIC, the profile request and the graph request go out together; the
                // graph reply continues with the YTD and FTM sales. Any other type starts with
                // registration counts, which then fan out to both graphs, overall points and the
                // sales.
                if (Validate()) {
                    if (selectUserType.equalsIgnoreCase("MECHANIC")) {
                        progressDialog.show();
                        getMechanicData(mobileNo);
                        getMechanicGraphData(mobileNo, userId);
                    } else {
                        progressDialog.show();
                        getRegisterMechanicData();
                    }
                    // The keyboard is hidden only when validation passes, so a failed check leaves
                    // it open for correcting input.
                    UtilityMethods.hideKeyBoard(getActivity(), view);
                }
            }
        });
        // Picking a suggestion is the only way mobileNo or userId gets set.
        tvID.setOnItemClickListener(idClickListener);
        tvMoblie.setOnItemClickListener(mobileClickListener);
        return view;
    }

    /**
     * Zeros the visible counters, clears all three charts and empties both search fields. Emptying
     * the fields also fires their text watchers, which rebuild the suggestion adapters.
     */
    private void resetData() {
        tvPendingCount.setText("0");
        tvRejectCount.setText("0");
        tvBalancepoints.setText("0");
        tvApproveCount.setText("0");
        tvRejectCount.setText("0");
        tvReedemedMec.setText("0");
        tvReedemed.setText("0");
        tvReedemedSales.setText("0");
        tvOverallPoints.setText("0");
        tvOverallSale.setText("0");
        tvEarnedThisYear.setText("0");
        tvEarnedThisYearMec.setText("0");
        chartMecAdded.clear();
        chartPointsScannedOtheruser.clear();
        chartMechanicAddedOthers.clear();
        tvID.setText("");
        tvMoblie.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are stale, which is why apiSuccess and error check getView
        // first.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        // A reply that comes after onDestroyView finds the views unbound, so it is dropped.
        if (getView() == null) {
            return;
        }
        // Each case casts the response to the type its request returns. A wrong type would throw
        // ClassCastException outside the try blocks.
        switch (responseType) {
            case MECHANICDATA:
                llMechanicDetail.setVisibility(View.VISIBLE);
                DashboardModel dataModel = (DashboardModel) response;
                // If a getter or formatter throws, the remaining fields keep their old text, but
                // the panel switch after the catch still runs.
                try {
                    tvOverallPointsMec.setText(UtilityMethods.convertStringCommaSeparatedFormat(dataModel.getTotalPoints()));
                    tvEarnedThisYearMec.setText(UtilityMethods.convertStringCommaSeparatedFormat(dataModel.getTotalPointsThisYear()));
                    tvReedemedMec.setText(UtilityMethods.convertStringCommaSeparatedFormat(dataModel.getRedeemedPoints()));
                    tvBalancepoints.setText(UtilityMethods.convertStringCommaSeparatedFormat(dataModel.getBalancePoints()));
                    tvReedemedPointsTextMec.setText(dataModel.getPointsRedeemedCurrentYearMsg());
                    tvEarnedPointsTextMech.setText(dataModel.getPointsRedeemedCurrentYearMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                llOtherUser.setVisibility(View.GONE);
                llMechanicDetail.setVisibility(View.VISIBLE);
                break;
            case MECHANIC_GRAPH_DATA:
                // The chart depends on the type: chartMecAdded for a mechanic,
                // chartPointsScannedOtheruser for other users. An empty list sets the no-data text
                // on both charts and clears them.
                ArrayList mechanicGraphDataModel = (ArrayList) response;
                if (mechanicGraphDataModel.size() > 0) {
                    if (selectUserType.equalsIgnoreCase("MECHANIC"))
                        UtilityMethods.setPointsMechanicAdded(getActivity(), mechanicGraphDataModel, chartMecAdded, "ForPoints");
                    else
                        UtilityMethods.setPointsMechanicAdded(getActivity(), mechanicGraphDataModel, chartPointsScannedOtheruser, "ForPoints");
                } else {
                    chartMecAdded.setNoDataText(getResources().getString(R.string.no_data_available));
                    chartPointsScannedOtheruser.setNoDataText(getResources().getString(R.string.no_data_available));
                    chartMecAdded.clear();
                    chartPointsScannedOtheruser.clear();
                }
                // Only the mechanic path continues from here. For other users the sales requests
                // come later, from the MECHANIC_MIS_POINTS reply.
                if (selectUserType.equalsIgnoreCase("MECHANIC"))
                    getPaytmYTDSale();
                break;
            case ALL_USER_UNDER_LOGGEDIN:
                // A DIST login keeps the mechanic panel, since that is its only search path.
                if (!loginUserType.equalsIgnoreCase("DIST"))
                    llMechanicDetail.setVisibility(View.GONE);
                llOtherUser.setVisibility(View.GONE);
                userTypeList.clear();
                // The placeholder is added only together with a non-empty reply. A null or empty
                // reply leaves userTypeList empty and the spinner adapter unchanged.
                DistrictModel model = new DistrictModel();
                model.setUserType("Select User Type");
                List<DistrictModel> userPojoList = (List<DistrictModel>) response;
                if (userPojoList != null && userPojoList.size() > 0) {
                    userTypeList.add(model);
                    userTypeList.addAll(userPojoList);
                    setuserTypeAdapter();
                }
                // The spinner has a placeholder entry at position 0, so the index is shifted by one
                for (int i = 0; userPojoList != null && i < userPojoList.size(); i++) {
                    // This restores the earlier choice. For example, if selectUserType matches the
                    // reply entry at i = 2, the spinner moves to position 3. setSelection then
                    // fires onItemSelected, which resets the fields and reloads suggestions.
                    if (selectUserType.equalsIgnoreCase(userPojoList.get(i).getUserType())) {
                        spUserType.setSelection(i + 1);
                        break;
                    }
                }
                break;

            case SALES_ID_NUMBER:
                // Cleared first, so a null or empty reply leaves no suggestions rather than the
                // previous type's.
                userdetailList.clear();
                List<MechanicModel> idNumberList = (List<MechanicModel>) response;
                if (idNumberList != null && idNumberList.size() > 0) {
                    userdetailList.addAll(idNumberList);
                }
                break;

            case MIS_MECHANIC_REG_DETAILS:
                DashboardModel dashboardModel = (DashboardModel) response;
                try {
                    tvPendingCount.setText(UtilityMethods.convertStringCommaSeparatedFormat(dashboardModel.getPending()));
                    tvApproveCount.setText(UtilityMethods.convertStringCommaSeparatedFormat(dashboardModel.getApproved()));
                    tvRejectCount.setText(UtilityMethods.convertStringCommaSeparatedFormat(dashboardModel.getRejected()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both graph requests go out together. The MECHANIC_ADDED_GRAPH reply carries the
                // chain on, while the MECHANIC_GRAPH_DATA reply only draws its chart on this path
                // because the type is not MECHANIC.
                getMechanicGraphData(mobileNo, userId);
                getMechanicAddedGraph();
                // Shows the other-user panel and hides the mechanic panel, so only this path's
                // results are visible.
                llMechanicDetail.setVisibility(View.GONE);
                llOtherUser.setVisibility(View.VISIBLE);
                break;
            case MECHANIC_ADDED_GRAPH:
                ArrayList mechanicDataModel = (ArrayList) response;
                // An empty list clears the chart and sets its no-data text; the chain continues
                // with overall points in either case.
                if (mechanicDataModel.size() > 0) {
                    UtilityMethods.setPointsMechanicAdded(getActivity(), mechanicDataModel, chartMechanicAddedOthers, "ForMechanicAdded");
                } else {
                    chartMechanicAddedOthers.clear();
                    chartMechanicAddedOthers.setNoDataText(getResources().getString(R.string.no_data_available));
                }
                getMechanicOverAllPoints();
                break;
            case MECHANIC_MIS_POINTS:
                DashboardModel dataModel1 = (DashboardModel) response;
                try {
                    // Points fields use the String formatter and sales and balance amounts use the
                    // int formatter, matching the getter types. The same current-year message is
                    // reused as the label for all four captions.
                    tvBalancepoints1.setText(UtilityMethods.convertStringCommaSeparatedFormat(dataModel1.getpointsBalanceOverAlls()));
                    tvEarnedThisYear.setText(UtilityMethods.convertStringCommaSeparatedFormat(dataModel1.getEarnedPoints()));
                    tvEarnedPointText.setText(dataModel1.getPointsRedeemedCurrentYearMsg());
                    tvReedemed.setText(UtilityMethods.convertStringCommaSeparatedFormat(dataModel1.getPointsRedeemed()));
                    tvReedemedPointsText.setText(dataModel1.getPointsRedeemedCurrentYearMsg());
                    tvReedemedSales.setText(UtilityMethods.convertIntCommaSeparatedFormat(dataModel1.getReedemedSales()));
                    tvSaleThisYear.setText(UtilityMethods.convertIntCommaSeparatedFormat(dataModel1.getEarnedSales()));
                    tvEarnedRupeesText.setText(dataModel1.getPointsRedeemedCurrentYearMsg());
                    tvBalanceAmount.setText(UtilityMethods.convertIntCommaSeparatedFormat(dataModel1.getRepeesBalance()));
                    tvReedemedRupeesText.setText(dataModel1.getPointsRedeemedCurrentYearMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits after the try, so the sale requests follow even if a field above throws.
                getPaytmYTDSale();
                break;
            case PAYTM_YDT_SALE_USERDETAILS:
                // The sale panel is hidden for DIST and MSR_CODE logins, but its text is still
                // written, and the request for the next figure still goes out.
                if (!loginUserType.equalsIgnoreCase("DIST") && !loginUserType.equalsIgnoreCase("MSR_CODE")) {
                    llPaytmSale.setVisibility(View.VISIBLE);
                }
                DashboardModel dashboardModel1 = (DashboardModel) response;
                // The text is shown as total points, then " / ", then value, each passed through
                // the int comma formatter.
                tvActualTargetYdtPaytm.setText(UtilityMethods.convertIntCommaSeparatedFormat(dashboardModel1.getYTD_totalPoints()) + " / " + UtilityMethods.convertIntCommaSeparatedFormat(dashboardModel1.getYTD_value()));
                getPaytmFTMSale();
                break;
            case PAYTM_FTM_SALE_USERDETAILS:
                // This is the last step of both request chains, so the fragment's own progress
                // dialog is dismissed here; a failed or unsent step dismisses it too.
                progressDialog.dismiss();
                DashboardModel dashboardModel2 = (DashboardModel) response;
                tvActualTargetDataPaytm.setText(UtilityMethods.convertIntCommaSeparatedFormat(dashboardModel2.getFTM_totalPoints()) + " / " + UtilityMethods.convertIntCommaSeparatedFormat(dashboardModel2.getFTM_value()));
                break;
            default:
                break;

        }
    }

    @Override
    public void apiError(ErrorDto error) {
        // Funnels request errors into error() so both kinds of failure are handled the same way.
        error(error.getMessage());
    }

    @Override
    public void error(String error) {
        // Skipped once the view is gone, so late failures neither touch the dialog nor show a
        // toast.
        if (getView() != null) {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), error);
        }
    }

    /**
     * For a mechanic the fragment's own dialog is already up from the search click, so the extra
     * UtilityMethods dialog is requested only for other users.
     */
    public void getMechanicGraphData(String mobileNo, String userId) {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            if (!selectUserType.equalsIgnoreCase("MECHANIC"))
                UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            // mobileNo and userId both go out; on the mechanic path userId may still be empty,
            // because only the mobile suggestion was picked.
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_GRAPH_DATA, mobileNo, userId, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    /**
     * Requests the mechanic profile by mobile number; its reply fills the mechanic panel and does
     * not chain further.
     */
    public void getMechanicData(String mobileNo) {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANICDATA, mobileNo, null, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    /**
     * Loads the suggestion list for the given type. The argument shadows the field, so the value
     * passed is used even before the field is set, as on the DIST start.
     */
    public void getSaleIDToSearchDetails(String selectUserType) {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.SALES_ID_NUMBER, selectUserType, null, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    /**
     * Requests the user types under the login. Its reply fills the spinner and reselects the
     * current type, if there is one.
     */
    public void getAllUserUnderLoggedIn() {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.ALL_USER_UNDER_LOGGEDIN, null, null, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    /**
     * Builds a new adapter over userTypeList each call, so it must run after the list holds the
     * placeholder and the reply.
     */
    public void setuserTypeAdapter() {
        UserTypeAdapter adapter = new UserTypeAdapter(getActivity(), userTypeList);
        spUserType.setAdapter(adapter);
    }

    /**
     * Picking an ID suggestion sets userId and reveals the search button. mobileNo is left as it
     * was.
     */
    private AdapterView.OnItemClickListener idClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            tvSearchData.setVisibility(View.VISIBLE);
            userModel = (MechanicModel) adapterView.getItemAtPosition(position);
            // The selected model is taken from the static mechanicModels list by position, not
            // from the adapter item just read, so setUserdata must have been given a list in the
            // same order as the suggestions on screen.
            userModel = mechanicModels.get(position);
            userId = userModel.getID();
            if (userModel.getName() != null)
                tvSearchUserName.setText(userModel.getName());
            tvID.setText(userModel.getID());
        }
    };

    /**
     * Clears the list held so far and then stores the caller's reference without copying. Clearing
     * also empties that old list for anyone else holding it, and passing the list already stored
     * leaves it empty.
     */
    public static void setUserdata(List<MechanicModel> mechanicModelList) {
        mechanicModels.clear();
        mechanicModels = mechanicModelList;
    }

    /**
     * Picking a mobile suggestion sets mobileNo from mechanicModels at the clicked position, under
     * the same ordering rule as the ID listener. userId is left as it was.
     */
    private AdapterView.OnItemClickListener mobileClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            tvSearchData.setVisibility(View.VISIBLE);
            userModel = (MechanicModel) adapterView.getItemAtPosition(position);
            userModel = mechanicModels.get(position);
            mobileNo = userModel.getMOBILE_NO();
            tvMoblie.setText(userModel.getMOBILE_NO());
            if (userModel.getName() != null)
                tvSearchUserNameMec.setText(userModel.getName());
        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * First step for non-mechanic types. It needs userId from an ID suggestion, which Validate
     * checks before the search button gets here.
     */
    public void getRegisterMechanicData() {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MIS_MECHANIC_REG_DETAILS, userId, null, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    /**
     * Sent by the registration-details reply; its own reply sends the overall-points request.
     */
    public void getMechanicAddedGraph() {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_ADDED_GRAPH, userId, null, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    /**
     * Its reply fills the earned, redeemed and balance figures and then starts the YTD sale
     * request.
     */
    public void getMechanicOverAllPoints() {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            UtilityMethods.showProgressDialog(getActivity(), null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_MIS_POINTS, userId, null, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    /**
     * Shows a toast naming the first missing input and returns false. Otherwise it returns true,
     * so the caller sends requests only when it is true.
     */
    public boolean Validate() {
        if (selectUserType.equalsIgnoreCase("")) {
            UtilityMethods.showToast(getActivity(), "Please select user type");
            return false;
        } else if (selectUserType.equalsIgnoreCase("MECHANIC")) {
            if (mobileNo.equalsIgnoreCase("")) {
                UtilityMethods.showToast(getActivity(), getResources().getString(R.string.enter_mobil_no));
                return false;
            }
        } else if ((!selectUserType.equalsIgnoreCase("MECHANIC") || !selectUserType.equalsIgnoreCase("")) && userId.equalsIgnoreCase("")) {
            UtilityMethods.showToast(getActivity(), getResources().getString(R.string.enter_user_ID));
            return false;
        }
        return true;
    }

    /**
     * Shows no dialog of its own; it runs inside a chain that already has the fragment's dialog
     * up. Its reply sends the FTM request.
     */
    public void getPaytmYTDSale() {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.PAYTM_YDT_SALE_USERDETAILS, mobileNo, userId, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }

    /**
     * Last request of both chains. Its success reply dismisses the fragment's dialog, and a
     * failure or a missing connection dismisses it here or in error().
     */
    public void getPaytmFTMSale() {
        if (UtilityMethods.isNetworkAvailable(getActivity())) {
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.PAYTM_FTM_SALE_USERDETAILS, mobileNo, userId, getActivity());
        } else {
            progressDialog.dismiss();
            UtilityMethods.showToast(getActivity(), "No Internet Connection");
        }
    }
}
