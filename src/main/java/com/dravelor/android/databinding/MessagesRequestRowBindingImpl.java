/*
 * Binds one message-request row: it copies a Message, its MessageRequest and that request's two
 * swapped Items into the row's views, and turns clicks on those views into MessagesListener calls.
 * Each setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the view
 * groups whose masks match. The eight click listeners are built once in the constructor, each with
 * its own source id, and all route to _internalCallbackOnClick. That method reads mListener and
 * mMessage when the click happens, so clicks act on the current values without needing a rebind.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.button.MaterialButton;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Image;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.MessageRequest;
import com.dravelor.android.data.Profile;
import com.dravelor.android.generated.callback.OnClickListener;
import com.dravelor.android.messages.MessagesBinding;
import com.dravelor.android.messages.MessagesListener;
import com.dravelor.android.util.BindingUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Also serves as the target of the generated click listeners, so each one can call back into
 * _internalCallbackOnClick with its source id.
 */
public class MessagesRequestRowBindingImpl extends MessagesRequestRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for views that are looked up by id rather than by a
        // binding tag in the layout.
        sViewsWithIds = new SparseIntArray();
        // tv_title, tv_des and guideline take slots 17, 18 and 19, the last three of the 20 slots
        // that mapBindings fills.
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_des, 18);
        sViewsWithIds.put(R.id.guideline, 19);
    }
    /**
     * Click listeners created in the constructor; the number in each name differs from the source
     * id it is given (mCallback17 has id 1, mCallback24 has id 8).
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views without a field in the constructor's super call; they are taken from their binding
     * slots by index and given expressions in executeBindings.
     */
    @NonNull
    private final View mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView2;

    public MessagesRequestRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns 20 slots, indexed by each view's
        // binding tag or by the sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MessagesRequestRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle; each cast must match the view type at that slot in
        // the layout.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[6]
            , (Group) bindings[11]
            , (Guideline) bindings[19]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[5]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            );
        // Clears the binding tags that mapBindings used for lookup, so they do not remain on the
        // views afterwards.
        this.btAccept.setTag(null);
        this.btDecline.setTag(null);
        this.cvProfileSwapImage.setTag(null);
        this.cvUserSwapImage.setTag(null);
        this.gButtons.setTag(null);
        this.ivProfileImage.setTag(null);
        this.ivProfileImageProfile.setTag(null);
        this.ivProfileSwapImage.setTag(null);
        this.ivUserImage.setTag(null);
        this.ivUserSwapImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.tvDate.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 7);
        // Source ids map as 3 cvProfileSwapImage, 5 cvUserSwapImage, 4 ivProfileImageProfile, 6
        // ivUserImage, 1 ivProfileImage, 2 mboundView2, 7 btAccept, 8 btDecline; the attachments
        // are made in executeBindings.
        mCallback19 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 8);
        mCallback17 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 6);
        mCallback18 = new OnClickListener(this, 2);
        // Forces the first executeBindings pass to run every block, including the one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits. 0x10 is part of both the 0x14 and 0x18
                // masks and is tested alone, so the next pass rebuilds every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from setListener that no block tests, counts as pending
            // until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 10, 16 and 13 route to the four setters; a value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setListener((MessagesListener) variable);
        }
        else if (10 == variableId) {
            setMessage((Message) variable);
        }
        else if (16 == variableId) {
            setPreviousDate((String) variable);
        }
        else if (13 == variableId) {
            setIsPreviousMessageSameProfile((Boolean) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mListener directly, so a new listener applies from the next click; setting bit
     * 0x1 only marks the binding as pending.
     */
    public void setListener(@Nullable MessagesListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches the 0x18 mask, which recomputes every message-derived value: images, date,
     * progress and accept state.
     */
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPreviousDate(@Nullable String PreviousDate) {
        this.mPreviousDate = PreviousDate;
    }
    /**
     * Bit 0x4 matches the 0x14 mask, which recomputes only the avatar visibility, the bottom
     * padding and the bubble background.
     */
    public void setIsPreviousMessageSameProfile(@Nullable Boolean IsPreviousMessageSameProfile) {
        this.mIsPreviousMessageSameProfile = IsPreviousMessageSameProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields, so there are never
        // field changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MessagesListener listener = mListener;
        // Local copies keep this pass consistent if a setter replaces the field mid-pass.
        Boolean isPreviousMessageSameProfile = mIsPreviousMessageSameProfile;
        Message message = mMessage;

        boolean messageRequestLoading = false;
        int ivProfileImageVisibility = 0;
        Drawable mboundView2Background = null;
        float mboundView0PaddingBottom = 0;

        // Runs after setIsPreviousMessageSameProfile or invalidateAll. safeUnbox turns null into
        // false, so a null value gives avatar visibility 0 (VISIBLE), bg_message and
        // message_bottomPadding, while true gives 4 (INVISIBLE), bg_message_2 and
        // message_bottomPadding_sameProfile.
        if ((dirtyFlags & 0x14L) != 0) {

                // read isPreviousMessageSameProfile
                boolean isPreviousMessageSameProfileSafeUnbox = ViewDataBinding.safeUnbox(isPreviousMessageSameProfile);
            // The branch bits 0x20 and above are ORed only into the local copy; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x14L) != 0) {
                if(isPreviousMessageSameProfileSafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isPreviousMessageSameProfile ? 4 : 0
                ivProfileImageVisibility = ((isPreviousMessageSameProfileSafeUnbox) ? (4) : (0));
                // read isPreviousMessageSameProfile ? @drawable/bg_message_2 : @drawable/bg_message
                mboundView2Background = getDrawableFromResource(mboundView2, ((isPreviousMessageSameProfileSafeUnbox) ? (R.drawable.bg_message_2) : (R.drawable.bg_message)));
                // read isPreviousMessageSameProfile ? @dimen/message_bottomPadding_sameProfile : @dimen/message_bottomPadding
                mboundView0PaddingBottom = ((isPreviousMessageSameProfileSafeUnbox) ? (mboundView0.getResources().getDimension(R.dimen.message_bottomPadding_sameProfile)) : (mboundView0.getResources().getDimension(R.dimen.message_bottomPadding)));
        }

        String messageRequestState = null;
        String messageProfileImageUrl = null;
        String messageRequestSwapThisProfileImageUrl = null;
        String messageRequestSwapForProfileImageUrl = null;
        String messageRequestSwapThisImageUrl = null;
        String messageRequestSwapForImageUrl = null;
        String messageDate = null;
        int progressBarVisibility = 0;
        int tvDateVisibility = 0;

        // Runs after setMessage or invalidateAll. With a null message, every string stays null,
        // loading stays false and dateExpanded stays false, so the date and the progress bar are
        // both hidden.
        if ((dirtyFlags & 0x18L) != 0) {
                boolean messageDateExpanded = false;
                MessageRequest messageRequest = null;
                MessageRequest messageGetMessageRequest = null;
                Profile messageProfile = null;

                // read message fields
                if (message != null) {
                    messageDateExpanded = message.isDateExpanded();
                    // getMessageRequest is read twice: the first result feeds state, loading and
                    // the profile images, and the second feeds the item images.
                    messageRequest = message.getMessageRequest();
                    messageGetMessageRequest = message.getMessageRequest();
                    messageDate = message.getDate();
                    messageProfile = message.getProfile();
                }
            if((dirtyFlags & 0x18L) != 0) {
                // dateExpanded false gives tvDate visibility 8 (GONE); true gives 0 (VISIBLE).
                if(messageDateExpanded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read message.dateExpanded ? 0 : 8
                tvDateVisibility = ((messageDateExpanded) ? (0) : (8));

                // If there is no request, both swapped items stay null and messageRequestState
                // stays null.
                Item messageRequestSwapThis = null;
                Item messageRequestSwapFor = null;
                if (messageRequest != null) {
                    messageRequestSwapThis = messageRequest.getSwapThis();
                    messageRequestState = messageRequest.getState();
                    // loading true gives progressBar visibility 0; false gives 8.
                    messageRequestLoading = messageRequest.isLoading();
                    messageRequestSwapFor = messageRequest.getSwapFor();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageRequestLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // These items come from the second getMessageRequest result and are used only to
                // reach the image lists.
                Item messageGetMessageRequestSwapThis = null;
                Item messageGetMessageRequestSwapFor = null;
                if (messageGetMessageRequest != null) {
                    messageGetMessageRequestSwapThis = messageGetMessageRequest.getSwapThis();
                    messageGetMessageRequestSwapFor = messageGetMessageRequest.getSwapFor();
                }

                if (messageProfile != null) {
                    messageProfileImageUrl = messageProfile.getImageUrl();
                }

                // A swapped item's profile supplies the avatar URL for that side; a null item or
                // profile leaves the URL null.
                Profile messageRequestSwapThisProfile = null;
                if (messageRequestSwapThis != null) {
                    messageRequestSwapThisProfile = messageRequestSwapThis.getProfile();
                }

                // read message.messageRequest.loading ? 0 : 8
                progressBarVisibility = ((messageRequestLoading) ? (0) : (8));

                Profile messageRequestSwapForProfile = null;
                if (messageRequestSwapFor != null) {
                    messageRequestSwapForProfile = messageRequestSwapFor.getProfile();
                }

                List<Image> messageRequestSwapThisImages = null;
                if (messageGetMessageRequestSwapThis != null) {
                    messageRequestSwapThisImages = messageGetMessageRequestSwapThis.getImages();
                }
                List<Image> messageRequestSwapForImages = null;
                if (messageGetMessageRequestSwapFor != null) {
                    messageRequestSwapForImages = messageGetMessageRequestSwapFor.getImages();
                }

                if (messageRequestSwapThisProfile != null) {
                    messageRequestSwapThisProfileImageUrl = messageRequestSwapThisProfile.getImageUrl();
                }
                if (messageRequestSwapForProfile != null) {
                    messageRequestSwapForProfileImageUrl = messageRequestSwapForProfile.getImageUrl();
                }

                // read first image of each swapped item
                Image messageRequestSwapThisImage = null;
                // Only the first image of each item is shown; a null or empty list leaves the URL
                // null. For example, a swapThis with images [a, b] shows a's URL.
                if (messageRequestSwapThisImages != null && !messageRequestSwapThisImages.isEmpty()) {
                    messageRequestSwapThisImage = messageRequestSwapThisImages.get(0);
                }
                Image messageRequestSwapForImage = null;
                if (messageRequestSwapForImages != null && !messageRequestSwapForImages.isEmpty()) {
                    messageRequestSwapForImage = messageRequestSwapForImages.get(0);
                }

                if (messageRequestSwapThisImage != null) {
                    messageRequestSwapThisImageUrl = messageRequestSwapThisImage.getUrl();
                }
                if (messageRequestSwapForImage != null) {
                    messageRequestSwapForImageUrl = messageRequestSwapForImage.getUrl();
                }
        }
        // Bit 0x10 is set only by invalidateAll, so the listeners are attached on the first pass
        // and again after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btAccept.setOnClickListener(mCallback23);
            this.btDecline.setOnClickListener(mCallback24);
            this.cvProfileSwapImage.setOnClickListener(mCallback19);
            this.cvUserSwapImage.setOnClickListener(mCallback21);
            this.ivProfileImage.setOnClickListener(mCallback17);
            this.ivProfileImageProfile.setOnClickListener(mCallback20);
            this.ivUserImage.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The button group's visibility depends on both the request state and the loading
            // flag; the other accept-state adapters take only the state.
            MessagesBinding.setAccepetedVisibility(this.gButtons, messageRequestState, messageRequestLoading);
            // ivProfileImage shows the sender's avatar, ivProfileImageProfile and
            // ivProfileSwapImage show swapThis's owner and first image, and ivUserImage and
            // ivUserSwapImage do the same for swapFor.
            BindingUtil.setImage(this.ivProfileImage, messageProfileImageUrl);
            BindingUtil.setImage(this.ivProfileImageProfile, messageRequestSwapThisProfileImageUrl);
            BindingUtil.setImage(this.ivProfileSwapImage, messageRequestSwapThisImageUrl);
            BindingUtil.setImage(this.ivUserImage, messageRequestSwapForProfileImageUrl);
            BindingUtil.setImage(this.ivUserSwapImage, messageRequestSwapForImageUrl);
            MessagesBinding.setAccepetedVisibility(this.mboundView13, messageRequestState);
            MessagesBinding.setAccepetedBackground(this.mboundView14, messageRequestState);
            MessagesBinding.setAccepetedVisibility(this.mboundView15, messageRequestState);
            this.progressBar.setVisibility(progressBarVisibility);
            this.tvDate.setVisibility(tvDateVisibility);
            // tvDate gets its visibility, its formatted date and a color chosen from the request
            // state, all in the same pass.
            BindingUtil.setDateFormat(this.tvDate, messageDate);
            MessagesBinding.setTextColor(this.tvDate, messageRequestState);
        }
        // These values were computed only when the 0x14 mask matched, so they are applied only
        // under the same mask.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivProfileImage.setVisibility(ivProfileImageVisibility);
            // mboundView0 is the root row; its bottom padding sets the gap after this message.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0PaddingBottom);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the current listener and message, then calls the listener; an unknown
        // source id does nothing.
        switch(sourceId) {
            // Sender avatar: calls onProfile with the message's profile, which may itself be null;
            // nothing happens unless both the listener and the message are present.
            case 1: {
                // localize variables for thread safety
                // listener
                MessagesListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // message
                Message message = mMessage;
                // message != null
                boolean messageJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                messageJavaLangObjectNull = (message) != (null);
                if (listenerJavaLangObjectNull && messageJavaLangObjectNull) {

                    listener.onProfile(message.getProfile());
                }
                break;
            }
            // Bubble click: only the listener is checked, so onItemClick can receive a null
            // message along with the clicked view.
            case 2: {
                // localize variables for thread safety
                // listener
                MessagesListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // message
                Message message = mMessage;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClick(callbackArg_0, message);
                }
                break;
            }
            // Swap-this card: calls onItem with swapThis when the listener, the message and its
            // request exist; swapThis itself may be null.
            case 3: {
                // localize variables for thread safety
                // listener
                MessagesListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // message
                Message message = mMessage;
                // message != null
                boolean messageJavaLangObjectNull = false;
                // message.messageRequest
                MessageRequest messageRequest = null;
                // message.messageRequest != null
                boolean messageRequestJavaLangObjectNull = false;
                // message.messageRequest.swapThis
                Item messageRequestSwapThis = null;

                listenerJavaLangObjectNull = (listener) != (null);
                messageJavaLangObjectNull = (message) != (null);
                if (listenerJavaLangObjectNull && messageJavaLangObjectNull) {

                    messageRequest = message.getMessageRequest();

                    messageRequestJavaLangObjectNull = (messageRequest) != (null);
                    if (messageRequestJavaLangObjectNull) {

                        messageRequestSwapThis = messageRequest.getSwapThis();

                        listener.onItem(messageRequestSwapThis);
                    }
                }
                break;
            }
            // swapThis owner avatar: every link in message, request and swapThis must be non-null
            // before onProfile receives swapThis's profile.
            case 4: {
                // localize variables for thread safety
                // listener
                MessagesListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // message
                Message message = mMessage;
                // message != null
                boolean messageJavaLangObjectNull = false;
                // message.messageRequest
                MessageRequest messageRequest = null;
                // message.messageRequest != null
                boolean messageRequestJavaLangObjectNull = false;
                // message.messageRequest.swapThis
                Item messageRequestSwapThis = null;
                // message.messageRequest.swapThis != null
                boolean messageRequestSwapThisJavaLangObjectNull = false;
                // message.messageRequest.swapThis.profile
                Profile messageRequestSwapThisProfile = null;

                listenerJavaLangObjectNull = (listener) != (null);
                messageJavaLangObjectNull = (message) != (null);
                if (listenerJavaLangObjectNull && messageJavaLangObjectNull) {

                    messageRequest = message.getMessageRequest();

                    messageRequestJavaLangObjectNull = (messageRequest) != (null);
                    if (messageRequestJavaLangObjectNull) {

                        messageRequestSwapThis = messageRequest.getSwapThis();

                        messageRequestSwapThisJavaLangObjectNull = (messageRequestSwapThis) != (null);
                        if (messageRequestSwapThisJavaLangObjectNull) {

                            messageRequestSwapThisProfile = messageRequestSwapThis.getProfile();

                            listener.onProfile(messageRequestSwapThisProfile);
                        }
                    }
                }
                break;
            }
            // Swap-for card: same checks as case 3, but passes swapFor.
            case 5: {
                // localize variables for thread safety
                // listener
                MessagesListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // message
                Message message = mMessage;
                // message != null
                boolean messageJavaLangObjectNull = false;
                // message.messageRequest
                MessageRequest messageRequest = null;
                // message.messageRequest != null
                boolean messageRequestJavaLangObjectNull = false;
                // message.messageRequest.swapFor
                Item messageRequestSwapForl = null;

                listenerJavaLangObjectNull = (listener) != (null);
                messageJavaLangObjectNull = (message) != (null);
                if (listenerJavaLangObjectNull && messageJavaLangObjectNull) {

                    messageRequest = message.getMessageRequest();

                    messageRequestJavaLangObjectNull = (messageRequest) != (null);
                    if (messageRequestJavaLangObjectNull) {

                        messageRequestSwapForl = messageRequest.getSwapFor();

                        listener.onItem(messageRequestSwapForl);
                    }
                }
                break;
            }
            // swapFor owner avatar: same chain as case 4, but through swapFor.
            case 6: {
                // localize variables for thread safety
                // listener
                MessagesListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // message
                Message message = mMessage;
                // message != null
                boolean messageJavaLangObjectNull = false;
                // message.messageRequest
                MessageRequest messageRequest = null;
                // message.messageRequest != null
                boolean messageRequestJavaLangObjectNull = false;
                // message.messageRequest.swapFor
                Item messageRequestSwapForl = null;
                // message.messageRequest.swapFor != null
                boolean messageRequestSwapForlJavaLangObjectNull = false;
                // message.messageRequest.swapFor.profile
                Profile messageRequestSwapForlProfile = null;

                listenerJavaLangObjectNull = (listener) != (null);
                messageJavaLangObjectNull = (message) != (null);
                if (listenerJavaLangObjectNull && messageJavaLangObjectNull) {

                    messageRequest = message.getMessageRequest();

                    messageRequestJavaLangObjectNull = (messageRequest) != (null);
                    if (messageRequestJavaLangObjectNull) {

                        messageRequestSwapForl = messageRequest.getSwapFor();

                        messageRequestSwapForlJavaLangObjectNull = (messageRequestSwapForl) != (null);
                        if (messageRequestSwapForlJavaLangObjectNull) {

                            messageRequestSwapForlProfile = messageRequestSwapForl.getProfile();

                            listener.onProfile(messageRequestSwapForlProfile);
                        }
                    }
                }
                break;
            }
            // Accept button: only the listener is checked; onAccept receives the clicked view and
            // the current message, which may be null.
            case 7: {
                // localize variables for thread safety
                // listener
                MessagesListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // message
                Message message = mMessage;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onAccept(callbackArg_0, message);
                }
                break;
            }
            // Decline button: mirrors case 7 but calls onDecline.
            case 8: {
                // localize variables for thread safety
                // listener
                MessagesListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // message
                Message message = mMessage;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onDecline(callbackArg_0, message);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): previousDate
        flag 2 (0x4L): isPreviousMessageSameProfile
        flag 3 (0x8L): message
        flag 4 (0x10L): null
        flags 5 and up: branches of the conditional bindings
    flag mapping end*/
}
