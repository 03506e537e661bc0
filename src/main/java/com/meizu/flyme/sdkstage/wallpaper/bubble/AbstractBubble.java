/*
 * Holds one bubble's position, size, material color and lighting, and draws it with a shared mesh
 * and shader by uploading those values as uniforms on each render. Motion comes from two offsets
 * added to the base position at draw time: updateWobble drives a sine/cosine drift, and applyForce
 * pushes or decays a horizontal displacement. For scene changes the object acts as both the
 * transition and its scene. Its current state is captured as a BubbleSettings snapshot, and each
 * transition hook casts its start and end actions to BubbleSettings and builds the animator
 * through BubbleAnimatorBuilder. Camera, position, lights and material color must be set before
 * render runs.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import android.animation.Animator;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.meizu.flyme.sdkstage.wallpaper.FrameClock;
import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;
import com.meizu.flyme.sdkstage.wallpaper.transition.SceneTransition;
import com.meizu.flyme.sdkstage.wallpaper.transition.TransitionManager;

public abstract class AbstractBubble extends SceneTransition
  implements TransitionManager.Scene
{

  /**
   * Supplied by the constructor and drawn by render, which binds the shader with begin and end
   * around each draw.
   */
  private Mesh mesh;
  private ShaderProgram shader;

  /**
   * Must be set through setCamera before render, which updates it and reads its combined matrix on
   * every call.
   */
  private Camera camera;
  /**
   * Drift offset rewritten by updateWobble; each component stays within plus or minus 56 units.
   */
  private Vector2 wobbleOffset = new Vector2();
  /**
   * Not integrated into position: render adds its x and y straight onto the base position as an
   * extra offset, and only applyForce changes it.
   */
  private Vector2 velocity = new Vector2();

  /**
   * Base location; render draws at this x and y plus the two offsets, and uses z unchanged.
   */
  private Vector3 position;

  /**
   * Sent to the shader as the fourth component of u_location.
   */
  private float size;
  /**
   * Fixed at construction; it speeds up the wobble and strengthens pushes in proportion.
   */
  private float scale;
  /**
   * Accumulated wobble angle, advanced by updateWobble and never reset here.
   */
  private float phase;

  private Color materialColor;
  private float alpha;
  /**
   * Each of the three lights pairs a color and a location with a height, sent as the location's
   * fourth component, and a radius, sent as its own uniform.
   */
  private Color light1Color;
  private Vector3 light1Location;
  private float light1Height;

  private float light1Radius;
  private Color light2Color;
  private Vector3 light2Location;

  private float light2Height;

  private float light2Radius;
  private Color light3Color;
  private Vector3 light3Location;

  private float light3Height;
  private float light3Radius;

  /**
   * Glow and shine values use the same color, location, height and radius layout as the lights,
   * plus an alpha of their own.
   */
  private Color glowColor;
  private Vector3 glowLocation;

  private float glowHeight;
  private float glowRadius;

  private float glowAlpha;
  private Color shineColor;
  private Vector3 shineLocation;
  private float shineHeight;
  private float shineRadius;
  private float shineAlpha;


  /**
   * Keeps the shared mesh and shader and a fixed scale; the two settings holders go to
   * SceneTransition. Position, camera, lights and colors start null and have to be set before
   * render.
   */
  public AbstractBubble(Mesh mesh, ShaderProgram shader, float scale, BubbleSettingsHolder primarySettings, BubbleSettingsHolder accelerationSettings)
  {
    super(primarySettings, accelerationSettings);
    this.mesh = mesh;
    this.shader = shader;
    this.scale = scale;

  }

  /**
   * Returns this object typed as AbstractBubble; getScene hands it on as the scene being
   * transitioned.
   */
  protected AbstractBubble self()
  {
    return this;
  }

  /**
   * Captures the current bubble values into a new BubbleSettings, which getCurrentAction returns
   * as the state a transition starts from.
   */
  protected BubbleSettings createBubbleState()
  {
    return new BubbleSettings(this);
  }

  public void render()
  {
    // Draw location is the base position plus wobble drift plus push offset; for example, base x
    // 100, wobble 20 and push -7 give 113.
    float locX = this.position.x + this.wobbleOffset.x + this.velocity.x;
    float locY = this.position.y + this.wobbleOffset.y + this.velocity.y;

    // Refreshes the combined projection-view matrix so any camera change since the last frame
    // reaches the uniform below.
    this.camera.update();

    this.shader.begin();
    this.shader.setUniformMatrix("u_projectionViewMatrix", this.camera.combined);
    // Packs the bubble's size into the w slot of the location vector; each light's height is
    // packed the same way below.
    this.shader.setUniformf("u_location", locX, locY, this.position.z, this.size);
    this.shader.setUniformf("u_lightLocation1", this.light1Location.x, this.light1Location.y, this.light1Location.z, this.light1Height);
    this.shader.setUniformf("u_lightLocation2", this.light2Location.x, this.light2Location.y, this.light2Location.z, this.light2Height);
    this.shader.setUniformf("u_lightLocation3", this.light3Location.x, this.light3Location.y, this.light3Location.z, this.light3Height);
    this.shader.setUniformf("u_lightColor1", this.light1Color.r, this.light1Color.g, this.light1Color.b, this.light1Color.a);
    this.shader.setUniformf("u_lightColor2", this.light2Color.r, this.light2Color.g, this.light2Color.b, this.light2Color.a);
    this.shader.setUniformf("u_lightColor3", this.light3Color.r, this.light3Color.g, this.light3Color.b, this.light3Color.a);
    this.shader.setUniformf("u_lightRadius1", this.light1Radius);
    this.shader.setUniformf("u_lightRadius2", this.light2Radius);
    this.shader.setUniformf("u_lightRadius3", this.light3Radius);
    this.shader.setUniformf("u_materialColor", this.materialColor.r, this.materialColor.g, this.materialColor.b, this.materialColor.a);
    this.shader.setUniformf("u_alpha", this.alpha);

    // Primitive type 4 is the OpenGL code for triangles; the draw has to fall between begin and
    // end so the uniforms above stay bound.
    this.mesh.render(this.shader, 4);

    this.shader.end();
  }

  /**
   * Each call builds a fresh snapshot, so a returned state does not follow later changes to the
   * bubble.
   */
  @Override
  protected SceneAction getCurrentAction()
  {
    return createBubbleState();
  }

  @Override
  protected SceneTransition getScene()
  {
    return self();
  }

  /**
   * Each of the four BubbleSettings animator hooks builds the same BubbleAnimatorBuilder animator
   * from this bubble and the two states; a subclass can override one of them to change a single
   * kind of transition.
   */
  protected Animator createTransitionAnimator(BubbleSettings start, BubbleSettings end)
  {
    return new BubbleAnimatorBuilder(this, start, end).buildAnimator();
  }

  /**
   * Every SceneTransition hook here casts its actions to BubbleSettings, so any other SceneAction
   * throws ClassCastException; this one goes through createFadeAnimator.
   */
  @Override
  protected Animator createTransitionAnimator(SceneAction start, SceneAction end)
  {
    return createFadeAnimator((BubbleSettings)start, (BubbleSettings)end);
  }

  public Vector3 getPosition()
  {
    return this.position;
  }

  public void setSize(float size)
  {
    this.size = size;
  }

  public void setCamera(Camera camera)
  {
    this.camera = camera;
  }

  public void setMaterialColor(Color materialColor)
  {
    this.materialColor = materialColor;
  }

  /**
   * Keeps the given vector itself, not a copy, so later edits to it by the caller show up in the
   * next render.
   */
  public void setPosition(Vector3 position)
  {
    this.position = position;
  }

  public float getSize()
  {
    return this.size;
  }

  public void setAlpha(float alpha)
  {
    this.alpha = alpha;
  }

  public void setLight1Color(Color light1Color)
  {
    this.light1Color = light1Color;
  }

  public void setLight1Location(Vector3 light1Location)
  {
    this.light1Location = light1Location;
  }

  protected Animator createExitAnimator(BubbleSettings start, BubbleSettings end)
  {
    return new BubbleAnimatorBuilder(this, start, end).buildAnimator();
  }

  /**
   * Scene switches go through createBounceAnimator.
   */
  @Override
  protected Animator createSceneSwitch(SceneAction start, SceneAction end)
  {
    return createBounceAnimator((BubbleSettings)start, (BubbleSettings)end);
  }

  public Color getMaterialColor()
  {
    return this.materialColor;
  }

  public void setLight1Height(float light1Height)
  {
    this.light1Height = light1Height;
  }

  public void setLight2Color(Color light2Color)
  {
    this.light2Color = light2Color;
  }

  public void setLight2Location(Vector3 light2Location)
  {
    this.light2Location = light2Location;
  }

  public float getAlpha()
  {
    return this.alpha;
  }

  protected Animator createBounceAnimator(BubbleSettings start, BubbleSettings end)
  {
    return new BubbleAnimatorBuilder(this, start, end).buildAnimator();
  }

  /**
   * Scene fades go through createExitAnimator.
   */
  @Override
  protected Animator createSceneFade(SceneAction start, SceneAction end)
  {
    return createExitAnimator((BubbleSettings)start, (BubbleSettings)end);
  }

  protected Animator createFadeAnimator(BubbleSettings start, BubbleSettings end)
  {
    return new BubbleAnimatorBuilder(this, start, end).buildAnimator();
  }

  /**
   * Scene slides go through the BubbleSettings overload of createTransitionAnimator.
   */
  @Override
  protected Animator createSceneSlide(SceneAction start, SceneAction end)
  {
    return createTransitionAnimator((BubbleSettings)start, (BubbleSettings)end);
  }

  public void setLight3Color(Color light3Color)
  {
    this.light3Color = light3Color;
  }

  public void setLight1Radius(float light1Radius)
  {
    this.light1Radius = light1Radius;
  }

  public void setLight3Location(Vector3 light3Location)
  {
    this.light3Location = light3Location;
  }

  public Color getLight1Color()
  {
    return this.light1Color;
  }

  public void setGlowColor(Color glowColor)
  {
    this.glowColor = glowColor;
  }

  public void setGlowLocation(Vector3 glowLocation)
  {
    this.glowLocation = glowLocation;
  }

  public void setLight2Height(float light2Height)
  {
    this.light2Height = light2Height;
  }

  public Vector3 getLight1Location()
  {
    return this.light1Location;
  }

  public void setShineColor(Color shineColor)
  {
    this.shineColor = shineColor;
  }

  public void setShineLocation(Vector3 shineLocation)
  {
    this.shineLocation = shineLocation;
  }

  public void setLight2Radius(float light2Radius)
  {
    this.light2Radius = light2Radius;
  }

  public float getLight1Height()
  {
    return this.light1Height;
  }

  public void setLight3Height(float light3Height)
  {
    this.light3Height = light3Height;
  }

  public float getLight1Radius()
  {
    return this.light1Radius;
  }

  public void setLight3Radius(float light3Radius)
  {
    this.light3Radius = light3Radius;
  }

  public Color getLight2Color()
  {
    return this.light2Color;
  }

  public void setGlowHeight(float glowHeight)
  {
    this.glowHeight = glowHeight;
  }

  public Vector3 getLight2Location()
  {
    return this.light2Location;
  }

  public void setGlowRadius(float glowRadius)
  {
    this.glowRadius = glowRadius;
  }

  public float getLight2Height()
  {
    return this.light2Height;
  }

  public void setGlowAlpha(float glowAlpha)
  {
    this.glowAlpha = glowAlpha;
  }

  public float getLight2Radius()
  {
    return this.light2Radius;
  }

  public void setShineHeight(float shineHeight)
  {
    this.shineHeight = shineHeight;
  }

  public Color getLight3Color()
  {
    return this.light3Color;
  }

  public void setShineRadius(float shineRadius)
  {
    this.shineRadius = shineRadius;
  }

  public Vector3 getLight3Location()
  {
    return this.light3Location;
  }

  public void setShineAlpha(float shineAlpha)
  {
    this.shineAlpha = shineAlpha;
  }

  public float getLight3Height()
  {
    return this.light3Height;
  }


  // Moves the bubble along a slow sine/cosine drift path.
  public void updateWobble(float wobbleFactor)
  {
    // A wobbleFactor of 1 advances the phase by 0.4; with scale 1 that moves the sine angle by 1.2
    // radians.
    this.phase = (float)(this.phase + wobbleFactor * 0.4D);
    // The x and y angles carry different constant offsets, so the two components are out of step
    // and the path traces an ellipse rather than a line; the amplitude is 56 whatever the factor.
    this.wobbleOffset.x = (float)(Math.sin(this.phase * this.scale * 3.0F + 4.2345D) * 56.0D);
    this.wobbleOffset.y = (float)(Math.cos(this.phase * this.scale * 3.0F + 35.7567D) * 56.0D);
  }

  public float getLight3Radius()
  {
    return this.light3Radius;
  }

  // Pushes the bubble sideways while a force is applied, otherwise eases it back.
  public void applyForce(float force)
  {
    // Forces within 0.0001 of zero count as none, so near-zero values fall through to the decay
    // branch.
    if (Math.abs(force) > 0.0001F)
    {
      // The push runs against the sign of the force and has no cap: force 0.01 at scale 1 lowers
      // velocity.x by 7 on each call.
      this.velocity.x += -force * this.scale * 700.0F;
      // Vertical offset is cleared while pushing, so the push is horizontal only.
      this.velocity.y = 0.0F;
    }
    else
    {
      // Decay removes a share of delta times 0.1 on each call: with delta 0.016 and velocity.x 100
      // it drops to 99.84, and it nears zero without crossing it while delta times 0.1 stays below
      // 1.
      float friction = this.velocity.x * -FrameClock.getInstance().getDelta() * 0.1F;
      this.velocity.x += friction;
    }
  }

  public Color getGlowColor()
  {
    return this.glowColor;
  }

  public Vector3 getGlowLocation()
  {
    return this.glowLocation;
  }

  public float getGlowHeight()
  {
    return this.glowHeight;
  }

  public float getGlowRadius()
  {
    return this.glowRadius;
  }

  public float getGlowAlpha()
  {
    return this.glowAlpha;
  }

  public Color getShineColor()
  {
    return this.shineColor;
  }

  public Vector3 getShineLocation()
  {
    return this.shineLocation;
  }

  public float getShineHeight()
  {
    return this.shineHeight;
  }

  public float getShineRadius()
  {
    return this.shineRadius;
  }

  public float getShineAlpha()
  {
    return this.shineAlpha;
  }
}
