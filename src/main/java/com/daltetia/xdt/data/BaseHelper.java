/*
 * Two static helpers: one writes a debug-level log line, the other shows a titled message dialog
 * with an icon.
 */
package com.daltetia.xdt.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * Small helpers of the Alipay flow: logging and a plain message dialog.
 */
public class BaseHelper {

    public static void log(String tag, String info) {
        Log.d(tag, info);
    }

    public static void showDialog(Activity context, String title, String message, int icon) {
        // The null listener means OK only closes the dialog.
        new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
