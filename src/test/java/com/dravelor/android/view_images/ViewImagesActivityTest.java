/*
 * Checks that tapping the image on a swap's screen starts ViewImagesActivity. Its pager has one
 * page per image of the posted item, starts on the first image and shows the second after paging.
 */
package com.dravelor.android.view_images;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.databinding.ViewImageFragBinding;
import com.dravelor.android.databinding.ViewSwapActBinding;
import com.dravelor.android.view_swap.ViewSwapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ViewImagesActivityTest extends ServerTest {

    @Test
    public void tappedSwapImageOpensPagerOverAllImages() throws Exception {
        // A newly signed-up user posts the item, and the swap screen receives it as the "item"
        // extra.
        ViewSwapActivity swap = Robolectric.buildActivity(ViewSwapActivity.class,
                new Intent().putExtra("item", TestApi.signUp("Di").postSwap("Two kayaks"))).setup().get();
        ViewSwapActBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) swap.findViewById(android.R.id.content)).getChildAt(0));
        binding.ivImage.performClick();
        Intent opened = shadowOf(swap).getNextStartedActivity();
        // The viewer is built from the exact intent the tap started, so it gets the same extras.
        ViewImagesActivity viewer = Robolectric.buildActivity(ViewImagesActivity.class, opened).setup().get();

        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("http://example.com/1.jpg", shown(pager));
        pager.setCurrentItem(1);
        // Idling runs the work queued by the page change before the shown page is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://example.com/2.jpg", shown(pager));
    }

    /** The image on the page in view. */
    private static String shown(ViewPager pager) {
        // instantiateItem hands back the fragment for the current position. Its view carries a
        // ViewImageFragBinding whose image gives the URL.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return DataBindingUtil.<ViewImageFragBinding>getBinding(page.getView()).getImage().getUrl();
    }
}
