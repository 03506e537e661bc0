/*
 * Draws an animated disk with the soundviz/disk shader and plugs it into the scene transition
 * framework. The constructor builds the strip mesh, the shader and a 1-by-1 orthographic camera.
 * resize then fits the camera to the screen aspect, updatePhase advances the clock, the Z rotation
 * and the phase, and renderDisk uploads those values with twelve disk colors and a vignette color
 * before drawing. Moves between states are AnimationBuilder animators between two DiskColorState
 * values, with one timing preset for each kind of move.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

import android.animation.Animator;
import android.view.animation.PathInterpolator;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleSettingsHolder;
import com.meizu.flyme.sdkstage.wallpaper.transition.SceneTransition;

/**
 * SceneTransition's constructor calls the get*Action hooks below before this class's fields are
 * set, so those hooks may only read the holder they receive.
 */
public class DiskScene extends SceneTransition<DiskScene, DiskColorState, BubbleSettingsHolder> {

    /**
     * Colors A and B are two six-color sets (inner, cp1 to cp4, and outer), and renderDisk sends
     * each one under its matching u_color_a_* or u_color_b_* name.
     */
    private com.badlogic.gdx.graphics.Color colorAInner = new com.badlogic.gdx.graphics.Color();
    private com.badlogic.gdx.graphics.Color colorACp1 = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorACp2 = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorACp3 = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorACp4 = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorAOuter = new com.badlogic.gdx.graphics.Color();


    private com.badlogic.gdx.graphics.Color colorBInner = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorBCp1 = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorBCp2 = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorBCp3 = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorBCp4 = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorBOuter = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorVignette = new com.badlogic.gdx.graphics.Color();

    private com.badlogic.gdx.graphics.Color colorExtra = new com.badlogic.gdx.graphics.Color();

    private ShaderProgram shader;
    private BubbleTransform transform;

    private com.badlogic.gdx.graphics.OrthographicCamera camera;

    /**
     * Shader clock starting at 106; updatePhase adds 0.4 × interpolation per call and derives the
     * rotation swing from it.
     */
    private float time;

    private float seed;
    private float phase = 0f;

    /**
     * Held by reference; resize overwrites it with the pixel size, which renderDisk sends as
     * u_resolution.
     */
    private SizeF viewport;
    private SizeF diskSize;
    private com.badlogic.gdx.graphics.Mesh diskMesh;
    private float cycle;


    public DiskScene(SizeF viewport, BubbleSettingsHolder settings, BubbleSettingsHolder reverseSettings) {
        super(settings, reverseSettings);
        // t0 carries only the scale used to size the disk. Its values are copied into transform
        // below.
        BubbleTransform t0 = new BubbleTransform();
        t0.position = new com.badlogic.gdx.math.Vector3(0, 0, 0);
        t0.scale.set(3.5f, 4.9f, 1);
        t0.applyTransform();
        this.viewport = viewport;

        this.time = 106;
        this.seed = 40f;
        shader = ShaderSources.createProgram(ShaderSources.vertexSource("soundviz/disk"), ShaderSources.fragmentSource("soundviz/disk"));
        diskSize = new SizeF();
        final float XS = t0.scale.x;
        final float YS = t0.scale.y;
        final int SIZE = 100;
        final float CX = 7;
        final float CY = 4;
        // The mesh is built at 100 steps over a 7 by 4 extent. The disk size scales that extent by
        // the scale: 7·3.5 = 24.5 wide and 4·4.9 = 19.6 high.
        diskMesh = StripMeshBuilder.buildStripMesh(SIZE, CX, CY);
        diskSize.setSize(CX * XS, CY * YS);

        // transform is the matrix sent as u_transform; it starts with t0's position and scale, and
        // updatePhase later sets only its rotation.
        transform = new BubbleTransform();
        transform.copyFrom(t0);
        transform.applyTransform();

        shader.begin();
        shader.end();

        // A 1-by-1 placeholder; until resize sets the fitted viewport, renderDisk projects with
        // this camera.
        camera = new com.badlogic.gdx.graphics.OrthographicCamera(1, 1);
        camera.position.set(0f, 0f, 0f);
        camera.update();
    }

    /**
     * Builds a fresh DiskColorState from this scene on each call, and SceneTransition uses it as
     * the start of every animator.
     */
    @Override
    protected DiskColorState getCurrentAction() {
        return createAction();
    }

    protected DiskScene getSelf() {
        return this;
    }

    protected DiskColorState createAction() {
        return new DiskColorState(this);
    }

    @Override
    protected DiskScene getScene() {
        return getSelf();
    }

