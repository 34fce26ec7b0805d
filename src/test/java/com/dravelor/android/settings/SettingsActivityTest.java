/*
 * Checks SettingsActivity, whose rows are addressed by adapter position. Log out and delete are
 * each confirmed through an AlertDialog; each then clears the stored token, restarts at
 * SplashActivity in a cleared task, and leaves the old token rejected with 401. A log-out the
 * server refuses shows a toast and keeps the user. The inbox switch is stored and shown again on
 * reopen, and the privacy and rate rows open their pages. row lays the fragment's list out so a
 * ViewHolder exists at the asked position.
 */
package com.dravelor.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.auth.SignInFlow;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.databinding.SettingsFragBinding;
import com.dravelor.android.policy.PolicyActivity;
import com.dravelor.android.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsActivityTest extends ServerTest {

    // Row positions as SettingsViewModel builds them.
    private static final int INBOX = 0, PRIVACY = 2, RATE = 3, DELETE = 4, LOG_OUT = 5;

    @Test
    public void logOutAndDeleteEndTheSessionOnTheServerAndRestartAtSplash() throws Exception {
        // The whole flow runs once for each row and signs in again each time, since each pass ends
        // the session.
        for (int row : new int[]{LOG_OUT, DELETE}) {
            SignInFlow.signIn(b -> b.btGoogle);
            UserRepository users = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
            String token = users.getToken();
            SettingsActivity settings = open();
            clickRow(settings, row);
            confirm(settings);
            waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);

            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
            // The flags must be exactly NEW_TASK | CLEAR_TASK, so nothing from the settings task
            // stays under the splash.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
            assertEquals("", users.getToken());
            assertFalse(users.isLoggedIn());
            // The old token now gets 401 from the server, which shows the session was ended there
            // and not only locally.
            assertEquals(401, SignInFlow.status("GET", "user/profile", token));
        }
    }

    @Test
    public void refusedLogOutShowsTheErrorAndKeepsTheUser() throws Exception {
        SignInFlow.signIn(b -> b.btFb);
        UserRepository users = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
        String token = users.getToken();
        // The session is ended on the server first, so the app's own log-out request afterwards is
        // refused.
        SignInFlow.status("DELETE", "user/logout", token);

        SettingsActivity settings = open();
        clickRow(settings, LOG_OUT);
        confirm(settings);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(settings.getString(R.string.logOut_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).peekNextStartedActivity());
        assertEquals(token, users.getToken());
        assertTrue(users.isLoggedIn());
    }

    @Test
    public void inboxSwitchIsStoredAndShownAgain() {
        SettingsActivity settings = open();
        RecyclerView.ViewHolder row = clickRow(settings, INBOX);
        UserRepository users = Injection.provideUserRepository(settings);
        // The click turns inbox notifications off, and the test waits until the stored value says
        // so.
        waitFor(() -> !users.isInboxNotificationsActive());
        assertEquals("Off", ((TextView) row.itemView.findViewById(R.id.tv_des)).getText().toString());
        assertFalse(((Switch) row.itemView.findViewById(R.id.sw_active)).isChecked());

        // A newly opened activity reads the stored setting, so it must show Off as well.
        RecyclerView.ViewHolder reopened = row(open(), INBOX);
        assertEquals("Off", ((TextView) reopened.itemView.findViewById(R.id.tv_des)).getText().toString());
        assertFalse(((Switch) reopened.itemView.findViewById(R.id.sw_active)).isChecked());
        // Turning inbox off leaves the match notification setting on.
        assertTrue(users.isMatchNotificationsActive());
    }

    @Test
    public void privacyAndRateOpenTheirPages() {
        SettingsActivity settings = open();
        clickRow(settings, PRIVACY);
        assertEquals(PolicyActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        clickRow(settings, RATE);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate row opens ACTION_VIEW on the app_url string.
        assertEquals(Uri.parse(settings.getString(R.string.app_url)), store.getData());
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static RecyclerView.ViewHolder row(SettingsActivity settings, int position) {
        SettingsFragBinding binding = DataBindingUtil.getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        RecyclerView list = binding.list;
        // A spec of 0 is UNSPECIFIED with size 0, and layout then gives the list fixed bounds.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static RecyclerView.ViewHolder clickRow(SettingsActivity settings, int position) {
        RecyclerView.ViewHolder row = row(settings, position);
        row.itemView.performClick();
        return row;
    }

    private static void confirm(SettingsActivity settings) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the confirmation posted to the main looper.
        shadowOf(settings.getMainLooper()).idle();
    }
}
