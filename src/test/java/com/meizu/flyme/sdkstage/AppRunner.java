package com.meizu.flyme.sdkstage;

import com.meizu.flyme.sdkstage.util.DebugConfig;
import com.meizu.statsapp.v3.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: boots the app from its manifest under Robolectric (SDKStageApplication.onCreate
 * runs), then starts the component named by -Dcomponent the way Android would, and prints what a
 * user could see. Run through the README's start command; left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        System.out.println("== app: " + RuntimeEnvironment.getApplication().getClass().getName());
        e stats = e.a();
        System.out.println("== statistics: initialised=" + (stats != null)
                + (stats == null ? "" : " appKey=" + stats.appKey + " type=" + stats.type));
        System.out.println("== debug logging: " + (DebugConfig.enabled ? "on" : "off"));
    }
}
