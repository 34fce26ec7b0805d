/*
 * Feeds the view model's two observable tag lists into the suggested and last searched
 * RecyclerViews. Setting the view model sets a dirty bit and requests a rebind. executeBindings
 * then registers observers on mSuggestedTags (local field 0) and mLastSearched (local field 1), so
 * later changes to either list come back through onFieldChange with their own bit. Each list is
 * passed to BindingUtil.setItems only when its own bit, the view model bit or the full
 * invalidation bit is set. The bits are 0x1 for suggested, 0x2 for last searched, 0x4 for the view
 * model and 0x8 for everything.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dravelor.android.data.Tag;
import com.dravelor.android.main.search.ExploreViewModel;
import com.dravelor.android.util.BindingUtil;

@SuppressWarnings("unchecked")
public class MainExploreSearchFragBindingImpl extends MainExploreSearchFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id map, so every view in the bindings array is located by its tag: the root
        // in slot 0, listSuggested in slot 1 and listLastSearched in slot 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public MainExploreSearchFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainExploreSearchFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.listLastSearched.setTag(null);
        this.listSuggested.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so a full invalidation rebinds both lists.
                mDirtyFlags = 0x8L;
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
        if (15 == variableId) {
            setViewModel((ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: slot 0 is the
        // suggested list and slot 1 the last searched list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSuggestedTags((android.databinding.ObservableArrayList<com.dravelor.android.data.Tag>) object, fieldId);
            case 1 :
                return onChangeViewModelMLastSearched((android.databinding.ObservableArrayList<com.dravelor.android.data.Tag>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSuggestedTags(android.databinding.ObservableArrayList<com.dravelor.android.data.Tag> ViewModelMSuggestedTags, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLastSearched(android.databinding.ObservableArrayList<com.dravelor.android.data.Tag> ViewModelMLastSearched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a list change during the update sets
        // new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreViewModel viewModel = mViewModel;
        ObservableArrayList<Tag> viewModelMSuggestedTags = null;
        ObservableArrayList<Tag> viewModelMLastSearched = null;

        // Mask 0xd means suggested, view model or everything; mask 0xe means last searched, view
        // model or everything. Re-registering with the current list moves the observer when the
        // view model changes, and with a null model both lists become null and their slots are
        // unregistered.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelMSuggestedTags = viewModel.mSuggestedTags;
                }
                updateRegistration(0, viewModelMSuggestedTags);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelMLastSearched = viewModel.mLastSearched;
                }
                updateRegistration(1, viewModelMLastSearched);
            }
        }
        // For example, a change reported on mLastSearched leaves 0x2. Since 0x2 & 0xe is non-zero,
        // listLastSearched is refreshed, while 0x2 & 0xd is 0, so listSuggested is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingUtil.setItems(this.listLastSearched, viewModelMLastSearched);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingUtil.setItems(this.listSuggested, viewModelMSuggestedTags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
