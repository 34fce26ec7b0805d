/*
 * Holds the state of a chat screen with one other profile. start builds a paged message list from
 * a data-source factory bound to that profile. It also builds network-state and new-message
 * streams that follow whichever data source the factory currently exposes. The action methods
 * (send, mark read, accept or decline a request, fetch active swap requests, review) hand work to
 * the messages repository, and their callbacks update observable fields or fire one-shot events
 * for the UI. Most actions read the profile id from mProfile, so start must run first.
 */
package com.dravelor.android.messages;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.MessagesRepository;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.remote.messages.MessageSendRemoteDataSource;
import com.dravelor.android.data.source.remote.messages.MessagesRemoteDataFactory;
import com.dravelor.android.data.source.remote.messages.MessagesRemoteDataSource;
import com.dravelor.android.util.AppExecutors;

import java.util.List;

public class MessagesViewModel extends AndroidViewModel {
    private final MessagesRepository mMessageRepository;
    private final UserRepository mUserRepository;
    /**
     * Read once from the user repository in the constructor and never refreshed afterwards.
     */
    private final Profile mUser;
    /**
     * This field and the three below are built in start; their getters return null until start has
     * run once.
     */
    private LiveData<PagedList<Message>> mItems;
    private MessagesRemoteDataFactory mMessagesRemoteDataFactory;
    private LiveData<Integer> mNetworkState;
    private LiveData<Void> mNewMessageAdded;

    public final ObservableBoolean mUnreedMessage = new ObservableBoolean(false);

    /**
     * Filled by getActiveSwapRequests; mSelectedRate defaults to the first entry, and createReview
     * sends that entry's id.
     */
    public final ObservableList<Message> mRate = new ObservableArrayList<>();
    public final ObservableField<Message> mSelectedRate = new ObservableField<>();
    public final ObservableInt mSelectedStar = new ObservableInt(0);

    /**
     * True while a createReview request is in flight; both outcomes set it back to false.
     */
    public final ObservableBoolean mLoading = new ObservableBoolean(false);

    public ObservableField<Profile> mProfile = new ObservableField<>();

    private final SingleLiveEvent<Message> mNewMessageEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> mAddMessageEvent = new SingleLiveEvent<>();
    /**
     * Fired from the sendMessage callbacks, including the follow-up message that a successful
     * review sends.
     */
    private final SingleLiveEvent<Message> mSendMessageSuccessEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> mSendMessageErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mInitLoadDoneEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Message> mAcceptStateChanged = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mRateEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mRateErrorEvent = new SingleLiveEvent<>();

    public MessagesViewModel(@NonNull Application application, MessagesRepository messageRepository, UserRepository userRepository) {
        super(application);
        mMessageRepository = messageRepository;
        mUserRepository = userRepository;
        mUser = userRepository.getUser();
    }

    public void start(Profile profile) {
        // Rebuilds only on the first call or when the profile differs by equals from the current
        // one. Calling again with the same profile keeps the existing paged list and the pages it
        // has already loaded.
        if (mMessagesRemoteDataFactory == null || !profile.equals(mProfile.get())) {
            // A new conversation starts with the unread flag cleared.
            mUnreedMessage.set(false);
            mProfile.set(profile);
            // Each profile gets a fresh factory keyed by its id.
            mMessagesRemoteDataFactory = mMessageRepository.getNewInstanceMessagesRemoteDataFactory(profile.getId());
            // switchMap follows the factory's current source LiveData, so state is always read
            // from the data source the factory last emitted.
            mNetworkState = Transformations.switchMap(mMessagesRemoteDataFactory.getSourceLiveData(),
                    MessagesRemoteDataSource::getNetworkState);
            mNewMessageAdded = Transformations.switchMap(mMessagesRemoteDataFactory.getSourceLiveData(),
                    MessagesRemoteDataSource::getNewMessageAdded);
            // With placeholders off, the list holds only loaded messages. The first load asks for
            // 10 items and each later page asks for 10 more.
            PagedList.Config config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(10)
                    .setPageSize(10).build();
            // The fetch executor is the main thread, so the data source's load calls run there.
            mItems = new LivePagedListBuilder<>(mMessagesRemoteDataFactory, config)
                    .setFetchExecutor(new AppExecutors().mainThread())
                    .build();

        }
    }

