/*
 * Shows a filterable list of mechanics and summary point totals, and adapts the screen to the
 * signed-in partner type read from Prefrences. onResume starts the network calls for points, the
 * mechanic list, the notification count, app details and, when needed, scan feedback, and every
 * reply comes back through apiSuccess keyed by ResponseTypes. The MECHANIC_POINTS reply picks the
 * layout for the user type and then loads either the state-head list or the distributor list.
 * Selecting an item in any of the four spinners updates a shared filter field (kyc, sort,
 * stateCode or dealerCode), and getMechanicList rebuilds its request from all of those fields. The
 * drawer, toolbar icons and search labels open other screens, and logout clears the stored user
 * only after the server replies.
 */
package com.ralvitro.grsa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.ralvitro.grsa.adapters.DealerListSpinnerAdapter;
import com.ralvitro.grsa.adapters.MechanicListAdapter;
import com.ralvitro.grsa.adapters.SortListAdapter;
import com.ralvitro.grsa.adapters.StateHeadListSpinnerAdapter;
import com.ralvitro.grsa.common.ExceptionHandler;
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
import com.ralvitro.grsa.serverrequesthandler.models.ProfilePointsModel;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;
import com.ralvitro.grsa.serverrequesthandler.models.StateHeadModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both GetDispatchs and PostDispatchs, so GET and POST requests started here report back
 * to apiSuccess, apiError or error on this activity.
 */
public class MechanicListActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {

