package com.dravelor.android.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.location.LocationManager;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.auth.AuthFragment;
import com.dravelor.android.databinding.AuthFragBinding;
import com.dravelor.android.databinding.MainExploreFragBinding;
import com.dravelor.android.databinding.MainExploreSearchFragBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.search.SearchActivity;
import com.dravelor.android.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ExploreFragmentTest extends ServerTest {

    @Test
    public void tagFromSearchScreenListsItsItemsAndItsChipRemovesIt() throws Exception {
        String tag = "t" + UUID.randomUUID().toString().substring(0, 8);
        SeedUser seller = SeedUser.signIn();
        seller.createItem("Red bike", tag);
        seller.createItem("Blue bike", tag);
        seller.createItem("Old lamp", "t" + UUID.randomUUID().toString().substring(0, 8));

        MainActivity main = signIn();
        main.findViewById(R.id.search).performClick();
        ExploreFragment explore = explore(main);
        MainExploreFragBinding binding = DataBindingUtil.getBinding(explore.getView());
        assertTrue(child(explore) instanceof ExploreSearchFragment);

        binding.btSearch.performClick();
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("tag", tag));

        waitFor(() -> child(explore) instanceof ExploreSwapFragment && rowNames(child(explore)).size() == 2);
        assertEquals(List.of("Blue bike", "Red bike"), rowNames(child(explore)));
        ChipGroup chips = chips(binding);
        assertEquals(1, chips.getChildCount());
        assertEquals(tag, ((Chip) chips.getChildAt(0)).getChipText().toString());

        // Removing the chip brings back the suggestions, with the tag now first among the recent searches.
        ((Chip) chips.getChildAt(0)).performCloseIconClick();
        waitFor(() -> child(explore) instanceof ExploreSearchFragment);
        assertEquals(0, chips.getChildCount());
        assertEquals(tag, tagNames(searchBinding(explore).listLastSearched).get(0));
    }

    /**
     * The process was killed while the search screen was open: the restored main screen gets the tag
     * in onActivityResult, before its looper has run once.
     */
    @Test
    public void tagArrivingAtMainScreenRestoredAfterProcessDeathIsApplied() throws Exception {
        String tag = "t" + UUID.randomUUID().toString().substring(0, 8);
        SeedUser.signIn().createItem("Green kite", tag);
        ActivityController<MainActivity> before = signInController();
        before.get().findViewById(R.id.search).performClick();
        Bundle state = new Bundle();
        before.pause().stop().saveInstanceState(state);

        dropSingletons();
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

    private static MainActivity signIn() {
        return signInController().get();
    }

    private static ActivityController<MainActivity> signInController() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf((LocationManager) auth.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
        for (Fragment f : auth.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthFragment) {
                ((AuthFragBinding) DataBindingUtil.getBinding(f.getView())).btFb.performClick();
            }
        }
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(auth).getNextStartedActivity()).setup();
    }

    private static ExploreFragment explore(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExploreFragment) return (ExploreFragment) f;
        }
        throw new AssertionError("no explore tab");
    }

    private static ChipGroup chips(MainExploreFragBinding binding) {
        return (ChipGroup) ((android.view.ViewGroup) binding.toolbarMain.getParent()).getChildAt(1);
    }

    private static MainExploreSearchFragBinding searchBinding(ExploreFragment explore) {
        return DataBindingUtil.getBinding(child(explore).getView());
    }

    private static Fragment child(ExploreFragment explore) {
        return explore.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private static List<String> tagNames(RecyclerView list) {
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            row.executePendingBindings();
            names.add(text(row.getRoot()));
        }
        return names;
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static List<String> rowNames(Fragment results) {
        RecyclerView list = results.getView().findViewById(R.id.list);
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                DataBindingUtil.getBinding(list.getChildAt(i)).executePendingBindings();
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
