/*
 * Tests the swap detail screen against the server reached through TestApi accounts. One test opens
 * an item from the main feed, checks its visible details, and checks that a guest who taps the
 * offer bar gets the "logIn" fragment. Another offers one of my items and reads the resulting
 * pending request from the owner's side. The third checks the owner menu, a failed delete, and the
 * empty offer dialog that leads to CreateActivity. Helpers lay out lists, open screens, fetch
 * bindings and collect visible text.
 */
package com.dravelor.android.view_swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.chip.Chip;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.create.CreateActivity;
import com.dravelor.android.data.Item;
import com.dravelor.android.databinding.ItemBinding;
import com.dravelor.android.databinding.ViewSwapActBinding;
import com.dravelor.android.databinding.ViewSwapChooseDialogBinding;
import com.dravelor.android.main.MainActivity;
import com.dravelor.android.main.swap.SwapFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ViewSwapActivityTest extends ServerTest {

    @Test
    public void itemOpenedFromFeedShowsItsDetails() throws Exception {
        TestApi owner = TestApi.signUp("Ann");
        owner.postSwap("Green kayak");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed is whichever added fragment is a SwapFragment, and get throws if none is added.
        Fragment feed = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SwapFragment).findFirst().get();
        RecyclerView list = feed.getView().findViewById(R.id.list);
        waitForRows(list);
        ItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Green kayak", row.tvName.getText().toString());
        ((View) row.ivImage.getParent()).performClick();

        // Tapping the row's image container starts the swap screen for a result, with
        // MainActivity.REFRESH_SEARCH as the request code.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.REFRESH_SEARCH, opened.requestCode);
        ViewSwapActivity screen = Robolectric.buildActivity(ViewSwapActivity.class, opened.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View info = screen.findViewById(R.id.container);
        // Each text must be the whole text of a visible view under the container.
        assertShows(info, "Green kayak", "Ann Owner", "Used", "A kayak for two.", "Make me an offer", "Camping tent", "kayak");

        // a guest signs in before offering
        binding(screen).flCreateSwap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("logIn"));
    }

    @Test
    public void offeringMyItemShowsInOwnersChat() throws Exception {
        TestApi owner = TestApi.signUp("Ben");
        Item wanted = owner.postSwap("Blue tent");
        TestApi me = TestApi.signInApp();
        Item mine = me.postSwap("Old guitar");

        ViewSwapChooseDialogBinding dialog = offers(open(wanted));
        RecyclerView rows = dialog.rvList;
        waitForRows(rows);
        // The dialog's first row is my own posted item, "Old guitar", not the owner's item.
        assertEquals("Old guitar", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        // Tapping the row sends the offer, and the test waits until the latest toast confirms it.
        waitFor(() -> "Swap offer sent".equals(ShadowToast.getTextOfLatestToast()));

        // The owner reads the transactions with me, up to ten, and takes the first one.
        JsonObject request = owner.call("GET", "message/transaction?user_id=" + me.id + "&limit=10", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(me.id, request.getAsJsonObject("user").get("user_id").getAsString());
        JsonObject swap = request.getAsJsonObject("request_swapp");
        assertEquals(mine.getId(), swap.getAsJsonObject("swap_this").get("id").getAsLong());
        assertEquals(wanted.getId(), swap.getAsJsonObject("swap_for").get("id").getAsLong());
        assertEquals("PENDING", swap.get("request_state").getAsString());
    }

    @Test
    public void offerBarAndOwnerMenuDependOnWhoseItemAndWhatIHave() throws Exception {
        TestApi me = TestApi.signInApp();
        Item mine = me.postSwap("Old guitar");
        ViewSwapActivity own = open(mine);
        // On my own item the offer bar is hidden and the delete entry is in the toolbar menu.
        assertEquals(View.GONE, binding(own).flCreateSwap.getVisibility());
        assertNotNull(binding(own).toolbar.getMenu().findItem(R.id.menu_delete));

        // nothing of mine left to offer: the dialog asks to create a swap first
        me.call("DELETE", "swapp/remove?id=" + mine.getId(), null);
        // a delete the server refuses leaves the screen open
        shadowOf(own).clickMenuItem(R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the delete dialog on an item already removed above ends in the failure toast,
        // and the screen does not finish.
        waitFor(() -> "The swap could not be deleted, try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(own.isFinishing());
        Item sofa = TestApi.signUp("Cy").postSwap("Red sofa");
        // an item without pictures opens too
        sofa.getImages().clear();
        ViewSwapActivity screen = open(sofa);
        // Another user's item shows no edit entry.
        assertNull(binding(screen).toolbar.getMenu().findItem(R.id.menu_edit));
        ViewSwapChooseDialogBinding dialog = offers(screen);
        waitFor(() -> dialog.btTry.getVisibility() == View.VISIBLE);
        assertEquals("Nothing to swap yet", dialog.tvTitle.getText().toString());
        assertEquals("Create a swap first to offer it here.", dialog.tvErrorDes.getText().toString());
        dialog.btTry.performClick();
        // The try button starts CreateActivity.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * RecyclerView adds child views only during layout, so each poll measures and lays out the
     * list at an exact 1080 by 1920 before counting its children.
     */
    private static void waitForRows(RecyclerView list) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
    }

    /**
     * Builds the screen with the item as the "item" extra, then idles the main looper so posted
     * work runs before the caller checks the screen.
     */
    private static ViewSwapActivity open(Item item) {
        ViewSwapActivity screen = Robolectric.buildActivity(ViewSwapActivity.class,
                new Intent().putExtra("item", item)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static ViewSwapActBinding binding(ViewSwapActivity screen) {
        // The layout root is the first child of the content view, and its binding is looked up
        // from that root.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the offer bar and returns the dialog listing my items. */
    private static ViewSwapChooseDialogBinding offers(ViewSwapActivity screen) {
        binding(screen).flCreateSwap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The offer dialog is the fragment tagged "swapFor", and its view carries the
        // ViewSwapChooseDialogBinding.
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("swapFor");
        return DataBindingUtil.getBinding(dialog.getView());
    }

    /**
     * Joins all visible texts as "|a||b|" and requires "|text|" for each, so only whole texts
     * match: "kayak" passes only through a view that reads exactly "kayak", not through "Green
     * kayak".
     */
    private static void assertShows(View root, String... texts) {
        StringBuilder shown = new StringBuilder();
        collect(root, shown);
        for (String text : texts) {
            if (!shown.toString().contains("|" + text + "|")) throw new AssertionError(text + " not in " + shown);
        }
    }

    private static void collect(View view, StringBuilder shown) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            // Chips report their chip text. Only the view's own visibility is checked, and the
            // walk below still enters hidden groups.
            shown.append("|").append(view instanceof Chip ? ((Chip) view).getChipText() : ((TextView) view).getText()).append("|");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), shown);
        }
    }
}
