/*
 * Binds a SuggestViewModel to the suggestion screen, keeping these in step with the view model's
 * observable values: the visibility of the pager, progress bar, error text and three info panels,
 * the overlay's clickability, and the like button and profile and item fields. setViewModel and
 * the per-observable change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, reads only the values they require, and writes only the
 * views whose input masks overlap them. Access to mDirtyFlags is synchronized on this, so bits set
 * by callbacks are not lost while a binding pass clears them.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;

public class SuggestionActBindingImpl extends SuggestionActBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views are located by resource id and placed in slots 14 to 19 of the bindings
        // array; slots 0 to 13 are the views located by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c_swap, 14);
        sViewsWithIds.put(R.id.bs_info, 15);
        sViewsWithIds.put(R.id.iv_condition, 16);
        sViewsWithIds.put(R.id.tv_condition, 17);
        sViewsWithIds.put(R.id.iv_des, 18);
        sViewsWithIds.put(R.id.tv_des, 19);
    }
    /**
     * Slot 0, the root view of the layout.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 2; executeBindings shows it only while loading with an empty list.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Slot 3; executeBindings shows it only on error with an empty list.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public SuggestionActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array: 14 tagged views plus the 6 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SuggestionActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding tracks, matching local field ids 0 to 5
        // in onFieldChange and in the updateRegistration calls of executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.design.chip.Chip) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (fr.castorflex.android.verticalviewpager.VerticalViewPager) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // mapBindings has already placed each view in its slot, so the tags used to find them are
        // reset to null here.
        this.clCondition.setTag(null);
        this.clDescription.setTag(null);
        this.clPeek.setTag(null);
        this.fabLike.setTag(null);
        this.ivProfileImage.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pager.setTag(null);
        this.tvConditionDes.setTag(null);
        this.tvDesDes.setTag(null);
        this.tvLocation.setTag(null);
        this.tvProfileName.setTag(null);
        this.vOverlay.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this object.
        setRootTag(root);
        // Must come after every view field is assigned, because the first pass touches them all.
        // With no view model yet, every read stays at false, 0 or null: the pager and panels end
        // up VISIBLE, and the progress bar and error text GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every view mask below, so this single bit stands for rebinding
                // everything.
                mDirtyFlags = 0x80L;
        }
        // Only schedules work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including one set by a callback after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 belongs to this layout; any other id leaves the binding untouched
        // and returns false, so the caller can tell it was not applied.
        if (15 == variableId) {
            setViewModel((com.dravelor.android.suggest.SuggestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravelor.android.suggest.SuggestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view mask (0xd3, 0xd1, 0xd2, 0xc4, 0xc8, 0xe0), so a new view
            // model, or null, refreshes all views and moves every listener onto the new
            // observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // marks this binding as changed and leads to a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsBottomSheetExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSwapWithExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSuggestItems((android.databinding.ObservableList<com.dravelor.android.data.Item>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedItem((android.databinding.ObservableField<com.dravelor.android.data.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets bit 0x1; any other id returns false
        // and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(android.databinding.ObservableBoolean ViewModelIsError, int fieldId) {
        // Bit 0x2 is in masks 0xd3 and 0xd2, so an isError change re-evaluates the pager and the
        // error text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBottomSheetExpanded(android.databinding.ObservableBoolean ViewModelIsBottomSheetExpanded, int fieldId) {
        // Bit 0x4 appears only in mask 0xc4, which drives the overlay's clickability.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwapWithExpanded(android.databinding.ObservableBoolean ViewModelIsSwapWithExpanded, int fieldId) {
        // Bit 0x8 appears only in mask 0xc8, which drives the three info panels' visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestItems(android.databinding.ObservableList<com.dravelor.android.data.Item> ViewModelSuggestItems, int fieldId) {
        // The list listener reports changes with fieldId 0. Bit 0x10 is in masks 0xd3, 0xd1 and
        // 0xd2, since the list size feeds the pager, the progress bar and the error text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(android.databinding.ObservableField<com.dravelor.android.data.Item> ViewModelSelectedItem, int fieldId) {
        // Bit 0x20 feeds mask 0xe0. Only a new Item in the field is observed; the Item itself is
        // not registered, so changes inside it show only when the field changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change reported during the pass then
        // sets a fresh bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model.
        com.dravelor.android.suggest.SuggestViewModel viewModel = mViewModel;
        // These defaults (false, 0, null) are what the views get whenever the view model or an
        // observable along a path is null.
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        android.databinding.ObservableBoolean viewModelIsError = null;
        boolean viewModelIsErrorGet = false;
        android.databinding.ObservableBoolean viewModelIsBottomSheetExpanded = null;
        boolean viewModelIsBottomSheetExpandedGet = false;
        android.databinding.ObservableBoolean viewModelIsSwapWithExpanded = null;
        boolean viewModelIsSwapWithExpandedGet = false;
        int viewModelIsSwapWithExpandedGoneVisible = 0;
        android.databinding.ObservableField<com.dravelor.android.data.Item> viewModelSelectedItem = null;
        com.dravelor.android.data.Item viewModelSelectedItemGet = null;
        com.dravelor.android.data.Tag viewModelSelectedItemCondition = null;
        boolean viewModelSelectedItemLiked = false;
        com.dravelor.android.data.Profile viewModelSelectedItemProfile = null;
        java.lang.String viewModelSelectedItemDescription = null;
        java.lang.String viewModelSelectedItemConditionName = null;
        java.lang.String viewModelSelectedItemProfileLocation = null;
        java.lang.String viewModelSelectedItemProfileFullName = null;
        java.lang.String viewModelSelectedItemProfileImageUrl = null;
        android.databinding.ObservableList<com.dravelor.android.data.Item> viewModelSuggestItems = null;
        int viewModelSuggestItemsSize = 0;
        boolean viewModelSuggestItemsSizeInt0 = false;
        boolean viewModelIsLoadingViewModelIsError = false;
        boolean viewModelIsLoadingViewModelSuggestItemsSizeInt0 = false;
        int viewModelIsLoadingViewModelSuggestItemsSizeInt0VisibleGone = 0;
        boolean viewModelIsLoadingViewModelIsErrorViewModelSuggestItemsSizeInt0 = false;
        int viewModelIsLoadingViewModelIsErrorViewModelSuggestItemsSizeInt0GoneVisible = 0;
        boolean viewModelIsErrorViewModelSuggestItemsSizeInt0 = false;
        int viewModelIsErrorViewModelSuggestItemsSizeInt0VisibleGone = 0;

        // 0xff covers the eight flags named in the flag mapping. Bits from 0x100 upward are added
        // only to this local copy, to record ternary branches.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xd3 = 0x80|0x40|0x10|0x2|0x1, the inputs of the pager expression. isLoading is
                // read whenever any of them changed, since the progress bar and error text masks
                // are subsets.
                if ((dirtyFlags & 0xd3L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Points slot 0 at the current observable so its later changes reach
                        // onChangeViewModelIsLoading. With no view model it receives null, which
                        // drops the listener on the previous observable.
                        updateRegistration(0, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                        // Records which side of 'loading ? true : error' is needed: 0x800 when
                        // loading is true, 0x400 when false.
                        if((dirtyFlags & 0xd3L) != 0) {
                            if(viewModelIsLoadingGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // Records which side of 'loading ? items empty : false' is needed:
                        // 0x200000 means the list size must be read, 0x100000 means the result is
                        // simply false.
                        if((dirtyFlags & 0xd1L) != 0) {
                            if(viewModelIsLoadingGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                }
                // 0xd2 leaves out the isLoading bit. So if only isLoading changed, isError is
                // skipped here and read later only if loading turned out false (0x400).
                if ((dirtyFlags & 0xd2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isError
                            viewModelIsError = viewModel.isError();
                        }
                        updateRegistration(1, viewModelIsError);


                        if (viewModelIsError != null) {
                            // read viewModel.isError.get()
                            viewModelIsErrorGet = viewModelIsError.get();
                        }
                        // 0x8000 means the error-text expression needs the list size; 0x4000 means
                        // it is false without it.
                        if((dirtyFlags & 0xd2L) != 0) {
                            if(viewModelIsErrorGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                // Overlay clickability depends only on isBottomSheetExpanded, the view model and
                // the rebind-all bit.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isBottomSheetExpanded
                            viewModelIsBottomSheetExpanded = viewModel.isBottomSheetExpanded();
                        }
                        updateRegistration(2, viewModelIsBottomSheetExpanded);


                        if (viewModelIsBottomSheetExpanded != null) {
                            // read viewModel.isBottomSheetExpanded.get()
                            viewModelIsBottomSheetExpandedGet = viewModelIsBottomSheetExpanded.get();
                        }
                        if((dirtyFlags & 0xc4L) != 0) {
                            if(viewModelIsBottomSheetExpandedGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSwapWithExpanded
                            viewModelIsSwapWithExpanded = viewModel.isSwapWithExpanded();
                        }
                        // Slot 3 tracks the swap flag; the result below hides the panels when it
                        // is true and shows them when it is false or missing.
                        updateRegistration(3, viewModelIsSwapWithExpanded);


                        if (viewModelIsSwapWithExpanded != null) {
                            // read viewModel.isSwapWithExpanded.get()
                            viewModelIsSwapWithExpandedGet = viewModelIsSwapWithExpanded.get();
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelIsSwapWithExpandedGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModel.isSwapWithExpanded.get() ? View.GONE : View.VISIBLE
                        viewModelIsSwapWithExpandedGoneVisible = ((viewModelIsSwapWithExpandedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The selected-item chain is null-checked at each step. A missing item, condition
                // or profile leaves its fields null, and that null is passed on to the views.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedItem
                            viewModelSelectedItem = viewModel.getSelectedItem();
                        }
                        // Only the ObservableField is registered, not the Item or Profile it
                        // holds.
                        updateRegistration(5, viewModelSelectedItem);


                        if (viewModelSelectedItem != null) {
                            // read viewModel.selectedItem.get()
                            viewModelSelectedItemGet = viewModelSelectedItem.get();
                        }


                        if (viewModelSelectedItemGet != null) {
                            // read viewModel.selectedItem.get().condition
                            viewModelSelectedItemCondition = viewModelSelectedItemGet.getCondition();
                            // read viewModel.selectedItem.get().isLiked()
                            viewModelSelectedItemLiked = viewModelSelectedItemGet.isLiked();
                            // read viewModel.selectedItem.get().profile
                            viewModelSelectedItemProfile = viewModelSelectedItemGet.getProfile();
                            // read viewModel.selectedItem.get().description
                            viewModelSelectedItemDescription = viewModelSelectedItemGet.getDescription();
                        }


                        if (viewModelSelectedItemCondition != null) {
                            // read viewModel.selectedItem.get().condition.name
                            viewModelSelectedItemConditionName = viewModelSelectedItemCondition.getName();
                        }
                        if (viewModelSelectedItemProfile != null) {
                            // read viewModel.selectedItem.get().profile.location
                            viewModelSelectedItemProfileLocation = viewModelSelectedItemProfile.getLocation();
                            // read viewModel.selectedItem.get().profile.fullName
                            viewModelSelectedItemProfileFullName = viewModelSelectedItemProfile.getFullName();
                            // read viewModel.selectedItem.get().profile.imageUrl
                            viewModelSelectedItemProfileImageUrl = viewModelSelectedItemProfile.getImageUrl();
                        }
                }
        }
        // Runs when isLoading was false, because 'loading ? true : error' then depends on isError.
        // Example: isLoading alone flips to false, flags = 0x1, the 0xd2 block was skipped, so
        // isError is read and registered here.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.isError
                viewModelIsError = viewModel.isError();
            }
            updateRegistration(1, viewModelIsError);


            if(viewModelIsError != null) {
                // read viewModel.isError.get()
                viewModelIsErrorGet = viewModelIsError.get();
            }
            // Sets the error branch bits for the error text only when that view's mask is dirty.
            if((dirtyFlags & 0xd2L) != 0) {
                if(viewModelIsErrorGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Runs when isLoading was true, because the progress bar then needs the list size. A null
        // list leaves the size at 0, so it counts as empty.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read viewModel.suggestItems
                viewModelSuggestItems = viewModel.getSuggestItems();
            }
            updateRegistration(4, viewModelSuggestItems);


            if(viewModelSuggestItems != null) {
                // read viewModel.suggestItems.size()
                viewModelSuggestItemsSize = viewModelSuggestItems.size();
            }


            // read viewModel.suggestItems.size() == 0
            viewModelSuggestItemsSizeInt0 = (viewModelSuggestItemsSize) == (0);
        }
        // This is loading || error written as a ternary. 0x2000 (true) tells the 0xa000 block that
        // the pager needs the list size.
        if ((dirtyFlags & 0xd3L) != 0) {

                // read viewModel.isLoading.get() ? true : viewModel.isError.get()
                viewModelIsLoadingViewModelIsError = ((viewModelIsLoadingGet) ? (true) : (viewModelIsErrorGet));
                if((dirtyFlags & 0xd3L) != 0) {
                    if(viewModelIsLoadingViewModelIsError) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // The progress bar is VISIBLE only when loading and the list is empty. Example: loading
        // with 3 items gives false, so it is GONE; loading with 0 items gives VISIBLE.
        if ((dirtyFlags & 0xd1L) != 0) {

                // read viewModel.isLoading.get() ? viewModel.suggestItems.size() == 0 : false
                viewModelIsLoadingViewModelSuggestItemsSizeInt0 = ((viewModelIsLoadingGet) ? (viewModelSuggestItemsSizeInt0) : (false));
                if((dirtyFlags & 0xd1L) != 0) {
                    if(viewModelIsLoadingViewModelSuggestItemsSizeInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read (viewModel.isLoading.get() ? viewModel.suggestItems.size() == 0 : false) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewModelSuggestItemsSizeInt0VisibleGone = ((viewModelIsLoadingViewModelSuggestItemsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa000 = 0x8000|0x2000: the error text or the pager needs the list size. It is read here
        // again, so the size is present whichever earlier branch ran.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.suggestItems
                    viewModelSuggestItems = viewModel.getSuggestItems();
                }
                updateRegistration(4, viewModelSuggestItems);


                if(viewModelSuggestItems != null) {
                    // read viewModel.suggestItems.size()
                    viewModelSuggestItemsSize = viewModelSuggestItems.size();
                }


                // read viewModel.suggestItems.size() == 0
                viewModelSuggestItemsSizeInt0 = (viewModelSuggestItemsSize) == (0);
        }
        // The pager is GONE only when (loading or error) and the list is empty. Example: error
        // true with 0 items gives GONE; error true with 4 items keeps it VISIBLE.
        if ((dirtyFlags & 0xd3L) != 0) {

                // read (viewModel.isLoading.get() ? true : viewModel.isError.get()) ? viewModel.suggestItems.size() == 0 : false
                viewModelIsLoadingViewModelIsErrorViewModelSuggestItemsSizeInt0 = ((viewModelIsLoadingViewModelIsError) ? (viewModelSuggestItemsSizeInt0) : (false));
                if((dirtyFlags & 0xd3L) != 0) {
                    if(viewModelIsLoadingViewModelIsErrorViewModelSuggestItemsSizeInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read (...) ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewModelIsErrorViewModelSuggestItemsSizeInt0GoneVisible = ((viewModelIsLoadingViewModelIsErrorViewModelSuggestItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The error text is VISIBLE only when error is true and the list is empty. With error but
        // 2 items, it stays GONE and the list remains shown.
        if ((dirtyFlags & 0xd2L) != 0) {

                // read viewModel.isError.get() ? viewModel.suggestItems.size() == 0 : false
                viewModelIsErrorViewModelSuggestItemsSizeInt0 = ((viewModelIsErrorGet) ? (viewModelSuggestItemsSizeInt0) : (false));
                if((dirtyFlags & 0xd2L) != 0) {
                    if(viewModelIsErrorViewModelSuggestItemsSizeInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read (viewModel.isError.get() ? viewModel.suggestItems.size() == 0 : false) ? View.VISIBLE : View.GONE
                viewModelIsErrorViewModelSuggestItemsSizeInt0VisibleGone = ((viewModelIsErrorViewModelSuggestItemsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only when its mask overlaps the flags, so unrelated changes leave
        // it alone. The three panels share one value: GONE while the swap section is expanded.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.clCondition.setVisibility(viewModelIsSwapWithExpandedGoneVisible);
            this.clDescription.setVisibility(viewModelIsSwapWithExpandedGoneVisible);
            this.clPeek.setVisibility(viewModelIsSwapWithExpandedGoneVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The six item-dependent views are refreshed together whenever the selected item or
            // the view model changes.
            com.dravelor.android.util.BindingUtil.setLike(this.fabLike, viewModelSelectedItemLiked);
            com.dravelor.android.util.BindingUtil.setImage(this.ivProfileImage, viewModelSelectedItemProfileImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConditionDes, viewModelSelectedItemConditionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesDes, viewModelSelectedItemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelSelectedItemProfileLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, viewModelSelectedItemProfileFullName);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // Uses the result of the 0xd1 block; 0xd1 = 0x80|0x40|0x10|0x1.
            this.mboundView2.setVisibility(viewModelIsLoadingViewModelSuggestItemsSizeInt0VisibleGone);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            this.mboundView3.setVisibility(viewModelIsErrorViewModelSuggestItemsSizeInt0VisibleGone);
        }
        if ((dirtyFlags & 0xd3L) != 0) {

            // Uses the result of the 0xd3 block, the widest mask, since the pager depends on
            // loading, error and the list.
            this.pager.setVisibility(viewModelIsLoadingViewModelIsErrorViewModelSuggestItemsSizeInt0GoneVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The overlay takes clicks only while the bottom sheet is expanded; it is false when
            // there is no view model.
            this.vOverlay.setClickable(viewModelIsBottomSheetExpandedGet);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x80 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): viewModel.isBottomSheetExpanded
        flag 3 (0x8L): viewModel.isSwapWithExpanded
        flag 4 (0x10L): viewModel.suggestItems
        flag 5 (0x20L): viewModel.selectedItem
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
