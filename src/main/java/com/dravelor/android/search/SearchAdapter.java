/*
 * Recycler adapter for search tags that updates rows through DiffUtil instead of redrawing the
 * whole list. Rows are created with the inflater and listener held by GenericRecyclerViewAdapter.
 */
package com.dravelor.android.search;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.SearchRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.GenericRecyclerViewAdapter;

import java.util.List;

public class SearchAdapter extends GenericRecyclerViewAdapter<Tag, BaseRecyclerListener<Tag>, SearchViewHolder> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(SearchRowBinding.inflate(mInflater, parent, false), mListener);
    }

    @Override
    public void setItems(final List<Tag> tags) {
        // oldTags is the same list object as mItems, so the diff must be computed before mItems is
        // cleared and refilled; clearing first would diff an empty list.
        final List<Tag> oldTags = mItems;

        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new Callback(oldTags, tags));

        mItems.clear();
        mItems.addAll(tags);
        // Dispatching after the refill lets RecyclerView read the new contents for inserted and
        // changed rows.
        result.dispatchUpdatesTo(this);
    }

    class Callback extends DiffUtil.Callback {
        private final List<Tag> mOldItems;
        private final List<Tag> mNewItems;

        // Ctor
        Callback(List<Tag> oldItems, List<Tag> newItems) {
            mOldItems = oldItems;
            mNewItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return mOldItems.size();
        }

        @Override
        public int getNewListSize() {
            return mNewItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Tag equality is used for both identity and contents, so a changed tag counts as a
            // removal plus an insertion rather than an update.
            return mOldItems.get(oldItemPosition).equals(mNewItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return mOldItems.get(oldItemPosition).equals(mNewItems.get(newItemPosition));
        }
    }
}
