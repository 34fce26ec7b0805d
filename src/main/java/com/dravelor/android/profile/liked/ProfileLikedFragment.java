/*
 * Shows a profile's liked swaps in a two-column staggered grid, using the paged list and network
 * state from ProfileLikedViewModel. The network state controls the progress bar and the empty
 * view. A refresh can come from a swipe, from the empty view's button, or from two refresh events
 * on ProfileViewModel. A like tap flips the item on screen first, asks the view model to save the
 * change, and reports it on ProfileViewModel; if saving fails, a like-error event flips the item
 * back. Observers are set up in onCreateView, and the adapter is attached to the list in
 * onActivityCreated.
 */
package com.dravelor.android.profile.liked;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.ProfileLikedFragBinding;
import com.dravelor.android.main.swap.SwapAdapter;
import com.dravelor.android.main.swap.SwapLikeRefresh;
import com.dravelor.android.main.swap.SwapRecyclerListener;
import com.dravelor.android.profile.ProfileViewModel;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.view_swap.ViewSwapActivity;

public class ProfileLikedFragment extends Fragment implements SwapRecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    private ProfileLikedFragBinding mBinding;
    private SwapAdapter mAdapter;
    private ProfileViewModel mProfileViewModel;
    private ProfileLikedViewModel mProfileLikedViewModel;

    public static ProfileLikedFragment newInstance(String profileId) {
        ProfileLikedFragment fragment = new ProfileLikedFragment();

        Bundle args = new Bundle();
        args.putString("profileId", profileId);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ProfileLikedFragBinding.inflate(inflater, container, false);
        mAdapter = new SwapAdapter(getContext());

        mProfileLikedViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileLikedViewModel.class);
        mProfileViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileViewModel.class);
        // If the id is the same as last time, start does nothing, so a new view keeps the list
        // that is already loaded.
        mProfileLikedViewModel.start(getArguments().getString("profileId"));
        mBinding.setViewModel(mProfileLikedViewModel);

        // Observers use the fragment's view lifecycle as owner, so they end with this fragment's view.
        mProfileLikedViewModel.getItems().observe(getViewLifecycleOwner(), items-> mAdapter.submitList(items));

        mProfileLikedViewModel.getNetworkState().observe(getViewLifecycleOwner(), integer-> {
            // INIT_LOADING shows the full-screen progress bar. LOADING hides both the progress bar
            // and the empty view; every state is also passed to the adapter below.
            if (integer == NetworkState.INIT_LOADING) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (integer == NetworkState.LOADING) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (integer == NetworkState.LOADED || integer == NetworkState.ERROR
                    || integer == NetworkState.ERROR_NETWORK) {
                // The empty view appears only when a final state arrives and the list has no
                // items. Example: ERROR_NETWORK with 0 items shows the no-internet view, while
                // LOADED or ERROR with 0 items shows the no-likes view.
                if (mAdapter.getItemCount() == 0) {
                    // 5 means the network is unavailable
                    if (integer == NetworkState.ERROR_NETWORK) {
                        setupNetworkEmpty();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        setupLikedEmpty();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Items are still shown, so the empty view stays hidden
                    mBinding.empty.llEmpty.setVisibility(View.GONE);
                }
                mBinding.progressBar.setVisibility(View.GONE);
            }
            // Every state is passed to the adapter, including any state that matched none of the
            // branches above.
            mAdapter.setNetworkStatus(integer);
        });

        mProfileLikedViewModel.getLikeErrorEvent().observe(getViewLifecycleOwner(), item-> {
            // This undoes the flip made in onLikeClick. The first item with the same id is flipped
            // back and redrawn; if the item is no longer in the list, for example after a refresh,
            // nothing changes.
            for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                if (mAdapter.getCurrentList().get(i).getId() == item.getId()) {
                    mAdapter.getCurrentList().get(i).setIsLiked(!mAdapter.getCurrentList().get(i).isLiked());
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });

        // Both events lead to the same action: invalidating the data source so the list loads
        // again.
        mProfileViewModel.getRefreshEvent().observe(getViewLifecycleOwner(), refresh-> {
            mProfileLikedViewModel.refresh();
        });

        mProfileViewModel.getRefreshLikeEvent().observe(getViewLifecycleOwner(), refresh-> {
            mProfileLikedViewModel.refresh();
        });

        mBinding.refresh.setOnRefreshListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupAdapter();
    }

    private void setupAdapter() {
        mBinding.list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setNestedScrollingEnabled(true);
    }

    @Override
    public void onLikeClick(View view, Item item) {
        // The flag is flipped before likeSwap, which sends the opposite of the new value. Example:
        // an unliked item becomes true here, and false goes to the repository.
        item.setIsLiked(!item.isLiked());
        mProfileLikedViewModel.likeSwap(item);
        // The heart icon changes at once, without waiting for the request.
        BindingUtil.setLike((ImageView) view, item.isLiked());
        // Sends the item id and its new like state through the shared ProfileViewModel event.
        mProfileViewModel.getLikeStateChangedEvent().setValue(new SwapLikeRefresh(item.getId(), item.isLiked()));
    }

    @Override
    public void onItemClick(View view, Item item) {
        ViewSwapActivity.startActivity(getActivity(), item);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops right away; progress after that is shown through the
        // network-state observer.
        mBinding.refresh.setRefreshing(false);
        mProfileLikedViewModel.refresh();
    }

    private void setupNetworkEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_network);
        mBinding.empty.tvEmpty.setText("Whoops! No Internet");
        mBinding.empty.tvEmptyDes.setText("Check your Network connection.");
        mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
        mBinding.empty.btEmpty.setText("Try Again");
        // Try Again takes the same path as a swipe refresh.
        mBinding.empty.btEmpty.setOnClickListener(view2-> onRefresh());
    }

    private void setupLikedEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_likes);
        mBinding.empty.tvEmpty.setText("You need to like stuff, right?");
        // Sets the no-likes content; each call adds a new click listener in place of the old one.
        mBinding.empty.tvEmptyDes.setText("Like your first swap in the swap feed to fulfill this area");
        // The button's visibility is left as it is here: the layout shows it. Its word is set back
        // to the default, which a network error before may have changed.
        mBinding.empty.btEmpty.setText(R.string.emptyState_start);
        mBinding.empty.btEmpty.setOnClickListener(view2-> {
            // Fires the view model's to-feed event; this fragment does not react to it itself.
            mProfileLikedViewModel.getToFeedEvent().call();
        });
    }

}
