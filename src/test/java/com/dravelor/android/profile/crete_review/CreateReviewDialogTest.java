/*
 * Checks the review dialog opened from the reviews tab of another user's profile. A review that is
 * sent starts ActionActivity, removes the dialog tagged rate_dialog, shows up in tab 2 and changes
 * the stored rating. A review the server refuses leaves the dialog open with an error and a retry
 * button. openDialog and write drive the UI the same way in both tests.
 */
package com.dravelor.android.profile.crete_review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;

import com.dravelor.android.ServerTest;
import com.dravelor.android.actions.ActionActivity;
import com.dravelor.android.databinding.CreateReviewDialogBinding;
import com.dravelor.android.databinding.ProfileActBinding;
import com.dravelor.android.profile.ProfileActivity;
import com.dravelor.android.profile.ProfileAdapter;
import com.dravelor.android.profile.Seed;
import com.google.gson.JsonObject;

import org.junit.Test;

public class CreateReviewDialogTest extends ServerTest {

    @Test
    public void reviewShowsInReviewsTabAndMovesRating() {
        Seed.signIn();
        JsonObject bo = Seed.newUser();
        ProfileActivity activity = Seed.openProfile(Seed.id(bo));
        CreateReviewDialogBinding dialog = openDialog(activity);
        write(dialog, dialog.ivStar4, "Great trader");

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActionActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(2, done.getIntExtra("rc", 0));
        // The dialog fragment is gone once the review has been sent.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rate_dialog"));
        ProfileAdapter tabs = (ProfileAdapter) Seed.binding(activity).pager.getAdapter();
        waitFor(() -> Seed.texts(tabs.getItem(2).getView()).contains("Great trader"));

        // A single 4-star review on a fresh user gives an average of 4.0 with a count of 1.
        JsonObject stored = Seed.api("GET", "user/profile", Seed.token(bo), null).getAsJsonObject();
        assertEquals(4.0, stored.get("rating").getAsDouble(), 0);
        assertEquals(1, stored.get("ratings_count").getAsInt());
    }

    @Test
    public void refusedReviewShowsErrorAndKeepsDialog() {
        Seed.signIn();
        JsonObject bo = Seed.newUser();
        ProfileActivity activity = Seed.openProfile(Seed.id(bo));
        CreateReviewDialogBinding dialog = openDialog(activity);
        // Bo is deleted on the server after the dialog opens, so the review that follows is
        // refused.
        Seed.api("DELETE", "user/delete", Seed.token(bo), null);
        write(dialog, dialog.ivStar3, "Gone");

        // After the failure the positive button reads "Try again" and the dialog stays, instead of
        // starting ActionActivity.
        waitFor(() -> dialog.btPositive.getText().toString().equals("Try again"));
        assertEquals(View.VISIBLE, dialog.tvErrorDes.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The main button on the reviews tab opens the dialog. */
    private static CreateReviewDialogBinding openDialog(ProfileActivity activity) {
        ProfileActBinding b = Seed.binding(activity);
        // The main button's action follows the current tab: on tab 2 it opens the review dialog,
        // while the default tab opens messages.
        b.pager.setCurrentItem(2);
        b.tvCreateSwap.performClick();
        // Idling lets the fragment transaction commit, so findFragmentByTag can see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentByTag("rate_dialog").getView());
    }

    /** Taps a star, goes on to the comment, writes it and sends. */
    private static void write(CreateReviewDialogBinding dialog, View star, String comment) {
        // The first positive tap takes the dialog from the star step to the comment step, and the
        // second one sends.
        star.performClick();
        // Pending bindings are run so the chosen star reaches the views before the first positive
        // tap.
        dialog.executePendingBindings();
        dialog.btPositive.performClick();
        dialog.etComment.setText(comment);
        dialog.btPositive.performClick();
    }
}
