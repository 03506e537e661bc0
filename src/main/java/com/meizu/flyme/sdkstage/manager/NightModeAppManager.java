/*
 * Night mode version of the app manager, built around three comma-separated package lists. The
 * game list lives in preferences, and the black list and dark-theme list live in settings. An app
 * is left out of the list when it is on the game or dark-theme list or reports the game flag, and
 * an app on the black list shows night mode off. reload checks the server config at most daily and
 * scans apps on the io scheduler, then saves the game list on the main thread and merges it into
 * the black list. A server fetch replaces the dark-theme list, clears those packages from the
 * black list and rebuilds the app list.
 */
package com.meizu.flyme.sdkstage.manager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.ArrayMap;

import com.meizu.flyme.sdkstage.data.model.DarkThemeWhiteList;
import com.meizu.flyme.sdkstage.network.DarkThemeApi;
import com.meizu.flyme.sdkstage.network.NightModeFetcher;
import com.meizu.flyme.sdkstage.network.RetrofitFactory;
import com.meizu.flyme.sdkstage.stats.UsageStatsHelper;
import com.meizu.flyme.sdkstage.util.DarkModeUtils;
import com.meizu.flyme.sdkstage.util.Logger;
import com.meizu.flyme.sdkstage.util.PreferenceStore;
import com.meizu.flyme.sdkstage.util.SettingsHelper;

import java.util.List;
import java.util.Map;

class NightModeAppManager extends AppManager implements ConnectivityMonitor.NetworkChangeListener {
    private final PreferenceStore prefs;
    /**
     * Loaded in the constructor and grown in memory by isExempt when a package has the game flag.
     * reload and onPackageChanged write it back to preferences.
     */
    private String gameAppList;
    /**
     * Set just before a request starts and cleared on completion or error, so triggers that arrive
     * while a request is running do nothing.
     */
    private volatile boolean fetchingConfig = false;
    /**
     * Cached copy of the black list setting. It stays null until getBlackList first reads it.
     */
    private String blackList;
    /**
     * Null until first read. Each server config with a new version replaces it completely.
     */
    private String darkThemePkgList;
    private NightModeFetcher api;

    /**
     * Registers for connectivity changes so a returning network can start a stale config fetch.
     * The API base URL comes from the app's manifest meta-data.
     */
    public NightModeAppManager(Context context) {
        super(context);
        prefs = new PreferenceStore(context, "com.meizu.nightmode");
        gameAppList = prefs.getString("flyme_night_mode_game_app_list");
        ConnectivityMonitor.getInstance().addListener(this);
        api = new NightModeFetcher(RetrofitFactory.getInstance().createService(DarkThemeApi.class,
                DarkModeUtils.getMetaData(context, "com.meizu.flyme.sdkstage.config_base_url")));
    }

    // Whether value is a whole entry of a comma separated list, so "com.a" is not found in "com.ab"
    private static boolean hasListItem(String list, String value) {
        return ("," + list + ",").contains("," + value + ",");
    }

    // Adds value to or removes it from a comma separated list
    private String mergeListItem(String list, String value, boolean remove) {
        // A null list is treated as empty. Adding skips a value that is already present, so
        // mergeListItem("", "a", false) gives "a" and mergeListItem("a", "b", false) gives "a,b".
        if (list == null) {
            list = "";
        }
        if (!remove && !hasListItem(list, value)) {
            if (TextUtils.isEmpty(list)) {
                return value;
            }
            return list + "," + value;
        }
        if (remove && !TextUtils.isEmpty(list)) {
            if (!hasListItem(list, value)) {
                return list;
            }
            // Whole entries go with one comma each: "a,b" minus "a" gives "b", "a,bc,b" minus "b"
            // gives "a,bc".
            String items = ("," + list + ",").replace("," + value + ",", ",");
            // Removing the only entry leaves ",": with "a" minus "a", the string ",a," becomes
            // ",", which has length 1, so the result is "".
            return items.length() > 1 ? items.substring(1, items.length() - 1) : "";
        }
        return list;
    }

    /**
     * Logs a usage event with the package name and 1 or 0 for the new state.
     */
    private void reportBlackListChange(String packageName, boolean enable) {
        Map<String, String> values = new ArrayMap<>();
        values.put("package_name", packageName);
        values.put("enabled", String.valueOf(enable ? 1 : 0));
        UsageStatsHelper.getInstance().onEventWithProperties("nightmode_black_list_change", "NightModeSettingsActivity", values);
    }

