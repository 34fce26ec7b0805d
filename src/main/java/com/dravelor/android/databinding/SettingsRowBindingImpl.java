/*
 * Binds one settings row: a SettingsItem supplies the title text, the switch state, an on/off
 * description and whether the switch and description show, while a click anywhere on the row is
 * passed to a BaseRecyclerListener. setItem and setListener store their value, set a dirty bit
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 means the item changed, 0x2 the
 * listener and 0x4 a full refresh, which is also the only time the row's click listener is
 * installed.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.SettingsItem;
import com.dravelor.android.generated.callback.OnClickListener;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class SettingsRowBindingImpl extends SettingsRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback9;

    public SettingsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four row views into an array, which the private constructor
        // reads by index: 0 the root, 1 the title, 2 the description and 3 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Switch) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swActive.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Callback id 1 routes row clicks back into _internalCallbackOnClick on this binding.
        mCallback9 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings installs the click listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending 0x1 or 0x2 bits; the 0x5 mask
                // in executeBindings also matches 0x4, so the item views refresh anyway.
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
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        // 3 is the item variable, 6 the listener variable
        if (3 == variableId) {
            setItem((SettingsItem) variable);
        }
        else if (6 == variableId) {
            setListener((BaseRecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SettingsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable BaseRecyclerListener Listener) {
        // No view update tests bit 0x2, because the click callback reads mListener only when a
        // click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemIsActive = false;
        java.lang.String tvDesAndroidStringSettingsItemIsActiveOnTvDesAndroidStringSettingsItemIsActiveOff = null;
        SettingsItem item = mItem;
        int itemIsCheckableViewVISIBLEViewINVISIBLE = 0;
        int itemIsCheckableViewVISIBLEViewGONE = 0;
        BaseRecyclerListener listener = mListener;
        boolean itemIsCheckable = false;

        // The mask 0x5 matches an item change or a full refresh. For a null item the defaults
        // apply: a null title, not active, so the description shows the "off" string, and not
        // checkable.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isCheckable
                    itemIsCheckable = item.isCheckable();
                    // read item.isActive
                    itemIsActive = item.isActive();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCheckable) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isCheckable ? View.VISIBLE : View.INVISIBLE
                itemIsCheckableViewVISIBLEViewINVISIBLE = itemIsCheckable ? View.VISIBLE : View.INVISIBLE;
                // read item.isCheckable ? View.VISIBLE : View.GONE
                itemIsCheckableViewVISIBLEViewGONE = itemIsCheckable ? View.VISIBLE : View.GONE;
                // read item.isActive ? @string/on : @string/off
                tvDesAndroidStringSettingsItemIsActiveOnTvDesAndroidStringSettingsItemIsActiveOff = itemIsActive ? tvDes.getResources().getString(R.string.on) : tvDes.getResources().getString(R.string.off);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        // When the item is not checkable, the switch becomes INVISIBLE and keeps its space, while
        // the description becomes GONE and frees its space.
        if ((dirtyFlags & 0x5L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.swActive, itemIsActive);
            this.swActive.setVisibility(itemIsCheckableViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvDes, tvDesAndroidStringSettingsItemIsActiveOnTvDesAndroidStringSettingsItemIsActiveOff);
            this.tvDes.setVisibility(itemIsCheckableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    /**
     * sourceId is not checked, since only callback id 1 exists in this row.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        BaseRecyclerListener listener = mListener;
        // item
        SettingsItem item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set, the click is dropped. The item is passed as stored and may be
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * This all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
