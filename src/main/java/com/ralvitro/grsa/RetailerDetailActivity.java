/*
 * Screen for one retailer, identified by the `partnerCode` intent extra. It loads the retailer's
 * totals and contact text into a sliding panel and hosts two history tabs. `onCreate` starts a
 * RETAILER_HISTORY request, and its success fills the profile views and asks the fragment on the
 * current tab to load its own history. Changing tabs asks the newly selected fragment to load its
 * history. A barcode scan result arriving in `onActivityResult` starts a SCAN_BARCODE post, whose
 * reply opens a success or error dialog. All replies come back through the
 * `GetDispatchs`/`PostDispatchs` callbacks `apiSuccess`, `apiError` and `error`.
 */
package com.ralvitro.grsa;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvitro.grsa.adapters.RetailerHistoryAdapter;
import com.ralvitro.grsa.adapters.ViewPagerAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.fragments.RedemptionHistoryFramgent;
import com.ralvitro.grsa.fragments.TranscationHistoryFramgent;
import com.ralvitro.grsa.serverrequesthandler.BaseRedemptionModel;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.ProfileModel;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerHistoryModel;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerModel;
import com.ralvitro.grsa.serverrequesthandler.models.RewardScanModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both dispatch callback interfaces, so the GET history request and the POST barcode
 * request both report back to the same `apiSuccess`/`apiError`/`error` methods.
 */
public class RetailerDetailActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {

