/*
 * Runs MainActivity's swap feed under Robolectric against the server that ServerTest reaches, and
 * posts data as other users through TestApi. It then asserts on the adapter's current list, the
 * bound rows and the intents the activity starts. launch() must run first in each test because the
 * fragment(), ids(), item(), row() and iconOfInbox() helpers all read the mActivity and mFeed
 * fields it sets. The tests cover feed order and refresh, opening an item, a guest's like, an
 * unreachable server, a filter reload and a pushed message marking the inbox action.
 */
package com.dravelor.android.main.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.auth.AuthDialog;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.FilterRepository;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.databinding.ItemBinding;
import com.dravelor.android.databinding.MainSwapFragBinding;
import com.dravelor.android.inbox.InboxActivity;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.main.MainTests;
import com.dravelor.android.notification.SwapperMessagingService;
import com.dravelor.android.view_swap.ViewSwapActivity;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;

public class SwapFragmentTest extends ServerTest {

    private MainActivity mActivity;
    private MainSwapFragBinding mFeed;

    @Test
    public void feedListsStoredItemsPageByPageRefreshesAndOpensASwap() throws Exception {
        TestApi other = TestApi.signUp("Other");
        List<Long> stored = new ArrayList<>();
        // Twelve items are posted oldest first, so reversing the list gives the newest-first order
        // the feed is expected to show.
        for (int i = 0; i < 12; i++) stored.add(other.postSwap("Feed item " + i).getId());
        Collections.reverse(stored);
        launch();

        // Newest first, the second page following the first without gaps or repeats.
        waitFor(() -> ids().size() >= 12);
        // Only the first twelve ids are compared, because the wait above accepts a list that
        // already holds more.
        assertEquals(stored, ids().subList(0, 12));
        // row(0) scrolls to the top and waits for the holder before its binding is read.
        assertEquals("Feed item 11", row(0).tvName.getText().toString());
        assertEquals(View.GONE, mFeed.progressBar.getVisibility());
        assertEquals(View.GONE, mFeed.empty.llEmpty.getVisibility());

        long added = other.postSwap("Feed item new").getId();
        // The refresh is called on the fragment directly rather than through a swipe gesture.
        fragment().onRefresh();
        // The isEmpty guard keeps get(0) from throwing while the list is briefly empty; the newly
        // posted item must come first after the refresh.
        waitFor(() -> !ids().isEmpty() && ids().get(0) == added);
        assertEquals(View.GONE, mFeed.progressBar.getVisibility());

        ((ViewGroup) row(0).getRoot()).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the inbox check
        // below sees only the start that follows.
        Intent opened = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ViewSwapActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(added, ((Item) opened.getParcelableExtra("item")).getId());

        // A guest's inbox action leads to the sign-in screen.
        mFeed.toolbarMain.findViewById(R.id.inbox).performClick();
        assertEquals(AuthActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestLikeAsksToSignInThenLikesUnlikesAndRevertsAFailedLike() throws Exception {
        TestApi other = TestApi.signUp("Other");
        long id = other.postSwap("Liked item").getId();
        // The returned flag controls whether the app can reach the server; it starts false and is
        // set to true later to make a like fail.
        AtomicBoolean unreachable = MainTests.unreachable(false);
        launch();
        waitFor(() -> ids().contains(id));

        row(0).fabLike.performClick();
        waitFor(() -> mActivity.getSupportFragmentManager().findFragmentByTag("logIn") != null);
        AuthDialog sheet = (AuthDialog) mActivity.getSupportFragmentManager().findFragmentByTag("logIn");
        // Until the guest signs in, the item stays unliked.
        assertFalse(item(0).isLiked());

        MainTests.signInThrough(sheet);
        // A non-empty token shows the sign-in finished, and the server check shows the pending
        // like was then sent for this user.
        waitFor(() -> !me().token.isEmpty() && MainTests.liked(me(), other, id));
        // getCreatedFromResId tells which drawable resource the like button currently shows.
        assertEquals(R.drawable.ic_favorite, shadowOf(row(0).fabLike.getDrawable()).getCreatedFromResId());

        row(0).fabLike.performClick();
        waitFor(() -> !MainTests.liked(me(), other, id));
        assertEquals(R.drawable.ic_favorite_border, shadowOf(row(0).fabLike.getDrawable()).getCreatedFromResId());

        // A like the server never gets is taken back.
        unreachable.set(true);
        row(0).fabLike.performClick();
        // The like is shown at once, before any reply, and is then reverted once the request
        // fails.
        assertTrue(item(0).isLiked());
        waitFor(() -> !item(0).isLiked());
        assertEquals(R.drawable.ic_favorite_border, shadowOf(row(0).fabLike.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unreachableServerShowsTheNetworkStateAndTryAgainLoads() throws Exception {
        // The app cannot reach the server from launch, so the first load fails.
        AtomicBoolean unreachable = MainTests.unreachable(true);
        launch();
        waitFor(() -> mFeed.empty.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals("Whoops! No Internet", mFeed.empty.tvEmpty.getText().toString());
        assertEquals(View.GONE, mFeed.progressBar.getVisibility());

        // The item is posted while the app is still cut off, so only the try-again load can bring
        // it into the list.
        long id = TestApi.signUp("Other").postSwap("After the outage").getId();
        unreachable.set(false);
        mFeed.empty.btEmpty.performClick();
        waitFor(() -> ids().contains(id));
        assertEquals(View.GONE, mFeed.empty.llEmpty.getVisibility());
    }

    @Test
    public void aFilterIsKeptByTheSourceBuiltForTheReloadAndItsLocationIsSent() throws Exception {
        launch();
        waitFor(() -> true);
        List<String> requests = MainTests.requests();
        FilterRepository filters = Injection.provideFilterRepository(mActivity);
        List<Tag> categories = Collections.singletonList(new Tag(9L, "Bikes", null, 0));
        // Only the location and the categories differ from the defaults; the rest come from
        // FilterRepository's defaults.
        Injection.provideSwapRemoteDataFactory(mActivity).invalidateFilter("52.52,13.405",
                filters.getDefaultSearchBy(), filters.getDefaultCondition(), categories);

        waitFor(() -> requests.stream().anyMatch(url -> url.contains("swapp/swapps")));
        // The location is read from the first feed request recorded after the filter change.
        String reload = requests.stream().filter(url -> url.contains("swapp/swapps")).findFirst().get();
        assertEquals("52.52,13.405", HttpUrl.parse(reload).queryParameter("location"));
        // The repository must hold the same category list that was passed to the filter.
        assertEquals(categories, Injection.provideSwapRepository(mActivity).getCategoriesTags());
    }

    @Test
    public void pushedMessageMarksTheInboxActionWhichOpensTheInbox() throws Exception {
        TestApi other = TestApi.signUp("Other");
        TestApi me = TestApi.signInApp();
        // The Hawk key is stored before launch, so it is already set when the activity starts.
        Hawk.put("tutorial_feed", true);
        launch();
        // Before any push arrives, the inbox action shows the plain icon.
        assertEquals(R.drawable.ic_inbox, iconOfInbox());

        String push = MainTests.send(other, me.id, "Still swapping?");
        SwapperMessagingService service = Robolectric.setupService(SwapperMessagingService.class);
        // The service gets a data message of type "message" whose content is the push body
        // MainTests.send returned.
        service.onMessageReceived(new RemoteMessage("server", Map.of("type", "message", "content", push)));
        waitFor(() -> iconOfInbox() == R.drawable.ic_inbox_unread);
        // The inbox tutorial points at the action.
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        // The tutorial counts as shown once a TapTargetView is the last child of the window's
        // decor view.
        waitFor(() -> decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);

        mFeed.toolbarMain.findViewById(R.id.inbox).performClick();
        // A signed-in user's inbox action opens InboxActivity, where a guest's opens AuthActivity.
        assertEquals(InboxActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    private void launch() {
        // setup() takes the activity through create, start and resume, so the fragment's view
        // exists when its binding is read.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mFeed = DataBindingUtil.getBinding(fragment().getView());
    }

    /**
     * Returns the first SwapFragment among the activity's fragments; get() throws if there is
     * none.
     */
    private SwapFragment fragment() {
        return (SwapFragment) mActivity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SwapFragment).findFirst().get();
    }

    private TestApi me() {
        // Builds a TestApi from the token and id the app stored, so the test can query the server
        // as the signed-in app user.
        UserRepository users = Injection.provideUserRepository(mActivity);
        return new TestApi(users.getToken(), users.getId());
    }

    private int iconOfInbox() {
        return shadowOf(mFeed.toolbarMain.getMenu().findItem(R.id.inbox).getIcon()).getCreatedFromResId();
    }

    /**
     * Returns an empty list while the adapter has no list yet, so the waitFor conditions can call
     * it from the start without a null check.
     */
    private List<Long> ids() {
        SwapAdapter adapter = (SwapAdapter) mFeed.list.getAdapter();
        if (adapter.getCurrentList() == null) return new ArrayList<>();
        return adapter.getCurrentList().stream().map(Item::getId).collect(Collectors.toList());
    }

    private Item item(int position) {
        // Unlike ids(), this reads the current list with no null check, so call it only once items
        // have loaded.
        return ((SwapAdapter) mFeed.list.getAdapter()).getCurrentList().get(position);
    }

    private ItemBinding row(int position) {
        // RecyclerView binds holders only for positions near the screen, so it scrolls there first
        // and waits for the holder to appear.
        mFeed.list.scrollToPosition(position);
        waitFor(() -> mFeed.list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder holder = mFeed.list.findViewHolderForAdapterPosition(position);
        return DataBindingUtil.getBinding(holder.itemView);
    }
}
