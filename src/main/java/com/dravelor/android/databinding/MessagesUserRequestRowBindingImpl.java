/*
 * Fills a user-request message row from a Message whose MessageRequest pairs two items, swapThis
 * and swapFor. Setters mark dirty bits (0x4 for the same-profile flag, 0x8 for the message, 0x10
 * for a full invalidation) and request a rebind. executeBindings takes a copy of those bits and
 * walks from the message to its request, each item, that item's profile and its first image. It
 * tolerates null at each step, then writes images, state-based styling, error and date visibility,
 * padding and the bubble background. One click callback on the bubble forwards to the listener's
 * onItemClick.
 */
package com.dravelor.android.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;
import com.dravelor.android.data.Image;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.MessageRequest;
import com.dravelor.android.data.Profile;
import com.dravelor.android.util.BindingUtil;

import java.util.List;

public class MessagesUserRequestRowBindingImpl extends MessagesUserRequestRowBinding implements com.dravelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 11 to 15 belong to views that have ids but no binding expressions; mapBindings
        // finds them by id and stores them at these array indexes.
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_des, 12);
        sViewsWithIds.put(R.id.cv_profile_swapImage, 13);
        sViewsWithIds.put(R.id.cv_user_swapImage, 14);
        sViewsWithIds.put(R.id.guideline, 15);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the bubble: it gets the same-profile background and the only click callback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Its background is set from the request state by MessagesBinding.setAccepetedBackground.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Its visibility is set from the request state.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Its visibility is set from the request state.
     */
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public MessagesUserRequestRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the tagged views 0 to 10 plus the id-only views 11 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MessagesUserRequestRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the error icon, slots 3 and 4 show swapFor's image and profile picture, slots
        // 5 and 6 show swapThis's, and slot 10 is the date.
        super(bindingComponent, root, 0
            , (android.support.design.card.MaterialCardView) bindings[13]
            , (android.support.design.card.MaterialCardView) bindings[14]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Only views found by tag have their tags cleared here; the id-only views are left as they
        // are.
        this.ivError.setTag(null);
        this.ivProfileImageProfile.setTag(null);
        this.ivProfileSwapImage.setTag(null);
        this.ivUserImage.setTag(null);
        this.ivUserSwapImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dravelor.android.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, so the click listener is attached and every view gets an
        // initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 falls inside the 0x14, 0x18 and 0x10 masks, so the
                // next pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true after only setListener, whose bit 0x1 leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable ids as the plain message row; an unknown id changes nothing and
        // returns false.
        if (6 == variableId) {
            setListener((com.dravelor.android.messages.MessagesListener) variable);
        }
        else if (16 == variableId) {
            setPreviousDate((String) variable);
        }
        else if (13 == variableId) {
            setIsPreviousMessageSameProfile((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setMessage((com.dravelor.android.data.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravelor.android.messages.MessagesListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x1; clicks read mListener directly, so a new
            // listener applies from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPreviousDate(@Nullable String PreviousDate) {
        // Stores only: no dirty bit, notification or rebind follows.
        this.mPreviousDate = PreviousDate;
    }
    @Override
    public void setIsPreviousMessageSameProfile(@Nullable Boolean IsPreviousMessageSameProfile) {
        this.mIsPreviousMessageSameProfile = IsPreviousMessageSameProfile;
        synchronized(this) {
            // 0x4 selects the padding and bubble-background block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x8 selects the block that derives the images, state, error flag and date from the
            // message.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters that run during this pass set bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravelor.android.messages.MessagesListener listener = mListener;
        java.lang.Boolean isPreviousMessageSameProfile = mIsPreviousMessageSameProfile;
        Message message = mMessage;
        boolean isPreviousMessageSameProfileValue = false;
        Drawable isPreviousMessageSameProfileBgMessageUser2BgMessageUser = null;
        float isPreviousMessageSameProfileBottomPaddingSameProfileBottomPadding = 0;
        boolean messageError = false;
        boolean messageDateExpanded = false;
        int messageErrorViewVISIBLEViewGONE = 0;
        int messageDateExpandedViewVISIBLEViewGONE = 0;
        MessageRequest messageMessageRequest = null;
        MessageRequest messageMessageRequest1 = null;
        java.lang.String messageDate = null;
        java.lang.String messageMessageRequestState = null;
        Item swapThis = null;
        Item swapFor = null;
        Item swapThis1 = null;
        Item swapFor1 = null;
        Profile swapThisProfile = null;
        Profile swapForProfile = null;
        List<Image> swapThisImages = null;
        List<Image> swapForImages = null;
        java.lang.String swapThisProfileImageUrl = null;
        java.lang.String swapForProfileImageUrl = null;
        Image swapThisImagesGet0 = null;
        Image swapForImagesGet0 = null;
        java.lang.String swapThisImageUrl = null;
        java.lang.String swapForImageUrl = null;

        // Example: true gives bg_message_user_2 and message_bottomPadding_sameProfile; false or
        // null, which safeUnbox turns into false, gives bg_message_user and message_bottomPadding.
        if ((dirtyFlags & 0x14L) != 0) {
                // read isPreviousMessageSameProfile
                isPreviousMessageSameProfileValue = ViewDataBinding.safeUnbox(isPreviousMessageSameProfile);
            if((dirtyFlags & 0x14L) != 0) {
                if(isPreviousMessageSameProfileValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read isPreviousMessageSameProfile ? @drawable/bg_message_user_2 : @drawable/bg_message_user
                isPreviousMessageSameProfileBgMessageUser2BgMessageUser = ((isPreviousMessageSameProfileValue) ? (getDrawableFromResource(mboundView2, R.drawable.bg_message_user_2)) : (getDrawableFromResource(mboundView2, R.drawable.bg_message_user)));

                // read isPreviousMessageSameProfile ? @dimen/message_bottomPadding_sameProfile : @dimen/message_bottomPadding
                isPreviousMessageSameProfileBottomPaddingSameProfileBottomPadding = ((isPreviousMessageSameProfileValue) ? (mboundView0.getResources().getDimension(R.dimen.message_bottomPadding_sameProfile)) : (mboundView0.getResources().getDimension(R.dimen.message_bottomPadding)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null message every value stays at its default: the error icon and date
                // are hidden, and null URLs and a null state go to the view helpers.
                if (message != null) {
                    // read message.error
                    messageError = message.isError();
                    // read message.dateExpanded
                    messageDateExpanded = message.isDateExpanded();
                    // read message.messageRequest
                    messageMessageRequest = message.getMessageRequest();
                    // The request is read twice; the first copy supplies the profiles and state,
                    // the second the image lists, and each copy is null-checked on its own.
                    messageMessageRequest1 = message.getMessageRequest();
                    // read message.date
                    messageDate = message.getDate();
                }
            // Example: error true shows ivError; false removes it from the layout with GONE, and
            // the date line works the same way through dateExpanded.
            if((dirtyFlags & 0x18L) != 0) {
                if(messageError) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageDateExpanded) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read message.error ? View.VISIBLE : View.GONE
                messageErrorViewVISIBLEViewGONE = ((messageError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.dateExpanded ? View.VISIBLE : View.GONE
                messageDateExpandedViewVISIBLEViewGONE = ((messageDateExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A null request leaves both items, the state and all four URLs null.
            if (messageMessageRequest != null) {
                // read message.messageRequest.swapThis
                swapThis = messageMessageRequest.getSwapThis();
                // read message.messageRequest.state
                messageMessageRequestState = messageMessageRequest.getState();
                // read message.messageRequest.swapFor
                swapFor = messageMessageRequest.getSwapFor();
            }
            if (messageMessageRequest1 != null) {
                swapThis1 = messageMessageRequest1.getSwapThis();
                swapFor1 = messageMessageRequest1.getSwapFor();
            }
            // Each level is read only when its parent is non-null, so a missing item, profile or
            // image ends in a null URL rather than an exception.
            if (swapThis != null) {
                // read message.messageRequest.swapThis.profile
                swapThisProfile = swapThis.getProfile();
            }
            if (swapFor != null) {
                // read message.messageRequest.swapFor.profile
                swapForProfile = swapFor.getProfile();
            }
            if (swapThis1 != null) {
                // read message.messageRequest.swapThis.images
                swapThisImages = swapThis1.getImages();
            }
            if (swapFor1 != null) {
                // read message.messageRequest.swapFor.images
                swapForImages = swapFor1.getImages();
            }
            if (swapThisProfile != null) {
                // read message.messageRequest.swapThis.profile.imageUrl
                swapThisProfileImageUrl = swapThisProfile.getImageUrl();
            }
            if (swapForProfile != null) {
                // read message.messageRequest.swapFor.profile.imageUrl
                swapForProfileImageUrl = swapForProfile.getImageUrl();
            }
            // A null or empty images list yields a null URL. Only the first image is shown.
            if (swapThisImages != null && !swapThisImages.isEmpty()) {
                // read message.messageRequest.swapThis.images.get(0)
                swapThisImagesGet0 = swapThisImages.get(0);
            }
            if (swapForImages != null && !swapForImages.isEmpty()) {
                // read message.messageRequest.swapFor.images.get(0)
                swapForImagesGet0 = swapForImages.get(0);
            }
            if (swapThisImagesGet0 != null) {
                // read message.messageRequest.swapThis.images.get(0).url
                swapThisImageUrl = swapThisImagesGet0.getUrl();
            }
            if (swapForImagesGet0 != null) {
                // read message.messageRequest.swapFor.images.get(0).url
                swapForImageUrl = swapForImagesGet0.getUrl();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.ivError.setVisibility(messageErrorViewVISIBLEViewGONE);
            // swapFor's URLs go to the profile-named image pair and swapThis's to the user-named
            // pair; any of them may be null.
            BindingUtil.setImage(this.ivProfileImageProfile, swapForProfileImageUrl);
            BindingUtil.setImage(this.ivProfileSwapImage, swapForImageUrl);
            BindingUtil.setImage(this.ivUserImage, swapThisProfileImageUrl);
            BindingUtil.setImage(this.ivUserSwapImage, swapThisImageUrl);
            // One state string drives the visibility of mboundView7 and mboundView9, the
            // background of mboundView8 and the text colour of tvDate.
            com.dravelor.android.messages.MessagesBinding.setAccepetedVisibility(this.mboundView7, messageMessageRequestState);
            com.dravelor.android.messages.MessagesBinding.setAccepetedBackground(this.mboundView8, messageMessageRequestState);
            com.dravelor.android.messages.MessagesBinding.setAccepetedVisibility(this.mboundView9, messageMessageRequestState);
            this.tvDate.setVisibility(messageDateExpandedViewVISIBLEViewGONE);
            // tvDate gets its visibility, its formatted date and then a colour based on the
            // request state.
            BindingUtil.setDateFormat(this.tvDate, messageDate);
            com.dravelor.android.messages.MessagesBinding.setTextColor(this.tvDate, messageMessageRequestState);
        }
        // This block writes only mboundView0 and mboundView2, which the 0x18 block does not touch,
        // so the order of the two blocks has no effect.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, isPreviousMessageSameProfileBottomPaddingSameProfileBottomPadding);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, isPreviousMessageSameProfileBgMessageUser2BgMessageUser);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full invalidation, which the constructor triggers
            // once.
            this.mboundView2.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the only callback uses id 1; the message is read at
        // click time and may be null.
        com.dravelor.android.messages.MessagesListener listener = mListener;
        com.dravelor.android.data.Message message = mMessage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
                listener.onItemClick(callbackArg_0, message);
            }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }
}
