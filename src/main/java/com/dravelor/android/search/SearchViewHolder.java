/*
 * Binds one tag row: the listener is set on the row binding once at construction, and the tag is
 * rebound on each onBind call.
 */
package com.dravelor.android.search;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.SearchRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.BaseViewHolder;

public class SearchViewHolder extends BaseViewHolder<Tag, BaseRecyclerListener<Tag>> {
    private SearchRowBinding mBinding;

    public SearchViewHolder(ViewDataBinding binding, @Nullable BaseRecyclerListener<Tag> listener) {
        super(binding, listener);
        // The cast requires the holder to be built with a SearchRowBinding, as SearchAdapter does.
        this.mBinding = (SearchRowBinding) binding;
        this.mBinding.setListener(listener);
    }

    @Override
    public void onBind(Tag item) {
        mBinding.setTag(item);
    }
}
