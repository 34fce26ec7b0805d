/*
 * Tests MainActivity's pager and bottom navigation against the test server: which page each item
 * selects, when a guest is asked to sign in, and how results from other screens reach the feed.
 * launch() stores the activity and its binding. page() and signInSheet() then read that activity's
 * fragment manager. Launching with an intent lets a test pass extras, as the notification case
 * does.
 */
package com.dravelor.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.create.CreateActivity;
import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.ItemBinding;
import com.dravelor.android.databinding.MainActBinding;
import com.dravelor.android.databinding.MainSwapFragBinding;
import com.dravelor.android.main.notifications.NotificationsFragment;
import com.dravelor.android.main.swap.SwapAdapter;
import com.dravelor.android.main.swap.SwapFragment;
import com.dravelor.android.main.swap.SwapLikeRefresh;
import com.dravelor.android.messages.MessagesActivity;
import com.dravelor.android.view_swap.ViewSwapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ServerTest {

    private MainActivity mActivity;
    private MainActBinding mMain;

    @Test
    public void bottomNavigationMovesPagesAndAsksAGuestToSignInForLogsAndProfile() {
        launch();
        // Explore is page 0, and its feed fragment is the one marked visible to the user.
        assertEquals(0, mMain.pager.getCurrentItem());
        assertTrue(page(SwapFragment.class).getUserVisibleHint());

        // Explore's neighbour, the logs page, is built for a guest whose profile never loads.
        mMain.bottomNav.findViewById(R.id.search).performClick();
        // The search item maps to page 1; the wait lets the pager build the notifications page.
        waitFor(() -> page(NotificationsFragment.class) != null);
        assertEquals(1, mMain.pager.getCurrentItem());

        mMain.bottomNav.findViewById(R.id.profile).performClick();
        waitFor(() -> signInSheet() != null);
        // For a guest the profile item only opens the sign-in sheet; the page and the selected
        // item stay where they were.
        assertEquals(1, mMain.pager.getCurrentItem());
        assertEquals(R.id.search, mMain.bottomNav.getSelectedItemId());
        signInSheet().dismiss();
        waitFor(() -> signInSheet() == null);

        mMain.bottomNav.findViewById(R.id.request).performClick();
        waitFor(() -> signInSheet() != null);
        assertEquals(1, mMain.pager.getCurrentItem());
        MainTests.signInThrough(signInSheet());
        // Signing in through the sheet completes the move the request item asked for: page 2, with
        // request selected.
        waitFor(() -> mMain.pager.getCurrentItem() == 2);
        assertEquals(R.id.request, mMain.bottomNav.getSelectedItemId());

        // Create is a screen of its own: the page and the selected item stay.
        mMain.bottomNav.findViewById(R.id.create).performClick();
        // Create starts CreateActivity without changing the page or the selected item.
        assertEquals(CreateActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, mMain.pager.getCurrentItem());
        assertEquals(R.id.request, mMain.bottomNav.getSelectedItemId());
    }

    @Test
    public void resultsOfASwapScreenAndOfCreatingASwapReachTheFeed() throws Exception {
        TestApi other = TestApi.signUp("Other");
        // A swap from another account, expected first in the guest's feed.
        long seen = other.postSwap("Seen swap").getId();
        launch();
        MainSwapFragBinding feed = DataBindingUtil.getBinding(page(SwapFragment.class).getView());
        SwapAdapter adapter = (SwapAdapter) feed.list.getAdapter();
        waitFor(() -> adapter.getCurrentList() != null && adapter.getCurrentList().size() > 0
                && adapter.getCurrentList().get(0).getId() == seen);
        waitFor(() -> feed.list.findViewHolderForAdapterPosition(0) != null);
        ItemBinding row = DataBindingUtil.getBinding(feed.list.findViewHolderForAdapterPosition(0).itemView);

        // 102: the guest signed in on the swap's own screen and liked it there.
        ((ViewGroup) row.getRoot()).getChildAt(0).performClick();
        // Child 0 of the row root opens the swap's own screen.
        Intent viewSwap = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ViewSwapActivity.class.getName(), viewSwap.getComponent().getClassName());
        // The app user is signed in, as the swap screen would have done, before its result is
        // delivered.
        TestApi.signInApp();
        shadowOf(mActivity).receiveResult(viewSwap, Activity.RESULT_OK, new Intent()
                .putExtra("refreshLike", new SwapLikeRefresh(seen, true)).putExtra("onSuccessAnonymous", true));
        waitFor(() -> true);
        assertTrue(adapter.getCurrentList().get(0).isLiked());
        // The like shows both on the adapter's item and as the filled heart drawable of the bound
        // row.
        assertEquals(R.drawable.ic_favorite, shadowOf(row.fabLike.getDrawable()).getCreatedFromResId());

        // 444: a swap was created, so the feed reloads.
        mMain.bottomNav.findViewById(R.id.create).performClick();
        Intent create = shadowOf(mActivity).getNextStartedActivity();
        // Posted after the create screen started, so finding it at the top shows the feed reloaded
        // on the result.
        long created = other.postSwap("Created swap").getId();
        shadowOf(mActivity).receiveResult(create, Activity.RESULT_OK, new Intent());
        waitFor(() -> adapter.getCurrentList().size() > 0 && adapter.getCurrentList().get(0).getId() == created);

        // Signed in now, the logs open without the sign-in sheet (the profile page next to them
        // reads the loaded profile).
        MainViewModel main = ViewModelFactory.obtainViewModel(mActivity, MainViewModel.class);
        // The profile must be loaded before the tap, so the check does not race the sign-in state.
        waitFor(() -> main.mProfile.get() != null);
        mMain.bottomNav.findViewById(R.id.request).performClick();
        assertEquals(2, mMain.pager.getCurrentItem());
        assertNull(signInSheet());
    }

    @Test
    public void aMessageNotificationOpensItsChatOverTheFeed() {
        Profile writer = new Profile("7", "Writer", "", "", "", "", "NEWBIE", 0.0, 0, "");
        // A profile passed as messageProfile leaves the feed on page 0 and starts MessagesActivity
        // with that profile.
        launch(new Intent().putExtra("messageProfile", writer));
        assertEquals(0, mMain.pager.getCurrentItem());
        Intent chat = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MessagesActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("7", ((Profile) chat.getParcelableExtra("profile")).getId());
    }

    private void launch() {
        launch(new Intent());
    }

    private void launch(Intent intent) {
        mActivity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The binding is found from the pager, a view inside the activity's bound layout.
        mMain = DataBindingUtil.findBinding(mActivity.findViewById(R.id.pager));
    }

    /**
     * Returns the first attached fragment of the given type, or null until the pager has built it;
     * the waits depend on that null.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : mActivity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Returns the AuthDialog under the tag logIn, or null once it is dismissed.
     */
    private AuthDialog signInSheet() {
        return (AuthDialog) mActivity.getSupportFragmentManager().findFragmentByTag("logIn");
    }
}
