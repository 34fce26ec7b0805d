package android.arch.paging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for the paging library's PagedListAdapter (android.arch.paging is not served). It
 * shows the current PagedList and follows the items the list adds. A newly submitted list
 * replaces the current one through a DiffUtil diff built from the given ItemCallback, computed
 * on the calling (main) thread. getItem also tells the list which item is shown, so that pages
 * near it get loaded; after a diff the new list is told the last shown position, as the library
 * does, since rows the diff keeps are not bound again.
 */
public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private PagedList<T> mPagedList;
    private int mLastAccess = 0;

    private final PagedList.Callback mPagedListCallback = new PagedList.Callback() {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }
    };

    protected PagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    /**
     * Main thread only.
     */
    public void submitList(@Nullable PagedList<T> pagedList) {
        if (pagedList == mPagedList) {
            return;
        }
        final PagedList<T> previous = mPagedList;
        if (previous != null) {
            previous.removeWeakCallback(mPagedListCallback);
        }
        mPagedList = pagedList;
        if (pagedList != null) {
            pagedList.addWeakCallback(mPagedListCallback);
        }

        if (previous == null) {
            notifyItemRangeInserted(0, pagedList.size());
        } else if (pagedList == null) {
            notifyItemRangeRemoved(0, previous.size());
        } else {
            final List<T> oldItems = previous.snapshot();
            final List<T> newItems = pagedList.snapshot();
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return mDiffCallback.areItemsTheSame(oldItems.get(oldItemPosition),
                            newItems.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return mDiffCallback.areContentsTheSame(oldItems.get(oldItemPosition),
                            newItems.get(newItemPosition));
                }

                @Nullable
                @Override
                public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                    return mDiffCallback.getChangePayload(oldItems.get(oldItemPosition),
                            newItems.get(newItemPosition));
                }
            }).dispatchUpdatesTo(this);
            if (pagedList.size() > 0) {
                pagedList.loadAround(Math.min(mLastAccess, pagedList.size() - 1));
            }
        }
    }

    @Nullable
    public PagedList<T> getCurrentList() {
        return mPagedList;
    }

    @Nullable
    protected T getItem(int position) {
        if (mPagedList == null) {
            throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
        }
        mLastAccess = position;
        mPagedList.loadAround(position);
        return mPagedList.get(position);
    }

    @Override
    public int getItemCount() {
        return mPagedList == null ? 0 : mPagedList.size();
    }
}
