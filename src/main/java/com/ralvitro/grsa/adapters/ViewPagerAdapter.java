package com.ralvitro.grsa.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two history tabs of RetailerDetailActivity: page 0 is the transaction history and page 1 the
 * redemption history, in the order the activity adds the fragments. getCount follows the list, so
 * pages beyond the second have no title.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragmentList;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.fragmentList=fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            return "Transaction History";
        else if (position == 1)
            return "Redemption History";
        return null;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
