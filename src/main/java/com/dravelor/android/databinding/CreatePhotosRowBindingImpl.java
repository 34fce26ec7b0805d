/*
 * Renders one photo cell: an image, a badge text and a click handler that forwards to a
 * `BaseRecyclerListener`. Setters set dirty bits 0x1 (listener), 0x2 (image) and 0x4 (selected),
 * and `invalidateAll` sets 0x8. `executeBindings` checks a separate mask for each view: the click
 * listener is attached only on full invalidation, the image is reloaded on image or full changes,
 * and the badge is updated on selection or full changes. A listener change alone updates no view,
 * because the click callback reads `mListener` and `mImage` each time it fires.
 */
package com.dravelor.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class CreatePhotosRowBindingImpl extends CreatePhotosRowBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root, image view and badge text are all found by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public CreatePhotosRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image view and 2 the badge text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreatePhotosRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches the click listener, and it also passes the
                // image and badge masks.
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
        // Ids 6, 1 and 20 are the generated ids for `listener`, `image` and `selected`; unknown
        // ids return false.
        if (6 == variableId) {
            setListener((com.dravelor.android.util.recycler_view.BaseRecyclerListener) variable);
        }
        else if (1 == variableId) {
            setImage((java.lang.Object) variable);
        }
        else if (20 == variableId) {
            // The Integer is unboxed into the primitive setter.
            setSelected((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravelor.android.util.recycler_view.BaseRecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 appears in no mask in `executeBindings`; it only schedules a rebind, since
            // clicks read the listener live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable java.lang.Object Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelected(int Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;
        java.lang.Object image = mImage;
        int selected = mSelected;
        java.lang.String selectedPlus1StringValueOfJavaLangString = null;
        int mboundView2AndroidViewViewVISIBLEViewGONE = 0;

        // Mask 0xc means selection changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // read selected + 1
                selectedPlus1StringValueOfJavaLangString = java.lang.String.valueOf(selected + 1);


                // read (selected == -1)
                boolean selectedJavaLangObjectNull = (selected == -1);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectedJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (selected) == (-1) ? View.GONE : View.VISIBLE
                mboundView2AndroidViewViewVISIBLEViewGONE = ((selectedJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so attaching it once on full invalidation is
            // enough.
            this.ivImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa fires on an image change (0x2) or full invalidation (0x8).
            com.dravelor.android.create.CreateBindings.setImage(this.ivImage, image);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The text and visibility are set together, so a hidden badge still holds its last
            // computed text.
            TextViewBindingAdapter.setText(this.mboundView2, selectedPlus1StringValueOfJavaLangString);
            this.mboundView2.setVisibility(mboundView2AndroidViewViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // image
        java.lang.Object image = mImage;
        // listener
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set is ignored.
        if (listenerJavaLangObjectNull) {
            // Passes the clicked view and the image as it is at click time, not as it was at the
            // last bind.
            listener.onItemClick(callbackArg_0, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
