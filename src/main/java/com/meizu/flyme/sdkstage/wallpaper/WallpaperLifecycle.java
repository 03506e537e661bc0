/*
 * Wiring shared by both renderer bases. The constructor reads the lock-screen state and night mode
 * into a new TransitionManager, routes the scheduler's frames and rate queries to the abstract
 * onFrame and getFrameRate, and builds a presence listener and a night-mode observer.
 * startPresence and stopPresence register and unregister both on the main thread, and setVisible
 * starts and stops the scheduler. An "aod" state stops frames later unless the state has changed
 * by then.
 */
package com.meizu.flyme.sdkstage.wallpaper;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.meizu.flyme.sdkstage.util.DeviceUtil;
import com.meizu.flyme.sdkstage.wallpaper.controller.StateListener;
import com.meizu.flyme.sdkstage.wallpaper.controller.UserPresenceController;
import com.meizu.flyme.sdkstage.wallpaper.transition.TransitionManager;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;
import com.meizu.flyme.sdkstage.wallpaper.util.TaskExecutor;

/**
 * What both wallpaper renderers share: frames paced by the scheduler while visible, the
 * lock-screen presence and night mode fed to the scenes' transition manager, and frames stopping
 * getScreenOffDuration() ms after the screen goes to "aod".
 */
abstract class WallpaperLifecycle {
    public final Context context;
    protected final FrameScheduler dispatcher;
    protected final TransitionManager transitions;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UserPresenceController presence;
    private final ContentObserver nightModeObserver;
    private volatile boolean visible;
    /**
     * Written by the presence listener and read again when the delayed "aod" task runs.
     */
    private volatile String presenceState;

    WallpaperLifecycle(final Context context, FrameScheduler scheduler) {
        this.context = context;
        this.dispatcher = scheduler;
        // Read at once, so the TransitionManager starts in the current scene before any listener
        // event.
        presenceState = SystemStateHelper.getLockScreenState(context);
        // The scenes' two-sided flag is night mode: every scene applies its night preset with it.
        transitions = new TransitionManager(context, presenceState, SystemStateHelper.isNightModeOn(context));
        // The scheduler calls back only while running, which is after construction has finished.
        scheduler.setCallback(new FrameScheduler.Callback() {
            @Override
            public void onFrame(long frameTimeNanos) {
                WallpaperLifecycle.this.onFrame(frameTimeNanos);
            }

            @Override
            public int getFrameRate() {
                return WallpaperLifecycle.this.getFrameRate();
            }
        });
        presence = new UserPresenceController(context, new StateListener() {
            @Override
            public void onStateChanged(String state) {
                // Stored before onPresenceChanged runs, so a pending "aod" task sees the newest
                // state.
                presenceState = state;
                transitions.setSceneName(state);
                onPresenceChanged(state);
            }
        });
        nightModeObserver = new ContentObserver(mainHandler) {
            @Override
            public void onChange(boolean selfChange) {
                // Runs on the main handler and re-reads the setting, ignoring selfChange.
                transitions.setLocked(SystemStateHelper.isNightModeOn(context));
            }
        };
    }

    public abstract void onFrame(long frameTimeNanos);

    protected abstract int getFrameRate();

    public boolean isVisible() {
        return visible;
    }

    protected void setVisible(boolean visible) {
        this.visible = visible;
        // setRunning posts itself to the main thread when called from another thread.
        dispatcher.setRunning(visible);
    }

    /**
     * "unlocked", "keyguard" or "aod".
     */
    public void onPresenceChanged(String state) {
        if ("aod".equals(state)) {
            // The state is checked again when the task runs: "aod" followed by "keyguard" before
            // then keeps frames going. In this class, only setVisible(true) starts them again.
            TaskExecutor.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ("aod".equals(presenceState)) {
                        dispatcher.setRunning(false);
                    }
                }
            }, getScreenOffDuration());
        }
    }

    /**
     * How long frames go on after the screen turns off, in ms.
     */
    public int getScreenOffDuration() {
        // With the default of 0, frames stop as soon as the posted task runs.
        return 0;
    }

    protected void startPresence() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // false: URIs below the key are not observed.
                context.getContentResolver().registerContentObserver(
                        Settings.Global.getUriFor("flymelab_flyme_night_mode"), false, nightModeObserver);
                presence.start(DeviceUtil.isScreenOn(context));
            }
        });
    }

    protected void stopPresence() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Posted on the same handler as startPresence, so a pending registration runs
                // first and is then undone.
                presence.stop();
                context.getContentResolver().unregisterContentObserver(nightModeObserver);
            }
        });
        // Called directly rather than through setVisible, so the visible flag keeps its value.
        dispatcher.setRunning(false);
    }
}
