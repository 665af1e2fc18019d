/*
 * Sets up a two-tab pager with a MIS fragment and a user fragment, titled from string resources.
 * The user fragment is kept in a final local so the page listener can reach it. Each selection of
 * page 1 calls getAllUserUnderLoggedIn(), while page 0 triggers nothing. The back button finishes
 * the activity directly.
 */
package com.ralvitro.grsa;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvitro.grsa.adapters.RedemptionViewPagerAdapter;
import com.ralvitro.grsa.fragments.MISDetailsFragment;
import com.ralvitro.grsa.fragments.UserDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard, started from MechanicListActivity's menu: the MIS details of the signed-in user and
 * the details of a user searched, as two tabs. The user types are asked for each time the user
 * tab is opened.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ImageButton ivBack = findViewById(R.id.ivBack);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);

        // Kept as a local because the listener below needs this exact instance, the one the pager
        // shows at position 1.
        final UserDetailsFragment userDetailsFragment = new UserDetailsFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MISDetailsFragment());
        fragments.add(userDetailsFragment);
        viewPager.setAdapter(new RedemptionViewPagerAdapter(getSupportFragmentManager(), fragments,
                getString(R.string.mis_details), getString(R.string.user_details)));
        tabLayout.setupWithViewPager(viewPager);
        // SimpleOnPageChangeListener lets only onPageSelected be overridden; it fires on a change
        // of page, not for the page shown at start.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 1 follows the order the fragments were added; swapping that order would
                // load the wrong tab.
                if (position == 1) {
                    userDetailsFragment.getAllUserUnderLoggedIn();
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
