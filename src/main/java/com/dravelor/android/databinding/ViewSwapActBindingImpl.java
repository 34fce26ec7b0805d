/*
 * Implements ViewSwapActBinding for view_swap_act by mapping the layout's views into a slot array,
 * wiring three click callbacks and then pushing view model values to the views in batches. Setting
 * the listener or view model, or a change in the view model's observable mItem, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. Clicks route through _internalCallbackOnClick by
 * numeric source id to whatever listener is current at that moment. After construction,
 * mDirtyFlags is read and written only under synchronized(this).
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.Chip;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Image;
import com.dravelor.android.data.Item;
import com.dravelor.android.generated.callback.OnClickListener;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.view_swap.ViewSwapListener;
import com.dravelor.android.view_swap.ViewSwapViewModel;

import java.util.List;

public class ViewSwapActBindingImpl extends ViewSwapActBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 hold the root, image,
        // chip and create-swap frame, which carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tv_createSwap, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final Chip mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;

    public ViewSwapActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, 0 through 7, that mapBindings fills from the hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSwapActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, used for viewModel.mItem in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (CollapsingToolbarLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (Toolbar) bindings[5]
            , (TextView) bindings[7]
            );
        // The tags only served to locate these views while mapping, so they are reset to null
        // here.
        this.flCreateSwap.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Chip) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Ensures the first executeBindings sets listeners, visibility, image and text even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x8 is included in every
                // mask executeBindings tests, so all bindings rerun.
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
        // 6 and 15 are the same ids these setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not handled here.
        if (6 == variableId) {
            setListener((ViewSwapListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((ViewSwapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ViewSwapListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so no view is rewritten; the
            // new listener is picked up when a click is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ViewSwapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc and 0xd, so a new view model recomputes visibility,
            // image and chip text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItem((ObservableField<Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItem(ObservableField<Item> ViewModelMItem, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a set() as field id 0; bit 0x1 is in mask 0xd but not 0xc,
            // so only image and text are recomputed, and returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMIsUserViewGONEViewVISIBLE = 0;
        ViewSwapListener listener = mListener;
        ViewSwapViewModel viewModel = mViewModel;
        String viewModelItemImagesGet0Url = null;
        List<Image> viewModelItemImages = null;
        int viewModelItemImagesSize = 0;
        String javaLangStringViewModelItemImagesSize = null;
        boolean javaLangStringViewModelItemImagesSizeInt1 = false;
        Image viewModelItemImagesGet0 = null;
        boolean viewModelMIsUser = false;
        Item viewModelMItemGet = null;
        ObservableField<Item> viewModelMItem = null;

        // 0xd is 0x8 | 0x4 | 0x1: full invalidation, new view model or mItem change.
        if ((dirtyFlags & 0xdL) != 0) {
            // mIsUser comes straight from the view model, so an mItem-only change (0x1) skips this
            // block.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsUser
                    viewModelMIsUser = viewModel.mIsUser;
                }
                if(viewModelMIsUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read viewModel.mIsUser ? View.GONE : View.VISIBLE
                viewModelMIsUserViewGONEViewVISIBLE = ((viewModelMIsUser) ? (View.GONE) : (View.VISIBLE));
            }


                if (viewModel != null) {
                    // read viewModel.mItem
                    viewModelMItem = viewModel.mItem;
                }
                // Moves the change observer to the current mItem, dropping any earlier one, or
                // clears it when null, so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelMItem);


                if (viewModelMItem != null) {
                    // read viewModel.mItem.get()
                    viewModelMItemGet = viewModelMItem.get();
                }


                if (viewModelMItemGet != null) {
                    // read viewModel.mItem.get().getImages()
                    viewModelItemImages = viewModelMItemGet.getImages();
                }


                // Any null along the chain leaves size at 0 and the first image at null.
                if (viewModelItemImages != null) {
                    // read viewModel.mItem.get().getImages().size()
                    viewModelItemImagesSize = viewModelItemImages.size();
                    // read viewModel.mItem.get().getImages().get(0)
                    viewModelItemImagesGet0 = viewModelItemImagesSize > 0 ? viewModelItemImages.get(0) : null;
                }


                // read viewModel.mItem.get().getImages().size() == 1
                javaLangStringViewModelItemImagesSizeInt1 = (viewModelItemImagesSize) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(javaLangStringViewModelItemImagesSizeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A missing first image passes a null URL on to BindingUtil.setImage.
                if (viewModelItemImagesGet0 != null) {
                    // read viewModel.mItem.get().getImages().get(0).getUrl()
                    viewModelItemImagesGet0Url = viewModelItemImagesGet0.getUrl();
                }


                // read viewModel.mItem.get().getImages().size() + (size == 1 ? " Image" : " Images")
                javaLangStringViewModelItemImagesSize = (viewModelItemImagesSize) + ((javaLangStringViewModelItemImagesSizeInt1) ? (" Image") : (" Images"));
        }

        // Only a full invalidation sets the click listeners, since the callback objects never
        // change and read mListener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.flCreateSwap.setOnClickListener(mCallback35);
            this.ivImage.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
        }
        // Visibility depends only on the view model, so 0x4 or 0x8 is enough to refresh it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.flCreateSwap.setVisibility(viewModelMIsUserViewGONEViewVISIBLE);
        }
        // The image and chip text depend on mItem as well, so 0x1 also refreshes them.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingUtil.setImage(this.ivImage, viewModelItemImagesGet0Url);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringViewModelItemImagesSize);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The image (1) and the chip (2) both call onImageClick, and the create-swap frame (3)
        // calls onSwapClick; with a null listener the click is ignored.
        boolean listenerNotNull = false;

        switch(sourceId) {
            case 1: {
                ViewSwapListener listener = mListener;
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onImageClick();
                }
                break;
            }
            case 2: {
                ViewSwapListener listener = mListener;
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onImageClick();
                }
                break;
            }
            case 3: {
                ViewSwapListener listener = mListener;
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onSwapClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
