package com.dravelor.android.main.swap;

import android.arch.paging.PagedListAdapter;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravelor.android.R;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.databinding.ItemBinding;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.util.recycler_view.LoadingViewHolder;

/**
 * Paged swap cards, plus one trailing loading row while the network status is 3.
 */
public class SwapAdapter extends PagedListAdapter<Item, RecyclerView.ViewHolder> {

    private static final int PLACE_HOLDER_COUNT = 1;
    private static final int ITEM_TYPE = 0;
    private static final int LOADING_TYPE = 1;

    private int mNetworkStatus;
    private SwapRecyclerListener mListener;
    private LayoutInflater mInflater;

    public SwapAdapter(Context context) {
        super(Item.DIFF_CALLBACK);
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE) {
            return new LoadingViewHolder(mInflater.inflate(R.layout.loading_row, parent, false));
        } else {
            // mListener is read when the holder is created, so setListener must run before rows
            // are created for clicks to reach it.
            return new SwapViewHolder(ItemBinding.inflate(mInflater, parent, false), mListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (holder instanceof SwapViewHolder) {
            ((SwapViewHolder) holder).onBind(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 loaded swaps with status 3 give 11 rows, the last one being the loader.
        return super.getItemCount() + (isProgressShowing() ? PLACE_HOLDER_COUNT : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isProgressShowing() && (getItemCount() - PLACE_HOLDER_COUNT) <= position) return LOADING_TYPE;
        return ITEM_TYPE;
    }

    public void setNetworkStatus(int status) {
        // Status 3 is ignored while the list is empty, so no loader row appears alone.
        // mNetworkStatus keeps its previous value in that case.
        if ((getCurrentList() == null || getCurrentList().size() == 0)
                && status == NetworkState.LOADING) return;

        int previousState = this.mNetworkStatus;
        boolean previousExtra = isProgressShowing();
        mNetworkStatus = status;
        boolean newExtra = isProgressShowing();
        // The loader sits at super.getItemCount(), just after the last swap.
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

    public void setListener(SwapRecyclerListener listener) {
        mListener = listener;
    }

    /**
     * Applies like changes made on another screen. Does nothing until there is a list. Only the
     * first row matching each id is updated, and ids not in the list are ignored. Unliked ids are
     * applied last, so an id in both sets ends up unliked. The item's flag is always updated; the
     * icon only if that row is currently laid out in the given list (which may be null).
     */
    public void updateLikes(SwapLikeRefresh refresh, RecyclerView list) {
        if (getCurrentList() == null) return;

        for (long id : refresh.getLikedIds()) {
            updateLikedState(id, true, list);
        }
        for (long id : refresh.getUnlikedIds()) {
            updateLikedState(id, false, list);
        }
    }

    private void updateLikedState(long id, boolean liked, RecyclerView list) {
        for (int j = 0; j < getCurrentList().size(); j++) {
            if (getCurrentList().get(j).getId() == id) {
                getCurrentList().get(j).setIsLiked(liked);
                View view = list == null ? null : list.getLayoutManager().findViewByPosition(j);
                view = view == null ? null : view.findViewById(R.id.fab_like);
                if (view != null) {
                    BindingUtil.setLike((ImageView) view, liked);
                }
                return;
            }
        }
    }
}
