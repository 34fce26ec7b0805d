/*
 * Binds one notification row. It keeps four variables (item, forItem, listener, message) and
 * records which ones changed as bits in mDirtyFlags. On the next rebind pass, executeBindings
 * reads and clears those bits and refreshes only the views that depend on them. The first circle
 * image shows the first image URL of item, the second shows the first image URL of forItem, and
 * the text view receives both items through NotificationBindings. Clicks on the row root go
 * through mCallback28 into _internalCallbackOnClick, which hands the clicked view and the current
 * message to the listener.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Image;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.generated.callback.OnClickListener;
import com.dravelor.android.main.notifications.NotificationBindings;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MainNotificaitonsRowBindingImpl extends MainNotificaitonsRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is found by view id rather than by tag; the constructor
        // passes it to the parent as the FrameLayout.
        sViewsWithIds.put(R.id.image_container, 4);
    }
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true until the first
     * executeBindings runs; invalidateAll in the constructor then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public MainNotificaitonsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: slots 0 to 3 are the bound views and
        // slot 4 is the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainNotificaitonsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // This runs after every view and mCallback28 are assigned, because the bind pass it
        // schedules uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full refresh, because every view mask tested in
                // executeBindings (0x10, 0x11, 0x12, 0x13) includes it.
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
        // Ids 3, 12, 6 and 10 are the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setItem((Item) variable);
        }
        else if (12 == variableId) {
            setForItem((Item) variable);
        }
        else if (6 == variableId) {
            setListener((BaseRecyclerListener) variable);
        }
        else if (10 == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setForItem(@Nullable Item ForItem) {
        this.mForItem = ForItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable BaseRecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass marks its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item item = mItem;
        Image androidDataBindingsGetParamItemGetImagesGetPos0ItemImageVar = null;
        List<Image> androidDataBindingsGetParamItemGetImagesGetPos0Item = null;
        String androidDataBindingsGetParamItemGetImagesGetPos0ItemImageUrl = null;
        Item forItem = mForItem;
        Image androidDataBindingsGetParamForItemGetImagesGetPos0ItemImageVar = null;
        List<Image> androidDataBindingsGetParamForItemGetImagesGetPos0Item = null;
        BaseRecyclerListener listener = mListener;
        Message message = mMessage;
        String androidDataBindingsGetParamForItemGetImagesGetPos0ItemImageUrl = null;

        // 0x13 covers item (0x1), forItem (0x2) and a full refresh (0x10); image URLs are computed
        // only when one of these is set.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                // Each step is null-guarded: a null item, a null or empty image list, or a null
                // first image leaves the URL null, and that null is still passed to
                // BindingUtil.setImage.
                if (item != null) {
                    // read item.getImages()
                    androidDataBindingsGetParamItemGetImagesGetPos0Item = item.getImages();
                }
                if (androidDataBindingsGetParamItemGetImagesGetPos0Item != null && !androidDataBindingsGetParamItemGetImagesGetPos0Item.isEmpty()) {
                    // read item.getImages().get(0)
                    androidDataBindingsGetParamItemGetImagesGetPos0ItemImageVar = androidDataBindingsGetParamItemGetImagesGetPos0Item.get(0);
                }
                if (androidDataBindingsGetParamItemGetImagesGetPos0ItemImageVar != null) {
                    // read item.getImages().get(0).url
                    androidDataBindingsGetParamItemGetImagesGetPos0ItemImageUrl = androidDataBindingsGetParamItemGetImagesGetPos0ItemImageVar.getUrl();
                }
            }

            if ((dirtyFlags & 0x12L) != 0) {

                if (forItem != null) {
                    // read forItem.getImages()
                    androidDataBindingsGetParamForItemGetImagesGetPos0Item = forItem.getImages();
                }
                if (androidDataBindingsGetParamForItemGetImagesGetPos0Item != null && !androidDataBindingsGetParamForItemGetImagesGetPos0Item.isEmpty()) {
                    // read forItem.getImages().get(0)
                    androidDataBindingsGetParamForItemGetImagesGetPos0ItemImageVar = androidDataBindingsGetParamForItemGetImagesGetPos0Item.get(0);
                }
                if (androidDataBindingsGetParamForItemGetImagesGetPos0ItemImageVar != null) {
                    // read forItem.getImages().get(0).url
                    androidDataBindingsGetParamForItemGetImagesGetPos0ItemImageUrl = androidDataBindingsGetParamForItemGetImagesGetPos0ItemImageVar.getUrl();
                }
            }
        }
        // The click listener is attached only on a full invalidation, never on an ordinary
        // variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingUtil.setImage(this.mboundView1, androidDataBindingsGetParamItemGetImagesGetPos0ItemImageUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingUtil.setImage(this.mboundView2, androidDataBindingsGetParamForItemGetImagesGetPos0ItemImageUrl);
        }
        // The text depends on both items, so a change to either item rebinds it; for example,
        // flags 0x2 pass 0x13 but skip the first image.
        if ((dirtyFlags & 0x13L) != 0) {

            NotificationBindings.setNotificationText(this.mboundView3, item, forItem);
        }
    }
    @Nullable
    private final View.OnClickListener mCallback28;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        BaseRecyclerListener listener = mListener;
        // message
        Message message = mMessage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): forItem
        flag 2 (0x4L): listener
        flag 3 (0x8L): message
        flag 4 (0x10L): null
    flag mapping end*/
}
