/*
 * Shows the user's request log as a paged list with pull-to-refresh and an empty state.
 * onCreateView builds the binding, the adapter and the LiveData observers. onActivityCreated then
 * attaches that adapter to the RecyclerView, so it relies on mAdapter already existing. Paged
 * lists from NotificationsViewModel go straight to the adapter. Each network status first sets the
 * full-screen progress bar and the empty panel, then goes to the adapter for its loading row.
 * Tapping a row opens MessagesActivity for the message's profile, and a refresh asks the view
 * model to invalidate the data source.
 */
package com.dravelor.android.main.notifications;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.MainRequestFragBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.messages.MessagesActivity;
import com.dravelor.android.util.FontUtil;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class NotificationsFragment extends Fragment implements BaseRecyclerListener<Message>, SwipeRefreshLayout.OnRefreshListener {

    private NotificationsAdapter mAdapter;
    private MainRequestFragBinding mBinding;
    private NotificationsViewModel mViewModel;
    private MainViewModel mMainViewModel;

    public NotificationsFragment() {
    }

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MainRequestFragBinding.inflate(inflater, container, false);

        // Both view models are obtained with the activity, not with this fragment.
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), NotificationsViewModel.class);
        mMainViewModel = ViewModelFactory.obtainViewModel(getActivity(), MainViewModel.class);

        // The stored user's id decides which side of each request belongs to the user; the
        // MainViewModel profile may not be loaded yet.
        mAdapter = new NotificationsAdapter(getContext(), Injection.provideUserRepository(getContext()).getId());

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again each time onCreateView runs.
        mViewModel.getItems().observe(getViewLifecycleOwner(), mAdapter::submitList);

        mViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkStatus -> {
            // INIT_LOADING is shown with the full-screen progress bar. LOADING is left to the
            // adapter's loading row, so the bar is hidden for it.
            if (networkStatus == NetworkState.INIT_LOADING) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (networkStatus == NetworkState.LOADING) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.empty.llEmpty.setVisibility(View.GONE);
            } else if (networkStatus == NetworkState.LOADED || networkStatus == NetworkState.ERROR
                    || networkStatus == NetworkState.ERROR_NETWORK) {
                // The adapter still holds the previous status at this point, because
                // setNetworkStatus runs only at the end of this observer.
                if (mAdapter.getItemCount() == 0) {
                    // Only ERROR_NETWORK gets the retry panel. LOADED and ERROR with no items both
                    // show the plain empty panel.
                    if (networkStatus == NetworkState.ERROR_NETWORK) {
                        setupNetworkEmpty();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        setupEmpty();
                        mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.empty.llEmpty.setVisibility(View.GONE);
                }
                mBinding.progressBar.setVisibility(View.GONE);
            }
            // Every status is passed on, even those that leave the screen unchanged, so the
            // adapter can add or drop its loading row.
            mAdapter.setNetworkStatus(networkStatus);
        });

        mBinding.ctMain.setTitle(getString(R.string.logs));

        Typeface typeface = FontUtil.getLobsterTypeface(getContext());
        mBinding.ctMain.setCollapsedTitleTypeface(typeface);
        mBinding.ctMain.setExpandedTitleTypeface(typeface);

        mBinding.refresh.setOnRefreshListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so mAdapter and mBinding are already set when the list is
        // wired up.
        setupAdapter();
    }

    private void setupAdapter() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener is set before the adapter is attached, so rows created after this call get
        // this fragment as their click listener.
        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setNestedScrollingEnabled(true);
    }

    private void setupEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_requests);
        mBinding.empty.tvEmpty.setText("No Logs yet?");
        mBinding.empty.tvEmptyDes.setText("Looks like you are newbie. Start swapping to make this list full!");
        mBinding.empty.btEmpty.setText(R.string.emptyState_start);
        mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
        mBinding.empty.btEmpty.setOnClickListener(view -> {
            // The cast requires the host activity to be MainActivity.
            mMainViewModel.setCurrentPage(0);
            ((MainActivity) getActivity()).selectItem();
        });
    }

    private void setupNetworkEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_network);
        mBinding.empty.tvEmpty.setText("Whoops! No Internet");
        mBinding.empty.tvEmptyDes.setText("Check your Network connection.");
        mBinding.empty.btEmpty.setText("Try Again");
        mBinding.empty.btEmpty.setVisibility(View.VISIBLE);
        // The retry button takes the same path as a swipe and invalidates the data source.
        mBinding.empty.btEmpty.setOnClickListener(view -> onRefresh());
    }

    @Override
    public void onItemClick(View view, Message message) {
        MessagesActivity.startActivity(getActivity(), message.getProfile());
    }

    @Override
    public void onRefresh() {
        mViewModel.refresh();
        // The swipe spinner is cleared at once; any progress for the reload is left to the
        // network-status observer.
        mBinding.refresh.setRefreshing(false);
    }
}
