/*
 * Shows paged inbox messages in a RecyclerView and appends one loading row at the end while the
 * network status is LOADING. Item count and view type both derive from that status, and
 * setNetworkStatus tells the RecyclerView whether the row appeared, vanished or changed.
 */
package com.dravelor.android.inbox;

import android.arch.paging.PagedListAdapter;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.data.InboxMessage;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.InboxRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.LoadingViewHolder;

public class InboxAdapter extends PagedListAdapter<InboxMessage, RecyclerView.ViewHolder> {

    private static final int PLACE_HOLDER_COUNT = 1;
    private static final int ITEM_TYPE = 0;
    private static final int LOADING_TYPE = 1;

    private int mNetworkStatus;
    private BaseRecyclerListener<InboxMessage> mListener;
    private LayoutInflater mInflater;

    public InboxAdapter(Context context) {
        super(InboxMessage.DIFF_CALLBACK);
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is handed over at creation, so setListener must run before rows are created
        // for them to get it.
        if (viewType == LOADING_TYPE) {
            return new LoadingViewHolder(mInflater.inflate(R.layout.loading_row, parent, false));
        } else {
            return new InboxViewHolder(InboxRowBinding.inflate(mInflater, parent, false), mListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows bind nothing; getItem also prompts the paged list to load around the
        // position.
        if (holder instanceof InboxViewHolder) {
            ((InboxViewHolder) holder).setup(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (isProgressShowing() ? PLACE_HOLDER_COUNT : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 messages and LOADING the count is 11, so position 10 (10 >= 11 - 1) is the
        // loading row and positions 0 to 9 are messages.
        if (isProgressShowing() && (getItemCount() - PLACE_HOLDER_COUNT) <= position) return LOADING_TYPE;
        return ITEM_TYPE;
    }

    public void setNetworkStatus(int status) {
        // With no list or an empty one the status is not stored either, so no loading row appears
        // and the previous status stays.
        if (getCurrentList() == null || getCurrentList().size() == 0) return;

        int previousState = this.mNetworkStatus;
        boolean previousExtra = isProgressShowing();
        mNetworkStatus = status;
        boolean newExtra = isProgressShowing();
        // The row sits at index super.getItemCount(), right after the last message; with 10
        // messages, going from LOADING to LOADED removes index 10.
        if (previousExtra != newExtra) {
            if (previousExtra) {
                notifyItemRangeRemoved(super.getItemCount(), PLACE_HOLDER_COUNT);
            } else {
                notifyItemRangeInserted(super.getItemCount(), PLACE_HOLDER_COUNT);
            }
        } else if (newExtra && previousState != status) {
            notifyItemRangeChanged(super.getItemCount(), PLACE_HOLDER_COUNT);
        }
    }

    private boolean isProgressShowing() {
        return mNetworkStatus == NetworkState.LOADING;
    }

    public void setListener(BaseRecyclerListener<InboxMessage> listener) {
        mListener = listener;
    }
}
