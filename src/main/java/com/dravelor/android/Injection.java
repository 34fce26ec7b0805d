/*
 * Wires the app's object graph by hand. Each provide method builds what a component needs by
 * calling other provide methods, then hands the results to that component's getInstance. A request
 * for one repository fans out into remote data sources, local data sources and factories, all
 * given the Context passed in. Java evaluates arguments before getInstance runs, so every call
 * resolves the whole dependency chain again, whether or not the component already has an instance.
 * There are no fields, and every method is static.
 */
package com.dravelor.android;

import android.content.Context;

import com.dravelor.android.data.source.CreateSwapRepository;
import com.dravelor.android.data.source.ExploreRepository;
import com.dravelor.android.data.source.FilterRepository;
import com.dravelor.android.data.source.InboxRepository;
import com.dravelor.android.data.source.MessagesRepository;
import com.dravelor.android.data.source.ProfileRepository;
import com.dravelor.android.data.source.RequestRepository;
import com.dravelor.android.data.source.SuggestRepository;
import com.dravelor.android.data.source.SwapRepository;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.local.FilterLocalDataSource;
import com.dravelor.android.data.source.local.SearchLocalDataSource;
import com.dravelor.android.data.source.local.UserLocalDataSource;
import com.dravelor.android.data.source.remote.AuthInterceptor;
import com.dravelor.android.data.source.remote.create.CreateSwapRemoteDataSource;
import com.dravelor.android.data.source.remote.explore.ExploreRemoteDataFactory;
import com.dravelor.android.data.source.remote.explore.ExploreRemoteDataSource;
import com.dravelor.android.data.source.remote.filter.FilterRemoteDataSource;
import com.dravelor.android.data.source.remote.inbox.InboxRemoteDataFactory;
import com.dravelor.android.data.source.remote.messages.MessageSendRemoteDataSource;
import com.dravelor.android.data.source.remote.notificaions.NotificationsRemoteDataFactory;
import com.dravelor.android.data.source.remote.profile.ProfileReviewRemoteDataSource;
import com.dravelor.android.data.source.remote.suggest.RemoteSuggestDataSource;
import com.dravelor.android.data.source.remote.swap.SwapRemoteDataFactory;
import com.dravelor.android.data.source.remote.user.UserRemoteDataSource;
import com.dravelor.android.util.AppExecutors;
import com.dravelor.android.util.social_api.FacebookUtil;
import com.dravelor.android.util.social_api.GoogleUtil;

public class Injection {

    /**
     * Unlike the other methods, this skips getInstance and returns a new AppExecutors on every
     * call, so each caller gets its own object.
     */
    public static AppExecutors provideAppExecutors() {
        return new AppExecutors();
    }

    /**
     * Builds the user repository first, because the interceptor is created from it. A call
     * therefore also sets up the user remote and local data sources.
     */
    public static AuthInterceptor provideAuthInterceptor(Context pContext) {
        return AuthInterceptor.getInstance(provideUserRepository(pContext));
    }

    public static FacebookUtil provideFacebookUtil() {
        return FacebookUtil.getInstance();
    }

    public static GoogleUtil provideGoogleUtil(Context pContext) {
        return GoogleUtil.getInstance(pContext);
    }

    /**
     * Resolves the remote source and then the local source, in argument order, before passing all
     * three to getInstance. The local source in turn is given a fresh AppExecutors.
     */
    public static UserRepository provideUserRepository(Context pContext) {
        return UserRepository.getInstance(
                pContext,
                provideUserRemoteDataSource(pContext),
                provideUserLocalDataSource(pContext));
    }

    /**
     * Returns a RequestRepository, which needs only the Context. The view model factory stores it
     * as its request repository and passes it to the notifications view model.
     */
    public static RequestRepository provideFeedRepository(Context pContext) {
        return RequestRepository.getInstance(
                pContext
        );
    }

    /**
     * Goes through the swap remote data factory, which itself needs the filter repository. One
     * call therefore also resolves the filter local and remote data sources.
     */
    public static SwapRepository provideSwapRepository(Context pContext) {
        return SwapRepository.getInstance(
                provideSwapRemoteDataFactory(pContext)
        );
    }

    public static ProfileRepository provideProfileRepository(Context pContext) {
        return ProfileRepository.getInstance(
                pContext,
                provideProfileReviewRemoteDataSource(pContext)
        );
    }

