/*
 * Draws a full-screen two-colour background and animates its colours between lock states. Each
 * state (AOD, keyguard, unlock) resolves to one ColorState from the settings holder. Each kind of
 * scene change maps to a ColorAnimations animator with its own timing. drawBackground reads
 * whatever startColor and endColor currently hold and passes them to the shader every frame. The
 * constructor builds a mesh and compiles a shader, so it needs a live GL context, and dispose must
 * be called to release both.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import android.animation.Animator;
import android.view.animation.PathInterpolator;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;
import com.meizu.flyme.sdkstage.wallpaper.transition.SceneTransition;

/**
 * 气泡背景 Scene,只支持设置 color
 */
public class BubbleBackground extends SceneTransition implements com.badlogic.gdx.utils.Disposable {

    /**
     * Quad owned by this background; it is released only in dispose.
     */
    private com.badlogic.gdx.graphics.Mesh backgroundMesh;
    private com.badlogic.gdx.graphics.glutils.ShaderProgram backgroundShader;
    /**
     * Both colours start null, so setStartColor and setEndColor must run before the first
     * drawBackground or it throws NullPointerException.
     */
    private com.badlogic.gdx.graphics.Color startColor;
    private com.badlogic.gdx.graphics.Color endColor;

    public BubbleBackground(BubbleSettingsHolder settingsHolder, BubbleSettingsHolder settingsHolder1) {
        super(settingsHolder, settingsHolder1);
        // Corners run (-1,1), (1,1), (1,-1), (-1,-1) at z 0 with a +z normal. Attribute mask 17 is
        // Position | TextureCoordinates (1 + 16), so the vertices carry no normals or colours.
        // Only the first mesh of the built model is kept.
        backgroundMesh = new com.badlogic.gdx.graphics.g3d.utils.ModelBuilder().
                createRect(-1.0f, 1.0f, 0, 1, 1,
                        0, 1, -1, 0, -1,
                        -1, 0, 0, 0, 1,
                        null, 17).
                meshes.get(0);
        // Shader sources come from internal assets, and the compile result is not checked here.
        backgroundShader = new com.badlogic.gdx.graphics.glutils.ShaderProgram(com.badlogic.gdx.Gdx.files.internal("shader/bubble/bubble_bg_vertex.glsl").readString(), com.badlogic.gdx.Gdx.files
                .internal("shader/bubble/bubble_bg_frag.glsl").readString());
    }

    /**
     * AOD resolves to the holder's primary colour state; keyguard and unlock use secondary and
     * tertiary below.
     */
    @Override
    protected SceneAction getAodAction(Object data) {
        return pickPrimaryState((BubbleSettingsHolder) data);
    }

    @Override
    protected SceneAction getKeyguardAction(Object data) {
        return pickSecondaryState((BubbleSettingsHolder) data);
    }

    @Override
    protected SceneAction getUnlockAction(Object data) {
        return pickTertiaryState((BubbleSettingsHolder) data);
    }

    @Override
    protected SceneAction getCurrentAction() {
        return createState();
    }

    @Override
    protected SceneTransition getScene() {
        return asBubble();
    }

    /**
     * The pick methods are protected hooks, so a subclass can point a lock state at a different
     * ColorState without overriding the action getters.
     */
    protected ColorState pickPrimaryState(BubbleSettingsHolder data) {
        return data.getPrimaryState();
    }

    protected ColorState pickTertiaryState(BubbleSettingsHolder data) {
        return data.getTertiaryState();
    }

    protected ColorState pickSecondaryState(BubbleSettingsHolder data) {
        return data.getSecondaryState();
    }

    protected BubbleBackground asBubble() {
        return this;
    }

    protected ColorState createState() {
        return new ColorState(this);
    }

    /**
     * Slides use the show timing and fades the hide timing; switches and plain transitions use the
     * untuned animators.
     */
    @Override
    protected Animator createSceneSlide(SceneAction from, SceneAction to) {
        return createShowAnimator((ColorState) from, (ColorState) to);
    }

    @Override
    protected Animator createSceneFade(SceneAction from, SceneAction to) {
        return createHideAnimator((ColorState) from, (ColorState) to);
    }

    @Override
    protected Animator createSceneSwitch(SceneAction from, SceneAction to) {
        return createDefaultAnimator((ColorState) from, (ColorState) to);
    }

    @Override
    protected Animator createTransitionAnimator(SceneAction from, SceneAction to) {
        return createIdleAnimator((ColorState) from, (ColorState) to);
    }

    /**
     * Waits 178 ms, then runs 833 ms, so it ends 1011 ms after starting. The curve's last control
     * point sits at y 1, so the colour eases out into its target.
     */
    protected Animator createShowAnimator(ColorState from, ColorState to) {
        ColorAnimations animations = new ColorAnimations(this, from, to);
        animations.setStartDelay(178);
        animations.setDuration(833);
        animations.setInterpolator(new PathInterpolator(0.17f, 0.17f, 0.67f, 1f));
        return animations.createAnimator();
    }

    /**
     * Runs 523 ms with no delay on a symmetric ease-in-out curve.
     */
    protected Animator createHideAnimator(ColorState from, ColorState to) {
        ColorAnimations animations = new ColorAnimations(this, from, to);
        animations.setDuration(523);
        animations.setInterpolator(new PathInterpolator(0.33f, 0f, 0.67f, 1f));
        return animations.createAnimator();
    }

    /**
     * Leaves ColorAnimations' delay, duration and interpolator untouched.
     */
    protected Animator createDefaultAnimator(ColorState from, ColorState to) {
        ColorAnimations animations = new ColorAnimations(this, from, to);
        return animations.createAnimator();
    }

    protected Animator createIdleAnimator(ColorState from, ColorState to) {
        ColorAnimations animations = new ColorAnimations(this, from, to);
        return animations.createAnimator();
    }

    @Override
    public void dispose() {
        backgroundMesh.dispose();
        backgroundShader.dispose();
    }

    /**
     * Binds the shader, uploads both colours as three-component uniforms with alpha dropped, and
     * draws the quad as GL_TRIANGLES (primitive 4).
     */
    public void drawBackground() {
        backgroundShader.begin();
        backgroundShader.setUniformf("u_startColor",startColor.r,startColor.g,startColor.b);
        backgroundShader.setUniformf("u_endColor",endColor.r,endColor.g,endColor.b);
        backgroundMesh.render(backgroundShader, 4);
        backgroundShader.end();
    }

    public com.badlogic.gdx.graphics.Color getStartColor() {
        return startColor;
    }

    public void setStartColor(com.badlogic.gdx.graphics.Color startColor) {
        this.startColor = startColor;
    }

    public com.badlogic.gdx.graphics.Color getEndColor() {
        return endColor;
    }

    public void setEndColor(com.badlogic.gdx.graphics.Color endColor) {
        this.endColor = endColor;
    }
}
