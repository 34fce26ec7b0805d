/*
 * Fills a search result row from a Tag and forwards clicks on the whole row to a
 * BaseRecyclerListener. setListener and setTag store their value, set bit 0x1 or 0x2 (0x4 is a
 * full refresh) and request a rebind. executeBindings then writes the tag's name and count into
 * the text views. It attaches the click callback only on a full refresh. The callback reads the
 * current listener and tag at click time, so swapping either needs no new click listener.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.data.Tag;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class SearchRowBindingImpl extends SearchRowBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The add icon has an id but no bound expression, so it is found by R.id.iv_add and placed
        // at index 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // bit set of pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        mCallback16 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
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
        if (6 == variableId) {
            setListener((BaseRecyclerListener) variable);
        }
        else if (19 == variableId) {
            setTag((Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable BaseRecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
        int tagCount = 0;
        java.lang.String javaLangStringOfTagCount = null;
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;
        com.dravelor.android.data.Tag tag = mTag;
        java.lang.String tagName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null tag leaves the count at 0 and the name null, so the row shows "0" and no
                // name.
                if (tag != null) {
                    // read tag.getCount()
                    tagCount = tag.getCount();
                    // read tag.getName()
                    tagName = tag.getName();
                }
                // read ("") + (tag.getCount())
                javaLangStringOfTagCount = ("") + (tagCount);
        }
        // Only a full refresh (0x4) attaches the click callback. A listener change (0x1) alone
        // updates no view, because the callback looks up the listener itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringOfTagCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tagName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravelor.android.data.Tag tag = mTag;
        com.dravelor.android.util.recycler_view.BaseRecyclerListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        // Clicks before setListener, or after it is set to null, are dropped. The tag passed on
        // may still be null, and sourceId is not used.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(callbackArg_0, tag);
        }
    }
}
