/*
 * Robolectric tests of the logs tab, NotificationsFragment inside MainActivity. Each test seeds
 * swap requests on the server through TestApi and then reads the list through its data bindings.
 * openLogs builds the activity, waits for the profile, taps the request button and stores the
 * activity, the main binding and the logs binding in fields. The helpers count, text and row read
 * those fields, so openLogs must run before any of them.
 */
package com.dravelor.android.main.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.MainActBinding;
import com.dravelor.android.databinding.MainNotificaitonsRowBinding;
import com.dravelor.android.databinding.MainRequestFragBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.main.MainTests;
import com.dravelor.android.messages.MessagesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicBoolean;

public class NotificationsFragmentTest extends ServerTest {

    /**
     * Set only by openLogs; null before it runs.
     */
    private MainActivity mActivity;
    private MainActBinding mMain;
    private MainRequestFragBinding mLogs;

    @Test
    public void logsListRequestsPageByPageFromTheUsersSideAndARowOpensTheChat() throws Exception {
        TestApi me = TestApi.signInApp();
        long bike = me.postSwap("Bike").getId();
        TestApi rita = TestApi.signUp("Rita");
        long drum = rita.postSwap("Drum").getId();
        // Ten requests from Rita for Bike with her Drum, plus one from me offering Bike for her
        // Lamp, give 11 rows.
        for (int i = 0; i < 10; i++) MainTests.requestSwap(rita, drum, bike);
        MainTests.requestSwap(me, bike, rita.postSwap("Lamp").getId());
        openLogs();

        // count is the adapter's current list size, so this holds only once all eleven requests
        // are loaded, however many pages that takes.
        waitFor(() -> count() == 11);
        // Sent or received, each row names the user's own item first.
        assertEquals("Rita wants your Bike for Lamp", text(0));
        // The Lamp request was made last yet is row 0, so the list shows the newest first; row 10
        // is an earlier Drum request.
        assertEquals("Rita wants your Bike for Drum", text(10));
        assertEquals(View.GONE, mLogs.progressBar.getVisibility());

        // Row 0 involves Rita, so the chat it opens must carry her Profile as the "profile" extra.
        row(0).getRoot().performClick();
        Intent chat = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MessagesActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(rita.id, ((Profile) chat.getParcelableExtra("profile")).getId());

        // A twelfth request from Rita is not shown until onRefresh reloads the list; as the
        // newest, it must then come first.
        MainTests.requestSwap(rita, rita.postSwap("Kite").getId(), bike);
        fragment().onRefresh();
        waitFor(() -> count() == 12 && text(0).equals("Rita wants your Bike for Kite"));
    }

    @Test
    public void unreachableServerOffersTryAgainAndAnEmptyLogLeadsBackToTheFeed() throws Exception {
        TestApi.signInApp();
        // While the flag is true, every app request throws IOException before reaching the server,
        // so the logs load fails.
        AtomicBoolean unreachable = MainTests.unreachable(true);
        openLogs();
        waitFor(() -> mLogs.empty.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals("Whoops! No Internet", mLogs.empty.tvEmpty.getText().toString());

        // Clearing the flag lets the empty view's button retry for real; this user has no
        // requests, so the no-logs text follows.
        unreachable.set(false);
        mLogs.empty.btEmpty.performClick();
        waitFor(() -> "No Logs yet?".equals(mLogs.empty.tvEmpty.getText().toString()));
        assertEquals(View.VISIBLE, mLogs.empty.llEmpty.getVisibility());
        assertEquals("Start swapping", mLogs.empty.btEmpty.getText().toString());

        // The same button now reads "Start swapping" and must switch the pager to page 0 with the
        // swap item selected.
        mLogs.empty.btEmpty.performClick();
        assertEquals(0, mMain.pager.getCurrentItem());
        assertEquals(R.id.swap, mMain.bottomNav.getSelectedItemId());
    }

    private void openLogs() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mMain = DataBindingUtil.findBinding(mActivity.findViewById(R.id.pager));
        // The profile page next to the logs reads the loaded profile.
        MainViewModel main = ViewModelFactory.obtainViewModel(mActivity, MainViewModel.class);
        waitFor(() -> main.mProfile.get() != null);
        // The request item of the bottom bar opens the logs tab.
        mMain.bottomNav.findViewById(R.id.request).performClick();
        // The fragment is added and inflated asynchronously, so wait for both it and its view.
        waitFor(() -> fragment() != null && fragment().getView() != null);
        mLogs = DataBindingUtil.getBinding(fragment().getView());
    }

    /**
     * Null until the logs fragment has been added.
     */
    private NotificationsFragment fragment() {
        return (NotificationsFragment) mActivity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationsFragment).findFirst().orElse(null);
    }

    private int count() {
        NotificationsAdapter adapter = (NotificationsAdapter) mLogs.list.getAdapter();
        // A list that is still null counts as 0 rows.
        return adapter.getCurrentList() == null ? 0 : adapter.getCurrentList().size();
    }

    private String text(int position) {
        // The row's one text: the other user's name, the user's item, theirs.
        ViewGroup row = (ViewGroup) row(position).getRoot();
        // The text is read from the row's second child.
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private MainNotificaitonsRowBinding row(int position) {
        // findViewHolderForAdapterPosition is null for positions that are not laid out, so scroll
        // first and wait for the holder.
        mLogs.list.scrollToPosition(position);
        waitFor(() -> mLogs.list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(mLogs.list.findViewHolderForAdapterPosition(position).itemView);
    }
}
