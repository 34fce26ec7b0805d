/*
 * Keeps the search screen's list and progress bar in step with a SearchViewModel's observable
 * loading flag, empty flag and item list. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step, reads only the values the set bits need, and pushes them to the views. Bits 0x1,
 * 0x2 and 0x4 mark changes to loading, empty and items, 0x8 marks a new view model, and 0x10 marks
 * a full refresh. Higher bits are set only inside one pass, to record which branch of a condition
 * was taken.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dravelor.android.search.SearchViewModel;

public class SearchFragBindingImpl extends SearchFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // bit set of pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three tagged views of the layout. No view is looked up by id and
        // no layout is included, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 reserves observer slots 0, 1 and 2 for loading, empty and items,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.flRoot.setTag(null);
        this.list.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 maps to the view model. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (15 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observer slot to the handler for that field. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMItems((android.databinding.ObservableList<com.dravelor.android.data.Tag>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(android.databinding.ObservableBoolean ViewModelMLoading, int fieldId) {
        // Only a whole-object notification (field id 0) marks the bit. Any other id is ignored and
        // returns false, so no rebind follows; the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmpty(android.databinding.ObservableBoolean ViewModelMEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMItems(android.databinding.ObservableList<com.dravelor.android.data.Tag> ViewModelMItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under one lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMEmptyGet = false;
        boolean viewModelMLoadingGet = false;
        int viewModelMLoadingGetViewGONEViewVISIBLE = 0;
        com.dravelor.android.search.SearchViewModel viewModel = mViewModel;
        boolean viewModelMEmptyGetNot = false;
        boolean viewModelMLoadingGetViewModelMEmptyGetNot = false;
        int viewModelMLoadingGetViewModelMEmptyGetNotViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelMEmpty = null;
        android.databinding.ObservableBoolean viewModelMLoading = null;
        android.databinding.ObservableList<com.dravelor.android.data.Tag> viewModelMItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b covers loading, empty, view model and full refresh, since each can change
            // a visibility. For all of them the loading flag is read, and a null view model or
            // null mLoading reads as false.
            if ((dirtyFlags & 0x1bL) != 0) {
                    // read viewModel.mLoading
                    viewModelMLoading = viewModel != null ? viewModel.mLoading : null;
                    updateRegistration(0, viewModelMLoading);
                    // read viewModel.mLoading.get()
                    viewModelMLoadingGet = viewModelMLoading != null ? viewModelMLoading.get() : false;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelMLoadingGet) {
                            // Records that loading is true, which lets the mEmpty block below run;
                            // 0x20 records the false case.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.mLoading.get() ? View.GONE : View.VISIBLE
                    viewModelMLoadingGetViewGONEViewVISIBLE = ((viewModelMLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.mItems
                    viewModelMItems = viewModel != null ? viewModel.mItems : null;
                    updateRegistration(2, viewModelMItems);
            }
        }

        // mEmpty is read and observed only when loading is true, because the progress-bar
        // expression is false otherwise. When loading is false, viewModelMEmptyGetNot stays false.
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.mEmpty
                viewModelMEmpty = viewModel != null ? viewModel.mEmpty : null;
                updateRegistration(1, viewModelMEmpty);
                // read viewModel.mEmpty.get()
                viewModelMEmptyGet = viewModelMEmpty != null ? viewModelMEmpty.get() : false;
                // read !viewModel.mEmpty.get()
                viewModelMEmptyGetNot = !viewModelMEmptyGet;
        }

        if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.mLoading.get() ? !viewModel.mEmpty.get() : false
                viewModelMLoadingGetViewModelMEmptyGetNot = ((viewModelMLoadingGet) ? (viewModelMEmptyGetNot) : (false));
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelMLoadingGetViewModelMEmptyGetNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                viewModelMLoadingGetViewModelMEmptyGetNotViewVISIBLEViewGONE = ((viewModelMLoadingGetViewModelMEmptyGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The list's visibility depends only on loading, so a change to mEmpty alone (0x2) leaves
        // it untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.list.setVisibility(viewModelMLoadingGetViewGONEViewVISIBLE);
        }
        // Runs for an item change, a new view model or a full refresh. A null view model hands a
        // null list to BindingUtil.setItems.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dravelor.android.util.BindingUtil.setItems(this.list, viewModelMItems);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView1.setVisibility(viewModelMLoadingGetViewModelMEmptyGetNotViewVISIBLEViewGONE);
        }
    }
}
