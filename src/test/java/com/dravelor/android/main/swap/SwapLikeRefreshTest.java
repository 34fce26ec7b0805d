/*
 * Checks that SwapLikeRefresh merges like changes so that a later change to an id overrides an
 * earlier one and an empty change adds nothing, and that the result survives an Intent parcel
 * round trip.
 */
package com.dravelor.android.main.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SwapLikeRefreshTest {

    @Test
    public void mergedChangesLetTheLastWinAndTravelAsAnExtra() {
        SwapLikeRefresh merged = new SwapLikeRefresh(null, null);
        assertTrue(merged.getLikedIds().isEmpty() && merged.getUnlikedIds().isEmpty());

        merged.add(new SwapLikeRefresh(1L, true));
        merged.add(new SwapLikeRefresh(2L, true));
        // Id 1 was liked first, so this later unlike must move it to the unliked list.
        merged.add(new SwapLikeRefresh(1L, false));
        merged.add(new SwapLikeRefresh(null, null));

        Parcel parcel = Parcel.obtain();
        // The whole Intent is written to the parcel, so the extra is marshalled as it would be
        // when passed between activities.
        new Intent().putExtra("refreshLike", merged).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SwapLikeRefresh back = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("refreshLike");
        parcel.recycle();

        assertEquals(Collections.singletonList(2L), back.getLikedIds());
        assertEquals(Collections.singletonList(1L), back.getUnlikedIds());
    }
}
