/*
 * Shows the inbox list and its loading and empty states. onCreateView builds the binding and
 * adapter and links view-model streams to them: paged lists go into the adapter, and network
 * states switch the progress bar and empty view before being passed to the adapter. New-message
 * events go back to the view model together with the adapter's current list. onActivityCreated
 * then attaches the adapter to the RecyclerView, and clicks post the open-item event that the
 * activity observes.
 */
package com.dravelor.android.inbox;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.InboxMessage;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.InboxFragBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class InboxFragment extends Fragment implements BaseRecyclerListener<InboxMessage> {

    private InboxViewModel mViewModel;
    private InboxFragBinding mBinding;
    private InboxAdapter mAdapter;

    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = InboxFragBinding.inflate(inflater, container, false);
        mAdapter = new InboxAdapter(getContext());
        // Requested with the activity, the same owner InboxActivity passes when it obtains
        // InboxViewModel, so both work through its events.
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), InboxViewModel.class);
        mBinding.setViewModel(mViewModel);

        mViewModel.getItems().observe(getActivity(), // activity lifecycle owner
                items -> mAdapter.submitList(items));

        mViewModel.getNetworkState().observe(getActivity(), // activity lifecycle owner
                status -> {
                    // INIT_LOADING shows the full-screen progress bar; LOADING hides it because
                    // the adapter shows its own loading row at the list's end.
                    if (status == NetworkState.INIT_LOADING) {
                        mBinding.progressBar.setVisibility(View.VISIBLE);
                        mBinding.empty.llEmpty.setVisibility(View.GONE);
                    } else if (status == NetworkState.LOADING) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        mBinding.empty.llEmpty.setVisibility(View.GONE);
                    } else if (status == NetworkState.LOADED
                            || status == NetworkState.ERROR
                            || status == NetworkState.ERROR_NETWORK) {

                        // Runs before mAdapter.setNetworkStatus below, so the count still includes
                        // any loading row from the previous status.
                        if (mAdapter.getItemCount() == 0) {
                            // A network error on an empty list shows the no-internet view; LOADED
                            // or another error shows the no-messages view.
                            if (status == NetworkState.ERROR_NETWORK) {
                                setupNetworkEmpty();
                                mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                setupMessagesEmpty();
                                mBinding.empty.llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.empty.llEmpty.setVisibility(View.GONE);
                        }
                        mBinding.progressBar.setVisibility(View.GONE);
                    }
                    // Passed on for every status, including any that no branch above matches.
                    mAdapter.setNetworkStatus(status);
                });

        mViewModel.getNewMessageEvent().observe(getActivity(),
                message -> mViewModel.setNewMessage(mAdapter.getCurrentList(), message));

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when a list is already shown; the first load comes from the paged list
        // itself.
        if (mAdapter.getCurrentList() != null && mAdapter.getCurrentList().size() > 0) {
            mViewModel.refreshList();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mAdapter and mBinding already exist here.
        setupAdapter();
    }

    private void setupNetworkEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_network);
        mBinding.empty.tvEmpty.setText("Whoops! No Internet");
        mBinding.empty.tvEmptyDes.setText("Check your Network connection.");
        mBinding.empty.btEmpty.setText("Try Again");
        mBinding.empty.btEmpty.setVisibility(View.GONE);
    }

    private void setupMessagesEmpty() {
        mBinding.empty.ivEmpty.setImageResource(R.drawable.empty_inbox);
        mBinding.empty.tvEmpty.setText("Nobody to talk with?");
        mBinding.empty.tvEmptyDes.setText("Start your first conversation.");
        mBinding.empty.btEmpty.setVisibility(View.GONE);
    }

    private void setupAdapter() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setNestedScrollingEnabled(true);
    }

    @Override
    public void onItemClick(View view, InboxMessage message) {
        // Posts the clicked message as the open-item event, which the activity answers by opening
        // the conversation.
        mViewModel.getOpenItemEvent().setValue(message);
    }
}
