package com.ralvitro.grsa;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

/**
 * Mechanic redemption approvals, with pending and other-status tabs
 * (MechanicPendingStatusFramgent, MechanicApprovalStatusFramgent). The fields are assigned by
 * MechanicAppprovalActivity_ViewBinding.
 */
public class MechanicAppprovalActivity extends AppCompatActivity {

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

    // Filled by the screen's own issue.
}
