/*
 * Binds one photo-grid cell. It passes the item to the row layout, along with the item's position
 * in the shared selection list, and attaches the click listener to the binding so the layout can
 * report taps.
 */
package com.dravelor.android.create.photos;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.dravelor.android.databinding.CreatePhotosRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.BaseViewHolder;

import java.util.List;

public class CreatePhotosViewHolder extends BaseViewHolder<Object, BaseRecyclerListener> {

    private CreatePhotosRowBinding mBinding;
    private final List<Object> mSelectedPhotos;

    public CreatePhotosViewHolder(ViewDataBinding binding, @Nullable  BaseRecyclerListener listener, List<Object> photos) {
        super(binding, listener);
        // The binding must be a CreatePhotosRowBinding, since the adapter always inflates that
        // type.
        mBinding = (CreatePhotosRowBinding) binding;
        mBinding.setListener(listener);
        mSelectedPhotos = photos;
    }

    @Override
    public void onBind(Object item) {
        mBinding.setImage(item);
        // indexOf gives -1 for an unselected item, otherwise its 0-based selection order; the
        // second photo picked binds as 1.
        mBinding.setSelected(mSelectedPhotos.indexOf(item));
    }
}
