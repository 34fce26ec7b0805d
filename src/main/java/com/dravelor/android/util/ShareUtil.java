/*
 * Opens a chooser to share a fixed plain-text message, started from either an Activity or a
 * Fragment under request code RC_SHARE. The static startActivityForResult runs a callback only
 * when the result carries RC_SHARE and the caller's flag is true.
 */
package com.dravelor.android.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dravelor.android.R;

public class ShareUtil {
    /**
     * Request code used for both share launches and checked in startActivityForResult.
     */
    public static final int RC_SHARE = 424;
    public static void share(Activity activity){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, do you have stuff laying around that you don't use. Try out this app and swap your old items for new ones! https://play.google.com/store/apps/details?id=com.dravelor.android");
        sendIntent.setType("text/plain");
        activity.startActivityForResult(Intent.createChooser(sendIntent,activity.getString(R.string.app_name)),RC_SHARE);

    }

    public static void share(Fragment fragment){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, do you have stuff laying around that you don't use. Try out this app and swap your old items for new ones! https://play.google.com/store/apps/details?id=com.dravelor.android");
        sendIntent.setType("text/plain");
        fragment.startActivityForResult(Intent.createChooser(sendIntent,fragment.getString(R.string.app_name)),RC_SHARE);
    }

    /**
     * Launches nothing despite its name; it runs function on the calling thread only when
     * requestCode is RC_SHARE and isRecommended is true.
     */
    public static void startActivityForResult(int requestCode, boolean isRecommended, Runnable function){
        if (requestCode == RC_SHARE && isRecommended)
           function.run();
    }
}