    @BindView(R.id.nvView)
    NavigationView nvView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.ivLink)
    ImageView ivLink;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.ivLogout)
    ImageView ivLogout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.tvRetailerName)
    TextView tvRetailerName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvRedeemMechanic)
    TextView tvRedeemMechanic;
    @BindView(R.id.tvPointHistory)
    TextView tvPointHistory;
    @BindView(R.id.tvTotalPoints)
    TextView tvTotalPoints;
    @BindView(R.id.tvNotofication)
    TextView tvNotofication;
    @BindView(R.id.tvTotalDistributor)
    TextView tvTotalDistributor;
    @BindView(R.id.tvTotalMechanic)
    TextView tvTotalMechanic;
    @BindView(R.id.tvTotalPointsUser)
    TextView tvTotalPointsUser;
    @BindView(R.id.tvTotalKyc)
    TextView tvTotalKyc;
    @BindView(R.id.rlFilter)
    RelativeLayout rlFilter;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.pointView)
    View pointView;
    @BindView(R.id.llPoints)
    LinearLayout llPoints;
    @BindView(R.id.tvFilterOption)
    TextView tvFilterOption;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.rlMechanicList)
    RecyclerView rlMechanicList;
    @BindView(R.id.tvSearchMechanic)
    TextView tvSearchMechanic;
    @BindView(R.id.spStateHead)
    Spinner spStateHead;
    @BindView(R.id.llStateHead)
    LinearLayout llStateHead;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.cardDragView)
    CardView cardDragView;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.spKycStatus)
    Spinner spKycStatus;
    @BindView(R.id.spSort)
    Spinner spSort;
    @BindView(R.id.spDealer)
    Spinner spDistributor;
    @BindView(R.id.llDist)
    LinearLayout llDis;
    @BindView(R.id.llDealer)
    LinearLayout llDistributor;
    @BindView(R.id.llTotalDist)
    LinearLayout llTotalDist;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.viewDist)
    View viewDist;
    @BindView(R.id.viewPending)
    View viewPending;
    @BindView(R.id.llMechanic)
    LinearLayout llMechanic;
    @BindView(R.id.llFilterOption)
    LinearLayout llFilterOption;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.google_progress)
    ProgressBar googleProgress;


    /**
     * Spinner adapters are rebuilt each time their backing list is refilled.
     * dealerListSpinnerAdapter is also tested to decide whether the distributor spinner needs
     * clearing.
     */
    DealerListSpinnerAdapter dealerListSpinnerAdapter;
    StateHeadListSpinnerAdapter stateHeadAdapter;
    SortListAdapter sortListAdapter;
    SortListAdapter kycListAdapter;
    /**
     * Spinner rows are in the same order as this list: index 0 is a "Select Distributor"
     * placeholder, index 1 is an "ALL" row, and server dealers start at index 2, so the listener
     * can pass a spinner position straight to get().
     */
    private List<DealerModel> distributorModels = new ArrayList<>();
    /**
     * Uses the same layout as distributorModels: a "Select State Head" placeholder, then "ALL",
     * then the server rows, so positions match the spinner.
     */
    private List<StateHeadModel> stateHeadModelList = new ArrayList<>();
    /**
     * Index 0 of both option lists is the "Select Option" placeholder, and the listeners treat
     * position 0 as "no filter chosen".
     */
    private List<String> kycList = new ArrayList<>();
    private List<String> sortModelList = new ArrayList<>();
    /**
     * Code of the most recently selected state-head row, including the placeholder or "ALL" row.
     * It is passed to getDealerList so the distributor list follows the chosen state head.
     */
    String shCode = "";
    /**
     * kyc, sort and dealerCode start at "ALL". They change only through the spinner listeners and
     * onCreate, and getMechanicList reads them on every call.
     */
    private String sort = "ALL", kyc = "ALL", userType, dealerCode = "ALL";
    /**
     * Third part of the mechanic filter. onCreate sets it to "ALL" or "NO" from the user type, and
     * the state-head spinner may replace it with a real code.
     */
    private String stateCode = "";
    UtilityMethods utilityMethods;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is installed before any view work so that an exception thrown during the
        // rest of setup also reaches ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_mechanic_list);
        ButterKnife.bind(this);
        utilityMethods = new UtilityMethods();

        // Shows the installed versionCode. The lookup is for this app's own package, and if it
        // throws, the trace is printed and tvVersion keeps its layout text.
        try {
            int version = MechanicListActivity.this.getPackageManager().getPackageInfo(MechanicListActivity.this.getPackageName(), 0).versionCode;
            tvVersion.setText(String.valueOf(version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // The order matters: the KYC spinner listener sends the entry at the selected position as
        // the filter value, so positions 1 to 4 map directly to ALL, PENDING, APPROVED and
        // REJECTED.
        kycList.add("Select Option");
        kycList.add("ALL");
        kycList.add("PENDING");
        kycList.add("APPROVED");
        kycList.add("REJECTED");


        // Position 2 is shown as "TOP 20%", but the sort listener sends "TOP20" for it. Position 1
        // is sent unchanged as "ALL".
        sortModelList.add("Select Option");
        sortModelList.add("ALL");
        sortModelList.add("TOP 20%");


        // The bounds of the layout's drawable are saved before the swap and reapplied afterwards,
        // so the replacement circles draw in the same rectangle. The bar stays hidden until
        // something shows it.
        Rect progressBarBounds = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(progressBarBounds);
        googleProgress.setVisibility(View.GONE);


        llFilterOption.setVisibility(View.VISIBLE);
        tvRetailerName.setText(Prefrences.getInstance().getPartnerName(this));

        // The partner type controls both the default filter values here and which layout branch
        // apiSuccess picks for MECHANIC_POINTS.
        userType = Prefrences.getInstance().getPartnerType(this);


        // Only HO_CODE and RH_CODE users start with every state selected. Every other type sends
        // "NO" as the state part of the filter until a state head is picked.
        if (userType.equalsIgnoreCase("HO_CODE") || userType.equalsIgnoreCase("RH_CODE")) {
            stateCode = "ALL";
        } else {
            stateCode = "NO";
        }

        // This is a substring match, so any type containing "DIST" sends "NO" as the dealer code
        // and is not narrowed to a distributor.
        if (userType.contains("DIST")) {
            dealerCode = "NO";
        }

        tvMobile.setText(Prefrences.getInstance().getPartnerMobile(this));

        // The panel height is the display height minus the value
        // RetailerDetailActivity.convertDpToPixel returns for 300. For example, with a 1920-pixel
        // display and a return value of 900, the panel is 1020 pixels tall.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = (int) (size.y - RetailerDetailActivity.convertDpToPixel(300f));
        slidingLayout.setPanelHeight(height);

        // Marks this screen's drawer entry as current. The navigation listener below unchecks it
        // before checking the chosen item.
        nvView.getMenu().findItem(R.id.action_mechanic).setChecked(true);
        TextView nvTextUserName = nvView.getHeaderView(0).findViewById(R.id.tvName);
        // This local tvMobile belongs to the drawer header and hides the bound toolbar field of
        // the same name inside onCreate.
        TextView tvMobile = nvView.getHeaderView(0).findViewById(R.id.tvMobile);

        // The header name and mobile are filled only when the stored values are non-empty, so
        // blank preferences leave the header's layout text in place.
        if (!TextUtils.isEmpty(Prefrences.getInstance().getPartnerName(this))
                && Prefrences.getInstance().getPartnerName(this) != null) {
            nvTextUserName.setText(Prefrences.getInstance().getPartnerName(this));
        }
        if (!TextUtils.isEmpty(Prefrences.getInstance().getPartnerMobile(this))
                && Prefrences.getInstance().getPartnerMobile(this) != null) {
            tvMobile.setText(Prefrences.getInstance().getPartnerMobile(this));
        }


        // ivBack opens the navigation drawer instead of going back.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });


        ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        ivLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MechanicListActivity.this, LinkListActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MechanicListActivity.this, NotificationActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

        });
        // Each drawer entry opens its screen, most with a fade transition. action_logout sends the
        // logout request instead of navigating.
        nvView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // The current-screen entry is unchecked first so that only the tapped item ends up
                // checked.
                if (nvView.getMenu().findItem(R.id.action_mechanic).isChecked()) {
                    nvView.getMenu().findItem(R.id.action_mechanic).setChecked(false);
                }
                switch (menuItem.getItemId()) {
                    case R.id.aboutApp:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, AboutAppActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;

                    case R.id.action_dashboard:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, DashboardActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.action_home:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, RetailerListActivity.class));
                        break;
                    case R.id.action_mechanic:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, MechanicListActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.action_bar_code:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, BarCodeScannerActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.action_gift_catalogue:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, GiftCatalogueActivity.class).putExtra("type", "MECHANIC"));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.action_logout:
                        logout();
                        break;
                    case R.id.redemption:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, ApprovalOptionActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.action_mechanic_gift_option:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, MechanicAppprovalActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.action_add_mechanic:
                        startActivity(new Intent(MechanicListActivity.this, AddMechanicActivityNew.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.changePassword:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MechanicListActivity.this, ChangePasswordActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                }
                // The tapped item is checked even for entries that start another activity.
                // Returning true keeps it shown as selected.
                menuItem.setChecked(true);
                return true;
            }
        });

        // tvSearchMechanic and tvSearch both open MechanicSearchActivity, so filtering on this
        // screen does not affect searching there.
        tvSearchMechanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MechanicListActivity.this, MechanicSearchActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MechanicListActivity.this, MechanicSearchActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });


        // The slide callback logs the alpha and offset. Offsets of 0.9 and above, or 0.1 and
        // below, are the points at which it checks the visibility of the filter options.
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.e("tes", panel.getAlpha() + " " + slideOffset);

                if (slideOffset >= 0.9) {
                    if (llFilterOption.getVisibility() == View.VISIBLE) {

                    }

                } else if (slideOffset <= 0.1) {
                    if (llFilterOption.getVisibility() == View.GONE) {
                    }
                }

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });


        // Position 0 is the placeholder and clears the list. Position 1 selects all distributors.
        // Higher positions use that dealer's code, and a row with an empty code is ignored without
        // reloading.
        spDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: after a reply with three dealers, the spinner has five rows. Choosing
                // position 3 reads distributorModels.get(3), which is the second server dealer,
                // and reloads the list with its code.
                if (i > 0) {
                    if (distributorModels.size() > 0) {
                        DealerModel dealerModel = distributorModels.get(i);
                        if (i == 1) {
                            dealerCode = "ALL";

                            getMechanicList();
                        } else {
                            if (!TextUtils.isEmpty(dealerModel.getDealerCode())) {
                                dealerCode = dealerModel.getDealerCode();
                                getMechanicList();
                            }
                        }
                    }


                } else {
                    // Removing the adapter and showing tvNoData makes choosing the placeholder
                    // behave like an empty result, while dealerCode keeps its previous value.
                    rlMechanicList.setAdapter(null);
                    tvNoData.setVisibility(View.VISIBLE);
                    rlMechanicList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Keeps stateCode and the distributor spinner in step with the chosen state head. Choosing
        // any row other than the placeholder reloads the mechanics and then loads the distributors
        // for that state head.
        spStateHead.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This read happens before the position check, so shCode also takes the
                // placeholder's "Select State Head" code or the "ALL" code. That value is what
                // getDealerList receives.
                shCode = stateHeadModelList.get(i).getSH_CODE();
                if (i > 0) {
                    if (stateHeadModelList.size() > 0) {
                        StateHeadModel stateHeadModel = stateHeadModelList.get(i);
                        // Position 1 is the "ALL" row added in the SH_LIST reply, so it maps to
                        // the "ALL" filter and not to a server code.
                        if (i == 1) {
                            stateCode = "ALL";
                            getMechanicList();
                        } else {
                            if (!TextUtils.isEmpty(stateHeadModel.getSH_CODE())) {
                                stateCode = stateHeadModel.getSH_CODE();
                                getMechanicList();
                            }
                        }
                    }


                    // The distributor spinner is cleared before new dealers are requested, so a
                    // stale distributor cannot be picked while the DEALER_LIST reply is pending.
                    if (dealerListSpinnerAdapter != null) {
                        spDistributor.setAdapter(null);
                    }
                    getDealerList(shCode);
                } else {
                    // The placeholder resets the state filter to "ALL" and clears distributors,
                    // but does not reload the mechanic list.
                    spDistributor.setAdapter(null);
                    stateCode = "ALL";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Position 0 only resets sort to "ALL". Positions 1 and 2 set the value and reload the
        // list.
        spSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position > 0) {
                    sort = sortModelList.get(position);

                    // The display text "TOP 20%" is replaced by "TOP20", the token placed in the
                    // filter string.
                    if (position == 2) {
                        sort = "TOP20";
                    }

                    getMechanicList();
                } else {
                    sort = "ALL";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The chosen entry text is used directly as the filter token. The placeholder only resets
        // kyc to "ALL" and does not reload.
        spKycStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position > 0) {
                    kyc = kycList.get(position);
                    getMechanicList();
                } else {
                    kyc = "ALL";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These adapters are set after the listeners, so the spinners' first selection reaches
        // listeners that already exist.
        setSortAdpater();
        setKycAdpater();

    }

    /**
     * Incoming broadcasts raise the unread badge by one without a server call. This relies on the
     * badge text already being a number, such as a count set by NOTIFICATION_COUNT.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tvNotofication.setVisibility(View.VISIBLE);
            // Example: a badge showing "4" becomes "5" after one broadcast.
            tvNotofication.setText(String.valueOf(Integer.parseInt(tvNotofication.getText().toString()) + 1));
        }
    };

    /**
     * Requests the state-head list. The reply fills stateHeadModelList in the SH_LIST case.
     * Without a network connection, only a toast is shown.
     */
    public void getShList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.SH_LIST, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");

        }
    }

    /**
     * Fetches the mechanic totals. The MECHANIC_POINTS reply also chooses the role-specific layout
     * and starts the state-head or dealer load.
     */
    public void getMechanicPoints() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_POINTS, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");

        }
    }


    /**
     * shCode narrows the dealers to one state head. The role branches in apiSuccess pass an empty
     * string instead. The reply is handled in the DEALER_LIST case.
     */
    public void getDealerList(String shCode) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.DEALER_LIST, shCode, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");

        }
    }

    /**
     * Wraps the current distributorModels list, so the spinner rows keep the placeholder, then
     * "ALL", then dealer order built in apiSuccess.
     */
    public void setDealerAdapter() {
        dealerListSpinnerAdapter = new DealerListSpinnerAdapter(this, distributorModels);
        spDistributor.setAdapter(dealerListSpinnerAdapter);
    }

    /**
     * Setting a new adapter makes the spinner report a selection again, which runs the state-head
     * listener with the current list.
     */
    public void setSHAdapter() {
        stateHeadAdapter = new StateHeadListSpinnerAdapter(MechanicListActivity.this, stateHeadModelList);
        spStateHead.setAdapter(stateHeadAdapter);
    }

    /**
     * Both filter spinners use SortListAdapter over a plain list of strings.
     */
    public void setSortAdpater() {
        sortListAdapter = new SortListAdapter(MechanicListActivity.this, sortModelList);
        spSort.setAdapter(sortListAdapter);
    }

    public void setKycAdpater() {
        kycListAdapter = new SortListAdapter(MechanicListActivity.this, kycList);
        spKycStatus.setAdapter(kycListAdapter);
    }

    /**
     * Nothing is sent if sort or kyc is empty, but the listeners never set them empty. The dealer
     * code goes as a separate argument, and the other three fields are joined with semicolons in
     * kyc, sort, state order.
     */
    public void getMechanicList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(sort) && !TextUtils.isEmpty(kyc)) {

                // Example: kyc "PENDING", sort "TOP20" and stateCode "ALL" give
                // "PENDING;TOP20;ALL".
                String filter = kyc + ";" + sort + ";" + stateCode;

                UtilityMethods.showProgressDialog(this, null, "Please Wait...");
                DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_LIST, dealerCode, filter, this);
            }
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");

        }
    }

    /**
     * This builds the filter from the same fields as getMechanicList. Its reply is handled
     * under HO_MECHANIC_LIST.
     */
    public void getHOMechanicList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(sort) && !TextUtils.isEmpty(kyc)) {
                String filter = kyc + ";" + sort + ";" + stateCode;

                UtilityMethods.showProgressDialog(this, null, "Please Wait...");
                DispatchGetResponse.disptatchRequest(this, ResponseTypes.HO_MECHANIC_LIST, dealerCode, filter, this);
            }
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");

        }
    }

    /**
     * Runs once for each completed request, with object cast to the model type that matches
     * requestId.
     */
    @Override
    public void apiSuccess(Object object, ResponseTypes requestId) {
        switch (requestId) {
            // Fills the three totals, then picks the layout and the follow-up load from userType.
            case MECHANIC_POINTS:
                ProfilePointsModel profilePointsModel = (ProfilePointsModel) object;
                tvTotalKyc.setText(profilePointsModel.getTotalKycPending());
                tvTotalMechanic.setText(profilePointsModel.getTotalMechanic());
                tvTotalPointsUser.setText(profilePointsModel.getTotalPoints());
                // The branches are tested in order, mostly by substring, so a type that would
                // match several takes the first one. For example, a value containing both "PH" and
                // "SH_CODE" is handled as PH.
                if (!TextUtils.isEmpty(userType)) {
                    // State-head users load the state-head list. The add-mechanic drawer entry is
                    // hidden for RH_CODE and HO_CODE.
                    if (userType.contains("RH_CODE")) {
                        llStateHead.setVisibility(View.VISIBLE);
                        nvView.getMenu().findItem(R.id.action_mechanic_gift_option).setVisible(true);
                        nvView.getMenu().findItem(R.id.action_add_mechanic).setVisible(false);
                        // While MechanicListAdapter.isClicked is set, the follow-up list request
                        // is skipped, so the existing spinners are kept.
                        if (!MechanicListAdapter.isClicked) {
                            getShList();
                        }
                    } else if (userType.contains("PH")) {
                        llStateHead.setVisibility(View.VISIBLE);
                        nvView.getMenu().findItem(R.id.action_mechanic_gift_option).setVisible(true);

                        if (!MechanicListAdapter.isClicked) {
                            getShList();

                        }
                    } else if (userType.contains("DIST")) {
                        // Distributor users get a reduced view with no filters, point summary or
                        // state-head and distributor pickers, and no follow-up list request is
                        // made.
                        llStateHead.setVisibility(View.GONE);
                        llDis.setVisibility(View.GONE);
                        llMechanic.setVisibility(View.VISIBLE);
                        rlFilter.setVisibility(View.GONE);
                        pointView.setVisibility(View.GONE);
                        llPoints.setVisibility(View.GONE);
                        nvView.getMenu().findItem(R.id.action_mechanic_gift_option).setVisible(false);

                    } else if (userType.equalsIgnoreCase("MSR_CODE")) {

                        // MSR_CODE users see the distributor total in place of the pending row and
                        // load every dealer, with an empty state-head code.
                        llTotalDist.setVisibility(View.VISIBLE);
                        viewDist.setVisibility(View.VISIBLE);
                        viewPending.setVisibility(View.GONE);
                        llPending.setVisibility(View.GONE);

                        tvTotalDistributor.setText(profilePointsModel.getTotalDistributor());

                        llStateHead.setVisibility(View.GONE);
                        llMechanic.setVisibility(View.VISIBLE);
                        rlFilter.setVisibility(View.GONE);
                        pointView.setVisibility(View.GONE);
                        llPoints.setVisibility(View.GONE);
                        nvView.getMenu().findItem(R.id.action_mechanic_gift_option).setVisible(false);
                        if (!MechanicListAdapter.isClicked) {
                            getDealerList("");
                        }

                    } else if (userType.contains("SH_CODE")) {
                        // SH_CODE users skip the state-head picker and load dealers directly with
                        // an empty code.
                        llStateHead.setVisibility(View.GONE);
                        nvView.getMenu().findItem(R.id.action_mechanic_gift_option).setVisible(true);
                        if (!MechanicListAdapter.isClicked) {
                            getDealerList("");
                        }
                    } else if (userType.contains("HO_CODE")) {
                        llStateHead.setVisibility(View.VISIBLE);
                        nvView.getMenu().findItem(R.id.action_add_mechanic).setVisible(false);
                        if (!MechanicListAdapter.isClicked) {
                            getShList();
                        }
                    } else {
                        // Unmatched types load dealers without checking
                        // MechanicListAdapter.isClicked.
                        llStateHead.setVisibility(View.GONE);
                        nvView.getMenu().findItem(R.id.action_mechanic_gift_option).setVisible(true);
                        getDealerList("");
                    }
                }
                break;

            // A null or empty reply leaves the previous distributor rows and adapter unchanged.
            case DEALER_LIST:
                List<DealerModel> dealerList = (List<DealerModel>) object;

                if (dealerList != null) {
                    if (dealerList.size() > 0) {
                        distributorModels.clear();
                        DealerModel dealerModel = new DealerModel();
                        dealerModel.setDealerCode("Select Distributor");
                        dealerModel.setDealerName("");

                        DealerModel dealerModelAll = new DealerModel();
                        dealerModelAll.setDealerCode("ALL");
                        dealerModelAll.setDealerName("");

                        // The two synthetic rows are added first so spinner positions 0 and 1
                        // match the listener's placeholder and "ALL" cases.
                        distributorModels.add(dealerModel);
                        distributorModels.add(dealerModelAll);
                        for (int i = 0; i < dealerList.size(); i++) {
                            distributorModels.add(dealerList.get(i));
                        }
                        setDealerAdapter();
                    }
                }
                break;

            // A new layout manager and adapter are attached on each reply, replacing the previous
            // list. An empty result shows tvNoData.
            case MECHANIC_LIST:

                List mechanicListModels = (List) object;
                if (mechanicListModels.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rlMechanicList.setVisibility(View.VISIBLE);
                    MechanicListAdapter mechanicListAdapter = new MechanicListAdapter(MechanicListActivity.this, mechanicListModels);
                    rlMechanicList.setLayoutManager(new LinearLayoutManager(MechanicListActivity.this));
                    rlMechanicList.setAdapter(mechanicListAdapter);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rlMechanicList.setVisibility(View.GONE);
                }

                break;

            // Shows HO results the same way as MECHANIC_LIST. Only the request type that produced
            // them differs.
            case HO_MECHANIC_LIST:
                List hoMechanicListModels = (List) object;
                if (hoMechanicListModels.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rlMechanicList.setVisibility(View.VISIBLE);
                    MechanicListAdapter mechanicListAdapter = new MechanicListAdapter(MechanicListActivity.this, hoMechanicListModels);
                    rlMechanicList.setLayoutManager(new LinearLayoutManager(MechanicListActivity.this));
                    rlMechanicList.setAdapter(mechanicListAdapter);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rlMechanicList.setVisibility(View.GONE);
                }

                break;

            // Same layout as the distributor list: placeholder, "ALL", then the server rows. An
            // empty reply keeps the old list.
            case SH_LIST:
                List<StateHeadModel> stateHeadModels = (List<StateHeadModel>) object;
                if (stateHeadModels.size() > 0) {
                    stateHeadModelList.clear();
                    StateHeadModel stateHeadModel = new StateHeadModel();
                    stateHeadModel.setSH_CODE("Select State Head");
                    stateHeadModel.setSH_Name("");
                    StateHeadModel stateHeadModelAll = new StateHeadModel();
                    stateHeadModelAll.setSH_CODE("ALL");
                    stateHeadModelAll.setSH_Name("");
                    stateHeadModelList.add(stateHeadModel);
                    stateHeadModelList.add(stateHeadModelAll);
                    for (int i = 0; i < stateHeadModels.size(); i++) {
                        stateHeadModelList.add(stateHeadModels.get(i));

                    }

                    setSHAdapter();
                }
                break;
            // Local state is cleared only after the server confirms logout.
            case LOGOUT:
                drawerLayout.closeDrawers();
                Prefrences.getInstance().clearUserDetail(MechanicListActivity.this);
                Intent intent = new Intent(MechanicListActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing back stack, so Back from
                // the login screen cannot return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            // A zero count hides the badge. Any positive count replaces the badge text, which the
            // broadcast receiver later increments.
            case NOTIFICATION_COUNT:
                AppDetailModel appDetailModel = (AppDetailModel) object;
                if (appDetailModel.getNOTIFY_UNREAD_COUNT() > 0) {
                    tvNotofication.setVisibility(View.VISIBLE);
                    tvNotofication.setText(String.valueOf(appDetailModel.getNOTIFY_UNREAD_COUNT()));
                } else {
                    tvNotofication.setVisibility(View.GONE);
                }
                break;
            // The update dialog appears only when the server flag is "YES" (any case) and the
            // installed versionCode is lower than the server VERSION.
            case APP_DETAIL:
                AppDetailModel appDetailModel1 = (AppDetailModel) object;
                if (!TextUtils.isEmpty(appDetailModel1.getIS_UPDATE_REQUIRED()) && appDetailModel1.getIS_UPDATE_REQUIRED().equalsIgnoreCase("YES")) {
                    try {
                        PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                        int pVersion = pInfo.versionCode;
                        if (!TextUtils.isEmpty(appDetailModel1.getVERSION())) {
                            int latestVersion = Integer.parseInt(appDetailModel1.getVERSION());
                            // Example: installed 12 and server "14" show the dialog, while server
                            // "12" does not.
                            if (pVersion < latestVersion) {
                                UtilityMethods.showDialog(this, appDetailModel1);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure here, including a VERSION that is not a number, ends this
                        // case without showing the dialog.
                        e.getStackTrace();
                    }
                }
                break;

            // When the server reports that feedback for the last scan is still missing, the
            // feedback prompt opens.
            case SCANNING_UPDATE:
                ResponseModel responseModel = (ResponseModel) object;
                if (responseModel.getIsFeedbackGiven().equalsIgnoreCase("false")) {
                    utilityMethods.scanningFeedback(this);
                    // Clearing the scanner's flag stops onResume from requesting the scan status
                    // again.
                    BarCodeScannerActivity.isScanningPerformed = false;

                }
                break;
        }

    }

    /**
     * Both failure callbacks hide only the progress bar. The spinners and list keep their previous
     * contents.
     */
    @Override
    public void apiError(ErrorDto error) {
        googleProgress.setVisibility(View.GONE);

    }

    @Override
    public void error(String message) {
        googleProgress.setVisibility(View.GONE);

    }


    /**
     * Builds the floating-circles indeterminate drawable with the four colours from
     * getProgressDrawableColors.
     */
    private Drawable getProgressDrawable() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Circle diameter
        int circleDiameter = Integer.parseInt(prefs.getString(getString(R.string.progressBar_pref_key), getString(R.string.progressBar_pref_defValue)));

        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();
    }


    /**
     * Each colour comes from the default SharedPreferences under its key. If a key is not stored,
     * the red, blue, yellow or green colour resource is used.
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


    //Barcode Scan
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // IntentIntegrator.parseActivityResult returns null for results that are not from its scan
        // request, and those results go to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        Log.e("tre", "" + result);
        if (result != null) {
            //if qrcode has nothing in it
            if (result.getContents() == null) {
                Toast.makeText(this, "Unable to Scan Barcode", Toast.LENGTH_LONG).show();
            } else {

                identifyProduct(result.getContents());
            }
        } else {
            // The list is reloaded after any returned activity result, whether or not it came from
            // a scan.
            super.onActivityResult(requestCode, resultCode, data);
        }

        getMechanicList();

    }

    /**
     * Sends the scanned contents in a POST of type SCAN_BARCODE. This activity's apiSuccess has no
     * case for that type.
     */
    public void identifyProduct(String barCode) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.SCAN_BARCODE, barCode, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");

        }
    }

    /**
     * Only sends the request. The LOGOUT case in apiSuccess clears the stored user and moves to
     * the login screen.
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
     * The unread count fetched here sets the badge that the broadcast receiver increments later.
     */
    public void getNotificationCount() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");

            DispatchGetResponse.disptatchRequest(this, ResponseTypes.NOTIFICATION_COUNT, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");

        }
    }

    /**
     * The receiver registered here is unregistered in onPause, so broadcasts update the badge only
     * while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("sales_app_notify");
        registerReceiver(receiver, filter);
        super.onResume();


        // These requests go out on every resume, so returning from another screen refreshes the
        // totals, the list with the current filters and the badge.
        getMechanicPoints();
        getMechanicList();
        getNotificationCount();
        // Scan feedback is checked only after the barcode screen has set its flag. The
        // SCANNING_UPDATE reply may clear the flag again.
        if (BarCodeScannerActivity.isScanningPerformed) scanningFeedbackstatus();

        // App details are requested unless the stored update status is "Cancel", in any case.
        if (!Prefrences.getInstance().getappUpdateStatus(this).equalsIgnoreCase("Cancel")) {

            getAppDetail();

        }
    }

    /**
     * Unregistering here balances the registration in onResume.
     */
    @Override
    protected void onPause() {
        unregisterReceiver(receiver);
        super.onPause();
    }

    /**
     * Unlike the other requests, this one shows no progress dialog before it is sent.
     */
    public void getAppDetail() {
        if (UtilityMethods.isNetworkAvailable(MechanicListActivity.this)) {
            DispatchGetResponse.disptatchRequest(MechanicListActivity.this, ResponseTypes.APP_DETAIL, null, null, this);
        } else {
            UtilityMethods.showToast(MechanicListActivity.this, "No Internet Connection");
        }
    }

    /**
     * Sent without a progress dialog. The reply is handled in the SCANNING_UPDATE case.
     */
    public void scanningFeedbackstatus() {
        if (UtilityMethods.isNetworkAvailable(MechanicListActivity.this)) {
            DispatchGetResponse.disptatchRequest(MechanicListActivity.this, ResponseTypes.SCANNING_UPDATE, null, null, this);
        } else {
            UtilityMethods.showToast(MechanicListActivity.this, "No Internet Connection");
        }
    }

}
