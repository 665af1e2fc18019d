/*
 * Shows a sales user's retailers filtered by state head, distributor and performance band, inside
 * a navigation drawer and a sliding panel. The user type read from preferences decides the first
 * request: state heads, then distributors, for an "RH" user, or distributors straight away for
 * anyone else. Each server call goes through DispatchGetResponse or DispatchPostResponse, and its
 * result comes back to apiSuccess, apiError or error, keyed by ResponseTypes. The spinner
 * listeners and the DEALER_LIST handler share the dealerCode, shCode, sortType and checkValue
 * fields, and together they decide when a filtered retailer request is sent. onResume also checks
 * for an app update and for pending feedback on a barcode scan.
 */
package com.ralvitro.grsa;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.ralvitro.SearchActivity;
import com.ralvitro.grsa.adapters.DealerListSpinnerAdapter;
import com.ralvitro.grsa.adapters.RetailerListAdapter;
import com.ralvitro.grsa.adapters.SortListAdapter;
import com.ralvitro.grsa.adapters.StateHeadListSpinnerAdapter;
import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.AppDetailModel;
import com.ralvitro.grsa.serverrequesthandler.models.DealerModel;
import com.ralvitro.grsa.serverrequesthandler.models.FilterRetailerModel;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerModel;
import com.ralvitro.grsa.serverrequesthandler.models.RewardScanModel;
import com.ralvitro.grsa.serverrequesthandler.models.StateHeadModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the receiver for both GET and POST dispatches, so every request started here reports
 * back to this same instance through apiSuccess, apiError or error.
 */
