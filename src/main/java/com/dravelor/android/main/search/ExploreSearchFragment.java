/*
 * Shows suggested tags in a horizontal list and last searched tags in a vertical list, with
 * ExploreViewModel obtained through the host activity. The view model is bound and asked for
 * suggestions when the view is created, while the two adapters are attached later, in
 * onActivityCreated. A click on a row in either list adds that tag's name as a search filter tag.
 */
package com.dravelor.android.main.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.MainExploreSearchFragBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class ExploreSearchFragment extends Fragment implements BaseRecyclerListener<Tag> {

    private MainExploreSearchFragBinding mBinding;

    private ExploreViewModel mViewModel;
    private ExploreSearchSuggestedAdapter mSuggestedAdapter;
    private ExploreSearchLastAdapter mSearchLastAdapter;

    public ExploreSearchFragment() {
        // Requires empty public constructor
    }

    public static ExploreSearchFragment newInstance() {
        return new ExploreSearchFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = MainExploreSearchFragBinding.inflate(inflater, container, false);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), ExploreViewModel.class);

        mBinding.setViewModel(mViewModel);
        mViewModel.getSuggested();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mBinding and its lists exist by the time the adapters are
        // attached.
        setupAdapter();
    }

    private void setupAdapter() {
        mSuggestedAdapter = new ExploreSearchSuggestedAdapter(getContext());
        // The listener must be set before setAdapter, because each view holder takes the listener
        // when it is created.
        mSuggestedAdapter.setListener(this);
        mBinding.listSuggested.setAdapter(mSuggestedAdapter);
        mBinding.listSuggested.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mSearchLastAdapter = new ExploreSearchLastAdapter(getContext());
        mSearchLastAdapter.setListener(this);
        mBinding.listLastSearched.setAdapter(mSearchLastAdapter);
        mBinding.listLastSearched.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onItemClick(View view, Tag tag) {
        // Both adapters report here, so suggested rows and last searched rows add filter tags the
        // same way.
        mViewModel.addSearchFilterTag(tag.getName());
    }
}
