/*
 * Shows one conversation as a bottom-anchored list and keeps it in step with a view model.
 * onCreateView reads the profile argument and starts the view model. It then wires observers that
 * submit lists, toggle the progress bar, add or patch messages and resolve sent placeholders;
 * onActivityCreated attaches the adapter built there. onResume starts a 10-second polling loop and
 * onPause stops it. Row buttons reach this class through MessagesListener callbacks, which update
 * views directly and forward accept or decline to the view model.
 */
package com.dravelor.android.messages;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.actions.ActionActivity;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.MessagesFragBinding;
import com.dravelor.android.profile.ProfileActivity;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.view_swap.ViewSwapActivity;

public class MessagesFragment extends Fragment implements MessagesListener {

    private MessagesFragBinding mBinding;
    private MessagesViewModel mViewModel;
    private MessagesAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * True between start and stop; mRefreshRun reschedules itself only while this is set.
     */
    private boolean mRefreshStarted = false;
    private final Handler mRefreshHandler = new Handler();

    /**
     * Every 10 seconds hands the adapter's current list to addMessage with no message, then posts
     * itself again unless stop has run meanwhile.
     */
    private Runnable mRefreshRun =
            () -> {
                mViewModel.addMessage(mAdapter.getCurrentList(), null);
                if (mRefreshStarted) start();
            };

    private Profile mProfile;

