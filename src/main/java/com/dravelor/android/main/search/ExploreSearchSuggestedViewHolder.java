/*
 * A row holder for a suggested tag. It gives the row binding its listener once, in the
 * constructor, and its Tag on each bind.
 */
package com.dravelor.android.main.search;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.MainExploreSearchSuggestedRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.BaseViewHolder;

public class ExploreSearchSuggestedViewHolder extends BaseViewHolder<Tag, BaseRecyclerListener<Tag>> {

    private MainExploreSearchSuggestedRowBinding mBinding;

    public ExploreSearchSuggestedViewHolder(ViewDataBinding binding, @Nullable BaseRecyclerListener<Tag> listener) {
        super(binding, listener);
        // The cast requires a MainExploreSearchSuggestedRowBinding. Any other binding type throws
        // a ClassCastException here.
        mBinding = (MainExploreSearchSuggestedRowBinding) binding;
        mBinding.setListener(listener);
    }

    @Override
    public void onBind(Tag tag) {
        // Only the tag changes on rebinding. The listener from the constructor stays with the
        // holder for all later rows.
        mBinding.setTag(tag);
    }
}
