package com.meizu.flyme.sdkstage;

import android.app.Application;

import com.meizu.flyme.sdkstage.component.NightModeSwitcher;
import com.meizu.flyme.sdkstage.jobscheduler.JobScheduleHelper;
import com.meizu.flyme.sdkstage.manager.AppManager;
import com.meizu.flyme.sdkstage.manager.ConnectivityMonitor;
import com.meizu.flyme.sdkstage.manager.SenseManager;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's singletons outlive a test's application in Robolectric's sandbox; each test starts
 * them anew for its own application, as the process start would.
 */
public final class Singletons {
    public static void reset(Application app) {
        ReflectionHelpers.setStaticField(SenseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(NightModeSwitcher.class, "instance", null);
        ReflectionHelpers.setStaticField(JobScheduleHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(AppManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ConnectivityMonitor.class, "instance", null);
        SenseManager.init(app);
        ConnectivityMonitor.getInstance().init(app);
    }
}
