/*
 * Hosts the inbox screen: it sets the layout and toolbar, puts an InboxFragment in the container,
 * and opens a conversation when the view model's open-item event fires. While started it listens
 * for local "Messages" broadcasts and forwards each one into the view model's new-message event,
 * which the fragment observes; isActive mirrors that started window.
 */
package com.dravelor.android.inbox;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.data.InboxMessage;
import com.dravelor.android.data.Message;
import com.dravelor.android.databinding.InboxActBinding;
import com.dravelor.android.messages.MessagesActivity;
import com.dravelor.android.util.ActivityUtils;

public class InboxActivity extends AppCompatActivity {

    private InboxActBinding mBinding;
    private InboxViewModel mInboxViewModel;
    /**
     * True only between onStart and onStop; being static, it is read without an instance and
     * shared by every instance.
     */
    public static boolean isActive = false;

    /**
     * When not logged in, the auth screen opens instead and the inbox is not started.
     */
    public static void startActivity(Activity activity, boolean isLoggedIn) {
        if (isLoggedIn)
            activity.startActivity(new Intent(activity, InboxActivity.class));
        else
            AuthActivity.startActivity(activity);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.inbox_act);
        mInboxViewModel = ViewModelFactory.obtainViewModel(this, InboxViewModel.class);
        setupToolbar();
        setFragment();
        setupEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so broadcasts sent while the activity is stopped
        // never reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mMessageReceiver, new IntentFilter("Messages"));
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        isActive = false;
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Wraps the Message parcelable under key "message" in an InboxMessage and posts it as
            // the new-message event.
            mInboxViewModel.getNewMessageEvent().setValue(new InboxMessage((Message) intent.getParcelableExtra("message")));
        }
    };

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.inbox);
    }

    public void setFragment() {
        InboxFragment fragment = (InboxFragment) getSupportFragmentManager().findFragmentById(mBinding.container.getId());

        // After recreation the fragment manager may already hold the fragment in the container;
        // reusing it avoids adding a second one.
        if (fragment == null) {
            fragment = InboxFragment.newInstance();
            ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), fragment, R.id.container);
        }
    }

    public void setupEvents() {
        // Opens MessagesActivity for the profile of the message carried by the open-item event.
        mInboxViewModel.getOpenItemEvent().observe(this, // activity lifecycle owner
                message -> MessagesActivity.startActivity(InboxActivity.this, message.getProfile()));
    }
}
