/*
 * Shows a paged list of messages in a RecyclerView and adds one loading row after the paged items
 * while the status is LOADING. The paged list comes in through the inherited submitList and the
 * status through setNetworkStatus. Both getItemCount and getItemViewType work out the extra row
 * from the stored status, so that row always sits at the last position. Message rows get the
 * listener and user id the adapter holds when the row is created, so setListener has to be called
 * before any rows are built.
 */
package com.dravelor.android.main.notifications;

import android.arch.paging.PagedListAdapter;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.MainNotificaitonsRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.LoadingViewHolder;

public class NotificationsAdapter extends PagedListAdapter<Message, RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE = 0;
    private static final int LOADING_TYPE = 1;
    /**
     * Size of the loading-row range, used by every insert, remove and change notification below.
     */
    private static final int PLACE_HOLDER_COUNT = 1;
    private LayoutInflater mInflater;
    private BaseRecyclerListener<Message> mListener;
    /**
     * Holds a NetworkState code; only LOADING adds the extra row.
     */
    private int mNetworkStatus;
    private final String mUserId;

    public NotificationsAdapter(Context context, String userId) {
        super(Message.DIFF_CALLBACK);
        mInflater = LayoutInflater.from(context);
        mUserId = userId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE) {
            return new LoadingViewHolder(mInflater.inflate(R.layout.loading_row, parent, false));
        } else {
            return new NotificationsViewHolder(MainNotificaitonsRowBinding.inflate(mInflater, parent, false), mListener, mUserId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind. Message rows always sit below super.getItemCount(),
        // so getItem gets a valid index.
        if (holder instanceof NotificationsViewHolder) {
            NotificationsViewHolder notificaionHolder = (NotificationsViewHolder) holder;
            notificaionHolder.onBind(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 loaded messages while LOADING gives 11 positions, and the last one is the
        // loading row.
        return super.getItemCount() + (isProgressShowing() ? PLACE_HOLDER_COUNT : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 messages and the row shown, getItemCount() is 11, so only position 10 is
        // LOADING_TYPE.
        if (isProgressShowing() && position >= getItemCount() - PLACE_HOLDER_COUNT) {
            return LOADING_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    public void setNetworkStatus(int newNetworkStatus) {
        // A loading status made while there is no list or the list is empty is dropped without
        // being stored, so the loading row can first appear only on a later call.
        if ((getCurrentList() == null || getCurrentList().size() == 0)
                && newNetworkStatus == NetworkState.LOADING) {
            return;
        }
        // The old status and old row visibility are captured before the new status is stored, so
        // the two states can be compared.
        int previousState = this.mNetworkStatus;
        boolean previousExtraRow = isProgressShowing();
        this.mNetworkStatus = newNetworkStatus;
        boolean newExtraRow = isProgressShowing();
        // Insert or remove the loading row when its visibility changes,
        // refresh it when the status changes while it stays shown.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() counts only the paged items, so it is the loading row's
                // position, for example 10 when there are 10 messages.
                notifyItemRangeRemoved(super.getItemCount(), PLACE_HOLDER_COUNT);
            } else {
                notifyItemRangeInserted(super.getItemCount(), PLACE_HOLDER_COUNT);
            }
        } else if (newExtraRow && previousState != newNetworkStatus) {
            notifyItemRangeChanged(super.getItemCount(), PLACE_HOLDER_COUNT);
        }
    }

    private boolean isProgressShowing() {
        return mNetworkStatus == NetworkState.LOADING;
    }

    public void setListener(BaseRecyclerListener<Message> listener) {
        this.mListener = listener;
    }
}
