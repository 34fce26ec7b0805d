/*
 * Shows a SettingsViewModel's observable item list in the screen's RecyclerView. Bit 0x1 marks a
 * change inside mItems, 0x2 a new view model and 0x4 a full refresh. Setters and the field-change
 * callback set these bits and request a rebind. executeBindings clears the bits and, whenever any
 * of them was set, hands the current list to BindingUtil.setItems.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dravelor.android.settings.SettingsViewModel;

public class SettingsFragBindingImpl extends SettingsFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit set of pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is the layout root (bindings[0]). A field count of 1 reserves observer
        // slot 0 for mItems.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[0]
            );
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 maps to the view model. Other ids return false, so the caller learns
        // the variable is not part of this layout.
        if (15 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with mItems, so a callback there is treated as an
                // item-list change.
                return onChangeViewModelMItems((android.databinding.ObservableArrayList<com.dravelor.android.data.SettingsItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItems(android.databinding.ObservableArrayList<com.dravelor.android.data.SettingsItem> ViewModelMItems, int fieldId) {
        // Only the whole-object notification id 0 marks the list dirty. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a change made during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<com.dravelor.android.data.SettingsItem> viewModelMItems = null;
        com.dravelor.android.settings.SettingsViewModel viewModel = mViewModel;

        // All three bits in 0x7 lead to the same action. A null view model yields a null list,
        // which also drops the observer on slot 0.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.mItems
                    viewModelMItems = viewModel != null ? viewModel.mItems : null;
                    updateRegistration(0, viewModelMItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dravelor.android.util.BindingUtil.setItems(this.list, viewModelMItems);
        }
    }
}
