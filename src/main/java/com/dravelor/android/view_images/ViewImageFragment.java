package com.dravelor.android.view_images;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.databinding.ViewImageFragBinding;

/**
 * One page of the images viewer. It picks its image by index from the activity's view model.
 */
public class ViewImageFragment extends Fragment {

    private ViewImageFragBinding mBinding;
    private ViewImagesViewModel mViewModel;

    public static ViewImageFragment newInstance(int index) {
        ViewImageFragment fragment = new ViewImageFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = ViewImageFragBinding.inflate(inflater, container, false);
        // Obtained through the activity, so every page shares the one list.
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), ViewImagesViewModel.class);
        mBinding.setImage(mViewModel.getImages().get(getArguments().getInt("index")));
        return mBinding.getRoot();
    }
}
