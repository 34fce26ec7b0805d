/*
 * Drives the badge dialog from one int, mCount. setCount stores it and sets bit 0x1, and
 * executeBindings turns it into three share slots and the share button's text. For slot n from 1
 * to 3, a count below n shows the slot's TextView, hides its ImageView and tints the frame
 * R.color.chip. A count of n or more hides the text, shows the image and tints the frame
 * R.color.green. The button shows 3 minus count followed by " MORE TO UNLOCK".
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;

public class BadgeDialogBindingImpl extends BadgeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two titles are found by id, at slots 11 and 12. The views at slots 0 to 10 are
     * found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_des, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    public BadgeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BadgeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, because count is a plain int. onFieldChange therefore
        // never has work to do.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[10]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.btShare.setTag(null);
        this.flShare1.setTag(null);
        this.flShare2.setTag(null);
        this.flShare3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass bit. executeBindings tests 0x3, so a full pass and a
                // count change (0x1) run the same update.
                mDirtyFlags = 0x2L;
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
        // Variable id 7 is count. The value is unboxed, so it must be a non-null Integer. Any
        // other id returns false.
        if (7 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setCount during this pass schedules a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCount is read once after the flags are taken, so every view in this pass uses the same
        // value.
        int count = mCount;
        boolean countLessThan1;
        boolean countLessThan2;
        boolean countLessThan3;
        int count1;
        String remainingText = null;
        int flShare1Tint = 0;
        int flShare2Tint = 0;
        int flShare3Tint = 0;
        int countLessThan1ViewVISIBLEViewGONE = 0;
        int countLessThan1ViewGONEViewVISIBLE = 0;
        int countLessThan2ViewVISIBLEViewGONE = 0;
        int countLessThan2ViewGONEViewVISIBLE = 0;
        int countLessThan3ViewVISIBLEViewGONE = 0;
        int countLessThan3ViewGONEViewVISIBLE = 0;

        // Worked example with count 1: slot 1 turns green and shows its image, because 1 is not
        // below 1. Slots 2 and 3 stay chip-tinted with their text shown, since 1 < 2 and 1 < 3.
        // The button reads "2 MORE TO UNLOCK".
        if ((dirtyFlags & 0x3L) != 0) {
            // read count < 3
            countLessThan3 = ((count) < (3)) ? (true) : (false);
            // read count < 2
            countLessThan2 = ((count) < (2)) ? (true) : (false);
            // read 3 - count
            count1 = 3 - (count);
            // read count < 1
            countLessThan1 = ((count) < (1)) ? (true) : (false);

            if((dirtyFlags & 0x3L) != 0) {
                if(countLessThan1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countLessThan2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countLessThan3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }

            // read count < 1 ? @color/chip : @color/green
            flShare1Tint = ((countLessThan1) ? (getColorFromResource(flShare1, R.color.chip)) : (getColorFromResource(flShare1, R.color.green)));
            // read count < 1 ? View.VISIBLE : View.GONE
            countLessThan1ViewVISIBLEViewGONE = ((countLessThan1) ? (View.VISIBLE) : (View.GONE));
            // read count < 1 ? View.GONE : View.VISIBLE
            countLessThan1ViewGONEViewVISIBLE = ((countLessThan1) ? (View.GONE) : (View.VISIBLE));
            // read count < 2 ? View.VISIBLE : View.GONE
            countLessThan2ViewVISIBLEViewGONE = ((countLessThan2) ? (View.VISIBLE) : (View.GONE));
            // read count < 2 ? View.GONE : View.VISIBLE
            countLessThan2ViewGONEViewVISIBLE = ((countLessThan2) ? (View.GONE) : (View.VISIBLE));
            // read count < 2 ? @color/chip : @color/green
            flShare2Tint = ((countLessThan2) ? (getColorFromResource(flShare2, R.color.chip)) : (getColorFromResource(flShare2, R.color.green)));
            // read (3 - count) + " MORE TO UNLOCK"
            remainingText = (count1) + (" MORE TO UNLOCK");

            // read count < 3 ? @color/chip : @color/green
            flShare3Tint = ((countLessThan3) ? (getColorFromResource(flShare3, R.color.chip)) : (getColorFromResource(flShare3, R.color.green)));
            // read count < 3 ? View.VISIBLE : View.GONE
            countLessThan3ViewVISIBLEViewGONE = ((countLessThan3) ? (View.VISIBLE) : (View.GONE));
            // read count < 3 ? View.GONE : View.VISIBLE
            countLessThan3ViewGONEViewVISIBLE = ((countLessThan3) ? (View.GONE) : (View.VISIBLE));
        }
        // With count 0 all three slots are pending and the button reads "3 MORE TO UNLOCK". With
        // count 3 all three are green and it reads "0 MORE TO UNLOCK".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btShare, remainingText);
            this.mboundView2.setVisibility(countLessThan1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(countLessThan1ViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(countLessThan2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(countLessThan2ViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(countLessThan3ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(countLessThan3ViewGONEViewVISIBLE);
            // View background tint lists need API 21. Older devices still get the text and
            // visibility changes but skip the tint.
            if (getBuildSdkInt() >= 21) {

                this.flShare1.setBackgroundTintList(Converters.convertColorToColorStateList(flShare1Tint));
                this.flShare2.setBackgroundTintList(Converters.convertColorToColorStateList(flShare2Tint));
                this.flShare3.setBackgroundTintList(Converters.convertColorToColorStateList(flShare3Tint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
