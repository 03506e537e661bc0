/*
 * Static helpers for opening the system settings screen and showing simple message dialogs.
 * openSettings launches settings only from an Activity context. Each dialog method creates a
 * c_2.a_2 from the context, passes it the text, true and the caller's listeners, then calls show()
 * on what b() returns.
 */
package com.meizu.flyme.sdkstage.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.util.Logger;

import flyme.support.v7.app.c_2;

public class DialogUtils {

    public static void openSettings(Context context) {
        final Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The intent is built first, but a null or non-Activity context only logs an error and
        // returns, so a caller holding an application context gets no settings screen.
        if (context == null || !(context instanceof Activity)) {
            Logger.error("DialogUtils", "context is null or context isn't instance of Activity");
            return;
        }
        context.startActivity(settingsIntent);
    }

    public static void showNoNetworkDialog(Context context, DialogInterface.OnClickListener cancelClickListener,
                                           DialogInterface.OnClickListener configClickListener,
                                           DialogInterface.OnDismissListener onDismissListener) {
        c_2.a_2 builder = new c_2.a_2(context);
        // Here the message and button labels come from string resources; showDialog takes them
        // from the caller instead.
        builder.b(context.getString(R.string.status_no_network));
        builder.a(true);
        builder.a(context.getString(R.string.btn_set_network), configClickListener);
        builder.b(context.getString(R.string.btn_cancel), cancelClickListener);
        builder.a(onDismissListener);
        builder.b().show();
    }

    public static void showDialog(Context context, String message, String okText,
                                           DialogInterface.OnClickListener okClickListener,
                                           DialogInterface.OnDismissListener onDismissListener) {
        c_2.a_2 builder = new c_2.a_2(context);
        builder.b(message);
        // Only one labelled click listener is passed, with okText; unlike showNoNetworkDialog
        // there is no second one.
        builder.a(okText, okClickListener);
        builder.a(true);
        builder.a(onDismissListener);
        builder.b().show();
    }

}