    /**
     * Needs start to have set mProfile. The result arrives as either the success event carrying
     * the sent Message or the error event carrying the error text.
     */
    public void sendMessage(String message) {
        mMessageRepository.sendMessage(mProfile.get().getId(), message, new MessageSendRemoteDataSource.SendMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                mSendMessageSuccessEvent.setValue(message);
            }

            @Override
            public void onError(String error) {
                mSendMessageErrorEvent.setValue(error);
            }
        });
    }

    /**
     * Only a successful call marks the message as read in place by setting its state to true; on
     * error the local message is left unchanged.
     */
    public void setMessageReed(Message message) {
        mMessageRepository.setMessageReed(message.getId(), new MessageSendRemoteDataSource.SetMessageReedCallback() {
            @Override
            public void onSuccess() {
                message.setState(true);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * On success, clears the request's loading flag and sets its state to "ACCEPTED" or "DECLINED"
     * according to isAccepted. It then emits the message so the UI can redraw that item.
     */
    public void acceptRequest(Message message, boolean isAccepted) {
        mMessageRepository.acceptRequest(message.getId(), isAccepted, new MessageSendRemoteDataSource.AcceptRequestCallback() {
            @Override
            public void onSuccess() {
                message.getMessageRequest().setLoading(false);
                message.getMessageRequest()
                        .setState(isAccepted ? "ACCEPTED"
                                : "DECLINED");
                mAcceptStateChanged.setValue(message);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Needs start first. Clearing before addAll makes mRate mirror the latest result instead of
     * accumulating; the first returned request becomes the selection.
     */
    public void getActiveSwapRequests() {
        mMessageRepository.getActiveSwapRequests(mProfile.get().getId(), new MessageSendRemoteDataSource.ActiveSwapRequestsCallback() {
            @Override
            public void onSuccess(List<Message> tempRate) {
                mRate.clear();
                mRate.addAll(tempRate);

                mSelectedRate.set(mRate.get(0));
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Needs both start and a selected swap request, normally from getActiveSwapRequests. On
     * success, a chat message is sent to the same profile; its outcome comes through the send
     * events, separately from mRateEvent.
     */
    public void createReview(int rating, String description) {
        mLoading.set(true);
        mMessageRepository.createReview(rating, description, mProfile.get().getId(),
                mSelectedRate.get().getId(), new MessageSendRemoteDataSource.ReviewCallback() {
                    @Override
                    public void onSuccess() {
                        sendMessage("I have reviewed your profile");
                        mLoading.set(false);
                        mRateEvent.call();
                    }

                    @Override
                    public void onError() {
                        Log.e("viewModel", "3");
                        mLoading.set(false);
                        mRateErrorEvent.call();
                    }
                });
    }

    public SingleLiveEvent<Message> getNewMessageEvent() {
        return mNewMessageEvent;
    }

    public LiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

    public LiveData<PagedList<Message>> getItems() {
        return mItems;
    }

    /**
     * Forwards to the factory created in start, so this must not run before start.
     */
    public void addMessage(List<Message> messages, Message message) {
        mMessagesRemoteDataFactory.addMessage(messages, message);
    }

    public SingleLiveEvent<String> getAddMessageEvent() {
        return mAddMessageEvent;
    }

    public LiveData<Void> getNewMessageAdded() {
        return mNewMessageAdded;
    }

    public Profile getUser() {
        return mUser;
    }

    public SingleLiveEvent<Message> getSendMessageSuccessEvent() {
        return mSendMessageSuccessEvent;
    }

    public SingleLiveEvent<String> getSendMessageErrorEvent() {
        return mSendMessageErrorEvent;
    }

    public SingleLiveEvent<Boolean> getInitLoadDoneEvent() {
        return mInitLoadDoneEvent;
    }

    public SingleLiveEvent<Message> getAcceptStateChanged() {
        return mAcceptStateChanged;
    }

    public SingleLiveEvent<Void> getRateEvent() {
        return mRateEvent;
    }

    public SingleLiveEvent<Void> getRateErrorEvent() {
        return mRateErrorEvent;
    }
}
