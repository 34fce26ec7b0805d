/*
 * Checks the share offer across app starts. The first four MainActivity starts show no dialog and
 * the fifth shows one. Each of three shares made through the system chooser raises the "counter"
 * preference by one. After the third share, the same activity shows no offer and starts
 * ActionActivity, and later starts show none.
 */
package com.dravelor.android.super_badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Looper;

import com.dravelor.android.ServerTest;
import com.dravelor.android.actions.ActionActivity;
import com.dravelor.android.databinding.BadgeDialogBinding;
import com.dravelor.android.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SuperBadgeDialogTest extends ServerTest {

    @Test
    public void offerAppearsFromTheFifthStartAndTheThirdShareCelebrates() {
        for (int start = 1; start <= 4; start++) {
            // Each pass builds, creates and resumes a new MainActivity, and no fragment tagged
            // "dialog" appears.
            assertNull(start(Robolectric.buildActivity(MainActivity.class).setup().get()));
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        for (int share = 1; share <= 3; share++) {
            SuperBadgeDialog offer = start(main.get());
            BadgeDialogBinding binding = DataBindingUtil.getBinding(offer.getView());
            // The dialog shows the number of shares done so far, so on the second pass the count
            // is 1.
            assertEquals(share - 1, binding.getCount());
            binding.btShare.performClick();
            Intent chooser = shadowOf(main.get()).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The share screen covers the app, then the user comes back.
            main.pause().stop();
            main.restart();
            // The chooser result arrives after restart and before resume, the order in which it
            // comes back from the share screen.
            shadowOf(main.get()).receiveResult(chooser, Activity.RESULT_OK, null);
            main.resume();
            shadowOf(Looper.getMainLooper()).idle();
            // The "counter" value equals the share just made, so it is 3 after the last pass.
            assertEquals(share, prefs().getInt("counter", 0));
        }
        assertNull(start(main.get()));
        assertEquals(ActionActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // Three shares done: no more offers.
        assertNull(start(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    /**
     * Idles the main looper so posted fragment work runs, then returns the fragment tagged
     * "dialog", or null when none is added.
     */
    private static SuperBadgeDialog start(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return (SuperBadgeDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("superBadge", Context.MODE_PRIVATE);
    }
}