    /**
     * Puts the profile in the arguments under "profile", which onCreateView reads back; a fragment
     * created any other way has null arguments there.
     */
    public static MessagesFragment newInstance(Profile profile) {
        MessagesFragment fragment = new MessagesFragment();

        Bundle args = new Bundle();
        args.putParcelable("profile", profile);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MessagesFragBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        mProfile = bundle.getParcelable("profile");

        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), MessagesViewModel.class);
        mViewModel.start(mProfile);
        // The adapter is built here because setupAdapter, run later from onActivityCreated,
        // attaches it to the list.
        mAdapter = new MessagesAdapter(getActivity(), mViewModel.getUser().getId());
        mBinding.setViewModel(mViewModel);
        mViewModel.getItems().observe(getViewLifecycleOwner(), messages -> {
            mAdapter.submitList(messages);
        });
        mViewModel.getNetworkState().observe(getViewLifecycleOwner(), state -> {
            // 1 means loading
            if (state == NetworkState.INIT_LOADING) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mViewModel.getInitLoadDoneEvent().setValue(false);
            } else {
                mViewModel.getInitLoadDoneEvent().setValue(true);
                mBinding.progressBar.setVisibility(View.GONE);
                // Once loading ends, the message at position 0 is handed to setMessageReed when
                // its isState() is false.
                if (mAdapter.getCurrentList() != null &&
                        mAdapter.getCurrentList().size() > 0 && !mAdapter.getCurrentList().get(0).isState()) {
                    mViewModel.setMessageReed(mAdapter.getCurrentList().get(0));
                }
            }
            mAdapter.setNetworkStatus(state);
        });
        // The 50 ms delay gives submitList time to apply the new list before positions are read.
        // With reverse layout, position 1 being first visible means the user was at position 0
        // before the insert, so the list follows to the new item. Otherwise the unread flag is
        // raised.
        mViewModel.getNewMessageAdded().observe(getViewLifecycleOwner(), (aVoid) -> {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (getContext() == null || mAdapter.getCurrentList().size() <= 0) {
                    return;
                }
                int firstMessage = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (firstMessage == 1) {
                    mBinding.list.smoothScrollToPosition(0);
                    // Rebinds the older row when both rows share a profile, since each row binds a
                    // same-profile flag from its neighbour.
                    if (mAdapter.getCurrentList().get(1).getProfile().getId().equals(
                            mAdapter.getCurrentList().get(0).getProfile().getId())) {
                        mAdapter.notifyItemChanged(1);
                    }
                } else {
                    mViewModel.mUnreedMessage.set(true);
                }
            }, 50);

        });
        // Shows the text at once as a placeholder with id "-1" and date "-", then sends it. The
        // success or error event later finds that placeholder by id and text.
        mViewModel.getAddMessageEvent().observe(getViewLifecycleOwner(), (text) -> {
            Message message = new Message("-1",
                    mViewModel.getUser(), text, "-", false, null);
            mViewModel.addMessage(mAdapter.getCurrentList(), message);
            mViewModel.sendMessage(text);
        });
        // Matches by id "-1" and equal text. Only the first such placeholder is overwritten, so
        // two pending messages with the same text resolve in list order. As for errors, the 50 ms
        // delay lets the list holding the placeholder land first when the answer comes fast.
        mViewModel.getSendMessageSuccessEvent().observe(getViewLifecycleOwner(), (message) -> {
            new Handler().postDelayed(() -> {
                for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                    Message m = mAdapter.getCurrentList().get(i);
                    if (m.getId().equals("-1")) {
                        if (m.getMessage().equals(message.getMessage())) {
                            m.override(message);
                            break;
                        }
                    }
                }
            }, 50);
        });
        // Uses the same match as success: the first "-1" placeholder with equal text gets its
        // error flag and is rebound. No match leaves the list unchanged.
        mViewModel.getSendMessageErrorEvent().observe(getViewLifecycleOwner(), (text) -> {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                    Message m = mAdapter.getCurrentList().get(i);
                    if (m.getId().equals("-1")) {
                        if (m.getMessage().equals(text)) {
                            m.setError(true);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                }
            }, 50);
        });
        // Messages with no request, or with a PENDING one, are appended. Any other request state
        // is copied onto the existing message with the same id and that row is rebound; nothing
        // changes if no id matches.
        mViewModel.getNewMessageEvent().observe(getViewLifecycleOwner(), (message) -> {
            if (message.getMessageRequest() == null ||
                    (message.getMessageRequest() != null && message.getMessageRequest().getState().equals("PENDING"))) {
                mViewModel.addMessage(mAdapter.getCurrentList(), message);
            } else {
                for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                    if (mAdapter.getCurrentList().get(i).getId().equals(message.getId())) {
                        mAdapter.getCurrentList().get(i).getMessageRequest().setState(
                                message.getMessageRequest().getState());
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });

        // Only rebinds the row whose id matches; a message with a null id is ignored.
        mViewModel.getAcceptStateChanged().observe(getViewLifecycleOwner(), (message) -> {
            if (message.getId() != null) {
                for (int i = 0; i < mAdapter.getCurrentList().size(); i++) {
                    if (message.getId().equals(mAdapter.getCurrentList().get(i).getId())) {
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });

        mRefreshHandler.postDelayed(() -> {
        }, 10000);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    /**
     * Reverse layout draws position 0 at the bottom, which is where the observers' scroll to
     * position 0 lands.
     */
    private void setupAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setReverseLayout(true);
        mBinding.list.setLayoutManager(mLinearLayoutManager);
        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        // Clears the unread flag once a scroll leaves position 0 as the first visible item.
        mBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mViewModel.mUnreedMessage.get()) {
                    int firstMessage = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (firstMessage == 0) {
                        mViewModel.mUnreedMessage.set(false);
                    }
                }
            }
        });

    }

    /**
     * Toggles the item's dateExpanded flag, formats its date into tv_date and shows or hides that
     * view to match.
     */
    @Override
    public void onItemClick(View view, Message item) {
        item.setDateExpanded(!item.isDateExpanded());
        TextView tvDate = view.findViewById(R.id.tv_date);
        BindingUtil.setDateFormat(tvDate, item.getDate());
        view.findViewById(R.id.tv_date).setVisibility(item.isDateExpanded() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProfile(Profile profile) {
        ProfileActivity.startActivity(getActivity(), profile);
    }

    /**
     * Expects the clicked view's parent to be the ConstraintLayout holding g_buttons and
     * progressBar, and the item to carry a message request. The action screen opens first. The
     * request is then marked loading and the buttons are swapped for the spinner before
     * acceptRequest runs.
     */
    @Override
    public void onAccept(View view, Message item) {
        ActionActivity.startActivity(getActivity(), ActionActivity.RC_SWAP_DONE);
        ConstraintLayout layout = (ConstraintLayout) view.getParent();
        item.getMessageRequest().setLoading(true);
        layout.findViewById(R.id.g_buttons).setVisibility(View.INVISIBLE);
        layout.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        mViewModel.acceptRequest(item, true);
    }

    /**
     * Works like onAccept but opens no action screen and passes false to acceptRequest.
     */
    @Override
    public void onDecline(View view, Message item) {
        ConstraintLayout layout = (ConstraintLayout) view.getParent();
        item.getMessageRequest().setLoading(true);
        layout.findViewById(R.id.g_buttons).setVisibility(View.INVISIBLE);
        layout.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        mViewModel.acceptRequest(item, false);
    }

    @Override
    public void onItem(Item selectedItem) {
        ViewSwapActivity.startActivity(getActivity(), selectedItem);
    }

    /**
     * Posts mRefreshRun after 10 seconds; both onResume and the runnable itself call this.
     */
    private void start() {
        Log.e("my_handler", "123");
        mRefreshStarted = true;
        mRefreshHandler.postDelayed(mRefreshRun, 10000);
    }

    /**
     * Clears the flag and drops any queued run, so mRefreshRun stops rescheduling itself.
     */
    public void stop() {
        mRefreshStarted = false;
        mRefreshHandler.removeCallbacks(mRefreshRun);
    }

}