    /**
     * Adds every game package to the black list and writes the setting at most once, only when the
     * list changed, so game apps end up with night mode off.
     */
    private void applyGameAppList() {
        if (!TextUtils.isEmpty(gameAppList)) {
            String[] packageNames = gameAppList.split(",");
            String blackList = getBlackList();
            for (String packageName : packageNames) {
                blackList = mergeListItem(blackList, packageName, false);
            }
            setBlackList(blackList);
        }
    }

    /**
     * Reads the setting only once, with "" as the default, and serves the cached value after that.
     */
    private String getBlackList() {
        if (this.blackList == null) {
            this.blackList = SettingsHelper.getString(context.getContentResolver(), "flyme_night_mode_black_list", "");
        }
        return this.blackList;
    }

    private void removeFromBlackList(String packageName) {
        if (this.blackList == null) {
            this.blackList = SettingsHelper.getString(context.getContentResolver(), "flyme_night_mode_black_list", "");
        }
        // Removes the package and persists the list only when it actually changed.
        setBlackList(mergeListItem(getBlackList(), packageName, true));
    }

    private String getDarkThemePkgList() {
        if (darkThemePkgList == null) {
            darkThemePkgList = SettingsHelper.getString(context.getContentResolver(), "flyme_night_mode_dark_theme_pkg_list", "");
        }
        return darkThemePkgList;
    }

    /**
     * Compares with the cached field, so blackList must already be loaded through getBlackList.
     * Every caller here loads it first.
     */
    private void setBlackList(String list) {
        if (!blackList.equals(list)) {
            blackList = list;
            SettingsHelper.putString(context.getContentResolver(), "flyme_night_mode_black_list", blackList);
        }
    }

    private void fetchConfigIfStale() {
        if (!fetchingConfig) {
            // A missing timestamp defaults to 0, so the first trigger always fetches. The
            // last-fetch time is stored only after a response with code 200, so other responses
            // and errors leave the next trigger free to try again.
            long lastFetchTime = prefs.getLong("flyme_dark_theme_config_fetch_last_time", 0L);
            long now = System.currentTimeMillis();
            // At most one fetch is attempted per day.
            if (now - lastFetchTime >= DateUtils.DAY_IN_MILLIS) {
                fetchConfigFromServer();
            } else {
                Logger.debug("NightModeAppManager", "Less than 24 hours after the last pull configuration.");
            }
        }
    }

