/*
 * Lists search results and recent searches inside SearchActivity. It shares the activity's
 * SearchViewModel and reruns the search for the text already typed when its view is created. A
 * tapped tag is forwarded to the view model's selection event, which the activity observes to
 * finish. Tapping the root area hides the keyboard and goes back.
 */
package com.dravelor.android.search;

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
import com.dravelor.android.databinding.SearchFragBinding;
import com.dravelor.android.util.ActivityUtils;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class SearchFragment extends Fragment implements BaseRecyclerListener<Tag> {
    private SearchFragBinding mBinding;
    private SearchAdapter mAdapter;
    private SearchViewModel mViewModel;

    public SearchFragment() {
        // Required empty constructor
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = SearchFragBinding.inflate(inflater, container, false);
        // Scoping the view model to the activity is what lets the activity and this fragment see
        // the same search text and event.
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), SearchViewModel.class);
        mBinding.setViewModel(mViewModel);

        mBinding.flRoot.setOnClickListener(v -> {
            ActivityUtils.hideKeyboard(getActivity());
            getActivity().onBackPressed();
        });

        // Restores the list for the current text when the view is recreated; null or empty text
        // loads recent searches.
        mViewModel.search(mViewModel.mCurrentSearch.get());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached after onCreateView, once the binding exists.
        setupAdapter();
    }

    private void setupAdapter() {
        mAdapter = new SearchAdapter(getContext());
        mAdapter.setListener(this);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.list.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(View view, Tag item) {
        mViewModel.getOnTagSelectedEvent().setValue(item);
    }
}
