/*
 * Robolectric tests of the explore tab, ExploreFragment inside MainActivity. A tag delivered as
 * the search screen's result swaps the tab's container child from ExploreSearchFragment to
 * ExploreSwapFragment, which lists the tagged items and shows the tag as a chip. Removing the chip
 * swaps the search fragment back. Items are seeded by SeedUser, a separate anonymous user, under
 * random tags so that only this test's items match. Signing in goes through the splash screen,
 * then the auth screen with location granted and a fixed fix, then the Facebook button. The
 * helpers lay lists out at a fixed size before reading rows.
 */
package com.dravelor.android.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.auth.AuthFragment;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.databinding.AuthFragBinding;
import com.dravelor.android.databinding.MainExploreFragBinding;
import com.dravelor.android.databinding.MainExploreSearchFragBinding;
import com.dravelor.android.databinding.MainExploreSwapFragBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.main.swap.SwapAdapter;
import com.dravelor.android.search.SearchActivity;
import com.dravelor.android.splash.SplashActivity;
import com.dravelor.android.view_swap.ViewSwapActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Retrofit;

public class ExploreFragmentTest extends ServerTest {

    @Test
    public void tagFromSearchScreenListsItsItemsAndItsChipRemovesIt() throws Exception {
        // A random eight-character suffix makes a tag that no other test's items carry.
        String tag = "t" + UUID.randomUUID().toString().substring(0, 8);
        SeedUser seller = SeedUser.signIn();
        seller.createItem("Red bike", tag);
        seller.createItem("Blue bike", tag);
        // The lamp has a different tag, so it must not appear in the results.
        seller.createItem("Old lamp", "t" + UUID.randomUUID().toString().substring(0, 8));

        MainActivity main = signInToExplore();
        ExploreFragment explore = explore(main);
        MainExploreFragBinding binding = DataBindingUtil.getBinding(explore.getView());
        // Before any tag is chosen, the container shows the suggestions fragment.
        assertTrue(child(explore) instanceof ExploreSearchFragment);

        binding.btSearch.performClick();
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
        // The result carries the tag under "tag", as the search screen's result does.
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("tag", tag));

        waitFor(() -> child(explore) instanceof ExploreSwapFragment && rowNames(child(explore)).size() == 2);
        // Blue bike was created after Red bike and is listed first, so the results run newest
        // first.
        assertEquals(List.of("Blue bike", "Red bike"), rowNames(child(explore)));
        ChipGroup chips = chips(binding);
        assertEquals(1, chips.getChildCount());
        assertEquals(tag, ((Chip) chips.getChildAt(0)).getChipText().toString());