    /**
     * Keyguard move (createSceneSlide): a 230 ms delay, then 367 + 466 = 833 ms on a curve with
     * control points (0.17, 0.17) and (0.67, 1).
     */
    protected Animator createSlowTransition(DiskColorState from, DiskColorState to) {
        AnimationBuilder builder = new AnimationBuilder(this, from, to);
        builder.setStartDelay(230);
        builder.setDuration(367 + 466);
        builder.setInterpolator(new PathInterpolator(0.17f, 0.17f, 0.67f, 1));
        final Animator animator = builder.buildAnimator();
        return animator;
    }

    @Override
    protected Animator createTransitionAnimator(DiskColorState from, DiskColorState to) {
        return createDefaultTransition(from, to);
    }

    /**
     * Called from getUnlockAction, so a holder's tertiary motion is its unlock state;
     * getKeyguardAction uses the secondary motion and getAodAction the primary one.
     */
    protected DiskColorState toAodAction(BubbleSettingsHolder holder) {
        return holder.getTertiaryMotion();
    }

    @Override
    protected DiskColorState getAodAction(BubbleSettingsHolder target) {
        return toUnlockAction(target);
    }

    public void renderDisk() {

        shader.begin();
        shader.setUniformMatrix("u_projTrans", camera.projection);
        shader.setUniformMatrix("u_transform", transform);
        shader.setUniformf("u_time", time);
        shader.setUniformf("u_seed", seed);
        shader.setUniformf("u_phase", phase);

        shader.setUniformf("u_resolution", viewport.getWidth(), viewport.getHeight());

        shader.setUniformf("u_color_a_outer",colorAOuter );
        shader.setUniformf("u_color_a_cp1", colorACp1);
        shader.setUniformf("u_color_a_cp2", colorACp2);
        shader.setUniformf("u_color_a_cp3", colorACp3);
        shader.setUniformf("u_color_a_cp4", colorACp4);
        shader.setUniformf("u_color_a_inner", colorAInner);

        shader.setUniformf("u_color_b_outer", colorBOuter);
        shader.setUniformf("u_color_b_cp1", colorBCp1);
        shader.setUniformf("u_color_b_cp2", colorBCp2);
        shader.setUniformf("u_color_b_cp3", colorBCp3);
        shader.setUniformf("u_color_b_cp4", colorBCp4);
        shader.setUniformf("u_color_b_inner", colorBInner);


        shader.setUniformf("u_vignette_color", colorVignette);

        // 4 = GL_TRIANGLES primitive type
        diskMesh.render(shader, 4);
        shader.end();
    }

    public void updatePhase(float interpolation) {
        synchronized (this) {

            final float step = interpolation * 0.4f;//control speed
            this.time += step;
            final float wave = this.time * 0.025f;
            // The angle is 25 × the remap result × 0.5(1 + cos 2πw) × sign(cos πw), with w = time
            // × 0.025. The sign flips at half-integer w, exactly where the raised cosine is 0, so
            // the disk swings one way, returns and swings the other way with no jump. Each side
            // lasts 40 time units, which is 100 calls at interpolation 1. At the start time of
            // 106, w = 2.65, the raised cosine is about 0.21 and the sign is −1.
            transform.rotation.set(com.badlogic.gdx.math.Vector3.Z,
                    25f * RangeMath.remap(0f, 0f, 1f, 1f, 0.5f) * (float) ((float) (0.5
                    * (1.0 + Math.cos(wave * Math.PI * 2.0)))
                    * Math.signum(Math.cos(wave * 0.5f * Math.PI * 2.0))));
            transform.applyTransform();
            // At interpolation 1, cycle grows by 0.004 per call and wraps after 250 calls, so
            // phase runs from 0.65 down toward 0.65 − 2π and then jumps back by exactly one turn.
            cycle += step * 0.01f;
            cycle %= 1f;
            phase = (float) (0.65f - cycle * Math.PI * 2.0);
        }
    }

    /**
     * Gives the camera the screen's aspect and a diagonal equal to the disk height, then scales it
     * by s. For 1080 × 2340, RA ≈ 0.462 and D = 19.6 / √1.213 ≈ 17.8, so W ≈ 8.2 and H ≈ 17.8, and
     * the portrait s of 0.937 yields a 7.7 × 16.7 viewport.
     */
    public void resize(int w, int h) {
        float RA = w / (float) h;
        final float D = (float) ((diskSize.getHeight()) / Math.sqrt(1f + RA * RA));
        final float W = RA * D;
        final float H = D;

        float s;
        // A smaller viewport shows less around the disk, so square and landscape screens (0.7)
        // show it larger than portrait ones (0.937).
        if (w < h) {
            s = 0.937f;
        } else {
            s = 0.7f;
        }
        camera.viewportWidth = s * W;
        camera.viewportHeight = s * H;
        camera.update(true);


        // This SizeF is the caller's object from the constructor, so the caller sees the new size
        // too.
        viewport.setSize(w, h);
        shader.begin();
        shader.end();
    }