    private void fetchConfigFromServer() {
        Logger.debug("NightModeAppManager", "getConfigFromServer");
        // A fetch starts only when this helper check, the connectivity check and the dark-mode
        // support check all pass. Otherwise the method returns without setting fetchingConfig.
        if (!com.meizu.statsapp.v3.lib.plugin.i.b_2.n(context)) {
            Logger.debug("NightModeAppManager", "getConfigFromServer --> 还未完成开机向导");
        } else if (!ConnectivityMonitor.getInstance().isConnected()) {
            Logger.debug("NightModeAppManager", "getConfigFromServer --> network unavailable");
        } else if (DarkModeUtils.isSupported()) {
            fetchingConfig = true;
            long fetchSuccessTime = prefs.getLong("flyme_dark_theme_config_fetch_success_time", 0L);
            // A stored success time that is negative is clamped to 0 before it is passed to fetch.
            if (fetchSuccessTime <= 0) {
                fetchSuccessTime = 0;
            }
            // The request runs on the io scheduler, and the result is handled on the main thread.
            api.fetch(context, fetchSuccessTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DarkThemeWhiteList>() {
                public void handleResult(DarkThemeWhiteList config) {
                    Logger.debug("HttpClient", "onNext:" + config.toString());
                    if (config.getCode() == 200) {
                        DarkThemeWhiteList.ValueBean value = config.getValue();
                        if (value != null) {
                            String localVersion = prefs.getString("flyme_dark_theme_config_version");
                            String newVersion = value.getVersion();
                            // A version equal to the stored one skips every list change. A new
                            // version stores that version along with the server's time value,
                            // which the next fetch sends.
                            if (!newVersion.equals(localVersion)) {
                                prefs.putString("flyme_dark_theme_config_version", newVersion);
                                prefs.putLong("flyme_dark_theme_config_fetch_success_time", value.getT());
                                List<DarkThemeWhiteList.ValueBean.WhiteAppBean> whiteAppList = value.getWhiteList();
                                String packageNames;
                                if (whiteAppList != null) {
                                    packageNames = "";
                                    // Each non-empty package joins the new dark-theme list, where
                                    // mergeListItem drops duplicates, and is removed from the
                                    // black list.
                                    for (DarkThemeWhiteList.ValueBean.WhiteAppBean bean : whiteAppList) {
                                        String packageName = bean.getPkg();
                                        if (!TextUtils.isEmpty(packageName)) {
                                            packageNames = mergeListItem(packageNames, packageName, false);
                                            removeFromBlackList(packageName);
                                        }
                                    }
                                    // The new list replaces the old one rather than merging with
                                    // it.
                                    darkThemePkgList = packageNames;
                                    SettingsHelper.putString(context.getContentResolver(), "flyme_night_mode_dark_theme_pkg_list", darkThemePkgList);
                                } else {
                                    darkThemePkgList = "";
                                    SettingsHelper.putString(context.getContentResolver(), "flyme_night_mode_dark_theme_pkg_list", "");
                                }
                                // The list is rebuilt because isExempt reads the dark-theme list,
                                // so newly listed apps drop out of it.
                                refreshAppList();
                            }
                        }
                        prefs.putLong("flyme_dark_theme_config_fetch_last_time", System.currentTimeMillis());
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(DarkThemeWhiteList config) {
                    handleResult(config);
                }

                @Override
                public void onComplete() {
                    Logger.debug("NightModeAppManager", "onComplete");
                    fetchingConfig = false;
                }

                @Override
                public void onError(Throwable e) {
                    Logger.debug("NightModeAppManager", "onError");
                    // Clearing the flag on error as well keeps a failed request from blocking
                    // later fetches.
                    fetchingConfig = false;
                }
            });
        }
    }

    @Override
    public void reload() {
        // The config check and the app list scan run on the io scheduler; the result arrives on
        // the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The stale-config check runs before the scan. The scan calls isExempt, which may
                // grow gameAppList before that list is emitted.
                fetchConfigIfStale();
                getAppList();
                emitter.onNext(gameAppList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onNext(String list) {
                handleResult(list);
            }

            public void handleResult(String list) {
                // Persists the game list and then pushes it into the black list on the main
                // thread.
                prefs.putString("flyme_night_mode_game_app_list", list);
                applyGameAppList();
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Edits a generic comma-separated list stored in settings under key. enable true removes
     * packageName and false adds it, so with "a,b", enabling "a" gives "b". The setting is written
     * only when the list changes.
     */
    @Override
    public void updateSettingList(String key, String packageName, boolean enable) {
        ContentResolver cr = context.getContentResolver();
        String list = SettingsHelper.getString(cr, key, "");
        String newList = mergeListItem(list, packageName, enable);
        if (!list.equals(newList)) {
            SettingsHelper.putString(cr, key, newList);
        }
    }

    @Override
    public void setNightModeEnabled(String packageName, boolean enable) {
        super.setNightModeEnabled(packageName, enable);
        // The black list holds apps with night mode off, so enabling removes the package from it
        // and disabling adds it.
        String blackList = mergeListItem(getBlackList(), packageName, enable);
        setBlackList(blackList);
        reportBlackListChange(packageName, enable);
    }

    /**
     * The checks run in order: the game list, then the dark-theme list, then the live game flag
     * query. A positive query adds the package to gameAppList in memory only.
     */
    @Override
    public boolean isExempt(ApplicationInfo appInfo, boolean track) {
        // Whole-entry checks on the comma separated lists.
        boolean isGameApk = !TextUtils.isEmpty(gameAppList) && hasListItem(gameAppList, appInfo.packageName);
        if (isGameApk) {
            return true;
        }
        // getDarkThemePkgList runs first and loads the field, so the direct read of
        // darkThemePkgList that follows is never null.
        boolean isDarkThemeApk = !TextUtils.isEmpty(getDarkThemePkgList()) && hasListItem(this.darkThemePkgList, appInfo.packageName);
        if (isDarkThemeApk) {
            return true;
        }
        // The lock keeps gameAppList updates and the queue writes inside hasGameFlag from
        // interleaving with the locked list work in the base class.
        synchronized (this) {
            if (hasGameFlag(appInfo.packageName, track)) {
                gameAppList = mergeListItem(gameAppList, appInfo.packageName, false);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean isNightModeAllowed(String packageName) {
        return !hasListItem(getBlackList(), packageName);
    }

    /**
     * Only a change to a connected state starts the stale check.
     */
    @Override
    public void onNetworkChanged() {
        if (ConnectivityMonitor.getInstance().isConnected()) {
            fetchConfigIfStale();
        }
    }

    /**
     * Runs after every addPackage call. It persists the game list, which isExempt may have grown
     * during that call, and merges the list into the black list.
     */
    @Override
    public void onPackageChanged(String pkg) {
        prefs.putString("flyme_night_mode_game_app_list", gameAppList);
        applyGameAppList();
    }

    @Override
    public void onPackageRemoved(String packageName) {
    }
}
