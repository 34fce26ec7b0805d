/*
 * Creates every view model the app uses from one process-wide factory that holds the shared
 * repositories and social login helpers. The first getInstance call asks Injection for each
 * dependency and keeps them in final fields, and later calls return that same factory.
 * obtainViewModel hands the factory to the lifecycle library's ViewModelProviders, which calls
 * create only when the activity has no instance of the requested class yet. create picks a
 * constructor by testing the requested class against each known view model in a fixed order, and
 * passes in the matching subset of the stored dependencies.
 */
package com.dravelor.android;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;

import com.dravelor.android.auth.AuthViewModel;
import com.dravelor.android.create.CreateViewModel;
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
import com.dravelor.android.inbox.InboxViewModel;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.main.notifications.NotificationsViewModel;
import com.dravelor.android.main.search.ExploreViewModel;
import com.dravelor.android.main.swap.SwapViewModel;
import com.dravelor.android.messages.MessagesViewModel;
import com.dravelor.android.profile.ProfileViewModel;
import com.dravelor.android.profile.crete_review.CreateReviewViewModel;
import com.dravelor.android.profile.liked.ProfileLikedViewModel;
import com.dravelor.android.profile.reviews.ProfileReviewViewModel;
import com.dravelor.android.profile.swap.ProfileSwapViewModel;
import com.dravelor.android.profile.swapped.ProfileSwappedViewModel;
import com.dravelor.android.search.SearchViewModel;
import com.dravelor.android.settings.SettingsViewModel;
import com.dravelor.android.suggest.SuggestViewModel;
import com.dravelor.android.util.social_api.FacebookUtil;
import com.dravelor.android.util.social_api.GoogleUtil;
import com.dravelor.android.view_images.ViewImagesViewModel;
import com.dravelor.android.view_swap.ViewSwapViewModel;

