package com.dravelor.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web links in whatever app handles them.
 */
public class LinkUtils {

    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
