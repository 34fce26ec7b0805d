/*
 * Binds one choice row: the item's name goes into tvTitle, and a click on tvTitle goes to the
 * listener together with the item. In mDirtyFlags, bit 0x1 marks a new item, 0x2 a new listener
 * and 0x4 a full rebind. executeBindings takes and clears the bits, then sets the text and, on a
 * full rebind, the click listener.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ViewSwapChooseRowBindingImpl extends ViewSwapChooseRowBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewSwapChooseRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The row maps a single view, and index 0 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSwapChooseRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, because the row observes no observable objects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; both masks in executeBindings include it, so the text and
                // the click listener are applied again.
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
        // 3: item
        if (3 == variableId) {
            setItem((com.dravelor.android.data.ItemSimple) variable);
        }
        // 6: listener
        else if (6 == variableId) {
            setListener((com.dravelor.android.util.recycler_view.BaseRecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which mask 0x5 tests, so the title text follows the new item.
     */
    public void setItem(@Nullable com.dravelor.android.data.ItemSimple Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no mask tests, so nothing is redrawn. The click handler reads mListener
     * when the click happens.
     */
    public void setListener(@Nullable com.dravelor.android.util.recycler_view.BaseRecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // localize variables for thread safety
        com.dravelor.android.data.ItemSimple item = mItem;
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;
        java.lang.String itemName = null;

        // Runs for a new item or a full rebind. A null item gives null text.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item.getName()
                itemName = ((item != null) ? (item.getName()) : (null));
        }
        // The click listener is attached only on a full rebind, normally once after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvTitle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;
        com.dravelor.android.data.ItemSimple item = mItem;
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener1 = mListener;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener1.onItemClick(callbackArg_0, item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
