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
import com.ralvitro.grsa.fragments.MechanicApprovalStatusFramgent;
import com.ralvitro.grsa.fragments.MechanicPendingStatusFramgent;

import java.util.ArrayList;
import java.util.List;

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

    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mechanic_approval);
        ButterKnife.bind(this);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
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
        fragmentList.add(new MechanicPendingStatusFramgent());
        fragmentList.add(new MechanicApprovalStatusFramgent());
        viewPager.setAdapter(new RedemptionViewPagerAdapter(getSupportFragmentManager(), fragmentList, "Pending", "Other"));
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        ((MechanicPendingStatusFramgent) fragmentList.get(i)).getPendingList("", MechanicAppprovalActivity.this);
                        break;
                    case 1:
                        ((MechanicApprovalStatusFramgent) fragmentList.get(i)).getOtherList("", MechanicAppprovalActivity.this);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
