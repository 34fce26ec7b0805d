/*
 * Supplies the four main pages to the pager in a fixed order: swap, explore, notifications,
 * profile. On construction it reuses any fragment the FragmentManager already holds under the tag
 * that FragmentPagerAdapter gives each position, and creates a new one only for positions that are
 * missing. After a recreation, the list therefore points at the instances actually attached.
 */
package com.dravelor.android.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dravelor.android.main.notifications.NotificationsFragment;
import com.dravelor.android.main.profile.UserProfileFragment;
import com.dravelor.android.main.search.ExploreFragment;
import com.dravelor.android.main.swap.SwapFragment;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    public MainAdapter(FragmentManager fm, int viewPagerId) {
        super(fm);

        // The tag "android:switcher:<pagerId>:<position>" matches the name FragmentPagerAdapter
        // assigns, so for pager id 7 and position 0 the lookup is "android:switcher:7:0".
        if (fm.findFragmentByTag("android:switcher:" + viewPagerId + ":0") != null)
            mFragments.add(fm.findFragmentByTag("android:switcher:" + viewPagerId + ":0"));
        else mFragments.add(SwapFragment.newInstance());

        if (fm.findFragmentByTag("android:switcher:" + viewPagerId + ":1") != null)
            mFragments.add(fm.findFragmentByTag("android:switcher:" + viewPagerId + ":1"));
        else mFragments.add(ExploreFragment.newInstance());

        if (fm.findFragmentByTag("android:switcher:" + viewPagerId + ":2") != null)
            mFragments.add(fm.findFragmentByTag("android:switcher:" + viewPagerId + ":2"));
        else mFragments.add(NotificationsFragment.newInstance());

        if (fm.findFragmentByTag("android:switcher:" + viewPagerId + ":3") != null)
            mFragments.add(fm.findFragmentByTag("android:switcher:" + viewPagerId + ":3"));
        else mFragments.add(UserProfileFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0–3 are valid, since the constructor always adds exactly four entries.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
