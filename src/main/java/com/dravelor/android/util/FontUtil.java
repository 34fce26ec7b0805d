/*
 * Loads the R.font.lobster typeface once through the application context and keeps it in a static
 * field, so later calls reuse the same instance.
 */
package com.dravelor.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

import com.dravelor.android.R;

public class FontUtil {

    private static Typeface sLobsterTypeface;

    public static Typeface getLobsterTypeface(Context context) {
        if (sLobsterTypeface == null) {
            sLobsterTypeface = ResourcesCompat.getFont(context.getApplicationContext(), R.font.lobster);
        }
        return sLobsterTypeface;
    }
}
