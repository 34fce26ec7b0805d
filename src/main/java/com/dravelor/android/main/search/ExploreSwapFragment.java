/*
 * Shows the swap items that match the current search tags in a two-column staggered grid, and lets
 * the user open or like them. Items and network state come from ExploreViewModel. The network
 * state chooses between the progress bar, the list and one of two empty layouts, and it is also
 * passed on to the adapter. A like is toggled on the item at once and sent to ExploreViewModel,
 * and a like error event flips the matching item back. Liking needs a logged-in user; otherwise an
 * AuthDialog is shown first.
 */
package com.dravelor.android.main.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.MainExploreSwapFragBinding;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.main.swap.SwapAdapter;
import com.dravelor.android.main.swap.SwapLikeRefresh;
import com.dravelor.android.main.swap.SwapRecyclerListener;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.view_swap.ViewSwapActivity;

public class ExploreSwapFragment extends Fragment implements SwapRecyclerListener {

    private MainExploreSwapFragBinding mBinding;

    private ExploreViewModel mViewModel;
    private MainViewModel mMainViewModel;

    private SwapAdapter mAdapter;

    public ExploreSwapFragment() {
        // Requires empty public constructor
    }

    public static ExploreSwapFragment newInstance() {
        return new ExploreSwapFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = MainExploreSwapFragBinding.inflate(inflater, container, false);
        // Created before the observers below, so item lists and network states always have an
        // adapter to go to.
        mAdapter = new SwapAdapter(getContext());
        mMainViewModel = ViewModelFactory.obtainViewModel(getActivity(), MainViewModel.class);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), ExploreViewModel.class);

        mViewModel.getItems().observe(getViewLifecycleOwner(), items -> mAdapter.submitList(items));

        // Network state 1 shows the progress bar; 2, 4 and 5 end loading, 5 being a network failure
        mViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
            if (networkState == NetworkState.INIT_LOADING) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (networkState == NetworkState.LOADING) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (networkState == NetworkState.LOADED
                    || networkState == NetworkState.ERROR
                    || networkState == NetworkState.ERROR_NETWORK) {

                // The empty layout appears only when the adapter has no rows. A network failure
                // with no rows shows the network layout, and any other finished state with no rows
                // shows the no-results layout. Once rows exist, the empty layout is hidden.
                if (mAdapter.getItemCount() == 0) {
                    if (networkState == NetworkState.ERROR_NETWORK) {
                        setupNetworkEmpty();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        setupNoResultsEmpty();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.empty.llEmpty.setVisibility(View.GONE);
                }

                mBinding.progressBar.setVisibility(View.GONE);
            }

            // Every state reaches the adapter, including a state that matched none of the branches
            // above.
            mAdapter.setNetworkStatus(networkState);
        });

        mViewModel.getLikeErrorEvent().observe(getViewLifecycleOwner(), item -> {
            // Searches by id and stops at the first match. If the item is no longer in the current
            // list, nothing changes.
            for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                if (mAdapter.getCurrentList().get(i).getId() == item.getId()) {
                    // Inverting the flag undoes the toggle made in onLikeClick, and
                    // notifyItemChanged redraws only that row.
                    mAdapter.getCurrentList().get(i).setIsLiked(!mAdapter.getCurrentList().get(i).isLiked());
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });

        mMainViewModel.getLikeRefreshSearch().observe(getViewLifecycleOwner(),
                refresh -> mAdapter.updateLikes(refresh, mBinding == null ? null : mBinding.list));

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mAdapter and the list view both exist before the listener is
        // set and the adapter is attached.
        setupAdapter();
    }

    private void setupAdapter() {
        mBinding.list.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Set before setAdapter, so the swap holders created for the grid see this fragment as
        // their listener.
        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setNestedScrollingEnabled(true);
    }

    @Override
    public void onLikeClick(View view, Item item) {
        // Toggles the flag before sending, so likeSwap receives the new state and the icon shows
        // it. The profile like refresh makes UserProfileFragment reload its liked list.
        Runnable runnable = () -> {
            item.setIsLiked(!item.isLiked());
            mViewModel.likeSwap(item);
            BindingUtil.setLike((ImageView) view, item.isLiked());
            mMainViewModel.getLikeRefreshProfile().call();
        };

        // A logged-out user does not like the item right away. The same runnable is handed to the
        // dialog's setOnCompleted, together with onSuccessAnonymous.
        if (mMainViewModel.mIsLoggedIn.get()) {
            runnable.run();
        } else {
            AuthDialog authDialog = AuthDialog.newInstance();
            authDialog.setOnCompleted(
                    () -> mMainViewModel.onSuccessAnonymous(), runnable);
            authDialog.show(getFragmentManager(), "logIn");
        }
    }


    @Override
    public void onItemClick(View view, Item item) {
        ViewSwapActivity.startActivity(getActivity(), item);
    }

    /**
     * Switches the empty layout to the network failure image and text, and shows its button.
     */
    private void setupNetworkEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_network);
        mBinding.empty.tvEmpty.setText("Whoops! No Internet");
        mBinding.empty.tvEmptyDes.setText("Check your Network connection.");
        mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
        mBinding.empty.btEmpty.setOnClickListener(view -> {
        });
    }

    private void setupNoResultsEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_search);
        mBinding.empty.tvEmpty.setText("Oh gosh.. Nothing found");
        mBinding.empty.tvEmptyDes.setText("Try with different keywords or check later.");
        // Hides the button that an earlier network failure state may have made visible, since both
        // layouts share the same views.
        mBinding.empty.btEmpty.setVisibility(View.GONE);
    }
}
