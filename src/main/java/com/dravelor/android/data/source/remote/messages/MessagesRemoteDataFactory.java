/*
 * Builds paging data sources for one user's messages and lets a locally added message appear
 * without a network round trip. addMessage stores the current list with the new message at its
 * head and then invalidates the live source. The paging library then calls create, which hands
 * that list and flag to a fresh source and resets both.
 */
package com.dravelor.android.data.source.remote.messages;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.content.Context;

import com.dravelor.android.data.Message;

import java.util.ArrayList;
import java.util.List;

public class MessagesRemoteDataFactory extends DataSource.Factory {

    private final String mUserId;
    private final MutableLiveData<MessagesRemoteDataSource> mSourceLiveData = new MutableLiveData<>();
    private Context mContext;
    private MessagesRemoteDataSource mMessagesRemoteDataSource;
    private List<Message> mInitList = new ArrayList<>();
    private boolean mIsItemAdded = false;

    private MessagesRemoteDataFactory(Context context, String userId) {

        mContext = context.getApplicationContext();
        mUserId = userId;
    }

    public static MessagesRemoteDataFactory getNewInstance(Context context, String userId){

        return new MessagesRemoteDataFactory(context,userId);
    }

    @Override
    public DataSource create() {

        // The new source copies the list in its constructor, so clearing mInitList below leaves
        // its copy intact. Resetting the flag makes the next plain invalidation load from the
        // network.
        mMessagesRemoteDataSource = MessagesRemoteDataSource.newInstance(mContext, mUserId, mInitList, mIsItemAdded);
        mIsItemAdded = false;
        mSourceLiveData.setValue(mMessagesRemoteDataSource);
        mInitList.clear();
        return mMessagesRemoteDataSource;
    }

    public MutableLiveData<MessagesRemoteDataSource> getSourceLiveData() {

        return mSourceLiveData;
    }

    public void addMessage(List<Message> messages, Message message){

        mInitList.clear();
        mInitList.addAll(messages);
        if (message!=null) {
            mInitList.add(0, message);
            mIsItemAdded = true;
        }
        // Needs create to have run once first, since the LiveData holds null until then.
        getSourceLiveData().getValue().invalidate();

    }
}
