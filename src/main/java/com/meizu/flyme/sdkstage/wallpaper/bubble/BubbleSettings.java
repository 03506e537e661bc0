package com.meizu.flyme.sdkstage.wallpaper.bubble;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;

/**
 *  气泡类各种状态
 */
public class BubbleSettings extends SceneAction<AbstractBubble> {
    public com.badlogic.gdx.math.h startPosition = new com.badlogic.gdx.math.h();
    public com.badlogic.gdx.graphics.b_2 startColor = new com.badlogic.gdx.graphics.b_2();
    public float startScale = 1;

    public com.badlogic.gdx.graphics.b_2 endColor = new com.badlogic.gdx.graphics.b_2();
    public com.badlogic.gdx.math.h endPosition = new com.badlogic.gdx.math.h();
    public float endScale = 1;
    public float lifeTime = 1500;

    public com.badlogic.gdx.graphics.b_2 midColor = new com.badlogic.gdx.graphics.b_2();
    public com.badlogic.gdx.math.h midPosition = new com.badlogic.gdx.math.h();
    public float midScale = 1;
    public float midTime = 1000;
    
    public com.badlogic.gdx.graphics.b_2 tailColor = new com.badlogic.gdx.graphics.b_2();
    public com.badlogic.gdx.math.h tailPosition = new com.badlogic.gdx.math.h();
    public float tailScale = 1;
    public float tailTime = 1000;

    public com.badlogic.gdx.graphics.b_2 fadeColor = new com.badlogic.gdx.graphics.b_2();
    public com.badlogic.gdx.math.h fadePosition = new com.badlogic.gdx.math.h();
    public float fadeScale = 1;
    public float fadeTime = 1000;

    public float maxSpeed = 10;
    public com.badlogic.gdx.graphics.b_2 lastColor = new com.badlogic.gdx.graphics.b_2();
    public com.badlogic.gdx.math.h lastPosition = new com.badlogic.gdx.math.h();
    public float lastScale = 1;
    public float lastTime = 1000;
    public float lastSize = 5;

    public float delay;

    public BubbleSettings() {

    }

    public BubbleSettings(AbstractBubble bubble) {
        startPosition = new com.badlogic.gdx.math.h(bubble.getPosition());
        delay = bubble.getSize();
        startColor = new com.badlogic.gdx.graphics.b_2(bubble.getMaterialColor());
        startScale = bubble.getAlpha();
        endColor = new com.badlogic.gdx.graphics.b_2(bubble.getLight1Color());
        endPosition = new com.badlogic.gdx.math.h(bubble.getLight1Location());
        endScale = bubble.getLight1Height();
        lifeTime = bubble.getLight1Radius();
        midColor = new com.badlogic.gdx.graphics.b_2(bubble.getLight2Color());
        midPosition = new com.badlogic.gdx.math.h(bubble.getLight2Location());
        midScale = bubble.getLight2Height();
        midTime = bubble.getLight2Radius();
        tailColor = new com.badlogic.gdx.graphics.b_2(bubble.getLight3Color());
        tailPosition = new com.badlogic.gdx.math.h(bubble.getLight3Location());
        tailScale = bubble.getLight3Height();
        tailTime = bubble.getLight3Radius();
        fadeColor = new com.badlogic.gdx.graphics.b_2(bubble.getGlowColor());
        fadePosition = new com.badlogic.gdx.math.h(bubble.getGlowLocation());
        fadeScale = bubble.getGlowHeight();
        fadeTime = bubble.getGlowRadius();
        maxSpeed = bubble.getGlowAlpha();
        lastColor = new com.badlogic.gdx.graphics.b_2(bubble.getShineColor());
        lastPosition = new com.badlogic.gdx.math.h(bubble.getShineLocation());
        lastScale = bubble.getShineHeight();
        lastTime = bubble.getShineRadius();
        lastSize = bubble.getShineAlpha();
    }

    @Override
    public void apply(AbstractBubble bubble) {
        bubble.setPosition(new com.badlogic.gdx.math.h(startPosition));
        bubble.setSize(delay);
        bubble.setMaterialColor(new com.badlogic.gdx.graphics.b_2(startColor));
        bubble.setAlpha(startScale);
        bubble.setLight1Color(new com.badlogic.gdx.graphics.b_2(endColor));
        bubble.setLight1Location(new com.badlogic.gdx.math.h(endPosition));
        bubble.setLight1Height(endScale);
        bubble.setLight1Radius(lifeTime);
        bubble.setLight2Color(new com.badlogic.gdx.graphics.b_2(midColor));
        bubble.setLight2Location(new com.badlogic.gdx.math.h(midPosition));
        bubble.setLight2Height(midScale);
        bubble.setLight2Radius(midTime);
        bubble.setLight3Color(new com.badlogic.gdx.graphics.b_2(tailColor));
        bubble.setLight3Location(new com.badlogic.gdx.math.h(tailPosition));
        bubble.setLight3Height(tailScale);
        bubble.setLight3Radius(tailTime);
        bubble.setGlowColor(new com.badlogic.gdx.graphics.b_2(fadeColor));
        bubble.setGlowLocation(new com.badlogic.gdx.math.h(fadePosition));
        bubble.setGlowHeight(fadeScale);
        bubble.setGlowRadius(fadeTime);
        bubble.setGlowAlpha(maxSpeed);
        bubble.setShineColor(new com.badlogic.gdx.graphics.b_2(lastColor));
        bubble.setShineLocation(new com.badlogic.gdx.math.h(lastPosition));
        bubble.setShineHeight(lastScale);
        bubble.setShineRadius(lastTime);
        bubble.setShineAlpha(lastSize);
    }

}
