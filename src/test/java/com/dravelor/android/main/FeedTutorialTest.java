/*
 * Checks the first-run tutorial on MainActivity's feed. The dialog tagged tut shows a sheet titled
 * Your feed, and its Got it button closes it and points a tap target at the create item of the
 * bottom navigation. A tap there starts CreateActivity, and a second MainActivity start shows no
 * tutorial, so the seen state outlasts the first activity.
 */
package com.dravelor.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.create.CreateActivity;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.oblanor.android.tutorial.TutorialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class FeedTutorialTest extends ServerTest {

    @Test
    public void feedTutorialShowsOnceThenCreateTargetOpensCreate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TutorialDialog dialog = (TutorialDialog) main.getSupportFragmentManager().findFragmentByTag("tut");
        assertNotNull(dialog);
        ViewGroup sheet = (ViewGroup) dialog.getDialog().findViewById(R.id.bt_gotIt).getParent();
        assertEquals("Your feed", ((TextView) sheet.getChildAt(0)).getText().toString());

        // Got it closes the sheet and points at the create button of the bottom navigation.
        dialog.getDialog().findViewById(R.id.bt_gotIt).performClick();
        // Three seconds of looper time let delayed work posted after Got it run before the target
        // is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tut"));
        // The tap target is added somewhere in the window's view tree, so it is found by walking
        // down from the decor view.
        TapTargetView target = find(main.getWindow().getDecorView());
        assertNotNull(target);

        View create = main.findViewById(R.id.create);
        int[] at = new int[2];
        create.getLocationOnScreen(at);
        // Centre of the create item on screen; an item at (500, 1800) that is 100 by 120 gives
        // (550, 1860).
        float x = at[0] + create.getWidth() / 2f, y = at[1] + create.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event at that point is delivered first, so the click that follows lands on the
        // target.
        target.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        target.performClick();
        assertEquals(CreateActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Seen once: the next start of the main screen shows no tutorial.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("tut"));
    }

    /**
     * Depth-first search that returns the first TapTargetView found, or null when there is none.
     */
    private static TapTargetView find(View view) {
        if (view instanceof TapTargetView) return (TapTargetView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TapTargetView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
