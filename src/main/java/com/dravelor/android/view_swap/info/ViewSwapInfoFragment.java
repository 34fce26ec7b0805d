/*
 * Shows the details of the item being swapped. It inflates a data-bound layout and gives it the
 * ViewSwapViewModel obtained for the hosting activity, through the same call SwapForDialog makes.
 * Tapping the profile row opens ProfileActivity for the current item's profile.
 */
package com.dravelor.android.view_swap.info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.databinding.ViewSwapInfoFragBinding;
import com.dravelor.android.profile.ProfileActivity;
import com.dravelor.android.view_swap.ViewSwapViewModel;

public class ViewSwapInfoFragment extends Fragment {

    private ViewSwapViewModel mViewModel;
    private ViewSwapInfoFragBinding mBinding;

    public static ViewSwapInfoFragment newInstance() {
        return new ViewSwapInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = ViewSwapInfoFragBinding.inflate(inflater, container, false);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), ViewSwapViewModel.class);
        mBinding.setViewModel(mViewModel);
        // The item is read inside the click handler, so the profile that opens is whatever mItem
        // holds at tap time, not at view creation.
        mBinding.llProfile.setOnClickListener(v -> ProfileActivity.startActivity(getActivity(),
                mViewModel.mItem.get().getProfile()));
        return mBinding.getRoot();
    }
}