        // Removing the chip brings back the suggestions, with the tag now first among the recent searches.
        ((Chip) chips.getChildAt(0)).performCloseIconClick();
        waitFor(() -> child(explore) instanceof ExploreSearchFragment);
        assertEquals(0, chips.getChildCount());
        assertEquals(tag, texts(searchBinding(explore).listLastSearched).get(0));
    }

    @Test
    public void suggestedTagListsAllItsItemsPageByPage() throws Exception {
        String tag = "t" + UUID.randomUUID().toString().substring(0, 8);
        SeedUser seller = SeedUser.signIn();
        List<String> titles = new ArrayList<>();
        // Inserting each title at the front gives Item 12 down to Item 1, the newest-first order
        // the list must show.
        for (int i = 1; i <= 12; i++) {
            seller.createItem("Item " + i, tag);
            titles.add(0, "Item " + i);
        }

        ExploreFragment explore = explore(signInToExplore());
        RecyclerView suggested = searchBinding(explore).listSuggested;
        waitFor(() -> texts(suggested).contains(tag));
        // Taps the suggestion row whose text is the tag.
        suggested.getChildAt(texts(suggested).indexOf(tag)).performClick();

        // titles scrolls to the end on each poll, so further pages load until all 12 items are
        // present.
        waitFor(() -> child(explore) instanceof ExploreSwapFragment && titles(child(explore)).size() == 12);
        assertEquals(titles, titles(child(explore)));
    }

    @Test
    public void likeIsStoredAndRowOpensTheItem() throws Exception {
        String tag = "t" + UUID.randomUUID().toString().substring(0, 8);
        long id = SeedUser.signIn().createItem("Drum kit", tag);
        MainActivity main = signInToExplore();
        // Waits for the single matching row before the test touches it.
        Fragment results = search(main, tag, 1);
        RecyclerView list = results.getView().findViewById(R.id.list);

        list.getChildAt(0).findViewById(R.id.fab_like).performClick();
        String token = Injection.provideUserRepository(main).getToken();
        // Passes once the server's liked list for my token contains the item.
        waitFor(() -> liked(token).contains(id));

        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewSwapActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, ((Item) open.getParcelableExtra("item")).getId());
    }

    @Test
    public void refusedLikeIsTakenBack() throws Exception {
        String tag = "t" + UUID.randomUUID().toString().substring(0, 8);
        SeedUser seller = SeedUser.signIn();
        long id = seller.createItem("Tent", tag);
        Fragment results = search(signInToExplore(), tag, 1);
        RecyclerView list = results.getView().findViewById(R.id.list);
        // The adapter's own Item object, whose liked flag the test watches change.
        Item item = ((SwapAdapter) list.getAdapter()).getCurrentList().get(0);

        // The item is deleted before the like is sent, so the server turns the like down.
        seller.deleteItem(id);
        list.getChildAt(0).findViewById(R.id.fab_like).performClick();
        // The flag is set right away on the tap, before the server answers.
        assertTrue(item.isLiked());
        // After the refused request, the flag must be reset.
        waitFor(() -> !item.isLiked());
    }

    @Test
    public void emptyResultsTellNothingFoundOrNoNetwork() throws Exception {
        MainActivity main = signInToExplore();
        ExploreFragment explore = explore(main);
        shadowOf(main).callOnActivityResult(SearchActivity.RC_SEARCH_SWAPS, Activity.RESULT_OK,
                new Intent().putExtra("tag", "t" + UUID.randomUUID()));
        waitFor(() -> child(explore) instanceof ExploreSwapFragment && emptyText(child(explore)) != null);
        assertEquals("Oh gosh.. Nothing found", emptyText(child(explore)));

        // Replaces the app's Retrofit through reflection with one built from it but on a local
        // base URL the test expects to refuse connections, so the next search fails on the
        // network.
        Field retrofit = ServiceGenerator.class.getDeclaredField("sRetrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, ((Retrofit) retrofit.get(null)).newBuilder().baseUrl("http://127.0.0.1:1/").build());
        shadowOf(main).callOnActivityResult(SearchActivity.RC_SEARCH_SWAPS, Activity.RESULT_OK,
                new Intent().putExtra("tag", "bike"));
        waitFor(() -> "Whoops! No Internet".equals(emptyText(child(explore))));
    }

    /**
     * The process was killed while the search screen was open: the restored main screen gets the tag
     * in onActivityResult, before its looper has run once.
     */
    @Test
    public void tagArrivingAtMainScreenRestoredAfterProcessDeathIsApplied() throws Exception {
        String tag = "t" + UUID.randomUUID().toString().substring(0, 8);
        SeedUser.signIn().createItem("Green kite", tag);
        // Signs in and opens the explore tab, then pauses, stops and saves state, as Android does
        // before killing a process.
        ActivityController<MainActivity> before = signInController();
        before.get().findViewById(R.id.search).performClick();
        Bundle state = new Bundle();
        before.pause().stop().saveInstanceState(state);

        dropSingletons();
        // Rebuilt from the saved state and brought only to postCreate, so the result below arrives
        // before resume, as it does after process death.
        ActivityController<MainActivity> after = Robolectric.buildActivity(MainActivity.class,
                before.getIntent()).create(state).start().postCreate(state);
        shadowOf(after.get()).callOnActivityResult(SearchActivity.RC_SEARCH_SWAPS, Activity.RESULT_OK,
                new Intent().putExtra("tag", tag));
        after.resume().visible();

        ExploreFragment explore = explore(after.get());
        waitFor(() -> child(explore) instanceof ExploreSwapFragment && rowNames(child(explore)).size() == 1);
        assertEquals("Green kite", rowNames(child(explore)).get(0));
    }

    // ---------------------------------------------------------------------------------------------

    private static ActivityController<MainActivity> signInController() {
        // The splash screen starts the auth screen, whose intent builds the auth activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Location permission is granted and a fixed GPS location is simulated before the sign-in
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf((LocationManager) auth.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
        // Only AuthFragment instances get the Facebook tap.
        for (Fragment f : auth.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthFragment) {
                ((AuthFragBinding) DataBindingUtil.getBinding(f.getView())).btFb.performClick();
            }
        }
        // Sign-in completes asynchronously; the main screen is built from the intent auth starts
        // once it is done.
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(auth).getNextStartedActivity()).setup();
    }

    private static MainActivity signInToExplore() {
        MainActivity main = signInController().get();
        // The search item of the bottom bar opens the explore tab.
        main.findViewById(R.id.search).performClick();
        return main;
    }

    /** Adds a tag as the search screen's result does and waits for that many results. */
    private static Fragment search(MainActivity main, String tag, int results) {
        shadowOf(main).callOnActivityResult(SearchActivity.RC_SEARCH_SWAPS, Activity.RESULT_OK,
                new Intent().putExtra("tag", tag));
        ExploreFragment explore = explore(main);
        waitFor(() -> child(explore) instanceof ExploreSwapFragment && rowNames(child(explore)).size() == results);
        return child(explore);
    }

    /** The text of the results' empty placeholder, or null while it is hidden. */
    private static String emptyText(Fragment results) {
        MainExploreSwapFragBinding binding = DataBindingUtil.getBinding(results.getView());
        return binding.empty.llEmpty.getVisibility() == View.VISIBLE ? binding.empty.tvEmpty.getText().toString() : null;
    }

    /**
     * Collects the ids the server lists as liked by the token's user; failures become
     * AssertionError, an unchecked error.
     */
    private static List<Long> liked(String token) {
        List<Long> ids = new ArrayList<>();
        try {
            for (JsonElement item : SeedUser.liked(token)) ids.add(item.getAsJsonObject().get("id").getAsLong());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    private static ExploreFragment explore(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExploreFragment) return (ExploreFragment) f;
        }
        // Fails the test when the main screen has no explore fragment.
        throw new AssertionError("no explore tab");
    }

    private static ChipGroup chips(MainExploreFragBinding binding) {
        // The ChipGroup is taken as the second child of the toolbar's parent.
        return (ChipGroup) ((ViewGroup) binding.toolbarMain.getParent()).getChildAt(1);
    }

    private static MainExploreSearchFragBinding searchBinding(ExploreFragment explore) {
        return DataBindingUtil.getBinding(child(explore).getView());
    }

    private static Fragment child(ExploreFragment explore) {
        // The fragment currently shown in the tab's container, which is either the suggestions or
        // the results.
        return explore.getChildFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Searches depth first and returns the first TextView's text, or null when the subtree has
     * none.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080 by 1920 pass lays out as many rows as fit that size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The first text of each row on screen. */
    private static List<String> texts(RecyclerView list) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row == null) continue; // the row that shows a further page loading
            // Applies pending bindings so the row's views hold its data before its text is read.
            row.executePendingBindings();
            texts.add(text(row.getRoot()));
        }
        return texts;
    }

    /** The titles the results list holds, loading further pages as the user scrolls down. */
    private static List<String> titles(Fragment results) {
        RecyclerView list = results.getView().findViewById(R.id.list);
        // The first layout creates the rows. Scrolling to the last position then asks for the next
        // page, and the second layout applies the scroll.
        layOut(list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layOut(list);
        List<String> titles = new ArrayList<>();
        // Reads the adapter's whole current list, not only the rows on screen; each call loads at
        // most one further page, so callers poll it.
        for (Item item : ((SwapAdapter) list.getAdapter()).getCurrentList()) titles.add(item.getName());
        return titles;
    }

    private static List<String> rowNames(Fragment results) {
        return texts(results.getView().findViewById(R.id.list));
    }
}
