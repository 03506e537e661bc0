/*
 * Keeps a cached, title-sorted list of launchable user apps, each with a night mode flag, and
 * passes the list to registered listeners when it changes. getInstance always builds a
 * NightModeAppManager, which fills in the abstract hooks for exemption, night mode permission,
 * setting lists and package events. The first getAppList call scans installed applications through
 * shouldIgnore. Later calls re-check packages that hasGameFlag queued while their flag was
 * unknown, then re-sort. The scan, the re-check, addPackage and removePackage all hold the
 * instance's monitor, so they do not interleave.
 */
package com.meizu.flyme.sdkstage.manager;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.meizu.common.alphame.AlphaMe;
import com.meizu.flyme.sdkstage.data.model.AppInfo;
import com.meizu.flyme.sdkstage.receiver.PackageChangedReceiver;
import com.meizu.flyme.sdkstage.util.IconLoader;
import com.meizu.flyme.sdkstage.util.Logger;
import com.meizu.flyme.sdkstage.util.ReflectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AppManager {
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static volatile AppManager instance;
    protected Context context;
    /**
     * Stays null until the first addListener call, so every notify loop checks for null first.
     * Because the list is copy-on-write, a listener can add or remove listeners while it is being
     * notified.
     */
    private CopyOnWriteArrayList<AppListListener> listeners;
    private PackageManager packageManager;
    /**
     * An empty list means no scan has filled it yet. getAppList scans when it finds the list
     * empty, and addPackage skips adding to an empty list.
     */
    private final List<AppInfo> appList;
    /**
     * Packages whose game flag query returned nothing while addPackage was tracking them. The next
     * getAppList checks each one again and then drains the queue.
     */
    private List<String> undefinedApps;

    /**
     * Holds the application context so this long-lived object keeps no Activity alive. The package
     * receiver is registered once per constructed instance.
     */
    public AppManager(Context context) {
        this.context = context.getApplicationContext();
        packageManager = this.context.getPackageManager();
        appList = new ArrayList<>();
        undefinedApps = new ArrayList<>();
        registerPackageReceiver();
    }

    /**
     * Every later context argument is ignored once the instance exists. The concrete type is
     * always NightModeAppManager.
     */
    public static synchronized AppManager getInstance(Context context) {
        if (instance == null) {
            instance = new NightModeAppManager(context);
        }
        return instance;
    }

    /**
     * The "package" data scheme is needed because package add and remove broadcasts carry a
     * package: URI, and a filter with no data scheme would not match them.
     */
    private void registerPackageReceiver() {
        PackageChangedReceiver receiver = new PackageChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
    }

    /**
     * Checks run from cheapest to costliest and stop at the first match: system flag,
     * updated-system flag, a hidden private flag bit, no launcher intent, and last the subclass's
     * isExempt. Only isExempt can have a side effect, because it may queue the package when track
     * is true.
     */
    private boolean shouldIgnore(ApplicationInfo appInfo, boolean track) {
        if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return true;
        }
        if ((appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return true;
        }
        try {
            // privateFlags is read by reflection. If the read throws, this check is skipped and
            // the app goes on to the launcher check instead of being ignored.
            int privateFlags = (int) ReflectionUtils.getFieldValue(appInfo, "privateFlags");
            if ((privateFlags & 0x100000) != 0) {
                return true;
            }
        } catch (Exception e) {
        }

        // A null launch intent means the app has no launcher entry to show.
        if (packageManager.getLaunchIntentForPackage(appInfo.packageName) == null) {
            return true;
        }
        return isExempt(appInfo, track);
    }

    public abstract boolean isExempt(ApplicationInfo applicationInfo, boolean track);

    /**
     * Loads the icon through the shared IconLoader and caches it on the AppInfo before returning
     * it.
     */
    public Drawable loadIcon(final AppInfo info) {
        Drawable icon = IconLoader.getInstance(context).loadIcon(packageManager, info.getPackageName());
        info.setIcon(icon);
        return icon;
    }

    public abstract void reload();

    /**
     * Duplicate listeners are dropped, so each listener gets at most one callback per change.
     */
    public void addListener(AppListListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AppListListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public abstract void onPackageChanged(String packageName);

    /**
     * Sets the flag on every cached entry with this package name and persists nothing. The
     * subclass override writes the black list as well.
     */
    public void setNightModeEnabled(String packageName, boolean enable) {
        for (AppInfo appInfo : this.appList) {
            if (appInfo.getPackageName().equals(packageName)) {
                appInfo.setNightModeEnabled(enable);
            }
        }
    }

    public abstract void updateSettingList(String key, String packageName, boolean enable);

    /**
     * The returned list is the cached field itself, so callers see later adds, removals and
     * re-sorts.
     */
    public List<AppInfo> getAppList() {
        synchronized (this) {
            if (appList.isEmpty()) {
                // Flags 0 requests the basic ApplicationInfo for every installed package.
                for (ApplicationInfo appInfo : packageManager.getInstalledApplications(0)) {
                    if (!shouldIgnore(appInfo, false)) {
                        AppInfo info = new AppInfo();
                        info.setPackageName(appInfo.packageName);
                        info.setTitle(appInfo.loadLabel(packageManager));
                        // The initial flag is true unless the subclass reports the package as not
                        // allowed.
                        info.setNightModeEnabled(isNightModeAllowed(info.getPackageName()));
                        appList.add(info);
                    }
                }
                Collections.sort(appList, new TitleComparator());
            } else {
                // Re-check apps whose game flag was not yet known when they were added
                if (!undefinedApps.isEmpty()) {
                    Iterator<String> iterator = undefinedApps.iterator();
                    while (iterator.hasNext()) {
                        String packageName = iterator.next();
                        // Only packages still in the list are re-checked. A package that is
                        // already gone is simply dropped from the queue.
                        if (containsPackage(packageName)) {
                            try {
                                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                                // The re-check passes track as false, so a package is never queued
                                // twice. If it is now ignored, for example because the game flag
                                // has arrived, it is removed without notifying listeners.
                                if (appInfo == null || shouldIgnore(appInfo, false)) {
                                    Logger.debug("NightModeAppManager", "ignore app:" + packageName);
                                    removePackage(packageName, false);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        // Every queued name is dropped after one check, whether or not that check
                        // succeeded.
                        iterator.remove();
                    }
                }
                // Re-sorting here also puts entries that addPackage appended in title order.
                Collections.sort(appList, new TitleComparator());
            }
        }
        return appList;
    }

    /**
     * Removes only the first entry that matches. Listeners hear about it only when an entry was
     * found and notify is true, but the onPackageRemoved hook runs on every call.
     */
    public final void removePackage(String packageName, boolean notify) {
        synchronized (this) {
            AppInfo found = null;
            for (AppInfo appInfo : this.appList) {
                if (appInfo.getPackageName().equals(packageName)) {
                    found = appInfo;
                    break;
                }
            }
            if (found != null) {
                appList.remove(found);
                if (listeners != null && notify) {
                    for (AppListListener listener : listeners) {
                        listener.onAppListChanged(appList);
                    }
                }
            }
            onPackageRemoved(packageName);
        }
    }

    public abstract void onPackageRemoved(String packageName);

    /**
     * Splits the first returned string on commas and looks for a token equal to "10". For example,
     * "3,10,12" returns true, while "100" returns false because only whole tokens are compared.
     */
    protected boolean hasGameFlag(String packageName, boolean track) {
        try {
            String[] result = (String[]) AlphaMe.getInstance().invoke("getAppInfo", packageName);

            if (result != null && result.length > 0 && result[0] != null) {
                String[] split = result[0].split(",");

                for (String info : split) {
                    if ("10".equals(info)) {
                        return true;
                    }
                }

            } else if (track && !undefinedApps.contains(packageName)) {
                undefinedApps.add(packageName);
                Logger.debug("NightModeAppManager", "add mUndefinedAppList:" + packageName);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Clearing first sends getAppList into its full-scan branch, and then every listener gets the
     * rebuilt list.
     */
    public void refreshAppList() {
        appList.clear();
        getAppList();
        if (listeners != null) {
            for (AppListListener listener : listeners) {
                listener.onAppListChanged(appList);
            }
        }
    }

    /**
     * The finally block makes onPackageChanged run on every path, including the ignored and
     * not-found ones.
     */
    public final synchronized void addPackage(String packageName) {
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            // track is true here, so a package whose game flag is not known yet is queued for a
            // re-check.
            if (shouldIgnore(appInfo, true)) {
                return;
            }
            // While the list has never been filled, the package is not added, because the first
            // scan will pick it up. New entries are appended unsorted, and the next getAppList
            // sorts them.
            if (!appList.isEmpty()) {
                AppInfo info = new AppInfo();
                info.setPackageName(appInfo.packageName);
                info.setTitle(appInfo.loadLabel(packageManager));
                info.setNightModeEnabled(isNightModeAllowed(appInfo.packageName));
                appList.add(info);
                if (listeners != null) {
                    for (AppListListener listener : listeners) {
                        listener.onAppListChanged(appList);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } finally {
            onPackageChanged(packageName);
        }
    }

    /**
     * Linear scan by package name.
     */
    public boolean containsPackage(String packageName) {
        for (AppInfo info : appList) {
            if (info.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean isNightModeAllowed(String packageName);

    /**
     * Receives the live cached list, not a snapshot.
     */
    public interface AppListListener {
        void onAppListChanged(List<AppInfo> list);
    }

    /**
     * Orders apps by their pinyin title, or by their plain title when the first app has no pinyin
     * title.
     */
    private class TitleComparator implements Comparator<AppInfo> {
        private TitleComparator() {
        }

        public int compareByTitle(AppInfo appInfo1, AppInfo appInfo2) {
            String label1;
            String label2;
            // Only the first item decides which key both sides use. If the first item has no
            // pinyin and a null title, the pair counts as equal.
            if (appInfo1.getTitleToPinyin() != null) {
                label1 = appInfo1.getTitleToPinyin();
                label2 = appInfo2.getTitleToPinyin();
            } else if (appInfo1.getTitle() == null) {
                return 0;
            } else {
                label1 = appInfo1.getTitle().toString();
                label2 = appInfo2.getTitle().toString();
            }
            return comparePinyin(label1, label2);
        }

        // Characters below 'A' sort after letters
        public int comparePinyin(String label1, String label2) {
            char[] valueCharArray1 = label1.toCharArray();
            char[] valueCharArray2 = label2.toCharArray();
            int ch1Length = valueCharArray1.length;
            int ch2Length = valueCharArray2.length;
            int minLength = Math.min(ch1Length, ch2Length);
            for (int i = 0; i < minLength; i++) {
                char ch1 = valueCharArray1[i];
                char ch2 = valueCharArray2[i];
                if (ch1 != ch2) {
                    // Example: "1abc" against "Abc" gives 1, so the digit sorts last. Otherwise
                    // the raw char difference decides: "Ab" against "Ac" gives -1, and "apple"
                    // sorts after "Banana" because 'a' (97) is greater than 'B' (66).
                    if (ch1 < 'A' && ch2 >= 'A') {
                        return 1;
                    }
                    if (ch2 < 'A' && ch1 >= 'A') {
                        return -1;
                    }
                    return ch1 - ch2;
                }
            }
            // When one label is a prefix of the other, the shorter label sorts first: "Ab" against
            // "Abc" gives 2 - 3 = -1.
            return ch1Length - ch2Length;
        }

        @Override
        public int compare(AppInfo o1, AppInfo o2) {
            return compareByTitle(o1, o2);
        }
    }
}
