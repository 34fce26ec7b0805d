/*
 * Keeps the reviews screen in step with its view model by observing the model's reviews list and
 * its loading and error booleans. It turns them into the list's items and the visibility of the
 * list, progress bar and empty state. Each setter or observed change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, recomputes only the
 * values whose bits are set, and re-registers observers on whatever fields the current model
 * exposes. The 0x20 bit from invalidateAll is in every mask, so it forces a full pass.
 */
package com.dravelor.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.data.Review;
import com.dravelor.android.profile.reviews.ProfileReviewViewModel;
import com.dravelor.android.util.BindingUtil;

public class ProfileReviewFragBindingImpl extends ProfileReviewFragBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 receives the included empty-state binding. The list and progress bar take slots 2
        // and 1 through their layout tags, and refresh, which has no expression, is mapped by id
        // to slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"empty_state"},
            new int[] {3},
            new int[] {com.dravelor.android.R.layout.empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravelor.android.R.id.refresh, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ProfileReviewFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileReviewFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots are reserved: 0 for the reviews list, 1 for the loading flag, 2 for
        // the empty-state binding and 3 for the error flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dravelor.android.databinding.EmptyStateBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.dravelor.android.profile.reviews.ProfileReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravelor.android.profile.reviews.ProfileReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in every mask that executeBindings tests, so a new model recomputes
            // the list items and all three visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 being registered only with the model's mReviews, in
                // executeBindings.
                return onChangeViewModelMReviews((ObservableList<Review>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmpty((com.dravelor.android.databinding.EmptyStateBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMReviews(ObservableList<Review> ViewModelMReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsLoading(android.databinding.ObservableBoolean ViewModelMIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.dravelor.android.databinding.EmptyStateBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears in no mask in executeBindings; executeBindingsOn(empty) runs
                    // on every pass regardless.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsError(android.databinding.ObservableBoolean ViewModelMIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        ProfileReviewViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsError = null;
        ObservableList<Review> viewModelReviews;
        boolean isLoading;
        boolean notLoading;
        boolean isError;
        int emptyVisibility;

        // 0x3b covers the reviews (0x1), loading (0x2), error (0x8), view model (0x10) and
        // full-rebind (0x20) bits. When none of them is set, only the nested empty state is
        // rebound.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelReviews = viewModel.mReviews;
                } else {
                    viewModelReviews = null;
                }
                // Re-registering moves the observer from an old list to the current one, or drops
                // it when the model or its list is null.
                updateRegistration(0, viewModelReviews);
            } else {
                viewModelReviews = null;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.mIsLoading;
                }
                updateRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                } else {
                    isLoading = false;
                }
                if (isLoading) {
                    // Bits above 0x20 are local and record which branch was taken. Example:
                    // isLoading true sets 0x800 and 0x100, while false sets 0x400 and 0x200.
                    // Either way, after this block the 0xa00 test below always matches.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                notLoading = !isLoading;
                if (notLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                notLoading = false;
                isLoading = false;
            }
            // 0x38 matches only an error, model or full change. A loading-only change skips this
            // block and leaves isError false, which is why the error is read again below.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelIsError = viewModel.mIsError;
                }
                updateRegistration(3, viewModelIsError);
                if (viewModelIsError != null) {
                    isError = viewModelIsError.get();
                } else {
                    isError = false;
                }
                if (isError) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // the empty state is shown only on error
                emptyVisibility = isError ? View.VISIBLE : View.GONE;
            } else {
                isError = false;
                // emptyVisibility is applied only under the same 0x38 test, so this value never
                // reaches a view.
                emptyVisibility = View.VISIBLE;
            }
        } else {
            viewModelReviews = null;
            isError = false;
            notLoading = false;
            isLoading = false;
            emptyVisibility = View.VISIBLE;
        }

        boolean notError;
        // Re-reads mIsError whenever the list or progress visibility will be recomputed. Trace:
        // with only 0x2 set, loading true and error true, the block above left isError false. This
        // read sets it to true, so notError becomes false.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (viewModel != null) {
                viewModelIsError = viewModel.mIsError;
            }
            updateRegistration(3, viewModelIsError);
            if (viewModelIsError != null) {
                // When the model or its error field is null, isError keeps the value chosen above,
                // which is false on the loading-only path.
                isError = viewModelIsError.get();
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (isError) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            notError = !isError;
        } else {
            notError = false;
        }

        int listVisibility;
        int progressVisibility;
        if ((dirtyFlags & 0x3aL) != 0) {
            // Trace: loading false and error false give list VISIBLE and progress GONE. Loading
            // true and error false give list GONE and progress VISIBLE. Any error hides both.
            boolean showList = notLoading ? notError : false;
            boolean showProgress = isLoading ? notError : false;
            if (showList) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            if (showProgress) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            listVisibility = showList ? View.VISIBLE : View.GONE;
            progressVisibility = showProgress ? View.VISIBLE : View.GONE;
        } else {
            // Like the default for emptyVisibility, these values go unused, because the views are
            // set only under the same 0x3a test.
            listVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            this.empty.getRoot().setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.list.setVisibility(listVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs on the reviews, model or full-rebind bits. A null list is passed on when the
            // model or its list is null.
            BindingUtil.setItems(this.list, viewModelReviews);
        }
        // Always runs, whatever the flags, so the included layout applies its own pending changes.
        executeBindingsOn(empty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mReviews
        flag 1 (0x2L): viewModel.mIsLoading
        flag 2 (0x4L): empty
        flag 3 (0x8L): viewModel.mIsError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
