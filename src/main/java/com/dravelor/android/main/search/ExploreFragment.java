/*
 * Hosts the explore screen. It shows the selected search filter tags as chips and, in a child
 * container, either the search suggestions page or the swap results page. The page follows the
 * size of the tag list from ExploreViewModel: zero tags give ExploreSearchFragment and any other
 * count gives ExploreSwapFragment. Tags added through MainViewModel's search-tag event go to
 * ExploreViewModel, and so do tags removed through a chip's close icon. The tag list in
 * ExploreViewModel then drives both the chips and the child page.
 */
package com.dravelor.android.main.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.databinding.MainExploreFragBinding;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.search.SearchActivity;
import com.dravelor.android.util.ActivityUtils;

public class ExploreFragment extends Fragment implements ExploreSwapListener {

    private MainExploreFragBinding mBinding;

    private ExploreViewModel mViewModel;
    private MainViewModel mMainViewModel;

    public ExploreFragment() {
        // Requires empty public constructor
    }

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = MainExploreFragBinding.inflate(inflater, container, false);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), ExploreViewModel.class);
        mMainViewModel = ViewModelFactory.obtainViewModel(getActivity(), MainViewModel.class);
        mBinding.setViewModel(mViewModel);

        // Each new tag list hides the progress bar and may swap the child page. The second
        // observer on the same data, below, updates the chips.
        mViewModel.getSearchTags().observe(getViewLifecycleOwner(), strings -> {
            mBinding.progressBar.setVisibility(View.GONE);
            setFragment(strings.size());
        });

        mViewModel.getShowProgressEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) mBinding.progressBar.setVisibility(View.VISIBLE);
            else mBinding.progressBar.setVisibility(View.GONE);
        });

        mBinding.setListener(this);
        mViewModel.getSearchTags().observe(getViewLifecycleOwner(), mBinding::setSearchTags);

        mBinding.btSearch.setOnClickListener(v ->
                SearchActivity.startActivity(getActivity(), mBinding.ivSearchIcon));

        mMainViewModel.getSearchTagAddedEvent().observe(getViewLifecycleOwner(), s ->
                mViewModel.addSearchFilterTag(s));

        return mBinding.getRoot();
    }

    public void setFragment(int holders) {
        // Replaces the child only when the container is empty or holds the wrong page. For
        // example, going from 2 tags to 3 keeps the current ExploreSwapFragment. Going from 0 tags
        // to 1 swaps ExploreSearchFragment for a new ExploreSwapFragment. Going back to 0 brings
        // in a new ExploreSearchFragment.
        if (getChildFragmentManager().findFragmentById(mBinding.container.getId()) == null ||
                (holders == 0 && !(getChildFragmentManager()
                        .findFragmentById(mBinding.container.getId()) instanceof ExploreSearchFragment))
                || (holders > 0 && !(getChildFragmentManager()
                .findFragmentById(mBinding.container.getId()) instanceof ExploreSwapFragment))) {

            Fragment fragment = holders == 0
                    ? ExploreSearchFragment.newInstance()
                    : ExploreSwapFragment.newInstance();

            ActivityUtils.replaceFragmentInActivity(
                    getChildFragmentManager(), fragment, mBinding.container.getId());
        }
    }

    @Override
    public void onSearchTagRemove(View view, String name) {
        mViewModel.removeSearchFilterTag(name);
    }
}
