/*
 * Builds a two-tab screen from three hooks: layout() supplies the content view, tabs() the
 * fragments and loadTab() the reload for a selected tab. onCreate inflates the layout, binds the
 * annotated views and shows the app's version code. It then fills fragmentList from tabs() and
 * hands that list to the pager adapter with fixed titles. The page listener calls loadTab with the
 * selected index. loadTab casts fragmentList entries by position, so the order returned by tabs()
 * must match the cases in loadTab.
 */
package com.ralvitro.grsa;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvitro.grsa.adapters.RedemptionViewPagerAdapter;
import com.ralvitro.grsa.fragments.ApprovalStatusFramgent;
import com.ralvitro.grsa.fragments.PendingStatusFramgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Redemption approvals, with pending and other-status tabs (PendingStatusFramgent,
 * ApprovalStatusFramgent). The fields are assigned by ApprovalOptionActivity_ViewBinding.
 * MechanicAppprovalActivity is the same screen with its own layout and tabs.
 */
public class ApprovalOptionActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Filled once in onCreate; its indexes 0 and 1 are the same positions the pager reports to
     * loadTab.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass layout returned here must contain every id bound above, or the bind that
        // follows fails.
        setContentView(layout());
        // Must follow setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);

        try {
            // Flag 0 asks for no extra package data; only the version code is read.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // valueOf is needed because setText(int) would treat the number as a string resource
            // id.
            tvVersion.setText(String.valueOf(pInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The pending tab loads itself; the other tab loads when it is selected.
        fragmentList.addAll(tabs());
        // The two titles are fixed here, so the two fragments from tabs() must come in the
        // pending-then-other order.
        viewPager.setAdapter(new RedemptionViewPagerAdapter(getSupportFragmentManager(), fragmentList, "Pending", "Other"));
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Fires only when the page changes, so the page shown at start does not come
                // through here.
                loadTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    int layout() {
        return R.layout.activity_approval_option;
    }

    /** The pending tab, then the other-status tab. */
    List<Fragment> tabs() {
        return Arrays.<Fragment>asList(new PendingStatusFramgent(), new ApprovalStatusFramgent());
    }

    /** Reloads tab i once it is selected. */
    void loadTab(int i) {
        // Each case casts to the type that tabs() put at that index and passes an empty string
        // with this activity; any other index does nothing.
        switch (i) {
            case 0:
                ((PendingStatusFramgent) fragmentList.get(i)).getPendingList("", this);
                break;
            case 1:
                ((ApprovalStatusFramgent) fragmentList.get(i)).getOtherList("", this);
                break;
        }
    }
}
