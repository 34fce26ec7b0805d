/*
 * Holds the settings screen's rows and actions. The rows are built once from string resources and
 * the repository's notification flags. The two toggles pass straight to the repository. Deletion
 * and log-out post true or false to a single-use event. The application context is kept so strings
 * can be read without holding an activity.
 */
package com.dravelor.android.settings;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;

import com.dravelor.android.R;
import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.SettingsItem;
import com.dravelor.android.data.source.UserRepository;

public class SettingsViewModel extends AndroidViewModel {

    public final ObservableArrayList<SettingsItem> mItems = new ObservableArrayList<>();
    private final Context mContext;
    private final UserRepository mUserRepository;
    /**
     * Set to true after a successful log-out or deletion and to false after a repository error.
     */
    private final SingleLiveEvent<Boolean> mLogOutEvent = new SingleLiveEvent<>();

    public SettingsViewModel(@NonNull Application application, UserRepository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mUserRepository = repository;
    }
    
    /**
     * Prevents refilling, since the view model can outlive the fragment that calls this on each
     * view creation.
     */
    public void start(){
        if (mItems.isEmpty())
            getSettingsItems();
    }

    /**
     * Each call appends six rows, so it is only safe on an empty list, which start ensures. Only
     * ids 1 and 2 read their current state from the repository.
     */
    public void getSettingsItems() {
        mItems.add(new SettingsItem(1,
                mContext.getString(R.string.settings_inboxNotifications),
                true, mUserRepository.isInboxNotificationsActive()));
        mItems.add(new SettingsItem(2,
                mContext.getString(R.string.settings_matchNotifications),
                true, mUserRepository.isMatchNotificationsActive()));
        mItems.add(new SettingsItem(3, mContext.getString(R.string.settings_privacyPolicy)));
        mItems.add(new SettingsItem(5, mContext.getString(R.string.settings_rateApp)));
        mItems.add(new SettingsItem(6, mContext.getString(R.string.settings_deleteProfile)));
        mItems.add(new SettingsItem(7, mContext.getString(R.string.settings_logOut)));
    }

    public void changeInboxNotification() {
        mUserRepository.changeInboxNotificationActivity();
    }

    public void deleteUser() {
        // Uses the same callback type as log-out, so a successful deletion triggers the same
        // restart and a failure shows the same toast.
        mUserRepository.deleteUser(new UserRepository.LogOutCallback() {
            @Override
            public void onSuccess() {
                mLogOutEvent.setValue(true);
            }

            @Override
            public void onError() {
                mLogOutEvent.setValue(false);
            }
        });
    }

    public void logOut() {
        mUserRepository.logOut(new UserRepository.LogOutCallback() {
            @Override
            public void onSuccess() {
                mLogOutEvent.setValue(true);
            }

            @Override
            public void onError() {
                mLogOutEvent.setValue(false);
            }
        });
    }

    public void changeMatchNotification() {
        mUserRepository.changeMatchNotificationActivity();
    }

    public SingleLiveEvent<Boolean> getLogOutEvent() {
        return mLogOutEvent;
    }
}
