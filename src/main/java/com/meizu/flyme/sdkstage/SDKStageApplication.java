/*
 * Starts the process-wide helpers once per process, in order: the static instance is set first, so
 * getInstance already returns it while debug config, usage stats, SenseManager, the connectivity
 * monitor and push registration start.
 */
package com.meizu.flyme.sdkstage;

import android.app.Application;

import com.meizu.flyme.sdkstage.manager.ConnectivityMonitor;
import com.meizu.flyme.sdkstage.manager.SenseManager;
import com.meizu.flyme.sdkstage.stats.UsageStatsHelper;
import com.meizu.flyme.sdkstage.util.DebugConfig;
import com.meizu.flyme.sdkstage.util.MzPushUtil;

public class SDKStageApplication extends Application {
    private static SDKStageApplication instance;

    public static SDKStageApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DebugConfig.init(this);
        UsageStatsHelper.init(this);
        SenseManager.init(this);
        ConnectivityMonitor.getInstance().init(this);
        MzPushUtil.registerPush(this);
    }
}
