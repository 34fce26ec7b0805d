/*
 * Paged RecyclerView adapter for chat messages, with an optional trailing loading row. It picks
 * one of four row layouts for each message, based on who sent it and whether it carries a message
 * request. A message whose profile id equals the user id given to the constructor counts as the
 * user's own. Each bound row also receives the message before it, or null at position 0. The
 * loading row exists only while the stored status equals NetworkState.LOADING, and
 * setNetworkStatus sends the matching insert or remove notification. Holders get the listener when
 * they are created, so holders created before setListener have a null listener.
 */
package com.dravelor.android.messages;

import android.app.Activity;
import android.arch.paging.PagedListAdapter;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.MessagesRequestRowBinding;
import com.dravelor.android.databinding.MessagesRowBinding;
import com.dravelor.android.databinding.MessagesUserRequestRowBinding;
import com.dravelor.android.databinding.MessagesUserRowBinding;
import com.dravelor.android.util.recycler_view.LoadingViewHolder;

public class MessagesAdapter extends PagedListAdapter<Message, RecyclerView.ViewHolder> {

    /**
     * View type codes, returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int LOADING_TYPE = 0;
    private static final int MESSAGE_TYPE = 1;
    private static final int MESSAGE_REQUEST_TYPE = 2;
    private static final int USER_MESSAGE_TYPE = 3;
    private static final int USER_MESSAGE_REQUEST_TYPE = 4;
    /**
     * Number of extra rows added after the paged messages while loading.
     */
    private static final int PLACE_HOLDER_COUNT = 1;
    private final String mUserId;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private MessagesListener mListener;
    /**
     * Starts at the int default of 0 until setNetworkStatus stores a value.
     */
    private int mNetworkStatus;

    public MessagesAdapter(@NonNull Activity activity, String userId) {
        super(Message.DIFF_CALLBACK);
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        mUserId = userId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE) {
            return new LoadingViewHolder(
                    mInflater.inflate(R.layout.loading_row, parent, false));
        } else if (viewType == MESSAGE_TYPE) {
            return new MessagesViewHolder(
                    MessagesRowBinding.inflate(mInflater, parent, false), mListener);
        } else if (viewType == MESSAGE_REQUEST_TYPE) {
            return new MessagesRequestViewHolder(mActivity,
                    MessagesRequestRowBinding.inflate(mInflater, parent, false),
                    mListener);
        } else if (viewType == USER_MESSAGE_TYPE) {
            return new MessagesUserViewHolder(
                    MessagesUserRowBinding.inflate(mInflater, parent, false),
                    mListener);
        } else if (viewType == USER_MESSAGE_REQUEST_TYPE) {
            return new MessagesUserRequestViewHolder(
                    MessagesUserRequestRowBinding.inflate(mInflater, parent, false),
                    mListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessagesViewHolder) {
            // The previous message lets a row compare itself with the one above, for example for
            // timestamp grouping.
            Message previousMessage = getPreviousMessage(position);
            ((MessagesViewHolder) holder).setup(getItem(position), previousMessage);
        } else if (holder instanceof MessagesRequestViewHolder) {
            Message previousMessage = getPreviousMessage(position);
            ((MessagesRequestViewHolder) holder).setup(getItem(position), previousMessage);
        } else if (holder instanceof MessagesUserViewHolder) {
            Message previousMessage = getPreviousMessage(position);
            ((MessagesUserViewHolder) holder).setup(getItem(position), previousMessage);
        } else if (holder instanceof MessagesUserRequestViewHolder) {
            Message previousMessage = getPreviousMessage(position);
            ((MessagesUserRequestViewHolder) holder).setup(getItem(position), previousMessage);
        }
    }

    @Override
    public int getItemCount() {
        // Adds the loading row to the paged count only while loading.
        return super.getItemCount() + (isProgressShowing() ? PLACE_HOLDER_COUNT : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the paged count belong to the loading row. With 20 messages while
        // loading, getItemCount is 21 and position 20 returns LOADING_TYPE.
        if (isProgressShowing() && getItemCount() - PLACE_HOLDER_COUNT <= position) {
            return LOADING_TYPE;
        } else {
            // Own versus other messages are told apart by profile id, then plain versus request
            // messages by whether getMessageRequest is non-null.
            if (getItem(position).getProfile().getId().equals(mUserId)) {
                if (getItem(position).getMessageRequest() != null) {
                    return USER_MESSAGE_REQUEST_TYPE;
                } else {
                    return USER_MESSAGE_TYPE;
                }
            } else {
                if (getItem(position).getMessageRequest() != null) {
                    return MESSAGE_REQUEST_TYPE;
                } else {
                    return MESSAGE_TYPE;
                }
            }
        }
    }

    public void setNetworkStatus(int status) {
        // With no list or an empty list the status is not stored at all, so no loading row can
        // appear under an empty chat.
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return;
        }

        int prevStatus = mNetworkStatus;
        boolean prevProgress = isProgressShowing();

        // Set the new status
        mNetworkStatus = status;
        boolean newProgress = isProgressShowing();

        // Compares the loading row's presence before and after. It notifies a removal when loading
        // ends and an insertion when it starts, at index super.getItemCount(), right after the
        // last message.
        if (prevProgress != newProgress) {
            if (prevProgress) {
                notifyItemRangeRemoved(super.getItemCount(), PLACE_HOLDER_COUNT);
            } else {
                notifyItemRangeInserted(super.getItemCount(), PLACE_HOLDER_COUNT);
            }
        } else if (newProgress && prevStatus != status) {
            notifyItemRangeChanged(super.getItemCount(), PLACE_HOLDER_COUNT);
        }
    }

    // Status 3 means loading
    private boolean isProgressShowing() {
        return mNetworkStatus == NetworkState.LOADING;
    }

    public int getNetworkStatus() {
        return mNetworkStatus;
    }

    public void setListener(MessagesListener listener) {
        mListener = listener;
    }

    /**
     * Returns null for the first row, which has no message above it.
     */
    private Message getPreviousMessage(int position) {
        return position != 0 ? getItem(position - 1) : null;
    }
}