    /**
     * Keeps the caller's Color object itself, as the other color setters do, so later changes to
     * it reach the shader on the next renderDisk.
     */
    public void setColorAInner(Color color) {
        colorAInner = color;
    }

    /**
     * AOD move (createSceneFade): 383 + 140 = 523 ms with no delay, on a curve with control points
     * (0.33, 0) and (0.67, 1).
     */
    protected Animator createQuickTransition(DiskColorState from, DiskColorState to) {
        AnimationBuilder builder = new AnimationBuilder(this, from, to);
        builder.setDuration(383 + 140);
        builder.setInterpolator(new PathInterpolator(0.33f, 0.f, 0.67f, 1));
        final Animator animator = builder.buildAnimator();
        return animator;
    }

    @Override
    protected Animator createSceneSwitch(DiskColorState from, DiskColorState to) {
        return createLongTransition(from, to);
    }

    protected DiskColorState toKeyguardAction(BubbleSettingsHolder holder) {
        return holder.getSecondaryMotion();
    }

    @Override
    protected DiskColorState getKeyguardAction(BubbleSettingsHolder target) {
        return toKeyguardAction(target);
    }

    /**
     * Disposes the shader; renderDisk and resize both use it, so neither may run afterwards.
     */
    public void unbindShader() {
        shader.dispose();
    }

    public void setColorACp1(Color color) {
        this.colorACp1 = color;
    }

    /**
     * Unlock move (createSceneSwitch): 367 + 466 + 367 = 1200 ms, the longest preset, with no
     * interpolator set here.
     */
    protected Animator createLongTransition(DiskColorState from, DiskColorState to) {
        AnimationBuilder builder = new AnimationBuilder(this, from, to);
        builder.setDuration(367 + 466 + 367);
        final Animator animator = builder.buildAnimator();
        return animator;
    }

    @Override
    protected Animator createSceneFade(DiskColorState from, DiskColorState to) {
        return  createQuickTransition(from, to);
    }

    public Color getColorAInner() {
        return colorAInner;
    }

    protected DiskColorState toUnlockAction(BubbleSettingsHolder holder) {
        return holder.getPrimaryMotion();
    }

    @Override
    protected DiskColorState getUnlockAction(BubbleSettingsHolder target) {
        return toAodAction(target);
    }

    public void setColorACp2(Color colorACp2) {
        this.colorACp2 = colorACp2;
    }

    /**
     * Generic move reached from createTransitionAnimator; no timing is set here.
     */
    protected Animator createDefaultTransition(DiskColorState from, DiskColorState to) {
        final Animator animator =
                (new AnimationBuilder(this, from, to)).buildAnimator();
        return animator;
    }

    @Override
    protected Animator createSceneSlide(DiskColorState from, DiskColorState to) {
        return createSlowTransition(from, to);
    }

    public Color getColorACp1() {
        return colorACp1;
    }

    public void setColorACp3(Color colorACp3) {
        this.colorACp3 = colorACp3;
    }

    public Color getColorACp2() {
        return colorACp2;
    }

    public void setColorACp4(Color colorACp4) {
        this.colorACp4 = colorACp4;
    }

    public Color getColorACp3() {
        return colorACp3;
    }

    public void setColorAOuter(Color colorAOuter) {
        this.colorAOuter = colorAOuter;
    }

    public Color getColorACp4() {
        return colorACp4;
    }

    public void setColorBInner(Color colorBInner) {
        this.colorBInner = colorBInner;
    }

    public Color getColorAOuter() {
        return colorAOuter;
    }

    public void setColorBCp1(Color colorBCp1) {
        this.colorBCp1 = colorBCp1;
    }

    public Color getColorBInner() {
        return colorBInner;
    }

    public void setColorBCp2(Color colorBCp2) {
        this.colorBCp2 = colorBCp2;
    }

    public Color getColorBCp1() {
        return colorBCp1;
    }

    public void setColorBCp3(Color colorBCp3) {
        this.colorBCp3 = colorBCp3;
    }

    public Color getColorBCp2() {
        return colorBCp2;
    }

    public void setColorBCp4(Color colorBCp4) {
        this.colorBCp4 = colorBCp4;
    }

    public Color getColorBCp3() {
        return colorBCp3;
    }

    public void setColorBOuter(Color colorBOuter) {
        this.colorBOuter = colorBOuter;
    }

    public Color getColorBCp4() {
        return colorBCp4;
    }

    public void setColorVignette(Color colorVignette) {
        this.colorVignette = colorVignette;
    }

    public Color getColorBOuter() {
        return colorBOuter;
    }

    public void setColorExtra(Color colorExtra) {
        this.colorExtra = colorExtra;
    }

    public Color getColorVignette() {
        return colorVignette;
    }

    public Color getColorExtra() {
        return colorExtra;
    }

}
