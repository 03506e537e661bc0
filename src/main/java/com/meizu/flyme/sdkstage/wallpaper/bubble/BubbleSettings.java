/*
 * Stores one full snapshot of an AbstractBubble's visual properties, used as a scene state for
 * bubble layers. The snapshot constructor reads every property from a bubble, and apply writes
 * each one back through the matching setter, using the same field-to-property mapping. That
 * mapping, not the field names, shows which property each field holds.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;

/**
 *  气泡类各种状态
 */
public class BubbleSettings extends SceneAction<AbstractBubble> {
    /**
     * startPosition and startColor hold the bubble's position and material colour, and startScale
     * its alpha.
     */
    public com.badlogic.gdx.math.Vector3 startPosition = new com.badlogic.gdx.math.Vector3();
    public com.badlogic.gdx.graphics.Color startColor = new com.badlogic.gdx.graphics.Color();
    public float startScale = 1;

    /**
     * The end fields plus lifeTime hold light 1: colour, location, height and radius.
     */
    public com.badlogic.gdx.graphics.Color endColor = new com.badlogic.gdx.graphics.Color();
    public com.badlogic.gdx.math.Vector3 endPosition = new com.badlogic.gdx.math.Vector3();
    public float endScale = 1;
    public float lifeTime = 1500;

    /**
     * The mid fields hold light 2 in the same order: colour, location, height, then radius in
     * midTime.
     */
    public com.badlogic.gdx.graphics.Color midColor = new com.badlogic.gdx.graphics.Color();
    public com.badlogic.gdx.math.Vector3 midPosition = new com.badlogic.gdx.math.Vector3();
    public float midScale = 1;
    public float midTime = 1000;
    
    /**
     * The tail fields hold light 3: colour, location, height, then radius in tailTime.
     */
    public com.badlogic.gdx.graphics.Color tailColor = new com.badlogic.gdx.graphics.Color();
    public com.badlogic.gdx.math.Vector3 tailPosition = new com.badlogic.gdx.math.Vector3();
    public float tailScale = 1;
    public float tailTime = 1000;

    /**
     * The fade fields hold the glow colour, location, height and radius, and maxSpeed below holds
     * the glow alpha.
     */
    public com.badlogic.gdx.graphics.Color fadeColor = new com.badlogic.gdx.graphics.Color();
    public com.badlogic.gdx.math.Vector3 fadePosition = new com.badlogic.gdx.math.Vector3();
    public float fadeScale = 1;
    public float fadeTime = 1000;

    public float maxSpeed = 10;
    /**
     * The last fields hold the shine colour, location, height and radius, and lastSize holds the
     * shine alpha.
     */
    public com.badlogic.gdx.graphics.Color lastColor = new com.badlogic.gdx.graphics.Color();
    public com.badlogic.gdx.math.Vector3 lastPosition = new com.badlogic.gdx.math.Vector3();
    public float lastScale = 1;
    public float lastTime = 1000;
    public float lastSize = 5;

    /**
     * Holds the bubble size and defaults to 0.
     */
    public float delay;

    /**
     * Keeps the field defaults. Colours start as libGDX Color() with all components 0, and vectors
     * start at the origin. Applying a fresh instance therefore sets, for example, size 0, alpha 1,
     * light 1 radius 1500, glow alpha 10 and shine alpha 5.
     */
    public BubbleSettings() {

    }

    /**
     * Copies each Vector3 and Color, so later changes to the bubble's objects do not alter this
     * snapshot.
     */
    public BubbleSettings(AbstractBubble bubble) {
        startPosition = new com.badlogic.gdx.math.Vector3(bubble.getPosition());
        delay = bubble.getSize();
        startColor = new com.badlogic.gdx.graphics.Color(bubble.getMaterialColor());
        startScale = bubble.getAlpha();
        endColor = new com.badlogic.gdx.graphics.Color(bubble.getLight1Color());
        endPosition = new com.badlogic.gdx.math.Vector3(bubble.getLight1Location());
        endScale = bubble.getLight1Height();
        lifeTime = bubble.getLight1Radius();
        midColor = new com.badlogic.gdx.graphics.Color(bubble.getLight2Color());
        midPosition = new com.badlogic.gdx.math.Vector3(bubble.getLight2Location());
        midScale = bubble.getLight2Height();
        midTime = bubble.getLight2Radius();
        tailColor = new com.badlogic.gdx.graphics.Color(bubble.getLight3Color());
        tailPosition = new com.badlogic.gdx.math.Vector3(bubble.getLight3Location());
        tailScale = bubble.getLight3Height();
        tailTime = bubble.getLight3Radius();
        fadeColor = new com.badlogic.gdx.graphics.Color(bubble.getGlowColor());
        fadePosition = new com.badlogic.gdx.math.Vector3(bubble.getGlowLocation());
        fadeScale = bubble.getGlowHeight();
        fadeTime = bubble.getGlowRadius();
        maxSpeed = bubble.getGlowAlpha();
        lastColor = new com.badlogic.gdx.graphics.Color(bubble.getShineColor());
        lastPosition = new com.badlogic.gdx.math.Vector3(bubble.getShineLocation());
        lastScale = bubble.getShineHeight();
        lastTime = bubble.getShineRadius();
        lastSize = bubble.getShineAlpha();
    }

    /**
     * Passes fresh copies, so editing this settings object afterwards does not reach the bubble
     * through shared Vector3 or Color instances. The same settings can also be applied to several
     * bubbles.
     */
    @Override
    public void apply(AbstractBubble bubble) {
        bubble.setPosition(new com.badlogic.gdx.math.Vector3(startPosition));
        bubble.setSize(delay);
        bubble.setMaterialColor(new com.badlogic.gdx.graphics.Color(startColor));
        bubble.setAlpha(startScale);
        bubble.setLight1Color(new com.badlogic.gdx.graphics.Color(endColor));
        bubble.setLight1Location(new com.badlogic.gdx.math.Vector3(endPosition));
        bubble.setLight1Height(endScale);
        bubble.setLight1Radius(lifeTime);
        bubble.setLight2Color(new com.badlogic.gdx.graphics.Color(midColor));
        bubble.setLight2Location(new com.badlogic.gdx.math.Vector3(midPosition));
        bubble.setLight2Height(midScale);
        bubble.setLight2Radius(midTime);
        bubble.setLight3Color(new com.badlogic.gdx.graphics.Color(tailColor));
        bubble.setLight3Location(new com.badlogic.gdx.math.Vector3(tailPosition));
        bubble.setLight3Height(tailScale);
        bubble.setLight3Radius(tailTime);
        bubble.setGlowColor(new com.badlogic.gdx.graphics.Color(fadeColor));
        bubble.setGlowLocation(new com.badlogic.gdx.math.Vector3(fadePosition));
        bubble.setGlowHeight(fadeScale);
        bubble.setGlowRadius(fadeTime);
        bubble.setGlowAlpha(maxSpeed);
        bubble.setShineColor(new com.badlogic.gdx.graphics.Color(lastColor));
        bubble.setShineLocation(new com.badlogic.gdx.math.Vector3(lastPosition));
        bubble.setShineHeight(lastScale);
        bubble.setShineRadius(lastTime);
        bubble.setShineAlpha(lastSize);
    }

}