public class RetailerListActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.nvView)
    NavigationView nvView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ivLogout)
    ImageView ivLogout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.footer_layout)
    TextView footerLayout;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvRetailerName)
    TextView tvRetailerName;
    @BindView(R.id.tvPointHistory)
    TextView tvPointHistory;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llStateHead)
    LinearLayout llStateHead;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.llFilterOption)
    LinearLayout llFilterOption;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tvFilterOption)
    TextView tvFilterOption;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llDealer)
    LinearLayout llDealer;
    @BindView(R.id.spStateHead)
    Spinner spStateHead;
    @BindView(R.id.spDealer)
    Spinner spDealer;
    @BindView(R.id.spSort)
    Spinner spSort;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlFilter)
    RelativeLayout rlFilter;
    StateHeadListSpinnerAdapter stateHeadAdapter;
    DealerListSpinnerAdapter dealerListSpinnerAdapter;
    SortListAdapter sortListAdapter;
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.google_progress)
    ProgressBar googleProgress;
    @BindView(R.id.cardDragView)
    CardView cardDragView;

    /**
     * Stays false until the dealer spinner first lands on its "ALL" row. While it is false,
     * selecting "ALL" in the state head or dealer spinner does not request retailers, and
     * DEALER_LIST still moves all three spinners to their "ALL" rows.
     */
    private boolean checkValue = false;
    /**
     * Filter values sent in FilterRetailerModel. An empty string means the placeholder row is
     * selected, "ALL" means the second row, and anything else is a code taken from the chosen row.
     * userType starts as null, and TextUtils.isEmpty treats that the same as empty.
     */
    private String userType, dealerCode = "", shCode = "", sortType = "";

    UtilityMethods utilityMethods;
    /**
     * Kept in step with the spinner rows: index 0 is the placeholder, index 1 is "ALL" and server
     * rows start at index 2. This is why a spinner position can be used directly as a list index.
     */
    private List<StateHeadModel> stateHeadModelList = new ArrayList<>();
    private List<DealerModel> dealerModelList = new ArrayList<>();
    /**
     * Fixed labels. The sort listener maps each label to the code sent to the server, so changing
     * a label here also needs the matching case changed there.
     */
    private List<String> sortModelList = new ArrayList<>();
    private List<RetailerModel> retailerModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_list);
        ButterKnife.bind(this);
        utilityMethods = new UtilityMethods();

        // Shows the integer versionCode rather than a version name. If the package lookup fails,
        // the label keeps its layout text.
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            int version = pInfo.versionCode;
            tvVersion.setText(String.valueOf(version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Positions matter: 0 is the placeholder and 1 is "ALL". Both the sort listener and the
        // DEALER_LIST handler test for these indices.
        sortModelList.add("Select Option");
        sortModelList.add("ALL");
        sortModelList.add("Top 20%");
        sortModelList.add("Average 60%");
        sortModelList.add("Bottom 20%");


        // The current bounds are saved before the indeterminate drawable is swapped, then applied
        // to the new drawable so it keeps the same size. The bar stays hidden until a filter
        // request is running.
        Rect progressBounds = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(progressBounds);
        googleProgress.setVisibility(View.GONE);

        // The adapter is attached before the listener, so sortModelList must be filled first or
        // the spinner would have no rows.
        setSortAdpater();

        llFilterOption.setVisibility(View.GONE);
        tvRetailerName.setText(Prefrences.getInstance().getPartnerName(RetailerListActivity.this));
        userType = Prefrences.getInstance().getPartnerType(RetailerListActivity.this);
        // "RH" users start with the state head list, whose handler then loads distributors. Other
        // users load distributors with an empty code. If the partner type is empty, nothing is
        // loaded and the spinners stay empty.
        if (!TextUtils.isEmpty(userType)) {
            if (userType.contains("RH")) {
                getShList();
            } else {
                getDealerList("");
            }
        }
        tvMobile.setText(Prefrences.getInstance().getPartnerMobile(RetailerListActivity.this));

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int displayWidth = size.x;
        final int displayHeight = size.y;
        // The panel's collapsed height is the screen height minus the pixel value returned for
        // 220dp. For example, a 1920-pixel-tall display with a return of 660 gives a panel height
        // of 1260.
        int panelHeight = (int) (displayHeight - RetailerDetailActivity.convertDpToPixel(220.0f));

        slidingLayout.setPanelHeight(panelHeight);

        nvView.getMenu().findItem(R.id.action_home).setChecked(true);

        TextView navName = nvView.getHeaderView(0).findViewById(R.id.tvName);
        TextView navMobile = nvView.getHeaderView(0).findViewById(R.id.tvMobile);

        // The header keeps its layout text unless a non-empty name or mobile number is stored.
        if (!TextUtils.isEmpty(Prefrences.getInstance().getPartnerName(RetailerListActivity.this)) && Prefrences.getInstance().getPartnerName(RetailerListActivity.this) != null) {
            navName.setText(Prefrences.getInstance().getPartnerName(RetailerListActivity.this));
        }

        if (!TextUtils.isEmpty(Prefrences.getInstance().getPartnerMobile(RetailerListActivity.this)) && Prefrences.getInstance().getPartnerMobile(RetailerListActivity.this) != null) {
            navMobile.setText(Prefrences.getInstance().getPartnerMobile(RetailerListActivity.this));
        }

        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

                Log.e("tes", panel.getAlpha() + " " + slideOffset);

                // The two thresholds leave a dead band. The filter row is hidden only above 0.9
                // and shown only below 0.1, so a slide that stops at 0.5 keeps its current
                // visibility. The arrow icon always follows the visibility.
                if (slideOffset >= 0.9) {
                    if (llFilterOption.getVisibility() == View.VISIBLE) {
                        tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                                getResources().getDrawable(R.drawable.ic_arrow_downward_black_24dp), null,
                                null, null);
                        llFilterOption.setVisibility(View.GONE);
                    }
                } else if (slideOffset <= 0.1) {
                    if (llFilterOption.getVisibility() == View.GONE) {
                        tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                                getResources().getDrawable(R.drawable.ic_arrow_upward_black_24dp), null,
                                null, null);
                        llFilterOption.setVisibility(View.VISIBLE);

                    }
                }
                // The fade runs over the whole slide: offset 0.25 gives alpha 0.75, and a fully
                // expanded panel at offset 1 gives alpha 0.
                llFilterOption.setAlpha(1 - slideOffset);


            }


            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });


        ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                logout();

            }
        });


        nvView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                if (nvView.getMenu().findItem(R.id.action_home).isChecked()) {
                    nvView.getMenu().findItem(R.id.action_home).setChecked(false);
                }

                switch (menuItem.getItemId()) {
                    // The drawer is not closed here. It closes in the LOGOUT success handler, so a
                    // failed logout leaves it open.
                    case R.id.action_logout: {
                        logout();
                    }
                    break;

                    case R.id.changePassword: {
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(RetailerListActivity.this, ChangePasswordActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                    break;

                    case R.id.redemption: {
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(RetailerListActivity.this, ApprovalOptionActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                    break;

                    case R.id.aboutApp: {
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(RetailerListActivity.this, AboutAppActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                    break;

                    case R.id.action_bar_code: {
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(RetailerListActivity.this, BarCodeScannerActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                    break;
                    case R.id.action_gift_catalogue: {
                        drawerLayout.closeDrawers();
                        // The "type" extra tells the catalogue screen which audience to show, here
                        // "RETAILER".
                        startActivity(new Intent(RetailerListActivity.this, GiftCatalogueActivity.class).putExtra("type", "RETAILER"));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                    break;

                    case R.id.action_home: {
                        drawerLayout.closeDrawers();

                    }
                    break;

                    case R.id.action_add_retailer: {
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(RetailerListActivity.this, AddRetailerActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                    break;

                }

                menuItem.setChecked(true);

                return true;
            }
        });


        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle keeps the arrow icon and the filter row in step, the same way the
                // slide listener does.
                if (llFilterOption.getVisibility() == View.VISIBLE) {
                    tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.drawable.ic_arrow_downward_black_24dp), null,
                            null, null);
                    llFilterOption.setVisibility(View.GONE);
                } else {
                    tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.drawable.ic_arrow_upward_black_24dp), null,
                            null, null);
                    llFilterOption.setVisibility(View.VISIBLE);

                    // The state head row is shown only when the filter opens, and only for "RH"
                    // users. When userType is empty, the row keeps whatever visibility it had.
                    if (!TextUtils.isEmpty(userType)) {
                        if (userType.contains("RH")) {
                            llStateHead.setVisibility(View.VISIBLE);
                        } else {
                            llStateHead.setVisibility(View.GONE);

                        }
                    }

                }
            }
        });

        spSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 only clears sortType and sends no request. Every other position sends
                // a filtered request with the current shCode and dealerCode.
                if (i == 1) {
                    sortType = "ALL";
                    getFilterRetailerList();
                } else if (i == 0) {
                    sortType = "";
                } else {
                    // A label that matches no case leaves sortType unchanged, yet a request is
                    // still sent.
                    switch (sortModelList.get(i)) {
                        case "Top 20%":
                            sortType = "TOP20";
                            break;

                        case "Average 60%":
                            sortType = "AVERAGE60";
                            break;

                        case "Bottom 20%":
                            sortType = "BOTTOM20";
                            break;
                    }
                    getFilterRetailerList();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spStateHead.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // Choosing "ALL" requests retailers only once checkValue is set. Choosing a
                // specific state head does not request retailers directly; it reloads the
                // distributor list for that head, and the dealer spinner then drives the next
                // request.
                if (i == 1) {
                    shCode = "ALL";

                    if (checkValue) {
                        getFilterRetailerList();
                    }
                } else if (i == 0) {
                    shCode = "";
                } else {

                    // Position i indexes stateHeadModelList directly because SH_LIST put two
                    // placeholder rows ahead of the server rows.
                    shCode = stateHeadModelList.get(i).getSH_CODE();
                    getDealerList(shCode);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spDealer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first time "ALL" is selected, which happens when DEALER_LIST moves the
                // spinner there automatically, only checkValue is set. Later "ALL" picks and any
                // specific distributor send a filtered request right away.
                if (i == 1) {
                    dealerCode = "ALL";
                    if (checkValue) {
                        getFilterRetailerList();
                    } else {
                        checkValue = true;
                    }
                } else if (i == 0) {
                    dealerCode = "";
                } else {
                    dealerCode = dealerModelList.get(i).getDealerCode();
                    getFilterRetailerList();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The filter row was set to GONE above, so this simulated click opens it and sets the
        // state head row's visibility for the current user type.
        tvFilter.performClick();

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RetailerListActivity.this, SearchActivity.class));


            }
        });


    }

    /**
     * Reads the progress style preference and parses it as an integer. The drawable is then built
     * only from the four colours returned by getProgressDrawableColors.
     */
    private Drawable getProgressDrawable() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String progressBarStyle = prefs.getString(getString(R.string.progressBar_pref_key), getString(R.string.progressBar_pref_defValue));
        int numColors = Integer.parseInt(progressBarStyle);

        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * Each of the four circle colours comes from its own preference key, falling back in turn to
     * the red, blue, yellow and green colour resources.
     */
    private int[] getProgressDrawableColors() {
        int[] colors = new int[4];
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        colors[0] = prefs.getInt(getString(R.string.firstcolor_pref_key), getResources().getColor(R.color.red));
        colors[1] = prefs.getInt(getString(R.string.secondcolor_pref_key), getResources().getColor(R.color.blue));
        colors[2] = prefs.getInt(getString(R.string.thirdcolor_pref_key), getResources().getColor(R.color.yellow));
        colors[3] = prefs.getInt(getString(R.string.fourthcolor_pref_key), getResources().getColor(R.color.green));
        return colors;
    }

    /**
     * An empty code asks for distributors without a state head filter, while a state head code
     * narrows the list. The result arrives as DEALER_LIST. Without a network connection, only a
     * toast is shown.
     */
    public void getDealerList(String code) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.DEALER_LIST, code, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * A snapshot of the three current filter fields is sent. The inline progress bar shown here is
     * hidden again in the FILTER_RETAILER_LIST handler, apiError and error.
     */
    public void getFilterRetailerList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            googleProgress.setVisibility(View.VISIBLE);
            FilterRetailerModel filterRetailerModel = new FilterRetailerModel();
            filterRetailerModel.setDealerCode(dealerCode);
            filterRetailerModel.setShCode(shCode);
            filterRetailerModel.setSortType(sortType);
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.FILTER_RETAILER_LIST, filterRetailerModel, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The update check is skipped only when the stored status equals "Cancel", ignoring case.
        // Any other value triggers an APP_DETAIL request on every resume.
        if (!Prefrences.getInstance().getappUpdateStatus(this).equalsIgnoreCase("Cancel")) {
            getAppDetail();
        }
        // The static flag set by the scanner screen decides whether to ask the server if scan
        // feedback is still owed.
        if (BarCodeScannerActivity.isScanningPerformed) scanningFeedbackstatus();
    }

    /**
     * Requests the RETAILERS list for the given code, behind the same network check and blocking
     * progress dialog as the other loaders.
     */
    public void getRetailerss(String code) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.RETAILERS, code, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * Loads every state head with no parameters. The SH_LIST handler then always goes on to load
     * distributors.
     */
    public void getShList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.SH_LIST, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button opens the drawer from the start edge. Any other item falls
        // through to the default handling.
        if (id == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        switch (type) {

            // Stored user details are cleared before the login screen opens, so the next launch
            // starts logged out.
            case LOGOUT: {
                drawerLayout.closeDrawers();
                Prefrences.getInstance().clearUserDetail(RetailerListActivity.this);
                Intent intent = new Intent(RetailerListActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back
                // cannot return to this screen after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
            break;

            // Two placeholder rows, "Select State Head" and "ALL", go ahead of the server rows. If
            // the response is empty, the previous list and adapter are kept.
            case SH_LIST: {
                List<StateHeadModel> temp = (List<StateHeadModel>) response;

                if (temp.size() > 0) {

                    stateHeadModelList.clear();

                    StateHeadModel stateHeadModel = new StateHeadModel();
                    stateHeadModel.setSH_CODE("Select State Head");
                    stateHeadModel.setSH_Name("");

                    StateHeadModel stateHeadModelAll = new StateHeadModel();
                    stateHeadModelAll.setSH_CODE("ALL");
                    stateHeadModelAll.setSH_Name("");

                    stateHeadModelList.add(stateHeadModel);
                    stateHeadModelList.add(stateHeadModelAll);
                    stateHeadModelList.addAll(temp);
                    setSHAdapter();

                }
                // Runs even when no state heads came back, so an "RH" user still gets an
                // unfiltered distributor list.
                getDealerList("");
            }
            break;

            // Built the same way as the state head list, with "Select Distributor" and "ALL"
            // first. A null or empty response leaves the old list and spinner unchanged.
            case DEALER_LIST: {
                List<DealerModel> temp = (List<DealerModel>) response;

                if (temp != null && temp.size() > 0) {

                    dealerModelList.clear();

                    DealerModel dealerListModel = new DealerModel();
                    dealerListModel.setDealerCode("Select Distributor");
                    dealerListModel.setDealerName("");

                    DealerModel dealerListModelAll = new DealerModel();
                    dealerListModelAll.setDealerCode("ALL");
                    dealerListModelAll.setDealerName("");

                    dealerModelList.add(dealerListModel);
                    dealerModelList.add(dealerListModelAll);
                    dealerModelList.addAll(temp);
                    setDealerAdapter();

                    // On the first load, every spinner whose list has more than one row is moved
                    // to "ALL". The sort spinner's listener then requests retailers with sortType
                    // "ALL", and the dealer spinner's listener sets checkValue. After that,
                    // reloads caused by choosing a state head leave the selections alone.
                    if (!checkValue) {


                        if (stateHeadAdapter != null && stateHeadModelList.size() > 1)
                            spStateHead.setSelection(1);
                        if (dealerListSpinnerAdapter != null && dealerModelList.size() > 1)
                            spDealer.setSelection(1);
                        if (sortListAdapter != null && sortModelList.size() > 1)
                            spSort.setSelection(1);
                    }

                }
            }
            break;

            // Clears the inline progress bar first, so it is hidden whether or not any rows came
            // back. An empty list switches the view to the "no data" text.
            case FILTER_RETAILER_LIST: {
                List<RetailerModel> temp = (List<RetailerModel>) response;

                googleProgress.setVisibility(View.GONE);

                if (temp.size() > 0) {
                    rlHistory.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);

                    // A new adapter and layout manager are created for each response, so the list
                    // always shows exactly the latest filter result.
                    RetailerListAdapter retailerListAdapter = new RetailerListAdapter(this, temp);
                    rlHistory.setLayoutManager(new LinearLayoutManager(this));
                    rlHistory.setAdapter(retailerListAdapter);
                } else {

                    tvNoData.setVisibility(View.VISIBLE);
                    rlHistory.setVisibility(View.GONE);
                }
            }
            break;

            // An update dialog is shown only when IS_UPDATE_REQUIRED equals "YES" (ignoring case)
            // and the server version is a number above the installed versionCode. Any exception,
            // such as a non-numeric version, is caught.
            case APP_DETAIL: {
                AppDetailModel appDetailModel = (AppDetailModel) response;

                if (!TextUtils.isEmpty(appDetailModel.getIS_UPDATE_REQUIRED()) && appDetailModel.getIS_UPDATE_REQUIRED().equalsIgnoreCase("YES")) {
                    try {
                        PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);

                        int version = pInfo.versionCode;

                        if (!TextUtils.isEmpty(appDetailModel.getVERSION())) {
                            // For example, installed version 12 with server version "13" shows the
                            // dialog, while "12" or "11" shows nothing.
                            if (version < Integer.parseInt(appDetailModel.getVERSION())) {
                                UtilityMethods.showDialog(this, appDetailModel);
                            }
                        }

                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            }
            break;

            // Only the exact text "Valid product", ignoring case, counts as success. Any other
            // message opens the error dialog.
            case SCAN_BARCODE:
                RewardScanModel rewardScanModel = (RewardScanModel) response;
                if (rewardScanModel.getSuccess().equalsIgnoreCase("Valid product"))
                    showSuccessDialog("Valid");
                else
                    showErrorDialog("Error");
                break;

            // The feedback prompt opens and the scan flag is cleared only when the server reports
            // that feedback has not been given. Otherwise the flag stays set, and the next
            // onResume asks again.
            case SCANNING_UPDATE: {
                ResponseModel responseModel = (ResponseModel) response;
                if (responseModel.getIsFeedbackGiven().equalsIgnoreCase("false")) {
                    utilityMethods.scanningFeedback(RetailerListActivity.this);
                    BarCodeScannerActivity.isScanningPerformed = false;
                }
            }


        }
    }

    /**
     * Each setter builds a new adapter over the shared list field and attaches it to its spinner.
     * This is how the refilled lists reach the screen.
     */
    public void setSHAdapter() {
        stateHeadAdapter = new StateHeadListSpinnerAdapter(RetailerListActivity.this, stateHeadModelList);
        spStateHead.setAdapter(stateHeadAdapter);
    }

    public void setDealerAdapter() {
        dealerListSpinnerAdapter = new DealerListSpinnerAdapter(RetailerListActivity.this, dealerModelList);
        spDealer.setAdapter(dealerListSpinnerAdapter);
    }

    public void setSortAdpater() {
        sortListAdapter = new SortListAdapter(RetailerListActivity.this, sortModelList);
        spSort.setAdapter(sortListAdapter);
    }

    /**
     * Both dialogs use fixed layouts and can be dismissed by tapping outside or by their close
     * icon.
     */
    public void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_success);
        dialog.show();
        ImageView ivClose = dialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showErrorDialog(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_error);
        dialog.show();
        ImageView ivClose = dialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Hides only the inline progress bar, whatever the request type. No message is shown to the
     * user.
     */
    @Override
    public void apiError(ErrorDto errorDto) {

        googleProgress.setVisibility(View.GONE);

    }

    @Override
    public void error(String error) {

        googleProgress.setVisibility(View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-null result means this activity result belongs to the barcode scanner. If it has
        // no contents, the scan produced no code, so a toast is shown. All other results go to the
        // default handling.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        Log.e("tre", result + "");
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Unable to Scan Barcode", Toast.LENGTH_LONG).show();
            } else {
                identifyProduct(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posts the scanned text to the server. Its verdict comes back as SCAN_BARCODE and picks the
     * success or error dialog.
     */
    public void identifyProduct(String scannedCode) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.SCAN_BARCODE, scannedCode, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * Posts a logout request. Local user data is cleared only after the server answers with
     * success, in the LOGOUT case.
     */
    public void logout() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.LOGOUT, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }


    /**
     * Runs quietly with no progress dialog because it fires on every resume. The APP_DETAIL
     * handler decides whether to show a prompt.
     */
    public void getAppDetail() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.APP_DETAIL, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * Asks whether feedback is owed for the last scan, with no progress dialog. The
     * SCANNING_UPDATE handler acts on the answer.
     */
    public void scanningFeedbackstatus() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.SCANNING_UPDATE, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }
}
