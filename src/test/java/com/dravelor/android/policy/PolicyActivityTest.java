/*
 * Runs PolicyActivity under Robolectric and checks that it loads the policy address into its
 * WebView, shows the privacy-policy string as the toolbar title, and finishes from both the done
 * button and the home menu item.
 */
package com.dravelor.android.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PolicyActivityTest extends ServerTest {

    @Test
    public void showsThePolicyAndLeavesOnDoneAndOnUp() {
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals("https://policy.example-app.example/",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(page.getString(R.string.settings_privacyPolicy),
                ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        page.findViewById(R.id.bt_done).performClick();
        assertTrue(page.isFinishing());

        // A second instance is built because the first one is already finishing, so the up path is
        // checked on a fresh activity.
        PolicyActivity again = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
    }
}
