/*
 * Robolectric tests of the profile tab, UserProfileFragment inside MainActivity. Data is seeded on
 * the server through Seed calls made with a user's token, and through TestApi. openTab waits for
 * the stored profile, opens the tab and returns its bound views. Round trips through
 * ViewSwapActivity and CreateActivity are simulated: each started intent is built by hand, and its
 * result is handed back with receiveResult. The fields mMain, mTab, mSwap and mScreen are filled
 * only by openMySwap, so the edit and delete tests must call it first.
 */
package com.dravelor.android.main.profile;

import static com.dravelor.android.profile.Seed.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.create.CreateActivity;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.databinding.CreateDetailsFragBinding;
import com.dravelor.android.databinding.MainProfileFragBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.main.swap.SwapLikeRefresh;
import com.dravelor.android.profile.ProfileAdapter;
import com.dravelor.android.profile.Seed;
import com.dravelor.android.settings.SettingsActivity;
import com.dravelor.android.view_swap.ViewSwapActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class UserProfileFragmentTest extends ServerTest {

    /**
     * Filled only by openMySwap.
     */
    private MainActivity mMain;
    private MainProfileFragBinding mTab;
    private Intent mSwap;
    private ViewSwapActivity mScreen;

    @Test
    public void profileTabShowsRatingItemsLikesAndReviews() {
        Intent main = Seed.signIn();
        UserRepository me = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
        // One item of mine, so the swaps list has "My kayak".
        Seed.addItem(me.getToken(), "My kayak");
        JsonObject bo = Seed.newUser();
        Seed.api("POST", "swapp/like", me.getToken(), body("id", Seed.addItem(Seed.token(bo), "Bo bike")));
        Seed.api("POST", "user/review", Seed.token(bo), body("reviewed_user", me.getId(), "stars", 4, "review", "Fair and fast"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MainProfileFragBinding b = openTab(activity);
        waitFor(() -> Seed.find(b.getRoot(), "My kayak") != null && b.cReview.getText().toString().equals("4.0"));
        // Page 3 is the liked tab, where the other tests also look for liked items and the likes
        // empty text.
        b.pager.setCurrentItem(3);
        waitFor(() -> Seed.texts(b.getRoot()).containsAll(Arrays.asList("Bo bike", "Fair and fast")));

        // The settings entry of the toolbar menu must start SettingsActivity.
        b.toolbarProfile.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeMadeInAnOpenedSwapReloadsLikedTab() {
        Intent main = Seed.signIn();
        String myToken = Injection.provideUserRepository(RuntimeEnvironment.getApplication()).getToken();
        JsonObject bo = Seed.newUser();
        // Only "Bo bike" is liked at first; "Bo boat" exists but is not yet liked.
        Seed.api("POST", "swapp/like", myToken, body("id", Seed.addItem(Seed.token(bo), "Bo bike")));
        long boat = Seed.addItem(Seed.token(bo), "Bo boat");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MainProfileFragBinding b = openTab(activity);
        b.pager.setCurrentItem(3);
        waitFor(() -> Seed.find(b.getRoot(), "Bo bike") != null);
        ((View) Seed.find(b.getRoot(), "Bo bike").getParent()).performClick();
        Intent swap = shadowOf(activity).getNextStartedActivity();
        // the swap screen likes the boat and says so in its result
        Seed.api("POST", "swapp/like", myToken, body("id", boat));
        // The boat appears only if the tab refetches its liked list on this result, since the like
        // was sent to the server directly.
        shadowOf(activity).receiveResult(swap, Activity.RESULT_OK,
                new Intent().putExtra("refreshLike", new SwapLikeRefresh(boat, true)));
        waitFor(() -> Seed.find(b.getRoot(), "Bo boat") != null);
    }

    @Test
    public void ownSwapIsEditedFromItsScreen() throws Exception {
        UserRepository me = openMySwap();

        // Edit starts CreateActivity for a result with RC_CREATE; that intent is then used to
        // build the create screen by hand.
        shadowOf(mScreen).clickMenuItem(R.id.menu_edit);
        ShadowActivity.IntentForResult edit = shadowOf(mScreen).getNextStartedActivityForResult();
        assertEquals(CreateActivity.RC_CREATE, edit.requestCode);
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class, edit.intent).setup().get();
        // After the first NEXT, the container holds the details page, whose binding has the title
        // field.
        next(create);
        CreateDetailsFragBinding details = DataBindingUtil.getBinding(
                create.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        details.etTitle.setText("My red kayak");
        // Two more NEXT taps finish the flow; the wait below passes once a result intent is set.
        next(create);
        next(create);
        waitFor(() -> shadowOf(create).getResultIntent() != null);
        // With limit=1 the server returns the one item of mine, which must carry the new title.
        assertEquals("My red kayak", Seed.api("GET", "swapp/myswapps?limit=1&from=0", me.getToken(), null)
                .getAsJsonArray().get(0).getAsJsonObject().get("title").getAsString());

        // the item screen shows the edit with its owner, and the profile tab reloads on its result
        shadowOf(mScreen).receiveResult(edit.intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        waitFor(() -> Seed.texts(mScreen.findViewById(R.id.container)).containsAll(
                Arrays.asList("My red kayak", me.getUser().getName() + " " + me.getUser().getSurname())));
        // mSwap is the intent that opened the item screen, so its result reaches the main screen
        // as the real return would.
        shadowOf(mMain).receiveResult(mSwap, shadowOf(mScreen).getResultCode(), shadowOf(mScreen).getResultIntent());
        waitFor(() -> Seed.find(mTab.getRoot(), "My red kayak") != null);
    }

    @Test
    public void ownSwapIsDeletedFromItsScreen() throws Exception {
        UserRepository me = openMySwap();

        shadowOf(mScreen).clickMenuItem(R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(mScreen::isFinishing);
        // After deletion the server returns no data for my swaps, and the call yields null.
        assertNull(Seed.api("GET", "swapp/myswapps?limit=1&from=0", me.getToken(), null));
        // Passing the result on must make the tab reload and show its empty text instead of the
        // kayak.
        shadowOf(mMain).receiveResult(mSwap, shadowOf(mScreen).getResultCode(), shadowOf(mScreen).getResultIntent());
        waitFor(() -> Seed.find(mTab.getRoot(), "You have no swaps!") != null);
        assertNull(Seed.find(mTab.getRoot(), "My kayak"));
    }

    @Test
    public void emptySwappedAndLikedTabsOfferToStartSwapping() {
        Intent main = Seed.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MainProfileFragBinding b = openTab(activity);
        ProfileAdapter tabs = (ProfileAdapter) b.pager.getAdapter();
        // Page 1 holds the swap history; with none, it shows its empty text and a "Start swapping"
        // button.
        b.pager.setCurrentItem(1);
        waitFor(() -> Seed.find(tabs.getItem(1).getView(), "You don't have a swap history") != null);
        // no reviews yet, so no rating chip
        assertEquals(View.GONE, b.cReview.getVisibility());
        // On the history page that button must start CreateActivity.
        Seed.find(tabs.getItem(1).getView(), "Start swapping").performClick();
        assertEquals(CreateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        b.pager.setCurrentItem(3);
        waitFor(() -> Seed.find(tabs.getItem(3).getView(), "You need to like stuff, right?") != null);
        // On the liked page the same label must instead switch the main pager back to page 0.
        Seed.find(tabs.getItem(3).getView(), "Start swapping").performClick();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }

    /**
     * Signs in with one swap of mine, "My kayak", and opens it from the profile tab's swaps: the
     * main screen in mMain, its profile tab in mTab, the item screen in mScreen, opened by mSwap.
     */
    private UserRepository openMySwap() throws Exception {
        Intent main = Seed.signIn();
        UserRepository me = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
        // Posted with my own token and id, so the item counts as mine.
        new TestApi(me.getToken(), me.getId()).postSwap("My kayak");
        mMain = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        mTab = openTab(mMain);
        waitFor(() -> Seed.find(mTab.getRoot(), "My kayak") != null);
        ((View) Seed.find(mTab.getRoot(), "My kayak").getParent()).performClick();
        mSwap = shadowOf(mMain).getNextStartedActivity();
        mScreen = Robolectric.buildActivity(ViewSwapActivity.class, mSwap).setup().get();
        return me;
    }

    /** Taps NEXT in the create flow's toolbar. */
    private static void next(CreateActivity create) {
        shadowOf(create).clickMenuItem(CreateActivity.MI_ITEM);
        // Running the main looper lets the page change from the tap take effect before the test
        // looks up the next page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bottom bar's profile button, once the stored user is read; the tab with its tabs bound. */
    private static MainProfileFragBinding openTab(MainActivity activity) {
        MainViewModel main = ViewModelFactory.obtainViewModel(activity, MainViewModel.class);
        waitFor(() -> main.mProfile.get() != null);
        activity.findViewById(R.id.profile).performClick();
        // get() throws if the profile fragment was not added by the tap.
        UserProfileFragment tab = (UserProfileFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserProfileFragment).findFirst().get();
        MainProfileFragBinding b = DataBindingUtil.getBinding(tab.getView());
        // Applies pending bindings now, so the tab's views hold their values when the test first
        // reads them.
        b.executePendingBindings();
        return b;
    }
}
