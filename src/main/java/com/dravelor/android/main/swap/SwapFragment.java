package com.dravelor.android.main.swap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.Observable;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.MainSwapFragBinding;
import com.dravelor.android.inbox.InboxActivity;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.util.FontUtil;
import com.dravelor.android.util.TutorialUtil;
import com.dravelor.android.view_swap.ViewSwapActivity;

/**
 * The feed, page 0 of the main screen: a two-column grid of swaps with like toggling, pull to
 * refresh, and an inbox action that shows whether unread messages wait.
 */
public class SwapFragment extends Fragment implements SwapRecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * True only between onStart and onStop. SwapperMessagingService reads it to decide whether a
     * "Messages" broadcast has a receiver here.
     */
    public static boolean isActive = false;

    private MainSwapFragBinding mBinding;
    private SwapViewModel mViewModel;
    private MainViewModel mMainViewModel;
    private SwapAdapter mAdapter;

    public SwapFragment() {
        // Requires empty public constructor
    }

    public static SwapFragment newInstance() {
        return new SwapFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new SwapAdapter(getContext());
        mMainViewModel = ViewModelFactory.obtainViewModel(getActivity(), MainViewModel.class);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), SwapViewModel.class);

        // Observers are registered once per fragment, not per view: the pager destroys and
        // rebuilds page 0's view, and events fired meanwhile still reach this adapter. LiveData
        // delivers only while the fragment is started, so mBinding exists by then.
        mViewModel.getItems().observe(this, items -> mAdapter.submitList(items));

        // Status 1 shows the progress bar, 3 hides bar and empty view, 2, 4 and 5 end loading.
        mViewModel.getNetworkState().observe(this, status -> {
            if (status == NetworkState.INIT_LOADING) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (status == NetworkState.LOADING) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (status == NetworkState.LOADED || status == NetworkState.ERROR
                    || status == NetworkState.ERROR_NETWORK) {
                // The empty view appears only when nothing is listed; status 5 picks the network
                // message.
                if (mAdapter.getItemCount() == 0) {
                    if (status == NetworkState.ERROR_NETWORK) {
                        setupNetworkEmpty();
                    } else {
                        setupNoSwapsEmpty();
                    }
                    mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.empty.llEmpty.setVisibility(View.GONE);
                }
                mBinding.progressBar.setVisibility(View.GONE);
            }
            mAdapter.setNetworkStatus(status);
        });

        // A failed like request reverts the optimistic toggle of the first row with that id.
        mViewModel.getLikeErrorEvent().observe(this, item -> {
            for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                if (mAdapter.getCurrentList().get(i).getId() == item.getId()) {
                    mAdapter.getCurrentList().get(i).setIsLiked(!mAdapter.getCurrentList().get(i).isLiked());
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });

        // Fired by MainActivity after a swap was created, and with like changes made on other
        // screens.
        mMainViewModel.getRefreshFeed().observe(this, aVoid -> mViewModel.refresh());
        mMainViewModel.getLikeRefreshFeed().observe(this,
                refresh -> mAdapter.updateLikes(refresh, mBinding == null ? null : mBinding.list));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = MainSwapFragBinding.inflate(inflater, container, false);

        mViewModel.mHasUnreadMessages.addOnPropertyChangedCallback(mUnreadCallback);

        setupToolbar();

        mBinding.refresh.setOnRefreshListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, the same pair as InboxActivity.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                mMessageReceiver, new IntentFilter("Messages"));
        isActive = true;
        mViewModel.checkUnreadMessages();
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        isActive = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model outlives this view, so the callback holding the old binding is removed.
        mViewModel.mHasUnreadMessages.removeOnPropertyChangedCallback(mUnreadCallback);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new message arrived while the feed is started: ask again whether any is unread.
            mViewModel.checkUnreadMessages();
        }
    };

    private final Observable.OnPropertyChangedCallback mUnreadCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateInboxAction();
        }
    };

    private void setupToolbar() {
        mBinding.ctMain.setTitle(getString(R.string.app_name));

        Typeface typeface = FontUtil.getLobsterTypeface(getContext());
        mBinding.ctMain.setCollapsedTitleTypeface(typeface);
        mBinding.ctMain.setExpandedTitleTypeface(typeface);

        mBinding.toolbarMain.inflateMenu(R.menu.main_swap_menu);
        mBinding.toolbarMain.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.inbox) {
                InboxActivity.startActivity(getActivity(), mViewModel.isLoggedIn());
                return true;
            }
            return false;
        });
        updateInboxAction();
    }

    /**
     * Shows the unread state on the inbox action. With unread messages, the inbox tutorial is
     * offered on that action once the toolbar has laid it out, and only while the feed is the
     * page in view.
     */
    private void updateInboxAction() {
        MenuItem inbox = mBinding.toolbarMain.getMenu().findItem(R.id.inbox);
        if (inbox == null) return;
        boolean hasUnread = mViewModel.mHasUnreadMessages.get();
        inbox.setIcon(hasUnread ? R.drawable.ic_inbox_unread : R.drawable.ic_inbox);
        if (hasUnread) {
            mBinding.toolbarMain.post(() -> {
                View inboxView = mBinding.toolbarMain.findViewById(R.id.inbox);
                if (inboxView != null && getActivity() != null && getUserVisibleHint()) {
                    TutorialUtil.INSTANCE.showInboxTutorial(getActivity(), inboxView);
                }
            });
        }
    }

    private void setupAdapter() {
        mBinding.list.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setNestedScrollingEnabled(true);
    }

    @Override
    public void onLikeClick(View view, Item item) {
        // The flag is flipped before likeSwap, which derives its request from the item's current
        // state. The profile's liked tab is then told to refresh.
        Runnable runnable = () -> {
            item.setIsLiked(!item.isLiked());
            mViewModel.likeSwap(item);
            BindingUtil.setLike((ImageView) view, item.isLiked());
            mMainViewModel.getLikeRefreshProfile().call();
        };

        if (mViewModel.isLoggedIn()) {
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

    @Override
    public void onRefresh() {
        mViewModel.refresh();
        mViewModel.checkUnreadMessages();
        // Hides the pull spinner at once; load progress shows through the status-driven bar.
        mBinding.refresh.setRefreshing(false);
    }

    private void setupNetworkEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_network);
        mBinding.empty.tvEmpty.setText("Whoops! No Internet");
        mBinding.empty.tvEmptyDes.setText("Check your Network connection.");
        mBinding.empty.btEmpty.setText("Try Again");
        mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
        // The retry button runs the same refresh as pulling down.
        mBinding.empty.btEmpty.setOnClickListener(v -> onRefresh());
    }

    private void setupNoSwapsEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_swap);
        mBinding.empty.tvEmpty.setText("No swaps around you yet");
        mBinding.empty.tvEmptyDes.setText("Come back later.");
        mBinding.empty.btEmpty.setVisibility(View.GONE);
    }
}
