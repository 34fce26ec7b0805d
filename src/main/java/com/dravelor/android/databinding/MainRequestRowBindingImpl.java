/*
 * Binds one request row and tracks what has changed with one dirty bit per bound value, plus one
 * bit for a full refresh. On each binding pass it copies the values into the image, profile
 * picture, name, date and swap-for texts, touching only the views whose bits are set. Each setter
 * stores its value, sets its bit under the object lock, notifies the property id and requests a
 * rebind; executeBindings later reads and clears the bits. A click on the card goes through a
 * callback with source id 1 into _internalCallbackOnClick, which passes the clicked view and the
 * current message to the listener.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Image;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.Profile;
import com.dravelor.android.generated.callback.OnClickListener;
import com.dravelor.android.util.BindingUtil;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MainRequestRowBindingImpl extends MainRequestRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that executeBindings never writes are found by id, at slots 6 and 7. Slot
        // 0 holds the root card and slots 1 to 5 hold the bound views that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_for, 6);
        sViewsWithIds.put(R.id.iv_overlay, 7);
    }
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Created once in the constructor with source id 1, the value that _internalCallbackOnClick
     * receives. It is set on the card only during a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public MainRequestRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, one slot per view, which
        // the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainRequestRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags that marked bound views for lookup are cleared once the views are mapped.
        // setRootTag then records this binding on the root, so a later bind on that view can find
        // it.
        this.image.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvSwapForName.setTag(null);
        this.tvSwapName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Marks everything for the first binding pass, so that pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 and clears the rest. Every mask tested in executeBindings
                // includes 0x10, so this one bit refreshes all views.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, while a value of the wrong type throws
        // ClassCastException at the cast.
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

    public void setItem(@Nullable Item item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are applied in one pass.
        super.requestRebind();
    }
    public void setForItem(@Nullable Item forItem) {
        this.mForItem = forItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 2 is tested by no mask in executeBindings, because the listener is read when a
            // click happens. A new listener therefore takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setMessage(@Nullable Message message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked here, since localFieldCount is 0, so there are no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter running during
            // this pass therefore sets bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so the whole pass works from one snapshot.
        Item item = mItem;
        Item forItem = mForItem;
        BaseRecyclerListener listener = mListener;
        Message message = mMessage;

        String forItemName = null;
        String itemName = null;
        Profile itemProfile = null;
        String itemProfileImageUrl = null;
        List<Image> itemImages = null;
        Image itemImages0 = null;
        String messageDate = null;

        // Example: after setItem alone the dirty value is 0x1, so this block and the three item
        // views are refreshed. The tests against 0x12 and 0x18 give zero, so the date and swap-for
        // texts keep their old values.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.images
                itemImages = item.getImages();
                itemName = item.getName();
                itemProfile = item.getProfile();
            }


            // A null or empty image list leaves itemImages0 null, and BindingUtil.setImage then
            // receives null for the main image.
            if (itemImages != null && !itemImages.isEmpty()) {
                // read item.images.get(0)
                itemImages0 = itemImages.get(0);
            }
            if (itemProfile != null) {
                // read item.profile.imageUrl
                itemProfileImageUrl = itemProfile.getImageUrl();
            }
        }
        // The name is shown after a leading space: a forItem named Bike becomes " Bike".
        if ((dirtyFlags & 0x12L) != 0) {
            // read  forItem.name
            forItemName = (forItem != null) ? forItem.getName() : null;
            // read  + (forItem.name)
            forItemName = " " + forItemName;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (message != null) {
                    // read message.date
                    messageDate = message.getDate();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingUtil.setImage(this.image, itemImages0);
            BindingUtil.setImage(this.ivProfile, itemProfileImageUrl);
            TextViewBindingAdapter.setText(this.tvSwapName, itemName);
        }
        // Only a full refresh sets this bit, so the click listener is attached on the first pass
        // and after invalidateAll, not on ordinary setter calls.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingUtil.setDateFormat(this.tvDate, messageDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.tvSwapForName, forItemName);
        }
    }
    /**
     * sourceId is not checked because the row has one callback. The listener and message are read
     * at click time, and when the listener is null the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        BaseRecyclerListener listener = mListener;
        // message
        Message message = mMessage;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // callback: listener.onItemClick(view, message)
            listener.onItemClick(callbackArg_0, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): forItem
        flag 2 (0x4L): listener
        flag 3 (0x8L): message
        flag 4 (0x10L): null
    flag mapping end*/
}
