/*
 * Keeps the explore screen's chip group and progress bar in step with the bound listener, search
 * tags and view model. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. The view model's mIsLoading flag is observed through local field 0, and its changes set
 * another bit via onFieldChange. executeBindings takes and clears the flags under the lock,
 * recomputes only the expressions whose input bits are set, and applies the results. The bits are
 * 0x1 for mIsLoading, 0x2 for the listener, 0x4 for the search tags, 0x8 for the view model and
 * 0x10 for everything.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.main.search.ExploreBindings;
import com.dravelor.android.main.search.ExploreSwapListener;
import com.dravelor.android.main.search.ExploreViewModel;

import java.util.List;

@SuppressWarnings("unchecked")
public class MainExploreFragBindingImpl extends MainExploreFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 7; slot 1 (the chip group) and slot 2 (the progress
        // bar) are located without an id entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar_main, 3);
        sViewsWithIds.put(R.id.bt_search, 4);
        sViewsWithIds.put(R.id.iv_searchIcon, 5);
        sViewsWithIds.put(R.id.tv_searchText, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.support.design.chip.ChipGroup mboundView1;

    public MainExploreFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainExploreFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds the view model's mIsLoading.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.chip.ChipGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation recomputes
                // the chip visibility, the tags and the progress bar.
                mDirtyFlags = 0x10L;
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
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (6 == variableId) {
            setListener((ExploreSwapListener) variable);
        }
        else if (5 == variableId) {
            setSearchTags((List) variable);
        }
        else if (15 == variableId) {
            setViewModel((ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ExploreSwapListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit tells executeBindings which expressions to redo; 0x2 on its own re-sends the
            // tags and listener but leaves the chip group's visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setSearchTags(@Nullable List SearchTags) {
        this.mSearchTags = SearchTags;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsLoading(android.databinding.ObservableBoolean ViewModelMIsLoading, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the loading bit; returning true makes the
        // base class schedule a rebind.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // view updates sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreSwapListener listener = mListener;
        java.util.List searchTags = mSearchTags;
        ExploreViewModel viewModel = mViewModel;
        int progressBarVisibility = 0;
        int chipVisibility = 0;

        if ((dirtyFlags & 0x16L) != 0) {
            // Mask 0x14 means the tags changed or everything was invalidated, which are the only
            // inputs to the visibility. A null list counts as empty, so null or an empty list
            // gives GONE, while a list of 3 tags gives VISIBLE.
            if ((dirtyFlags & 0x14L) != 0) {
                // read searchTags.size() == 0
                boolean searchTagsSizeIntZero = ((searchTags != null) ? searchTags.size() : 0) == 0;
                // remember which branch of the visibility expression was taken
                if (searchTagsSizeIntZero) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                chipVisibility = searchTagsSizeIntZero ? View.GONE : View.VISIBLE;
            }
        }
        // Mask 0x19 means mIsLoading changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean viewModelMIsLoading = null;
            if (viewModel != null) {
                viewModelMIsLoading = viewModel.mIsLoading;
            }
            // Moves the slot 0 observer to the current flag and drops the old view model's flag;
            // with a null view model the slot is cleared and the bar is hidden.
            updateRegistration(0, viewModelMIsLoading);
            boolean isLoading = false;
            if (viewModelMIsLoading != null) {
                isLoading = viewModelMIsLoading.get();
            }
            if (isLoading) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
        }
        // For example, after only setListener the flags are 0x2. Since 0x2 & 0x14 is 0, the
        // visibility left at 0 above is not applied, while 0x2 & 0x16 still re-sends the tags and
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility(chipVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ExploreBindings.setSearchTags(this.mboundView1, searchTags, listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
