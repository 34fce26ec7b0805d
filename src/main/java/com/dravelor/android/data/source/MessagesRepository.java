/*
 * Routes messaging calls to one remote send source that is fixed on the first getInstance call. It
 * also creates message list factories for individual threads from the stored context. Each
 * operation takes its own callback type from MessageSendRemoteDataSource and passes it through
 * unchanged. The class keeps no state of its own beyond these two fields.
 */
package com.dravelor.android.data.source;

import android.content.Context;

import com.dravelor.android.data.source.remote.messages.MessageSendRemoteDataSource;
import com.dravelor.android.data.source.remote.messages.MessagesRemoteDataFactory;

public class MessagesRepository {

    private static MessagesRepository sInstance = null;

    /**
     * Stored exactly as passed to the first getInstance call; it is not converted to the
     * application context.
     */
    private final Context mContext;
    private final MessageSendRemoteDataSource mMessageSendRemoteDataSource;

    private MessagesRepository(Context context,
                               MessageSendRemoteDataSource messageSendRemoteDataSource) {
        this.mContext = context;
        this.mMessageSendRemoteDataSource = messageSendRemoteDataSource;
    }

    /**
     * Only the first call's context and source are used; any later arguments are ignored.
     */
    public static MessagesRepository getInstance(Context context,
                                                 MessageSendRemoteDataSource messageSendRemoteDataSource) {
        if (sInstance == null) {
            sInstance = new MessagesRepository(context, messageSendRemoteDataSource);
        }
        return sInstance;
    }

    /**
     * Asks MessagesRemoteDataFactory.getNewInstance for a factory bound to the stored context and
     * the given thread id. The repository keeps no reference to the result.
     */
    public MessagesRemoteDataFactory getNewInstanceMessagesRemoteDataFactory(String threadId) {
        return MessagesRemoteDataFactory.getNewInstance(mContext, threadId);
    }

    public void sendMessage(String message, String userId,
                            MessageSendRemoteDataSource.SendMessageCallback sendMessageCallback) {
        mMessageSendRemoteDataSource.sendMessage(message, userId, sendMessageCallback);
    }

    /**
     * Delegates to the source's messageReed with the query id.
     */
    public void setMessageReed(String queryId,
                               MessageSendRemoteDataSource.SetMessageReedCallback setMessageReedCallback) {
        mMessageSendRemoteDataSource.messageReed(queryId, setMessageReedCallback);
    }

    /**
     * Argument order is kept as is: fromSwapId, then the message, then toSwapId.
     */
    public void sendSwapRequest(long fromSwapId,
                                String message,
                                long toSwapId,
                                MessageSendRemoteDataSource.SendMessageRequestCallback sendMessageRequestCallback) {
        mMessageSendRemoteDataSource.sendMessageRequest(fromSwapId,
                message,
                toSwapId,
                sendMessageRequestCallback);
    }

    /**
     * The accept flag is forwarded unchanged, so a single call serves both accepting and declining
     * a request.
     */
    public void acceptRequest(String id,
                              boolean accept,
                              MessageSendRemoteDataSource.AcceptRequestCallback acceptRequestCallback) {
        mMessageSendRemoteDataSource.acceptRequest(id, accept, acceptRequestCallback);
    }

    public void getActiveSwapRequests(String id,
                                      MessageSendRemoteDataSource.ActiveSwapRequestsCallback activeSwapRequestsCallback) {
        mMessageSendRemoteDataSource.getActiveSwapRequests(id, activeSwapRequestsCallback);
    }

    /**
     * Passes the star count, ids and text through without checking their range or content.
     */
    public void createReview(int stars,
                             String id,
                             String text,
                             String userId,
                             MessageSendRemoteDataSource.ReviewCallback reviewCallback) {
        mMessageSendRemoteDataSource.createReview(stars, id, text, userId, reviewCallback);
    }

}
