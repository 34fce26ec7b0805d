package com.dravelor.android.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Small confirmation dialogs. The context must carry an AppCompat theme (an activity).
 */
public class SimpleDialog {

    /**
     * Shows a yes/no dialog; onYes runs only when the user confirms.
     */
    public static void areYouSure(Context context, String title, String message, Runnable onYes) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onYes.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
