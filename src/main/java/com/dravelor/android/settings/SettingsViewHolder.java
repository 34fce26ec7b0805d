/*
 * Binds one settings row: the holder keeps the row binding, hands the layout the click listener
 * once at construction, and sets the item on every bind.
 */
package com.dravelor.android.settings;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.dravelor.android.data.SettingsItem;
import com.dravelor.android.databinding.SettingsRowBinding;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;
import com.dravelor.android.util.recycler_view.BaseViewHolder;

public class SettingsViewHolder extends BaseViewHolder<SettingsItem, BaseRecyclerListener<SettingsItem>> {

    private SettingsRowBinding mBinding;

    public SettingsViewHolder(ViewDataBinding binding, @Nullable BaseRecyclerListener<SettingsItem> listener) {
        super(binding, listener);
        // The cast relies on the adapter passing a SettingsRowBinding, which SettingsAdapter does.
        mBinding = (SettingsRowBinding) binding;
        mBinding.setListener(listener);
    }

    @Override
    public void onBind(SettingsItem item) {
        mBinding.setItem(item);
    }
}