    /**
     * Screen size in pixels, filled once in `onCreate`; its height drives the sliding panel
     * height.
     */
    Point size;
    int[] mobileWindowLocation;
    /**
     * Position 0 must be `TranscationHistoryFramgent` and position 1 `RedemptionHistoryFramgent`.
     * `onPageSelected` and `apiSuccess` cast by index, so reordering this list breaks those casts.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays null until `onCreate` creates it, and `apiSuccess` only refreshes a tab when it is
     * set.
     */
    ViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.cardDragView)
    CardView cardDragView;
    @BindView(R.id.tvDateTitle)
    TextView tvDateTitle;
    @BindView(R.id.tvPointHistory)
    TextView tvPointHistory;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvPointtitle)
    TextView tvPointtitle;
    @BindView(R.id.tvQtyTitle)
    TextView tvQtyTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvRetailerName)
    TextView tvRetailerName;
    @BindView(R.id.tvTotalRedeem)
    TextView tvTotalRedeem;
    @BindView(R.id.tvTotalSale)
    TextView tvTotalSale;
    @BindView(R.id.tvTotalSalePts)
    TextView tvTotalSalePts;

    private List<RetailerModel> retailerModelList=new ArrayList<>();
    /**
     * Replaced in `onCreate` by the intent extra, which is null when the extra is absent. The same
     * value is later passed to both fragments.
     */
    String partnerCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before `ButterKnife.bind`, because binding looks up every
        // `@BindView` id in the content just set.
        setContentView(R.layout.activity_home_try2);
        ButterKnife.bind(this);

        // The inline bar starts hidden and is shown only while `getRetailerHistory` waits for a
        // reply.
        progressBar.setVisibility(View.GONE);

        try {
            // Shows the integer `versionCode` of the installed package. If the package lookup
            // throws, the stack trace is printed and the version text keeps its layout default.
            int version = getPackageManager().getPackageInfo(getPackageName(),0).versionCode;

            tvVersion.setText(String.valueOf(version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Get Screen Height and Width

        Display display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        int width = size.x;

        mobileWindowLocation = new int[2];

        tvMobile.getLocationInWindow(mobileWindowLocation);
        // Makes the panel the screen height minus 210 dp. For example, with a 1920 px screen at
        // 480 dpi, 210 dp is 630 px, so the panel is 1290 px tall.
        int panelHeight = (int)(size.y - convertDpToPixel(210.0f));
        // With overlay on, the panel slides over the main content instead of shrinking it.
        slidingLayout.setOverlayed(true);

        int[] location = new int[2];
        tvMobile.getLocationOnScreen(location);
        slidingLayout.setPanelHeight(panelHeight);

        partnerCode=getIntent().getStringExtra("partnerCode");

        // The history request is skipped for both a null and an empty code, so the screen then
        // shows only layout defaults until some other load happens.
        if(!TextUtils.isEmpty(partnerCode))
            getRetailerHistory(partnerCode);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Added in the order the index-based casts expect (see `fragmentList`).
        fragmentList.add(new TranscationHistoryFramgent());
        fragmentList.add(new RedemptionHistoryFramgent());

        viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),
                fragmentList);

        viewPager.setAdapter(viewPagerAdapter);
        // The tab titles and the number of tabs come from the adapter, so the two tabs follow
        // `fragmentList`.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each selection asks the chosen fragment to load its history for the current
                // `partnerCode`, passing this activity. Indices other than 0 and 1 do nothing.
                switch (i)
                {
                    case 0:

                        ((TranscationHistoryFramgent)fragmentList.get(i)).getInvoiceHistory(partnerCode,RetailerDetailActivity.this);
                        break;
                    case 1:
                        ((RedemptionHistoryFramgent)fragmentList.get(i)).getRedmptionHistory(partnerCode,RetailerDetailActivity.this);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The card moves up by 100 px over 700 ms, ending offset by its height as measured at this
        // point. `setFillAfter(true)` keeps it at the end position after the animation stops.
        TranslateAnimation slide = new TranslateAnimation(0, 0, cardDragView.getHeight() + 100, cardDragView.getHeight());
        slide.setDuration(700);
        slide.setFillAfter(true);
        cardDragView.startAnimation(slide);
    }

    /**
     * Converts with the system display density rather than the activity's resources, rounding to a
     * whole pixel. For example, 210 dp at 320 dpi gives 210 × 2 = 420.
     */
    public static float convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.round(dp * (metrics.densityDpi / 160f));
    }

    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry left, the activity finishes instead of popping to an
        // empty stack; every other count uses the default back behaviour.
        if(getSupportFragmentManager().getBackStackEntryCount()==1)
        {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uses the fragment's class name as the back-stack name. If an entry with that name exists, it
     * pops down to that entry and keeps it (flag 0). Otherwise it commits a transaction that only
     * records a back-stack entry with that name and an open transition; the transaction adds or
     * replaces no fragment itself.
     */
    public void backStack(Fragment fragment)
    {
        String fragmentName=fragment.getClass().getName();
        boolean isPopUp=getSupportFragmentManager().popBackStackImmediate(fragmentName,0);
        if(!isPopUp) {
            FragmentTransaction fragmentTransaction= getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(fragmentName);
            fragmentTransaction.commit();
        }
    }

    public void inflateFragment(Fragment fragment)
    {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests RETAILERS with no partner code, and only after a connectivity check. Without a
     * network it only shows a toast and starts no request.
     */
    public void getRetailerss()
    {
        if(UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this,null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this,ResponseTypes.RETAILERS,null,null,this);
        }
        else {
            UtilityMethods.showToast(this,"No Internet Connection");
        }
    }

    /**
     * Handles replies by type. RETAILER_HISTORY fills the profile panel, and SCAN_BARCODE picks a
     * result dialog; other types fall through with no effect.
     */
    @Override
    public void apiSuccess(Object data, ResponseTypes responseType) {
        switch (responseType)
        {
            case RETAILER_HISTORY:
            {
                progressBar.setVisibility(View.GONE);
                BaseRedemptionModel baseRedemptionModel= (BaseRedemptionModel) data;
                baseRedemptionModel.getRedemption();

                // Refreshes only the tab currently shown, so the other tab loads when the user
                // selects it through `onPageSelected`.
                int currentItem=viewPager.getCurrentItem();
                if(viewPagerAdapter!=null)
                {
                    switch (currentItem)
                    {
                        case 0:
                            ((TranscationHistoryFramgent)fragmentList.get(0)).getInvoiceHistory(partnerCode,RetailerDetailActivity.this);
                            break;
                        case 1:
                            ((RedemptionHistoryFramgent)fragmentList.get(1)).getRedmptionHistory(partnerCode,RetailerDetailActivity.this);
                            break;
                    }
                }

                // Only the first profile entry is used, and an empty list leaves the profile views
                // unchanged.
                if(baseRedemptionModel.getProfile().size()>0)
                {
                    List<ProfileModel> profileModelList=baseRedemptionModel.getProfile();
                    tvTotalRedeem.setText(profileModelList.get(0).getTotalRedemption());
                    tvTotalSale.setText(profileModelList.get(0).getTotalSale());
                    tvTotalSalePts.setText(profileModelList.get(0).getTotalPoints());
                    // A non-empty outlet name is shown as `name,mobile` with no space, for example
                    // "Shop,9000". Otherwise the owner name is shown as "Owner, 9000" with a
                    // space.
                    if(!TextUtils.isEmpty(profileModelList.get(0).getOutletName())) {
                        tvRetailerName.setText(profileModelList.get(0).getOutletName()+"," + profileModelList.get(0).getMobileNo());
                    } else {
                        tvRetailerName.setText(profileModelList.get(0).getOwnerName() +", "+ profileModelList.get(0).getMobileNo());
                    }
                    // Despite its id, `tvMobile` shows the address, because the mobile number is
                    // already joined into the name line.
                    tvMobile.setText(profileModelList.get(0).getAddress());
                }

                // Closes the progress dialog opened by getRetailerHistory; the dispatcher closes it
                // on every reply too.
                UtilityMethods.dismissProgressDialog();
                break;
            }

            case SCAN_BARCODE:
            {
                RewardScanModel rewardScanModel= (RewardScanModel) data;
                // The comparison ignores case, so "VALID PRODUCT" also counts as valid. Any other
                // text opens the error dialog.
                if(rewardScanModel.getSuccess().equalsIgnoreCase("Valid product"))
                    showSuccessDialog("Valid");
                else
                    showErrorDialog("Error");
                break;
            }

        }

    }

    /**
     * Passes only the message on, so API errors and other errors share the same bar-hiding and
     * toast handling.
     */
    @Override
    public void apiError(ErrorDto errorDto) {
        error(errorDto.getMessage());
    }

    @Override
    public void error(String msg) {

        progressBar.setVisibility(View.GONE);
        UtilityMethods.showToast(this, msg);
    }

    /**
     * Starts the history request only when a network is available; without one it shows a toast
     * and sends nothing.
     */
    public void getRetailerHistory(String partnerCode) {

        if(UtilityMethods.isNetworkAvailable(this)) {

            // Shows both the inline bar and the progress dialog. Any reply closes the dialog; a
            // RETAILER_HISTORY success hides the bar, and so do the error callbacks, which also
            // show the message.
            progressBar.setVisibility(View.VISIBLE);
            UtilityMethods.showProgressDialog(this,null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this,ResponseTypes.RETAILER_HISTORY,partnerCode,null,this);
        }
        else {
            UtilityMethods.showToast(this,"No Internet Connection");
        }
    }

    /**
     * Each call creates a new adapter and a new `LinearLayoutManager`, replacing whatever list the
     * `RecyclerView` showed before.
     */
    public void setRetailerHistoryAdapter(List<RetailerHistoryModel> historyModels)
    {

        RetailerHistoryAdapter retailerHistoryAdapter=new RetailerHistoryAdapter(this,historyModels);
        rlHistory.setLayoutManager(new LinearLayoutManager(this));
        rlHistory.setAdapter(retailerHistoryAdapter);
    }

    /**
     * `parseActivityResult` returns null for results that do not belong to the scanner, and those
     * are passed to `super`. A scanner result with null contents means no barcode was read; any
     * other content is sent for product identification.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        Log.e("tre",scanResult+"");
        if(scanResult!=null)
        {
            if(scanResult.getContents()==null)
            {
                Toast.makeText(this,"Unable to Scan Barcode",Toast.LENGTH_LONG).show();
            } else {
                identifyProduct(scanResult.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The window feature must be requested before `setContentView`, as Android requires. The
     * dialog fills the width and wraps its height, and the back key can cancel it.
     */
    public void showErrorDialog(String msg)
    {
        Dialog dialog=new Dialog(this);
        WindowManager.LayoutParams layoutParams=dialog.getWindow().getAttributes();
        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(layoutParams.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_error);
        dialog.show();
        // `ivClose` is looked up after `show`, from the dialog's own `custom_error` content, and
        // it dismisses only this dialog.
        ImageView ivClose=dialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }


    /**
     * Builds the dialog the same way as `showErrorDialog`, but inflates `custom_success`.
     */
    public void showSuccessDialog(String msg)
    {
        Dialog dialog=new Dialog(this);
        WindowManager.LayoutParams layoutParams=dialog.getWindow().getAttributes();
        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(layoutParams.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_success);
        dialog.show();
        ImageView ivClose=dialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the scanned text as a SCAN_BARCODE request. The reply reaches the SCAN_BARCODE case of
     * `apiSuccess`, or reaches `apiError` on failure.
     */
    public void identifyProduct(String barcode)
    {
        if(UtilityMethods.isNetworkAvailable(this)) {

            UtilityMethods.showProgressDialog(this,null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this,ResponseTypes.SCAN_BARCODE,barcode,null,this);
        }
        else {
            UtilityMethods.showToast(this,"No Internet Connection");
        }
    }
}
