/*
 * Feeds a two-tab ViewPager from a caller-supplied fragment list and two tab titles.
 */
package com.ralvitro.grsa.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RedemptionViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragmentList;
    String tab1Title,tab2Title;

    public RedemptionViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, String tab1Title, String tab2Title) {
        super(fragmentManager);
        this.fragmentList=fragmentList;
        this.tab1Title=tab1Title;
        this.tab2Title=tab2Title;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own fragment instance at this position, so fragmentList needs at
        // least two entries to match getCount.
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles map by position: 0 to tab1Title, 1 to tab2Title, and any other position gets
        // null.
        if (position == 0)
            return tab1Title;
        else if (position == 1)
            return tab2Title;
        return null;
    }


    @Override
    public int getCount() {
        // The count is fixed at two whatever the list's size.
        return 2;
    }
}