    /**
     * The local source is resolved before the remote one because arguments are evaluated left to
     * right, and both get the same Context.
     */
    public static FilterRepository provideFilterRepository(Context pContext) {
        return FilterRepository.getInstance(
                provideFilterLocalDataSource(pContext),
                provideFilterRemoteDataSource(pContext)
        );
    }

    public static CreateSwapRepository provideCreateSwapRepository(Context pContext) {
        return CreateSwapRepository.getInstance(
                provideCreateSwapRemoteDataSource(pContext)
        );
    }

    public static InboxRepository provideInboxRepository(Context pContext) {
        return InboxRepository.getInstance(
                provideInboxRemoteDataFactory(pContext)
        );
    }

    public static MessagesRepository provideMessagesRepository(Context pContext) {
        return MessagesRepository.getInstance(
                pContext,
                provideMessageSendRemoteDataSource(pContext)
        );
    }

    /**
     * Yields the ExploreRepository, built from three sources in the order listed. The view model
     * factory gives it to both the search and the explore view models.
     */
    public static ExploreRepository provideSearchRepository(Context pContext) {
        return ExploreRepository.getInstance(
                provideSearchRemoteDataSource(pContext),
                provideSearchLocalDataSource(pContext),
                provideSearchRemoteDataFactory(pContext)
        );
    }

    /**
     * SuggestRepository and RemoteSuggestDataSource are reached through Companion, the form Java
     * uses to call members of a Kotlin companion object.
     */
    public static SuggestRepository provideSuggestRepository(Context pContext) {
        return SuggestRepository.Companion.getInstance(
                provideRemoteSuggestDataSource(pContext));
    }

    public static UserRemoteDataSource provideUserRemoteDataSource(Context pContext) {
        return UserRemoteDataSource.getInstance(pContext);
    }

    public static ProfileReviewRemoteDataSource provideProfileReviewRemoteDataSource(Context pContext) {
        return ProfileReviewRemoteDataSource.getInstance(pContext);
    }

    public static CreateSwapRemoteDataSource provideCreateSwapRemoteDataSource(Context pContext) {
        return CreateSwapRemoteDataSource.getInstance(pContext);
    }

    public static MessageSendRemoteDataSource provideMessageSendRemoteDataSource(Context pContext) {
        return MessageSendRemoteDataSource.getInstance(pContext);
    }

    public static ExploreRemoteDataSource provideSearchRemoteDataSource(Context pContext) {
        return ExploreRemoteDataSource.getInstance(pContext);
    }

    public static RemoteSuggestDataSource provideRemoteSuggestDataSource(Context pContext) {
        return RemoteSuggestDataSource.Companion.getInstance(pContext);
    }


    //Remote Factories

    public static NotificationsRemoteDataFactory provideFeedRemoteDataFactory(Context pContext) {
        return NotificationsRemoteDataFactory.getInstance(pContext);
    }

    public static SwapRemoteDataFactory provideSwapRemoteDataFactory(Context pContext) {
        // Pulls in the whole filter repository rather than a single filter source. This ties
        // provideSwapRepository to provideFilterRepository and its two sources.
        return SwapRemoteDataFactory.getInstance(pContext, provideFilterRepository(pContext));
    }

    public static FilterRemoteDataSource provideFilterRemoteDataSource(Context pContext) {
        return FilterRemoteDataSource.getInstance(pContext);
    }

    public static InboxRemoteDataFactory provideInboxRemoteDataFactory(Context pContext) {
        return InboxRemoteDataFactory.getInstance(pContext);
    }

    public static ExploreRemoteDataFactory provideSearchRemoteDataFactory(Context pContext) {
        return ExploreRemoteDataFactory.getInstance(pContext);
    }

    //Local


    public static UserLocalDataSource provideUserLocalDataSource(Context pContext) {
        // Passes an AppExecutors from provideAppExecutors, so every call creates a new one before
        // getInstance runs.
        return UserLocalDataSource.getInstance(pContext, provideAppExecutors());
    }

    public static FilterLocalDataSource provideFilterLocalDataSource(Context pContext) {
        return FilterLocalDataSource.getInstance(pContext);
    }

    public static SearchLocalDataSource provideSearchLocalDataSource(Context pContext) {
        return SearchLocalDataSource.getInstance(pContext);
    }
}
