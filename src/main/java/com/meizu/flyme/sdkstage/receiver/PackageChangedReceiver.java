/*
 * Updates AppManager when a package is installed or removed, taking the package name from the
 * intent's data URI.
 */
package com.meizu.flyme.sdkstage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.flyme.sdkstage.manager.AppManager;

/**
 * Keeps the app list in step with installs and removals; AppManager registers it.
 */
public class PackageChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a data URI there is no package name, so the broadcast is ignored; other actions
        // fall through both branches.
        if (intent.getData() == null) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            AppManager.getInstance(context).addPackage(packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            AppManager.getInstance(context).removePackage(packageName, true);
        }
    }
}
