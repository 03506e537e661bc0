/*
 * Groups the state data for one settings variant: nine BubbleSettings slots, three ColorStates and
 * three DiskColorStates. Getters return the live objects, so edits made through them change what
 * later scene changes read. In the code shown, the ripple layer reads the bubble, glow and ripple
 * slots, and the outer layer reads the shadow, highlight and outer slots. The background reads the
 * three colour states.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import com.meizu.flyme.sdkstage.wallpaper.bubble.scene.DiskColorState;

/**
 * 各场景设置项
 */
public class BubbleSettingsHolder {

    public BubbleSettings bubbleSettings;

    public BubbleSettings glowSettings;

    public BubbleSettings rippleSettings;

    public BubbleSettings shadowSettings;

    public BubbleSettings highlightSettings;

    public BubbleSettings outerSettings;

    public BubbleSettings innerSettings;

    public BubbleSettings coreSettings;

    public BubbleSettings trailSettings;

    public ColorState primaryState;

    public ColorState secondaryState;

    public ColorState tertiaryState;

    public DiskColorState primaryMotion;

    public DiskColorState secondaryMotion;

    public DiskColorState tertiaryMotion;

    /**
     * Each field gets its own default instance, so no two slots share an object and every getter
     * returns non-null unless a public field is reassigned to null.
     */
    public BubbleSettingsHolder() {
        bubbleSettings = new BubbleSettings();
        glowSettings = new BubbleSettings();
        rippleSettings = new BubbleSettings();
        shadowSettings = new BubbleSettings();
        highlightSettings = new BubbleSettings();
        outerSettings = new BubbleSettings();
        innerSettings = new BubbleSettings();
        coreSettings = new BubbleSettings();
        trailSettings = new BubbleSettings();
        primaryState = new ColorState();
        secondaryState = new ColorState();
        tertiaryState = new ColorState();
        primaryMotion = new DiskColorState();
        secondaryMotion = new DiskColorState();
        tertiaryMotion = new DiskColorState();
    }

    public BubbleSettings getBubbleSettings() {
        return bubbleSettings;
    }

    public BubbleSettings getGlowSettings() {
        return glowSettings;
    }

    public BubbleSettings getRippleSettings() {
        return rippleSettings;
    }

    public BubbleSettings getShadowSettings() {
        return shadowSettings;
    }

    public BubbleSettings getHighlightSettings() {
        return highlightSettings;
    }

    public BubbleSettings getOuterSettings() {
        return outerSettings;
    }

    public BubbleSettings getInnerSettings() {
        return innerSettings;
    }

    public BubbleSettings getCoreSettings() {
        return coreSettings;
    }

    public BubbleSettings getTrailSettings() {
        return trailSettings;
    }

    public ColorState getPrimaryState() {
        return primaryState;
    }

    public ColorState getSecondaryState() {
        return secondaryState;
    }

    public ColorState getTertiaryState() {
        return tertiaryState;
    }

    public DiskColorState getPrimaryMotion() {
        return primaryMotion;
    }

    public DiskColorState getSecondaryMotion() {
        return secondaryMotion;
    }

    public DiskColorState getTertiaryMotion() {
        return tertiaryMotion;
    }
}
