/*
 * Ties a MessagesViewModel to the messages_frag views. It watches the model's mRate observable
 * list. On each rebind it tells MessagesBinding.setPaddingBottom whether that list has any items,
 * applied to the RecyclerView. setViewModel and the list's change callback record changes as bits
 * in mDirtyFlags under synchronized(this). executeBindings takes and clears those bits before
 * updating the view. The constructor finds views through mapBindings and calls invalidateAll, so
 * the first pass always runs.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.messages.MessagesViewModel;

public class MessagesFragBindingImpl extends MessagesFragBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only progressBar is found by id, at slot 2. Slots 0 (the root) and 1 (list) are filled
        // without this table, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MessagesFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessagesFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched: mRate, in local field slot 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on this root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which lies in the 0x7 mask used by executeBindings, so the first
                // pass sets the list padding.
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
        // 15 is the generated id of the "viewModel" variable
        if (15 == variableId) {
            setViewModel((MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) lies in the 0x7 mask, so a new model, null included, recomputes the
            // padding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the mRate list registered in executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRate((android.databinding.ObservableList<com.dravelor.android.data.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRate(android.databinding.ObservableList<com.dravelor.android.data.Message> ViewModelMRate, int fieldId) {
        // fieldId 0 sets flag 0 and asks for a rebind; any other id returns false.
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
            // Taking and zeroing the flags under the lock lets a change during this pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMRateSizeJavaLangObjectNull = false;
        android.databinding.ObservableList<com.dravelor.android.data.Message> viewModelMRate = null;
        com.dravelor.android.messages.MessagesViewModel viewModel = mViewModel;
        int viewModelMRateSize = 0;

        // 0x7 covers all three flags, so a list change, a new model or a full refresh all
        // recompute the padding.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mRate
                    viewModelMRate = viewModel.mRate;
                }
                // Registering null when there is no model or no list drops any earlier listener.
                updateRegistration(0, viewModelMRate);


                    // read viewModel.mRate.size()
                    viewModelMRateSize = viewModelMRate != null ? viewModelMRate.size() : 0;


                // read (viewModel.mRate.size()) > (0)
                viewModelMRateSizeJavaLangObjectNull = (viewModelMRateSize) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No model, no list or an empty list passes false, while one or more items pass true.
            // For example, three messages give size 3 and true.
            com.dravelor.android.messages.MessagesBinding.setPaddingBottom(this.list, viewModelMRateSizeJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
