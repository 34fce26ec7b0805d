package com.dravelor.android.view_swap;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.ItemSimple;
import com.dravelor.android.data.source.MessagesRepository;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.remote.messages.MessageSendRemoteDataSource;
import com.dravelor.android.data.source.remote.user.UserRemoteDataSource;

import java.util.List;

/**
 * Backs the swap screen, its info fragment and the dialog that offers one of the user's own
 * items for the viewed swap.
 */
public class ViewSwapViewModel extends AndroidViewModel {

    private final UserRepository mUserRepository;
    private final MessagesRepository mMessagesRepository;

    public final ObservableField<Item> mItem = new ObservableField<>();
    /**
     * True when the viewed swap is the signed-in user's own. A plain field read once per rebind,
     * so start must run before the binding gets this view model.
     */
    public boolean mIsUser = false;

    // The user's own items for the offer dialog
    public final ObservableArrayList<ItemSimple> mUserItems = new ObservableArrayList<>();
    public final ObservableBoolean mUserItemsLoading = new ObservableBoolean(false);
    public final ObservableBoolean mUserItemsError = new ObservableBoolean(false);
    public final ObservableBoolean mUserItemsErrorEmpty = new ObservableBoolean(false);

    /**
     * true once a swap request was sent, false when sending failed.
     */
    private final SingleLiveEvent<Boolean> mSwapRequestEvent = new SingleLiveEvent<>();
    /**
     * true once the viewed swap was deleted, false when deleting failed.
     */
    private final SingleLiveEvent<Boolean> mDeleteEvent = new SingleLiveEvent<>();

    public ViewSwapViewModel(@NonNull Application application, UserRepository userRepository,
                             MessagesRepository messagesRepository) {
        super(application);
        mUserRepository = userRepository;
        mMessagesRepository = messagesRepository;
    }

    public void start(Item item) {
        mItem.set(item);
        mIsUser = item != null && item.getProfile() != null
                && item.getProfile().getId().equals(mUserRepository.getId());
    }

    /**
     * Shows the edited swap. The edit's result carries no owner, date or like state, so the shown
     * swap keeps its own.
     */
    public void onSwapEdited(Item edited) {
        Item item = mItem.get();
        mItem.set(new Item(edited.getId(), edited.getName(), edited.getImages(), edited.getCondition(),
                edited.getTags(), edited.getSwapFor(), item.getProfile(), item.getDate(),
                edited.getDescription(), item.isLiked(), item.isSwapped()));
    }

    public void deleteSwap() {
        mUserRepository.deleteSwap(mItem.get().getId(), new UserRepository.LogOutCallback() {
            @Override
            public void onSuccess() {
                mDeleteEvent.setValue(true);
            }

            @Override
            public void onError() {
                mDeleteEvent.setValue(false);
            }
        });
    }

    public boolean isLoggedIn() {
        return mUserRepository.isLoggedIn();
    }

    /**
     * An empty list counts as an error with errorEmpty set, so the dialog offers to create a swap;
     * a failed request sets error only.
     */
    public void getSwapFor() {
        mUserItemsLoading.set(true);
        mUserItemsError.set(false);
        mUserItemsErrorEmpty.set(false);
        mUserRepository.getUserSimpeItems(new UserRemoteDataSource.GetSimpleItemsCallback() {
            @Override
            public void onSuccess(List<ItemSimple> items) {
                mUserItems.clear();
                if (items == null || items.isEmpty()) {
                    mUserItemsErrorEmpty.set(true);
                    mUserItemsError.set(true);
                } else {
                    mUserItems.addAll(items);
                }
                mUserItemsLoading.set(false);
            }

            @Override
            public void onError() {
                mUserItemsError.set(true);
                mUserItemsLoading.set(false);
            }
        });
    }

    /**
     * Offers myItemId for the viewed swap. The repository's String parameter is sent as
     * to_user_id, so it gets the viewed swap's owner id.
     */
    public void makeSwapRequest(long myItemId) {
        Item item = mItem.get();
        mMessagesRepository.sendSwapRequest(myItemId, item.getProfile().getId(), item.getId(),
                new MessageSendRemoteDataSource.SendMessageRequestCallback() {
                    @Override
                    public void onSuccess() {
                        mSwapRequestEvent.setValue(true);
                    }

                    @Override
                    public void onError() {
                        mSwapRequestEvent.setValue(false);
                    }
                });
    }

    public SingleLiveEvent<Boolean> getSwapRequestEvent() {
        return mSwapRequestEvent;
    }

    public SingleLiveEvent<Boolean> getDeleteEvent() {
        return mDeleteEvent;
    }
}
