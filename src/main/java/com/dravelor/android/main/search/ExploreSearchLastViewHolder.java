/*
 * A row holder for a last searched tag. It gives the row binding its listener once, in the
 * constructor, and its Tag on each bind.
 */
package com.dravelor.android.main.search;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.MainExploreSearchLastRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.BaseViewHolder;

public class ExploreSearchLastViewHolder extends BaseViewHolder<Tag, BaseRecyclerListener<Tag>> {

    private MainExploreSearchLastRowBinding mBinding;

    public ExploreSearchLastViewHolder(ViewDataBinding binding, @Nullable BaseRecyclerListener<Tag> listener) {
        super(binding, listener);
        // The cast requires a MainExploreSearchLastRowBinding. Any other binding type throws a
        // ClassCastException here.
        mBinding = (MainExploreSearchLastRowBinding) binding;
        mBinding.setListener(listener);
    }

    @Override
    public void onBind(Tag tag) {
        // Only the tag changes on rebinding. The listener set in the constructor stays with the
        // holder for all later rows.
        mBinding.setTag(tag);
    }
}
