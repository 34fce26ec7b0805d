/*
 * Creates inbox sources for paging, each seeded with a pending message list. newMessage builds
 * that list from the shown messages, moves the new one to the top and invalidates the source. The
 * next create then serves the seeded list without a network request. refresh invalidates with an
 * empty seed, so the new source fetches from the server.
 */
package com.dravelor.android.data.source.remote.inbox;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.content.Context;

import com.dravelor.android.data.InboxMessage;

import java.util.ArrayList;
import java.util.List;

public class InboxRemoteDataFactory extends DataSource.Factory {

    private static InboxRemoteDataFactory sInstance;
    private final MutableLiveData<InboxRemoteDataSource> mSourceLiveData = new MutableLiveData<>();
    private List<InboxMessage> mInitList = new ArrayList<>();
    private Context mContext;
    private InboxRemoteDataSource mInboxRemoteDataSource;

    private InboxRemoteDataFactory(Context context) {
        mContext = context.getApplicationContext();
    }

    public static InboxRemoteDataFactory getInstance(final Context context) {
        if (sInstance == null) {
            sInstance = new InboxRemoteDataFactory(context);
        }
        return sInstance;
    }

    @Override
    public DataSource create() {
        mInboxRemoteDataSource = InboxRemoteDataSource.newInstance(mContext, mInitList);
        mSourceLiveData.setValue(mInboxRemoteDataSource);
        // The source copies the seed in its constructor, so clearing it here leaves that copy
        // intact. Until newMessage refills it, later creates load from the network.
        mInitList.clear();
        return mInboxRemoteDataSource;
    }

    public MutableLiveData<InboxRemoteDataSource> getSourceLiveData() {
        return mSourceLiveData;
    }

    public void newMessage(List<InboxMessage> oldList, InboxMessage newMessage) {
        mInitList.clear();
        mInitList.addAll(oldList);
        // Drops entries from the same profile as the new message, so each conversation appears
        // once.
        for (int i = 0; i < mInitList.size(); i++) {
            if (mInitList.get(i).getProfile().getId().equals(newMessage.getProfile().getId())) {
                mInitList.remove(i);
            }
        }
        mInitList.add(0, newMessage);
        // Requires create to have run already; otherwise getValue is null.
        getSourceLiveData().getValue().invalidate();
    }

    public void refresh() {
        getSourceLiveData().getValue().invalidate();
    }

}
