/*
 * Drives the profile screen against a running server. Seed creates the users, items, swaps and
 * reviews over HTTP, then ProfileActivity is opened and its ProfileAdapter tabs, main button and
 * result intent are checked. Every test first signs the app itself in through Seed.signIn, because
 * whether the profile shown is the app's own user changes the tab count and what the main button
 * starts. Lists fill asynchronously, so row assertions go through waitFor with Seed.texts or
 * Seed.find, which lay out any RecyclerView before reading it.
 */
package com.dravelor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.dravelor.android.Injection;
import com.dravelor.android.ServerTest;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.create.CreateActivity;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.databinding.AuthDialogBinding;
import com.dravelor.android.databinding.ItemBinding;
import com.dravelor.android.databinding.ProfileActBinding;
import com.dravelor.android.databinding.ProfileReviewItemBinding;
import com.dravelor.android.main.swap.SwapLikeRefresh;
import com.dravelor.android.messages.MessagesActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.dravelor.android.profile.Seed.body;

public class ProfileActivityTest extends ServerTest {

    @Test
    public void otherProfileListsItemsSwappedItemsAndReviews() {
        Seed.signIn();
        JsonObject bo = Seed.newUser();
        JsonObject cy = Seed.newUser();
        long bike = Seed.addItem(Seed.token(bo), "Bo bike");
        Seed.addItem(Seed.token(bo), "Bo chair");
        long lamp = Seed.addItem(Seed.token(cy), "Cy lamp");
        // Cy swaps the lamp for Bo's bike and reviews Bo.
        Seed.api("POST", "swapp/request", Seed.token(cy), body("from_swapp_id", lamp, "to_swapp_id", bike));
        // Bo is a new user whose only incoming request is Cy's, so the first entry of the list is
        // that request.
        String request = Seed.api("GET", "user/requests?limit=10", Seed.token(bo), null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // Accepting marks the bike as swapped, and the review below refers to the same request
        // through message_id.
        Seed.api("PUT", "swapp/acceptance", Seed.token(bo), body("message_id", request, "request_state", "ACCEPTED"));
        Seed.api("POST", "user/review", Seed.token(cy),
                body("reviewed_user", Seed.id(bo), "stars", 5, "review", "Smooth swap", "message_id", request));

        ProfileActivity activity = Seed.openProfile(Seed.id(bo));
        ProfileActBinding b = Seed.binding(activity);
        ProfileAdapter tabs = (ProfileAdapter) b.pager.getAdapter();
        // Tab 0 lists all of Bo's items and tab 1 only the swapped ones, so the bike shows there
        // and the chair does not.
        waitFor(() -> Seed.texts(tabs.getItem(0).getView()).containsAll(Arrays.asList("Bo bike", "Bo chair")));
        waitFor(() -> Seed.texts(tabs.getItem(1).getView()).contains("Bo bike"));
        assertFalse(Seed.texts(tabs.getItem(1).getView()).contains("Bo chair"));
        // Another user's profile has three tabs; the own-profile test below reads a fourth, titled
        // Liked.
        assertEquals(3, tabs.getCount());

        // On someone else's profile the main button opens a conversation and carries the viewed
        // profile as the "profile" extra.
        b.tvCreateSwap.performClick();
        Intent hi = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessagesActivity.class.getName(), hi.getComponent().getClassName());
        assertEquals(Seed.id(bo), ((Profile) hi.getParcelableExtra("profile")).getId());

        // Tab 2 is selected so that the reviews page is brought up before its rows are searched.
        b.pager.setCurrentItem(2);
        waitFor(() -> Seed.find(tabs.getItem(2).getView(), "Smooth swap") != null);
        // the reviewer's name opens the reviewer's profile
        View row = (View) Seed.find(tabs.getItem(2).getView(), "Smooth swap").getParent();
        ((ProfileReviewItemBinding) DataBindingUtil.getBinding(row)).tvName.performClick();
        // The reviewer is Cy, so the started screen carries Cy's id, not Bo's.
        Intent reviewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Seed.id(cy), ((Profile) reviewer.getParcelableExtra("profile")).getId());
    }

    @Test
    public void ownProfileHasLikedTabAndCreatesSwaps() {
        Seed.signIn();
        // The repository the app uses holds its own user, so the profile opened next is the app's
        // own.
        UserRepository me = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
        Seed.addItem(me.getToken(), "My kayak");

        ProfileActivity activity = Seed.openProfile(me.getUser());
        ProfileActBinding b = Seed.binding(activity);
        ProfileAdapter tabs = (ProfileAdapter) b.pager.getAdapter();
        assertEquals("Liked", tabs.getPageTitle(3));
        waitFor(() -> Seed.texts(tabs.getItem(0).getView()).contains("My kayak"));

        // On the own profile the same button starts CreateActivity instead of MessagesActivity.
        b.tvCreateSwap.performClick();
        assertEquals(CreateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeIsStoredAndReturnedInTheResult() {
        Seed.signIn();
        String myToken = Injection.provideUserRepository(RuntimeEnvironment.getApplication()).getToken();
        JsonObject bo = Seed.newUser();
        long chair = Seed.addItem(Seed.token(bo), "Bo chair");

        ProfileActivity activity = Seed.openProfile(Seed.id(bo));
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> Seed.find(screen, "Bo chair") != null);
        // The title TextView sits two levels below the row's bound root, so its grandparent is the
        // view whose ItemBinding holds the like button.
        ItemBinding row = DataBindingUtil.getBinding((View) Seed.find(screen, "Bo chair").getParent().getParent());
        row.fabLike.performClick();
        // Polls the server's liked list for the app's own token until the chair appears.
        waitFor(() -> liked(myToken).contains("Bo chair"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result's SwapLikeRefresh lists the ids liked on this screen, here exactly the
        // chair's.
        SwapLikeRefresh likes = shadowOf(activity).getResultIntent().getParcelableExtra("refreshLike");
        assertEquals(Arrays.asList(chair), likes.getLikedIds());

        // a tap on the card opens the swap
        ((View) row.tvName.getParent()).performClick();
        // The started intent carries the tapped item, so its id must match the chair.
        Item opened = shadowOf(activity).getNextStartedActivity().getParcelableExtra("item");
        assertEquals(chair, opened.getId());
    }

    /**
     * Returns the JSON of up to ten liked items as text, or "" when the reply has no data, so
     * contains works in both cases.
     */
    private static String liked(String token) {
        JsonElement page = Seed.api("GET", "swapp/myswapps?state=liked&limit=10&from=0", token, null);
        return page == null ? "" : page.toString();
    }

    @Test
    public void signInFromTheButtonIsReturnedInTheResult() {
        // Passing true takes the skip path, so the app's user is anonymous and not logged in.
        Seed.signIn(true);
        JsonObject bo = Seed.newUser();
        ProfileActivity activity = Seed.openProfile(Seed.id(bo));
        Seed.binding(activity).tvCreateSwap.performClick();
        // Idling lets the button's work run, after which no screen is started and the log-in
        // dialog tagged "logIn" is shown in its place.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).peekNextStartedActivity());
        AuthDialog dialog = (AuthDialog) activity.getSupportFragmentManager().findFragmentByTag("logIn");
        // A location fix is supplied before the dialog's Facebook button is tapped, as Seed.signIn
        // does on the sign-in screen.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        shadowOf((LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
        ((AuthDialogBinding) DataBindingUtil.getBinding(dialog.getView())).btFb.performClick();

        // Once sign-in succeeds the button's action goes on and opens the conversation, and the
        // result reports the anonymous-to-signed-in change with onSuccessAnonymous.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MessagesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("onSuccessAnonymous", false));
    }
}
