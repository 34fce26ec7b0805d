/*
 * Binds one Item and a SwapRecyclerListener into the item card. Each setter stores a value, sets a
 * dirty bit, notifies the property and asks for a rebind. executeBindings then reads the item's
 * name, images, tags, liked state and swapped state and pushes them into the views. The swapped
 * state decides the badge's visibility, the like button's visibility, and whether the like button
 * and the content area react to clicks. Two OnClickListener wrappers, ids 1 and 2, route clicks
 * into _internalCallbackOnClick, which calls onLikeClick or onItemClick on the current listener.
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemBindingImpl extends ItemBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_swapOptions is found by id, at slot 7; the other views are located through their
        // tags.
        sViewsWithIds.put(com.dravelor.android.R.id.tv_swapOptions, 7);
    }
    // views
    @NonNull
    private final android.support.design.card.MaterialCardView rootCard;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView ivSwapped;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 card, 1 content layout, 2 image, 3 like button, 4 swapped badge, 5 name,
        // 6 options and 7 swap options.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the Item is read through plain getters, so its values reach the
        // views when setItem or invalidateAll triggers a pass.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.fabLike.setTag(null);
        this.ivImage.setTag(null);
        this.rootCard = (android.support.design.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ivSwapped = (android.widget.ImageView) bindings[4];
        this.ivSwapped.setTag(null);
        this.tvName.setTag(null);
        this.tvOptions.setTag(null);
        // Stores this binding on the card view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravelor.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask tested by executeBindings, so a full invalidation
                // recomputes and rebinds every view.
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
        // 3 is the item id and 6 the listener id; unknown ids return false.
        if (3 == variableId) {
            setItem((com.dravelor.android.data.Item) variable);
        }
        else if (6 == variableId) {
            setListener((com.dravelor.android.main.swap.SwapRecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravelor.android.data.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so a new item refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dravelor.android.main.swap.SwapRecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask, so a new listener alone changes no view; the click
            // wrappers read mListener when clicked.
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
        java.util.List<com.dravelor.android.data.Tag> itemSwapFor = null;
        boolean itemSwapped = false;
        java.lang.String itemName = null;
        boolean swapped = false;
        java.util.List<com.dravelor.android.data.Image> itemImages = null;
        boolean itemLiked = false;
        int fabLikeViewVISIBLEViewGONE = 0;
        com.dravelor.android.data.Item item = mItem;
        int ivSwappedViewVISIBLEViewGONE = 0;
        com.dravelor.android.main.swap.SwapRecyclerListener listener = mListener;
        boolean swappedViewClickable = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: no tags, no images, a null name,
                // not liked and not swapped.
                if (item != null) {
                    // read item.swapFor
                    itemSwapFor = item.getSwapFor();
                    // read item.swapped
                    itemSwapped = item.isSwapped();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.liked
                    itemLiked = item.isLiked();
                    // read item.name
                    itemName = item.getName();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSwapped) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSwapped) {
                        swapped = true;
                }
                else {
                        swapped = false;
                }
            }


            // Example: a swapped item shows the badge, hides the like button and disables both
            // clicks; an unswapped one hides the badge, shows the button and allows both clicks.
            if (itemSwapped) {
                ivSwappedViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                ivSwappedViewVISIBLEViewGONE = android.view.View.GONE;
            }
            // swapped is set from itemSwapped just above, so the result is GONE when the item is
            // swapped and VISIBLE otherwise.
            if (itemSwapped) {
                if (swapped) {
                    fabLikeViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    fabLikeViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }
            else {
                fabLikeViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            // The flag stays false for a swapped item, which turns off clicks on both the like
            // button and the content area below.
            if (!itemSwapped) {
                swappedViewClickable = true;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.fabLike.setVisibility(fabLikeViewVISIBLEViewGONE);
            com.dravelor.android.util.BindingUtil.setLike(this.fabLike, itemLiked);
            // ViewBindingAdapter.setOnClick sets the listener and the view's clickable state
            // together, so clickable false leaves the view unclickable.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.fabLike, mCallback1, swappedViewClickable);
            com.dravelor.android.util.BindingUtil.setImage(this.ivImage, itemImages);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.contentLayout, mCallback2, swappedViewClickable);
            this.ivSwapped.setVisibility(ivSwappedViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            // The item's swapFor tag list is passed to BindingUtil.setTags to fill the options
            // text.
            com.dravelor.android.util.BindingUtil.setTags(this.tvOptions, itemSwapFor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the wrapper that fired: 2 for the content layout and 1 for the
        // like button.
        switch(sourceId) {
            case 2: {
                // Reads the item and listener at click time so the latest ones are used; without a
                // listener the click is ignored.
                com.dravelor.android.data.Item item = mItem;
                com.dravelor.android.main.swap.SwapRecyclerListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // Same pattern as the content click, but it calls onLikeClick with the clicked
                // view and the current item.
                com.dravelor.android.data.Item item = mItem;
                com.dravelor.android.main.swap.SwapRecyclerListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onLikeClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