/**
 * Extends NewInstanceFactory so it can serve as a ViewModelProvider.Factory while overriding
 * create to supply constructor arguments.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees a fully built
     * factory. The lint warning is suppressed because the instance keeps an Application, which is
     * a Context, in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;

    /**
     * Uses double-checked locking. The unlocked check keeps later calls cheap, and the second
     * check inside the lock stops two threads that both saw null from each building a factory.
     * Once an instance exists, the Application passed on later calls is ignored.
     */
    public static ViewModelFactory getInstance(Application pApplication) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    // All twelve Injection calls run here, once per factory and in argument order,
                    // so this first call does the app's whole wiring.
                    INSTANCE = new ViewModelFactory(pApplication,
                            Injection.provideFacebookUtil(),
                            Injection.provideGoogleUtil(pApplication),
                            Injection.provideUserRepository(pApplication),
                            Injection.provideFeedRepository(pApplication),
                            Injection.provideSwapRepository(pApplication),
                            Injection.provideFilterRepository(pApplication),
                            Injection.provideProfileRepository(pApplication),
                            Injection.provideCreateSwapRepository(pApplication),
                            Injection.provideInboxRepository(pApplication),
                            Injection.provideMessagesRepository(pApplication),
                            Injection.provideSearchRepository(pApplication),
                            Injection.provideSuggestRepository(pApplication));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared factory, so the next getInstance builds a new one from fresh Injection
     * calls. A factory already handed to a ViewModelProvider still holds its old dependencies.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The Application captured by the first getInstance call and given to every view model
     * constructor.
     */
    private final Application mApplication;
    private final FacebookUtil mFacebookUtil;
    private final GoogleUtil mGoogleUtil;

    /**
     * Repositories shared by all view models this factory creates. The user repository goes to
     * twelve of the nineteen, and the others each go to one or a few screens.
     */
    private final UserRepository mUserRepository;
    private final RequestRepository mRequestRepository;
    private final SwapRepository mSwapRepository;
    private final FilterRepository mFilterRepository;
    private final ProfileRepository mProfileRepository;
    private final CreateSwapRepository mCreateSwapRepository;
    private final InboxRepository mInboxRepository;
    private final MessagesRepository mMessagesRepository;
    private final ExploreRepository mExploreRepository;
    private final SuggestRepository mSuggestRepository;


    /**
     * Private, so instances come only from getInstance. It just stores its arguments and checks
     * none of them for null.
     */
    private ViewModelFactory(
            Application pApplication,
            FacebookUtil pFacebookUtil,
            GoogleUtil pGoogleUtil,
            UserRepository pUserRepository,
            RequestRepository pRequestRepository,
            SwapRepository pSwapRepository,
            FilterRepository pFilterRepository,
            ProfileRepository pProfileRepository,
            CreateSwapRepository pCreateSwapRepository,
            InboxRepository pInboxRepository,
            MessagesRepository pMessagesRepository,
            ExploreRepository pExploreRepository,
            SuggestRepository pSuggestRepository) {
        mApplication = pApplication;

        mFacebookUtil = pFacebookUtil;
        mGoogleUtil = pGoogleUtil;

        mUserRepository = pUserRepository;
        mRequestRepository = pRequestRepository;
        mSwapRepository = pSwapRepository;
        mFilterRepository = pFilterRepository;
        mProfileRepository = pProfileRepository;
        mCreateSwapRepository = pCreateSwapRepository;
        mInboxRepository = pInboxRepository;
        mMessagesRepository = pMessagesRepository;
        mExploreRepository = pExploreRepository;
        mSuggestRepository = pSuggestRepository;
    }

    /**
     * Tests the branches top to bottom and returns from the first that passes. isAssignableFrom is
     * true when modelClass is the named view model or one of its supertypes, so a request for
     * ViewModel.class itself matches the first branch and gets an AuthViewModel. The casts are
     * unchecked, but for a request naming an exact class the object built is of that class.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AuthViewModel.class)) {
            return (T) new AuthViewModel(mApplication, mFacebookUtil, mGoogleUtil, mUserRepository);

        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mUserRepository);

        } else if (modelClass.isAssignableFrom(SwapViewModel.class)) {
            return (T) new SwapViewModel(mApplication, mSwapRepository, mUserRepository);

        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(mApplication, mFilterRepository, mExploreRepository);

        } else if (modelClass.isAssignableFrom(ViewSwapViewModel.class)) {
            return (T) new ViewSwapViewModel(mApplication, mUserRepository, mMessagesRepository);

        } else if (modelClass.isAssignableFrom(ViewImagesViewModel.class)) {
            return (T) new ViewImagesViewModel(mApplication);

        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(mApplication, mUserRepository);

        } else if (modelClass.isAssignableFrom(ProfileSwapViewModel.class)) {
            return (T) new ProfileSwapViewModel(mApplication, mProfileRepository, mUserRepository);

        } else if (modelClass.isAssignableFrom(ProfileSwappedViewModel.class)) {
            return (T) new ProfileSwappedViewModel(mApplication, mProfileRepository, mUserRepository);

        } else if (modelClass.isAssignableFrom(ProfileLikedViewModel.class)) {
            return (T) new ProfileLikedViewModel(mApplication, mProfileRepository, mUserRepository);

        } else if (modelClass.isAssignableFrom(ProfileReviewViewModel.class)) {
            return (T) new ProfileReviewViewModel(mApplication, mProfileRepository);

        } else if (modelClass.isAssignableFrom(CreateViewModel.class)) {
            return (T) new CreateViewModel(mApplication, mUserRepository, mCreateSwapRepository);

        } else if (modelClass.isAssignableFrom(InboxViewModel.class)) {
            return (T) new InboxViewModel(mApplication, mInboxRepository);

        } else if (modelClass.isAssignableFrom(MessagesViewModel.class)) {
            return (T) new MessagesViewModel(mApplication, mMessagesRepository, mUserRepository);

        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(mApplication, mUserRepository);

        } else if (modelClass.isAssignableFrom(CreateReviewViewModel.class)) {
            return (T) new CreateReviewViewModel(mApplication, mProfileRepository);

        } else if (modelClass.isAssignableFrom(ExploreViewModel.class)) {
            return (T) new ExploreViewModel(mApplication, mExploreRepository, mUserRepository);

        } else if (modelClass.isAssignableFrom(NotificationsViewModel.class)) {
            // The notifications screen receives mRequestRepository, the object that
            // Injection.provideFeedRepository produced.
            return (T) new NotificationsViewModel(mApplication, mRequestRepository);

        } else if (modelClass.isAssignableFrom(SuggestViewModel.class)) {
            return (T) new SuggestViewModel(mApplication, mSuggestRepository);

        }

        // Reached when modelClass matches no branch, for example a view model this factory does
        // not know. The message carries the full class name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * ViewModelProviders scopes the result to the activity. Repeated calls with the same activity
     * and class return the same view model, and create runs only on the first.
     */
    public static <T extends AndroidViewModel> T obtainViewModel(FragmentActivity pActivity, Class<T> pViewModelClass) {
        // Gets the factory from the activity's Application, so the first call from any activity
        // builds it.
        ViewModelFactory factory = ViewModelFactory.getInstance(pActivity.getApplication());
        return ViewModelProviders.of(pActivity, factory).get(pViewModelClass);
    }

}
