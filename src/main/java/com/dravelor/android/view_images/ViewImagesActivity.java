package com.dravelor.android.view_images;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Image;
import com.dravelor.android.databinding.ViewImagesActBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a swap's images, one ViewImageFragment per image.
 */
public class ViewImagesActivity extends AppCompatActivity {

    private ViewImagesActBinding mBinding;
    private ViewImagesViewModel mViewModel;

    public static void startActivity(Activity activity, List<Image> images) {
        Intent intent = new Intent(activity, ViewImagesActivity.class);
        intent.putParcelableArrayListExtra("images", new ArrayList<>(images));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.view_images_act);

        mViewModel = ViewModelFactory.obtainViewModel(this, ViewImagesViewModel.class);
        mViewModel.start(getIntent().<Image>getParcelableArrayListExtra("images"));

        mBinding.pager.setAdapter(new ImagesAdapter(getSupportFragmentManager(), mViewModel.getImages().size()));
        mBinding.pager.setCurrentItem(mViewModel.getPosition(), false);
        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewModel.setPosition(position);
            }
        });
    }

    private static class ImagesAdapter extends FragmentStatePagerAdapter {

        private final int mCount;

        ImagesAdapter(FragmentManager fm, int count) {
            super(fm);
            mCount = count;
        }

        @Override
        public Fragment getItem(int position) {
            return ViewImageFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return mCount;
        }
    }
}
