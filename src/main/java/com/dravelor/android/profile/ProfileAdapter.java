/*
 * Supplies the profile pager with tab titles and fragments from one list, which stays empty until
 * setTabs fills it. setTabs builds swap, swapped and reviews tabs, plus a liked tab when asked.
 * For each pager position it reuses any fragment the FragmentManager already holds, so a recreated
 * activity does not get duplicate fragments. getItem, getCount and getPageTitle all read that same
 * list by position.
 */
package com.dravelor.android.profile;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dravelor.android.R;
import com.dravelor.android.data.Profile;
import com.dravelor.android.profile.liked.ProfileLikedFragment;
import com.dravelor.android.profile.reviews.ProfileReviewsFragment;
import com.dravelor.android.profile.swap.ProfileSwapFragment;
import com.dravelor.android.profile.swapped.ProfileSwappedFragment;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends FragmentPagerAdapter {
    private final List<TabObject> mTabObjects = new ArrayList<>();
    /**
     * Id taken from the profile at construction; the swap, swapped and liked tabs are created from
     * it, while the reviews tab gets the whole profile.
     */
    private final String mProfileId;
    private final FragmentManager mFragmentManager;
    private Profile profile;


    public ProfileAdapter(FragmentManager fm, Profile profile) {
        super(fm);

        this.mFragmentManager = fm;
        mProfileId = profile.getId();
        this.profile = profile;
    }

    @Override
    public Fragment getItem(int position) {
        // Only reached for positions below getCount, which is zero before setTabs.
        return mTabObjects.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mTabObjects.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabObjects.get(position).getTitle();
    }

    public void setTabs(Context context, boolean showSavedTab, int viewPagerId) {
        // Runs only while the list is empty, so later binding calls change nothing, even with a
        // different showSavedTab.
        if (mTabObjects.size() == 0) {
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives the
            // fragments it adds. After recreation the restored fragment is found here and reused
            // instead of a second one being built.
            if (mFragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":0") != null)
                mTabObjects.add(new TabObject(context.getString(R.string.swap), mFragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":0")));
            else
                mTabObjects.add(new TabObject(context.getString(R.string.swap), ProfileSwapFragment.newInstance(mProfileId)));
            if (mFragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":1") != null)
                mTabObjects.add(new TabObject(context.getString(R.string.swapped), mFragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":1")));
            else
                mTabObjects.add(new TabObject(context.getString(R.string.swapped), ProfileSwappedFragment.newInstance(mProfileId)));
            if (mFragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":2") != null)
                mTabObjects.add(new TabObject(context.getString(R.string.reviews), mFragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":2")));
            else
                mTabObjects.add(new TabObject(context.getString(R.string.reviews), ProfileReviewsFragment.newInstance(profile)));
            if (showSavedTab) {
                if (mFragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":3") != null)
                    mTabObjects.add(new TabObject(context.getString(R.string.liked), mFragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":3")));
                else
                    mTabObjects.add(new TabObject(context.getString(R.string.liked), ProfileLikedFragment.newInstance(mProfileId)));
            }
            // Tells the pager the count went from zero to three or four tabs.
            notifyDataSetChanged();
        }
    }

    /**
     * Pairs a tab's title with its fragment.
     */
    public class TabObject {
        private final String mTitle;
        private final Fragment mFragment;

        public TabObject(String title, Fragment fragment) {
            mTitle = title;
            mFragment = fragment;
        }

        public String getTitle() {
            return mTitle;
        }

        public Fragment getFragment() {
            return mFragment;
        }
    }

}
