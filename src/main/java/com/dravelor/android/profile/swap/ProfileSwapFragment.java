/*
 * Shows a profile's swaps as a paged, two-column staggered grid, with loading, empty and
 * no-network states. ProfileSwapViewModel supplies the paged list and an integer network status.
 * Observers bound to the view lifecycle push each page into SwapAdapter, switch the progress bar
 * and empty panel, and pass the status on to the adapter. ProfileViewModel supplies the login
 * state and the edited-swap and refresh events, and receives updateRate calls and like-state
 * changes. A like tap flips the item locally first, and the like-error event flips it back.
 */
package com.dravelor.android.profile.swap;

import android.arch.paging.PagedList;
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
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.ProfileSwapFragBinding;
import com.dravelor.android.main.swap.SwapAdapter;
import com.dravelor.android.main.swap.SwapLikeRefresh;
import com.dravelor.android.main.swap.SwapRecyclerListener;
import com.dravelor.android.profile.ProfileViewModel;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.view_swap.ViewSwapActivity;

public class ProfileSwapFragment extends Fragment implements SwapRecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    private ProfileSwapFragBinding mBinding;
    private SwapAdapter mAdapter;
    private ProfileSwapViewModel mProfileSwapViewModel;
    private ProfileViewModel mProfileViewModel;


    /**
     * The id is stored under "profileId" and read back both in onCreateView and in setupNoSwaps.
     */
    public static ProfileSwapFragment newInstance(final String profileId) {
        final ProfileSwapFragment fragment = new ProfileSwapFragment();
        final Bundle args = new Bundle();
        args.putString("profileId", profileId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mBinding = ProfileSwapFragBinding.inflate(inflater, container, false);
        // Created before the observers below, which use it for every page and status they receive.
        mAdapter = new SwapAdapter(getContext());

        mProfileSwapViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileSwapViewModel.class);
        mProfileViewModel = ViewModelFactory.obtainViewModel(getActivity(), ProfileViewModel.class);

        // Must run before getItems and getNetworkState, which return null until start has built
        // them.
        mProfileSwapViewModel.start(getArguments().getString("profileId"));

        mBinding.setViewModel(mProfileSwapViewModel);

        mProfileSwapViewModel.getItems().observe(getViewLifecycleOwner(), (PagedList<Item> items) -> {
            mAdapter.submitList(items);
        });

        mProfileSwapViewModel.getNetworkState().observe(getViewLifecycleOwner(), (Integer status) -> {
            // INIT_LOADING shows the progress bar. LOADING, a later page, hides both the bar and
            // the empty panel. LOADED, ERROR and ERROR_NETWORK decide the final state from what
            // the adapter holds.
            if (status == NetworkState.INIT_LOADING) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (status == NetworkState.LOADING) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (status == NetworkState.LOADED || status == NetworkState.ERROR
                    || status == NetworkState.ERROR_NETWORK) {
                // The empty panel appears only when nothing is loaded. ERROR_NETWORK shows the
                // retry variant, while ERROR or an empty LOADED shows the no-swaps variant.
                if (mAdapter.getItemCount() == 0) {
                    if (status == NetworkState.ERROR_NETWORK) {
                        setupNetworkEmpty();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        setupNoSwaps();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.empty.llEmpty.setVisibility(View.GONE);
                    // With swaps present, the profile of the first swap in the list is handed to
                    // updateRate after each terminal status.
                    mProfileViewModel.updateRate(mAdapter.getCurrentList().get(0).getProfile());
                }
                mBinding.progressBar.setVisibility(View.GONE);
            }
            // Runs for every status, after the panel logic, so the adapter always sees the latest
            // value.
            mAdapter.setNetworkStatus(status);
        });

        // a failed like request reverts the optimistic toggle
        mProfileSwapViewModel.getLikeErrorEvent().observe(getViewLifecycleOwner(), item -> {
            for(int i=0; i<mAdapter.getCurrentList().size(); i++) {
                // Matches by id, flips only the first match, and redraws that single row; a swap
                // outside the loaded pages is ignored.
                if(mAdapter.getCurrentList().get(i).getId() == item.getId()) {
                    mAdapter.getCurrentList().get(i).setIsLiked(!mAdapter.getCurrentList().get(i).isLiked());
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });

        mProfileViewModel.getSwapEditedEvent().observe(getViewLifecycleOwner(), item -> {
            for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                if (mAdapter.getCurrentList().get(i).getId() == item.getId()) {
                    // The held item is updated in place and only its row is redrawn, so no new
                    // list is submitted.
                    mAdapter.getCurrentList().get(i).replaceContent(item);
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });

        // Invalidates the current data source, so paging builds a new one and loads from the first
        // page.
        mProfileViewModel.getRefreshEvent().observe(getViewLifecycleOwner(), object -> mProfileSwapViewModel.refresh());

        mBinding.refresh.setOnRefreshListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
    }

    private void setupAdapter() {
        // Two columns laid out vertically; item heights may differ between columns.
        mBinding.list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setNestedScrollingEnabled(true);
    }

    @Override
    public void onLikeClick(final View view, final Item item) {
        // Flips the like state before sending the request, then updates the icon and publishes the
        // new state through the like-state event without waiting for the result.
        Runnable runnable = () -> {
            item.setIsLiked(!item.isLiked());
            mProfileSwapViewModel.likeSwap(item);
            BindingUtil.setLike((ImageView) view, item.isLiked());
            mProfileViewModel.getLikeStateChangedEvent().setValue(new SwapLikeRefresh(item.getId(), item.isLiked()));
        };
        // A logged-in user toggles at once. Otherwise AuthDialog receives onSuccessAnonymous as
        // its first completion action and this same runnable as its second.
        if (mProfileViewModel.mIsLoggedIn) {
            runnable.run();
        } else {
            final AuthDialog dialog = AuthDialog.newInstance();
            dialog.setOnCompleted(
                    () -> mProfileViewModel.onSuccessAnonymous(),
                    runnable);
            dialog.show(getFragmentManager(), "logIn");
        }
    }

    @Override
    public void onItemClick(final View view, final Item item) {
        ViewSwapActivity.startActivity(getActivity(), item);
    }

    /**
     * Hides the spinner at once; the network-status observer handles progress for the reload.
     */
    @Override
    public void onRefresh() {
        mProfileSwapViewModel.refresh();
        mBinding.refresh.setRefreshing(false);
    }

    /**
     * Fills the shared empty layout for the offline case; its "Try Again" button repeats
     * onRefresh.
     */
    private void setupNetworkEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_network);
        mBinding.empty.tvEmpty.setText("Whoops! No Internet");
        mBinding.empty.tvEmptyDes.setText("Check your Network connection.");
        mBinding.empty.btEmpty.setText("Try Again");
        mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
        mBinding.empty.btEmpty.setOnClickListener(v -> onRefresh());
    }

    private void setupNoSwaps() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_swap);
        // isUser is checked against the argument id. Only the own profile gets the "Create swap"
        // button, which fires the to-feed event; other users' profiles hide it.
        if (mProfileViewModel.isUser(getArguments().getString("profileId"))) {
            mBinding.empty.tvEmpty.setText("You have no swaps!");
            mBinding.empty.tvEmptyDes.setText("What are you waiting for? Create your first swap and begin the Swapper  journey!");
            mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
            mBinding.empty.btEmpty.setText("Create swap");
            mBinding.empty.btEmpty.setOnClickListener(v -> {
                mProfileSwapViewModel.getToFeedEvent().call();
            });
        } else {
            mBinding.empty.tvEmpty.setText("The user has no swaps!");
            mBinding.empty.tvEmptyDes.setText("Come back later.");
            mBinding.empty.btEmpty.setVisibility(View.GONE);
        }
    }
}
