/*
 * Switches night mode behind a full-screen overlay animation and writes the new mode to a global
 * setting partway through. applyNightMode can register a settings observer, then showAnimation
 * adds the overlay window on the main thread and starts the animation. The setting is written one
 * second in through SwitchCallback.onShow, and when the animation ends the window is removed and
 * onHide is called. A two-second timeout removes any window that is still attached. While the
 * observer is registered, each change of the setting is passed to the system UI and sent as a
 * broadcast.
 */
package com.meizu.flyme.sdkstage.component;

import android.app.KeyguardManager;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.util.Logger;
import com.meizu.flyme.sdkstage.util.ReflectUtils;
import com.meizu.flyme.sdkstage.util.SettingsHelper;
import com.meizu.flyme.sdkstage.widget.NightModeAnimationView;

import java.lang.reflect.Method;

public class NightModeSwitcher {

    private Context context;
    private WindowManager windowManager;
    /**
     * Main-looper handler, so the observer callbacks, delayed writes and the timeout all run on
     * the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean animating;
    private NightModeAnimationView animationView;
    private final LayoutInflater inflater;
    private static volatile NightModeSwitcher instance;
    /**
     * Reacts only to the night-mode setting URI and ignores any other URI. It is registered only
     * while a switch started with observe true is in progress.
     */
    private ContentObserver settingsObserver = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            if (uri.equals(Settings.Global.getUriFor("flymelab_flyme_night_mode"))) {
                boolean nightModeOn = NightModeHelper.isNightModeOn(context);
                NightModeHelper.updateSystemUiMode(nightModeOn);
                NightModeHelper.sendNightModeBroadcast(context, nightModeOn);
            }
        }
    };


    /**
     * Synchronized lazy singleton, so the first caller's context decides which application context
     * is kept.
     */
    public static synchronized NightModeSwitcher getInstance(Context context) {
        if (instance == null) {
            instance = new NightModeSwitcher(context);
        }
        return instance;
    }

    private NightModeSwitcher(Context context) {
        // Keeps the application context, so the singleton does not hold on to a caller's activity.
        this.context = context.getApplicationContext();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // Inflates through a theme wrapper so the overlay layout resolves attributes from the app
        // theme, whatever context the caller passed.
        inflater = LayoutInflater.from(new ThemedContext(this.context));
    }

    private void showAnimation(final boolean nightMode, final SwitchCallback callback) {
        //锁屏时直接切换
        if (isKeyguardShowing()) {
            callback.onShow();
            // As after the overlay's animation, the observer goes once the write has been seen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onHide();
                }
            }, 1000);
            return;
        }
        // Window operations must run on the main thread, so a call from another thread posts
        // itself there and returns.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showAnimation(nightMode, callback);
                }
            });
            return;
        }
        // Remove the previous animation window if it is still attached.
        if (animating && animationView != null && animationView.getParent() != null) {
            windowManager.removeView(animationView);
            Logger.info("NightModeSwitcher", "start animation --> removeView");
        }
        // Inflated with no parent because the view becomes the root of its own window.
        animationView = (NightModeAnimationView) inflater.inflate(R.layout.night_mode_switch_animation, null, false);
        WindowManager.LayoutParams wlp = createLayoutParams();
        windowManager.addView(animationView, wlp);
        Logger.info("NightModeSwitcher", "wm.addView");
        // The timeout is armed before the animation starts. Each new switch cancels and re-arms
        // it, so the two seconds count from the latest switch.
        scheduleTimeout();
        animationView.playNightModeSwitch(nightMode);
        animationView.setAnimationListener(new NightModeAnimationView.EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                Logger.info("NightModeSwitcher", "animation end");
                // Checks animating and the parent because the timeout may already have removed the
                // window and cleared animating.
                if (animating && animationView.getParent() != null) {
                    windowManager.removeView(animationView);
                    Logger.info("NightModeSwitcher", "animation end --> removeView");
                }
                if (callback != null) {
                    callback.onHide();
                }
                animationView = null;
                animating = false;
            }
        });
        // The setting is written one second into the animation, while the overlay covers the
        // screen, not when the animation starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onShow();
                }
            }
        }, 1000);
        animating = true;
    }

    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.type = 2024;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        try {
            // The cutout mode is set through reflection. Any failure is only logged, and the
            // window is still added without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ReflectUtils.setField(wlp, "layoutInDisplayCutoutMode",
                        ReflectUtils.getStaticField(WindowManager.LayoutParams.class, WindowManager.LayoutParams.class,
                                "LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES"));
            }
        } catch (Exception e) {
            Logger.error("NightModeSwitcher", e.getMessage());
        }
        wlp.format = PixelFormat.TRANSLUCENT;
        // The title carries this instance's hash in hex, which gives the window a recognisable
        // name.
        wlp.setTitle("NightModeSwitchWindow:" + Integer.toHexString(hashCode()));
        // The overlay never takes focus, and FLAG_NOT_TOUCH_MODAL lets touches outside its bounds
        // reach the windows behind it.
        wlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // No window animation is set, so the view's own animation is the only one shown.
        wlp.windowAnimations = 0;
        return wlp;
    }

    private void scheduleTimeout() {
        handler.removeCallbacks(timeoutRemover);
        handler.postDelayed(timeoutRemover, 2000);
    }

    /**
     * Fallback for when onAnimationEnd has not removed the window two seconds after the latest
     * switch began. It removes the window, clears animating and calls no SwitchCallback method.
     */
    private Runnable timeoutRemover = new Runnable() {
        public void run() {
            if (animationView != null && animationView.getParent() != null) {
                windowManager.removeView(animationView);
                animating = false;
                Logger.info("NightModeSwitcher", "Timeout to force the window to be removed.");
            }
        }
    };

    public void switchNightMode(boolean nightMode) {
        // The setting is observed only when NightModeHelper.isNightModeSettingsTop reports false.
        applyNightMode(nightMode, !NightModeHelper.isNightModeSettingsTop(context));
    }

    /**
     * With observe true, the observer is registered before the animation and unregistered in
     * onHide, so it sees the write made in onShow.
     */
    public void applyNightMode(boolean nightMode, boolean observe) {
        if (observe) {
            context.getContentResolver().registerContentObserver(Settings.Global.getUriFor("flymelab_flyme_night_mode"), false, settingsObserver);
        }
        showAnimation(nightMode, new SwitchCallback() {

            @Override
            public void onShow() {
                // Stores 1 for night mode and 0 otherwise.
                SettingsHelper.putInt(context.getContentResolver(), "flymelab_flyme_night_mode", nightMode ? 1 : 0);
            }

            @Override
            public void onHide() {
                if (observe) {
                    context.getContentResolver().unregisterContentObserver(settingsObserver);
                }
            }
        });

    }

    /**
     * Calls isKeyguardShowing through reflection. Any failure, including a null result that fails
     * to unbox, counts as not showing.
     */
    public boolean isKeyguardShowing() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        try {
            Method m = keyguardManager.getClass().getMethod("isKeyguardShowing");
            return (Boolean) m.invoke(keyguardManager);
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * onShow is where the mode is written. onHide runs after the overlay is removed, or one second
     * after onShow on the keyguard path.
     */
    public interface SwitchCallback {

        void onShow();

        void onHide();
    }

    private static class ThemedContext extends ContextThemeWrapper {
        public ThemedContext(Context context) {
            super(context, R.style.AppTheme);
        }

        public int mzNightModeUseOf() {
            return 0;
        }
    }
}
