/*
 * A scene action that holds one full color set for a DiskScene. It can be filled from a scene's
 * current colors, and apply writes it back to a scene. AnimationBuilder interpolates between two
 * such states using the same slot mapping.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

import com.badlogic.gdx.graphics.Color;
import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;

public class DiskColorState extends SceneAction<DiskScene> {

    public Color colorA = new Color();
    public Color colorB = new Color();
    public Color colorC = new Color();
    public Color colorD = new Color();
    public Color colorE = new Color();
    public Color colorF = new Color();
    public Color colorG = new Color();
    public Color colorH = new Color();
    public Color colorI = new Color();
    public Color colorJ = new Color();
    public Color colorK = new Color();
    public Color colorL = new Color();
    public Color colorM = new Color();
    public Color colorN = new Color();
    public Color colorO = new Color();

    public DiskColorState(){
    }

    public DiskColorState(DiskScene target) {
        // Takes a snapshot of the scene: each getter result is copied into a new Color, so later
        // changes to the scene's colors leave this state as it is. colorA is not read from the
        // scene and keeps its default new Color.
        colorB = new Color(target.getColorAInner());
        colorC = new Color(target.getColorACp1());
        colorD = new Color(target.getColorACp2());
        colorE = new Color(target.getColorACp3());
        colorF = new Color(target.getColorACp4());
        colorG = new Color(target.getColorAOuter());
        colorH = new Color(target.getColorBInner());
        colorI = new Color(target.getColorBCp1());
        colorJ = new Color(target.getColorBCp2());
        colorK = new Color(target.getColorBCp3());
        colorL = new Color(target.getColorBCp4());
        colorM = new Color(target.getColorBOuter());
        colorN = new Color(target.getColorVignette());
        colorO = new Color(target.getColorExtra());
    }

    @Override
    protected void apply(DiskScene target) {
        // Each setter gets a fresh copy, so the target never shares a Color object with this
        // state, and one state can be applied to several scenes.
        target.setColorAInner(new Color(colorB));
        target.setColorACp1(new Color(colorC));
        target.setColorACp2(new Color(colorD));
        target.setColorACp3(new Color(colorE));
        target.setColorACp4(new Color(colorF));
        target.setColorAOuter(new Color(colorG));
        target.setColorBInner(new Color(colorH));
        target.setColorBCp1(new Color(colorI));
        target.setColorBCp2(new Color(colorJ));
        target.setColorBCp3(new Color(colorK));
        target.setColorBCp4(new Color(colorL));
        target.setColorBOuter(new Color(colorM));
        target.setColorVignette(new Color(colorN));
        target.setColorExtra(new Color(colorO));
    }
}
