package com.meizu.flyme.sdkstage;

import android.app.Service;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.meizu.flyme.sdkstage.wallpaper.MzLibGDXWallpaper;
import com.meizu.flyme.sdkstage.wallpaper.MzUserAwareWallpaper;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleWallpaperEngine;
import com.meizu.flyme.sdkstage.wallpaper.video.LightStrengthController;
import com.meizu.flyme.sdkstage.wallpaper.video.PlaybackClock;
import com.meizu.flyme.sdkstage.wallpaper.video.VideoWallpaper;

import gldevice.ShadowVideoCodec;

import org.robolectric.util.ReflectionHelpers;

/**
 * A line of a wallpaper renderer's scene state, for the start's printout and the tests.
 */
public final class WallpaperState {

    public static ApplicationListener renderer(Service service) {
        if (service instanceof AndroidLiveWallpaperService
                && ((AndroidLiveWallpaperService) service).getLiveWallpaper() != null) {
            return ((AndroidLiveWallpaperService) service).getLiveWallpaper().getApplicationListener();
        }
        return null;
    }

    public static String describe(WallpaperHost host) {
        if (host.service instanceof MzUserAwareWallpaper) {
            return describeStereo(host);
        }
        ApplicationListener renderer = renderer(host.service);
        if (renderer == null) {
            return "no renderer";
        }
        StringBuilder line = new StringBuilder();
        MzLibGDXWallpaper.WallpaperRenderer base = (MzLibGDXWallpaper.WallpaperRenderer) renderer;
        line.append("fps ").append((int) ReflectionHelpers.callInstanceMethod(base, "getFrameRate"))
                .append(base.isVisible() ? " visible" : " hidden");
        if (renderer instanceof BubbleWallpaperEngine) {
            Object background = ReflectionHelpers.getField(renderer, "background");
            Object disk = ReflectionHelpers.getField(renderer, "bubbleLayer");
            Object inner = ReflectionHelpers.getField(renderer, "innerLayer");
            if (background != null) {
                line.append(" | background ").append(ReflectionHelpers.<Object>callInstanceMethod(background, "getStartColor"))
                        .append(" -> ").append(ReflectionHelpers.<Object>callInstanceMethod(background, "getEndColor"))
                        .append(" | disk phase ").append(ReflectionHelpers.<Object>getField(disk, "phase"))
                        .append(" outer ").append(ReflectionHelpers.<Object>callInstanceMethod(disk, "getColorAOuter"))
                        .append(" | inner bubble at ").append(ReflectionHelpers.<Object>callInstanceMethod(inner, "getPosition"))
                        .append(" size ").append(ReflectionHelpers.<Object>callInstanceMethod(inner, "getSize"));
            }
        }
        if (renderer instanceof VideoWallpaper) {
            PlaybackClock clock = ReflectionHelpers.getField(renderer, "frameClock");
            LightStrengthController light = ReflectionHelpers.getField(renderer, "lightController");
            line.append(" | position ").append(String.format("%.3f", clock.getPosition()))
                    .append(" s speed ").append(clock.getSpeed())
                    .append(" | light strength ").append(light.getLightStrength())
                    .append(" | frames decoded ").append(ShadowVideoCodec.framesRendered);
        }
        return line.toString();
    }

    /** The stereo engine's renderer. */
    public static Object stereoRenderer(WallpaperHost host) {
        return ReflectionHelpers.getField(host.engine, "renderer");
    }

    private static String describeStereo(WallpaperHost host) {
        Object renderer = stereoRenderer(host);
        StringBuilder line = new StringBuilder("fps ").append((int) ReflectionHelpers.callInstanceMethod(renderer, "getFps"))
                .append((Boolean) ReflectionHelpers.callInstanceMethod(renderer, "isVisible") ? " visible" : " hidden");
        Object scene = ReflectionHelpers.getField(renderer, "scene");
        if (scene != null) {
            float[] offset = ReflectionHelpers.getField(renderer, "currentOffset");
            line.append(" | scale ").append((float) ReflectionHelpers.callInstanceMethod(scene, "getScale"))
                    .append(" dark strength ").append((float) ReflectionHelpers.callInstanceMethod(scene, "getDarkStrength"))
                    .append(" | parallax offset (").append(offset[0]).append(", ").append(offset[1]).append(")");
        }
        return line.toString();
    }
}
