/*
 * Opens ActionActivity once for each result code from 1 to 3. Each time it checks that the screen
 * shows its title, loads its animation, stays open, and is finishing after five seconds of
 * main-looper time. Code 0 must already be finishing once setup returns.
 */
package com.dravelor.android.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.databinding.ActionActBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class ActionActivityTest extends ServerTest {

    @Test
    public void eachCelebrationPlaysItsAnimationAndClosesItself() {
        String[] titles = {"YOUR ITEM HAS BEEN SWAPPED!", "YOUR REVIEW HAS BEEN PUBLISHED!", "NEW BADGE!"};
        for (int rc = 1; rc <= 3; rc++) {
            ActionActivity screen = open(rc);
            ActionActBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.lottie));
            // Waits, running the main looper, until the animation's composition is set before
            // checking the title and the open state.
            waitFor(() -> binding.lottie.getComposition() != null);
            assertEquals(titles[rc - 1], binding.tvTitle.getText().toString());
            assertFalse(screen.isFinishing());

            // Advancing the looper clock by five seconds runs the delayed work queued on it. No
            // real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(screen.isFinishing());
        }
        // An unknown code closes the screen at once.
        assertTrue(open(0).isFinishing());
    }

    private static ActionActivity open(int rc) {
        // setup() takes the activity through create, start and resume, so whatever the screen does
        // when it starts has already run when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionActivity.class).putExtra("rc", rc);
        return Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
    }
}
