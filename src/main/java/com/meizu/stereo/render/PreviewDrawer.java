/*
 * Draws a photo with a depth map as a stereo preview whose parallax follows an offset. The setters
 * only record paths, offsets and flags. drawFrame runs once per frame on the GL thread and applies
 * them. When the image changed, it loads textures. With reversed set, it then renders in two
 * passes: the blend program draws into an offscreen texture through a framebuffer, and the image
 * program draws that result to the screen. Otherwise it hands the bitmaps and the shift to the
 * GLComponent. Shader locations, textures and flags are fields shared by these methods, and
 * release stops all further drawing.
 */
package com.meizu.stereo.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.meizu.stereo.render2.GLComponent;
import com.meizu.stereo.render2.RenderType;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;

public class PreviewDrawer   {

	/**
	 * Chooses the shader set passed to ImageProgram.loadShaders; StereoRenderer also inverts focus
	 * for IOS.
	 */
	public enum StereoLayout{
		IOS,
		SAMSUNG;
	}

  ImageProgram imageProgram = null;
  EmptyHolder placeholder = null;
  BlendProgram blendProgram = null;
  /**
   * GL texture names, where -1 means none; while mainTexture is -1, drawImage and drawToOffscreen
   * return without drawing.
   */
  private int mainTexture = -1, depthTexture = -1, blurTexture = -1, offscreenTexture = -1;
  private int frameBuffer = -1;
  private float[] blurLevels = new float[]{1.0f, 0.8f, 0.6f, 0.4f, 0.2f, 0};
  /**
   * Attribute and uniform locations shared by drawImage and drawToOffscreen. Each pass re-queries
   * them from its own program, so a value held here belongs to whichever pass ran last.
   */
  private int aPositionLocation = -1;
  private int aTextureCoordLocation = -1;
  private int textureLocation = -1;
  private int texture1Location = -1;
  private int texture2Location = -1;
  private int texture3Location = -1;
  private int texture4Location = -1;
  private int texture5Location = -1;
  private int oriTextureLocation = -1;
  private int mvpMatrixLocation = -1;
  private int texMatrixLocation = -1;
  private int depthTextureLocation = -1;
  private int blurTextureLocation = -1;
  private int shiftLocation = -1;
  private int scaleLocation = -1;
  private int focusLocation = -1;
  private int extraLocation = -1;
  private int extraLocation2 = -1;

  private int darkStrengthLocation = -1;

  private int extraLocation3 = -1;
  private int needRepeatLocation = -1;
  /**
   * texture matrix.
   */
  private final float[] texMatrix = new float[16];
  private final float[] mvpMatrix = new float[16];
  private final float[] identityMatrix = new float[16];
  private String mainPath, depthPath;

  /**
   * moveX and moveY are the animated position; updateOffset moves them by moveStep per frame and
   * keeps them within ±moveLimit.
   */
  private float moveX = 0;
  private float moveY = 0;
  private float moveStep = 1f;
  /**
   * Shift sent to the shaders and the GLComponent, kept within ±offsetScale.
   */
  private float uvOffsetX = 0;
  private float uvOffsetY = 0;
  /**
   * Input range of setOffset; values beyond ±200 are clamped.
   */
  private float maxOffset = 200f;
  private float moveLimit = 25f;
  private float midValueZoom = 0.1f;
  private float midValueBlend = 0.10f;
  /**
   * Largest shift in texture units; the constructor also uses it to size the texMatrix border.
   */
  private float offsetScale = 0.05f;
  private float scale = 0.1f;
  private int mainWidth = 0, mainHeight = 0;

  private float focus = 0.1f;
  private boolean moveLeft = false;
  private boolean moveRight = false;
  private boolean moveUp = false;
  private boolean moveDown = false;
  /**
   * imageChanged, layoutChanged and needsReload are raised by setters and cleared by drawFrame
   * once handled.
   */
  private boolean imageChanged = false;
  private boolean animating = false;
  private boolean needsClear = false;
  private boolean reversed = false;
  private boolean layoutChanged = false;
  /**
   * True from initFrameBuffer until deleteFrameBuffer; while set, initFrameBuffer keeps the
   * existing framebuffer.
   */
  private boolean frameBufferReady = false;
  private boolean blend = false;
  private boolean needsReload = false;
  /**
   * Once release sets this, drawFrame returns immediately.
   */
  private boolean released = false;
  private float mDarkStrength = 0.0f;
  private boolean needRepeat = false;

  private Context context;
  /**
   * Renders the non-reversed path; it is built with RenderType.StereoByTable and blur enabled.
   */
  private GLComponent stereoRenderer = null;
  private boolean fromAssets = false;
  private int viewWidth, viewHeight;

  /**
   * StereoRenderer constructs this in onSurfaceCreated, on the GL thread. viewWidth and viewHeight
   * are still 0 here, so the GLComponent starts at 0x0 until setViewSize forwards the real size.
   */
  public PreviewDrawer(Context context, StereoLayout layout) throws IllegalArgumentException {
	  this.context = context;
	  released=false;
	  if (imageProgram == null) {
		  imageProgram = new ImageProgram();
		  imageProgram.create();
	  }
	  imageProgram.loadShaders(context,layout);

	  if (blendProgram == null) {
		  blendProgram = new BlendProgram();
		  blendProgram.create();
	  }
	  blendProgram.loadShaders(context);

	  // blur
	  if (stereoRenderer == null) {
		  stereoRenderer = new GLComponent.Builder(context, RenderType.StereoByTable
				  	,new Point(viewWidth,viewHeight))
				  .setBlurEnabled(true)
				  .build();
		  stereoRenderer.initProgram();
	  }

	  // identity matrixs
	  Matrix.setIdentityM(texMatrix, 0);
	  Matrix.setIdentityM(identityMatrix, 0);
	  // delta is half of offsetScale, and sc shrinks the unit range by two deltas: with the
	  // default 0.05, delta is 0.025 and sc is 0.95. These are read only here, so a later
	  // setParams leaves texMatrix as built; only setTexMatrix replaces it.
	  float delta = this.offsetScale * 0.5f;
	  float sc = 1.0f - 2 * delta;

	  float[] tempMatrix = new float[16];
	  Matrix.setIdentityM(tempMatrix, 0);
	  // texMatrix is meant as translate(delta) times scale(sc), mapping u to delta + sc*u: 0 to
	  // 0.025 and 1 to 0.975 with the defaults.
	  Matrix.scaleM(tempMatrix, 0, sc, sc, 1);
	  Matrix.translateM(texMatrix, 0, delta, delta, 0);
	  Matrix.multiplyMM(texMatrix, 0, texMatrix, 0, tempMatrix, 0);

	  // A 180-degree turn about the X axis negates Y and Z, flipping the quad vertically; only
	  // drawToOffscreen uploads this matrix.
	  Matrix.setIdentityM(mvpMatrix, 0);
	  Matrix.rotateM(mvpMatrix, 0, 180.0f, 1.0f, 0.0f, 0.0f);
  }

  /**
   * Returns a new filtered bitmap stretched to exactly newWidth x newHeight, scaling X and Y
   * independently, so the aspect ratio is not kept: 4000x3000 to 1080x1080 scales by 0.27 and
   * 0.36. A null or recycled source gives null, and recycling the source is left to the caller.
   */
  public  static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
    if (origin == null || origin.isRecycled()) {
      return null;
    }
    int height = origin.getHeight();
    int width = origin.getWidth();
    float scaleWidth = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
    android.graphics.Matrix matrix = new android.graphics.Matrix();
    matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
    Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    return newBM;
  }

  /**
   * Decodes the file at path, or the asset at path when fromAssets is set, at its stored size. Any
   * failure while opening or decoding is printed and yields null. The finally block closes
   * whichever streams were opened.
   */
  private Bitmap loadBitmap(String path, boolean fromAssets) {

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inScaled = false;
    Bitmap bitmap = null;
    FileInputStream fileInputStream = null;
    InputStream inputStream = null;
    try {
      if(fromAssets) {
        inputStream = context.getAssets().open(path);
      } else {
        fileInputStream = fileInputStream = new FileInputStream(path);
        inputStream = new BufferedInputStream(fileInputStream);
      }

      bitmap = BitmapFactory.decodeStream(inputStream);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (null != fileInputStream) {
          fileInputStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (null != inputStream) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

    }
    return bitmap;
  }

  /**
   * Decodes like loadBitmap, then resizes the image to cover the view while keeping its aspect
   * ratio: the smaller of the two size ratios is chosen, and both sides are divided by it.
   */
  private Bitmap loadScaledBitmap(String path, boolean fromAssets) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inScaled = false;
    Bitmap bitmap = null;
    InputStream inputStream = null;
    FileInputStream fileInputStream = null;
    try {
      if(fromAssets) {
        inputStream = context.getAssets().open(path);
      } else {
        fileInputStream = new FileInputStream(path);
        inputStream = new BufferedInputStream(fileInputStream);
      }

      bitmap = BitmapFactory.decodeStream(inputStream);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (null != fileInputStream) {
          fileInputStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (null != inputStream) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

    }

    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Log.d("PreviewDrawer", "createBitmapFromFileByTable: " + width + "x" + height);

    float wr_scale = (float) width / viewWidth;
    float hr_scale = (float) height / viewHeight;
    // Example: a 4000x3000 image on a 1080x1920 view gives ratios 3.70 and 1.5625. The scale of
    // 1.5625 yields 2560x1920, which fills the height and overflows the width. An image smaller
    // than the view has a ratio below 1 and is enlarged.
    float scale = Math.min(wr_scale, hr_scale);
    Log.d("PreviewDrawer", "createnewBitmapFromFileByTable: " + scale);

    // Catches a zero, infinite or NaN scale, which happens while the view size is still 0.
    if (!(scale > 0) || Float.isInfinite(scale)) {
      return bitmap;
    }

    int newWidth = (int) (width / scale);
    int newHeight = (int) (height / scale);
    Log.d("PreviewDrawer", "createnewBitmapFromFileByTable: " + newWidth + "x" + newHeight);
    Bitmap newBitmap = scaleBitmap(bitmap, newWidth, newHeight);
    // The source is recycled only when the width changed. With an unchanged width it is left
    // alone, since createBitmap may hand back that same object.
    if (newWidth != width) {
      bitmap.recycle();
    }

    return newBitmap;
  }

  /**
   * Deletes the old texture before loading the new one, so only one GL copy of the image is held.
   */
  private int recreateMainTexture() {
    GlUtil.deleteTexture(mainTexture);
    return createMainTexture();
  }

  private int recreateDepthTexture() {
    GlUtil.deleteTexture(depthTexture);
    return createDepthTexture();
  }

  /**
   * Loads the main image into a texture and stores its size in mainWidth and mainHeight.
   * createDepthTexture reads that size, so this must run first. The bitmap is recycled once
   * uploaded.
   */
  private int createMainTexture() {
    Log.d("PreviewDrawer", "createMainTexture: " + mainPath);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inScaled = false;
    Bitmap bitmap= loadBitmap(mainPath,fromAssets);
    mainWidth = bitmap.getWidth();
    mainHeight = bitmap.getHeight();
    Log.d("PreviewDrawer", "createMainTexture: " + mainWidth + "x" + mainHeight);

    int texture = GlUtil.loadTexture(bitmap, bitmap.getWidth(), bitmap.getHeight());
    bitmap.recycle();

    return texture;
  }

  private int createDepthTexture() {
    Log.d("PreviewDrawer", "createDepthTexture: " + depthPath);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inScaled = false;
    Bitmap bitmap= loadBitmap(depthPath,fromAssets);
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int texture = 0;
    Log.d("PreviewDrawer", "createDepthTexture: " + width + "x" + height);

    // scale a smaller depth map up to the main image size
    if (width < mainWidth) {
      // Only the width is compared, but both sides are stretched to the main size: a 1000x750
      // depth map under a 4000x3000 image becomes 4000x3000. A depth map at least as wide as the
      // main image is uploaded unchanged.
      Bitmap scaled =scaleBitmap(bitmap,mainWidth,mainHeight);
      Log.d("PreviewDrawer", "createnewDepthTexture: " + scaled.getWidth() + "x" + scaled.getHeight());
      texture = GlUtil.loadTexture(scaled, scaled.getWidth(),scaled.getHeight());
      scaled.recycle();
    } else {
      texture = GlUtil.loadTexture(bitmap, bitmap.getWidth(), bitmap.getHeight());
    }
    bitmap.recycle();

    return texture;
  }
  /**
   * Clearing frameBufferReady lets the next initFrameBuffer build a new framebuffer.
   */
  private void deleteFrameBuffer() {
    GlUtil.deleteFrameBuffer(frameBuffer);
    frameBufferReady = false;
  }

  /**
   * After the first call, later calls return early even if createOffscreenTexture has since
   * replaced the texture. That is why drawToOffscreen re-attaches offscreenTexture on every draw.
   */
  private void initFrameBuffer() {
    if (frameBufferReady) {
      return;
    }
    Log.i("PreviewDrawer", "initFrameBuffer");
    deleteFrameBuffer();
    frameBuffer = GlUtil.createFrameBuffer(offscreenTexture);
    frameBufferReady = true;
  }

  /**
   * Replaces the render target with an empty texture of the current view size, so it must run
   * after setViewSize to match the screen.
   */
  private void createOffscreenTexture() {
    GlUtil.deleteTexture(offscreenTexture);
    offscreenTexture = GlUtil.createTexture(GLES20.GL_TEXTURE_2D, viewWidth, viewHeight);
  }

  /**
   * Advances the animated offset once per frame while animating is set. moveX and moveY each step
   * by moveStep toward the active direction. At ±moveLimit a value is pinned there and its
   * direction flag is cleared. Right takes priority over left, and down over up.
   */
  public void updateOffset() {
    if (!animating) {
      return;
    }

    if (moveRight) {
      if (moveX < moveLimit) {
        moveX += moveStep;
      } else {
        moveX = moveLimit;
        moveRight = false;
      }
    } else if (moveLeft) {
      if (moveX > -moveLimit) {
        moveX -= moveStep;
      } else {
        moveX = -moveLimit;
        moveLeft = false;
      }
    }

    if (moveDown) {
      if (moveY < moveLimit) {
        moveY += moveStep;
        Log.i("PreviewDrawer", "mMoveDown");
      } else {
        moveY = moveLimit;
        moveDown = false;
      }
    } else if (moveUp) {
      if (moveY > -moveLimit) {
        moveY -= moveStep;
        Log.i("PreviewDrawer", "mMoveUp");
      } else {
        moveY = -moveLimit;
        moveUp = false;
      }
    }
    // Normalises movement into texture units: with moveLimit 25 and offsetScale 0.05, moveX 25
    // gives 0.05 and moveX -12.5 gives -0.025.
    uvOffsetX = moveX / moveLimit * offsetScale;
    uvOffsetY = moveY / moveLimit * offsetScale;


  }

  public void setDarkStrength(float darkStrength) {
    this.mDarkStrength = darkStrength;
  }

  /**
   * Sets the offset directly and stops any animation. Each axis is clamped to ±maxOffset and then
   * mapped into ±offsetScale. For example, x 100 gives 100 / 200 * 0.05 = 0.025, while x 500
   * clamps to 200 and gives 0.05.
   */
  public void setOffset(float x, float y) {
    animating = false;
    if (x < maxOffset) {
      if (x > -maxOffset) {
        uvOffsetX = x;
      } else {
        uvOffsetX = -maxOffset;
      }
    } else {
      uvOffsetX = maxOffset;
    }

    uvOffsetX = uvOffsetX / maxOffset * offsetScale;

    if (y < maxOffset) {
      if (y > -maxOffset) {
        uvOffsetY = y;
      } else {
        uvOffsetY = -maxOffset;
      }
    } else {
      uvOffsetY = maxOffset;
    }
    uvOffsetY = uvOffsetY / maxOffset * offsetScale;
  }

  /**
   * Only stores the values for later frames. The third argument replaces moveLimit, and the new
   * offsetScale affects later offsets but not texMatrix.
   */
  public void setParams(float focus, float offsetScale, float moveLimit) {
    this.focus = focus;
    this.offsetScale = offsetScale;
    this.moveLimit = moveLimit;
    Log.i("PreviewDrawer", "setParams: mFocus: " + this.focus + "mMoveStep: " + this.moveLimit);

  }

  /**
   * The stored size is used by later createOffscreenTexture and glViewport calls; needsClear makes
   * the next draw clear the screen once.
   */
  public void setViewSize(int width, int height) {
		Log.i("PreviewDrawer", "setViewSize: " + width + "x" + height);

		viewWidth = width;
		viewHeight = height;
		if (stereoRenderer != null) {
			stereoRenderer.onViewSizeChanged(viewWidth, viewHeight);
		}

		needsClear = true;
	}

  /**
   * Records what to show without loading anything; drawFrame loads the images on its next run
   * because imageChanged is set. layoutChanged is raised only when reversed actually flips, so
   * repeating the same value does not reconfigure the blend program.
   */
  public void setImage(String mainPath, String depthPath, boolean fromAssets, boolean reversed, boolean needRepeat) {
    Log.i("PreviewDrawer", "setImage: mainPath：" + mainPath + " depthPath：" + depthPath);
    this.mainPath = mainPath;
    this.depthPath = depthPath;
    imageChanged = true;
    this.fromAssets = fromAssets;
    if (this.reversed != reversed) {
      this.reversed = reversed;
      layoutChanged = true;
    }
    this.needRepeat = needRepeat;
  }

  /**
   * Copies the first 16 values into the matrix that drawImage uploads. A null or shorter array is
   * ignored, and any extra values are dropped.
   */
  public void setTexMatrix(float[] texMatrix) {
    if (null != texMatrix && texMatrix.length >= this.texMatrix.length) {
      System.arraycopy(texMatrix, 0, this.texMatrix, 0, this.texMatrix.length);
    }
  }

  /**
   * Called from StereoRenderer.onDrawFrame. The offset is advanced first, then pending loads and
   * offscreen rebuilds are done, then the blend program's layout is updated, and only after that
   * is anything drawn.
   */
  public void drawFrame() {
	if(released){
	  Log.i("PreviewDrawer", "release return");
	  return;
	}
    updateOffset();
    if (imageChanged) {
      // In the reversed path, main is loaded before depth because depth needs the main size. Then
      // a view-sized offscreen texture and its framebuffer are prepared, after the GLComponent's
      // textures are released.
      if (reversed) {
        if (stereoRenderer != null) {
          stereoRenderer.releaseTextures();
        }
        mainTexture = recreateMainTexture();
        depthTexture = recreateDepthTexture();
        createOffscreenTexture();
        initFrameBuffer();

      } else {
        // The GLComponent renders this path, so this drawer's own textures are freed and set to
        // -1. The main image is scaled to cover the view; the depth map keeps its stored size.
        GlUtil.deleteTexture(mainTexture);
        GlUtil.deleteTexture(depthTexture);
        GlUtil.deleteTexture(offscreenTexture);
        mainTexture = depthTexture = offscreenTexture = -1;
        if (stereoRenderer != null) {
          stereoRenderer.initTextureData(loadScaledBitmap(mainPath, fromAssets),
            loadBitmap(depthPath, fromAssets));
        }
      }

      imageChanged = false;
      // needsReload is dropped because the reversed load above already builds the offscreen
      // texture at the current size, and the other path does not use it.
      needsReload = false;
      setupGlState();
    }

    // A surface size change after loading rebuilds the offscreen target at the new size; this
    // applies only to the reversed path with a loaded main texture.
    if (needsReload && mainTexture != -1 && reversed) {
      createOffscreenTexture();
      initFrameBuffer();
      needsReload = false;
    }

    if (layoutChanged) {
      blendProgram.setReversed(reversed);
      layoutChanged = false;
    }

    if (reversed) {
      drawImage();
    } else {
      if (stereoRenderer != null) {

        // In the non-reversed path this drawer only clears the screen and passes the shift, and
        // mDarkStrength through setFocus, to the GLComponent.
        if (needsClear) {
          Log.i("PreviewDrawer", "clean");
          GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
          needsClear = false;
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        stereoRenderer.setShift(uvOffsetX, uvOffsetY);
        stereoRenderer.setFocus(this.mDarkStrength);
      }
    }
  }

  /**
   * Forwarded as the GLComponent's scale; the reversed path does not read it.
   */
  public void setStereoFactor(float stereoFactor) {
    if (stereoRenderer != null) {
      stereoRenderer.setScale(stereoFactor);
    }
  }

  /**
   * Only flags the reload. StereoRenderer calls setViewSize right after this, so the rebuild in
   * the next drawFrame uses the new size.
   */
  public void onSurfaceSizeChanged(int width, int height) {
    Log.i("PreviewDrawer", "onSurfaceChanged: " + width + " x" + height);
    needsReload = true;
  }

  /**
   * Second pass of the reversed path. drawToOffscreen first renders into offscreenTexture. This
   * method then draws a quad to the screen with the image program, sampling that result on unit 0
   * and the original image on unit 1.
   */
  public void drawImage() {
    drawToOffscreen();

    GLES20.glViewport(0, 0, viewWidth, viewHeight);
    FloatBuffer mVertexBuffer = imageProgram.getVertexBuffer();
    FloatBuffer mTexCoordBuffer = imageProgram.getTextureBuffer();

    // Locations are looked up again each frame because drawToOffscreen just overwrote the same
    // fields with the blend program's locations.
    aPositionLocation = GLES20
      .glGetAttribLocation(imageProgram.getProgramId(), "aPosition");
    aTextureCoordLocation = GLES20.glGetAttribLocation(
      imageProgram.getProgramId(), "aTextureCoordinate");
    oriTextureLocation = GLES20.glGetUniformLocation(
      imageProgram.getProgramId(), "oritexture");
    textureLocation = GLES20
      .glGetUniformLocation(imageProgram.getProgramId(), "texture");
    depthTextureLocation = GLES20.glGetUniformLocation(
      imageProgram.getProgramId(), "depthtexture");
    blurTextureLocation = GLES20.glGetUniformLocation(
      imageProgram.getProgramId(), "blurtexture");
    texMatrixLocation = GLES20.glGetUniformLocation(imageProgram.getProgramId(),
      "uTexMatrix");
    mvpMatrixLocation = GLES20.glGetUniformLocation(imageProgram.getProgramId(),
      "uMVPMatrix");
    shiftLocation = GLES20.glGetUniformLocation(imageProgram.getProgramId(),
      "shift");
    scaleLocation = GLES20.glGetUniformLocation(imageProgram.getProgramId(),
      "scale");
    focusLocation = GLES20.glGetUniformLocation(imageProgram.getProgramId(),
      "focus");
    darkStrengthLocation = GLES20.glGetUniformLocation(imageProgram.getProgramId(),
      "u_dark_strength");
    needRepeatLocation = GLES20.glGetUniformLocation(imageProgram.getProgramId(),
      "needrepeat");

    if (mainTexture == -1) {
      Log.i("PreviewDrawer", "image path not ready");
      return;
    }
    if (!imageProgram.isReady()) {
      Log.i("PreviewDrawer", "RenderProgram not ready");
      return;
    }

    if (needsClear) {
      Log.i("PreviewDrawer", "clean");
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
      GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
      needsClear = false;
    }

    GLES20.glUseProgram(imageProgram.getProgramId());

    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, offscreenTexture);
    GLES20.glUniform1i(textureLocation, 0);

    GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mainTexture);
    GLES20.glUniform1i(oriTextureLocation, 1);

    // set draw vector data
    mVertexBuffer.position(0);
    // Unbinding buffer objects makes the attribute pointers read from the client-side FloatBuffers
    // rather than from a bound buffer.
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    // Position and texture coordinate each have two floats per vertex, and the four vertices drawn
    // as a triangle strip form one quad.
    GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT,
      false, 0, mVertexBuffer);
    GlUtil.checkGlError("glVertexAttribPointer PositionLocation");
    GLES20.glEnableVertexAttribArray(aPositionLocation);
    GlUtil.checkGlError("glEnableVertexAttribArray PositionLocation");

    mTexCoordBuffer.position(0);
    GLES20.glVertexAttribPointer(aTextureCoordLocation, 2, GLES20.GL_FLOAT,
      false, 0, mTexCoordBuffer);
    GLES20.glEnableVertexAttribArray(aTextureCoordLocation);
    GlUtil.checkGlError("glEnableVertexAttribArray TextureCoordLocation");

    GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0);

    GLES20.glUniform2f(shiftLocation, uvOffsetX, uvOffsetY);

    GlUtil.checkGlError("glUniform2fv uvoffset");
    // focus is sent unchanged when reversed is set and as 1 - focus otherwise; drawFrame calls
    // this method only when reversed is set.
    if (reversed) {
      GLES20.glUniform1f(focusLocation, focus);
    } else {
      GLES20.glUniform1f(focusLocation, 1.0f - focus);
    }
    // Sent as 1 or 0 because GLSL ES 2.0 boolean uniforms are set through integer calls.
    if (needRepeat) {
      GLES20.glUniform1i(needRepeatLocation, 1);
    } else {
      GLES20.glUniform1i(needRepeatLocation, 0);
    }

    GlUtil.checkGlError("glUniform1f mFocus");
    GLES20.glUniform1f(darkStrengthLocation, mDarkStrength);
    GlUtil.checkGlError("glUniform1f mDarkStrength");

    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    GlUtil.checkGlError("glDrawElements");
  }

  /**
   * Sets released first so any later drawFrame returns at once, then deletes textures, the
   * framebuffer, both programs and the GLComponent. These are GL calls, so the drawer's context
   * must be current. The nulled fields make a second call skip what was freed.
   */
  public void release() {
	Log.i("PreviewDrawer", "release");
    released=true;
    if (imageProgram != null) {
      GlUtil.deleteTexture(mainTexture);
      GlUtil.deleteTexture(depthTexture);
	  GlUtil.deleteTexture(blurTexture);
      imageProgram.release();
	  imageProgram=null;
    }
    if (blendProgram != null) {
      GlUtil.deleteTexture(offscreenTexture);
      GlUtil.deleteFrameBuffer(frameBuffer);
      blendProgram.release();
      blendProgram=null;
    }
    if (stereoRenderer != null) {
      stereoRenderer.release();
      stereoRenderer=null;
    }
  }

  /**
   * First pass of the reversed path: the blend program draws the main image on unit 0 and the
   * depth map on unit 1 into offscreenTexture, with this frame's shift and focus.
   */
  public void drawToOffscreen() {
    GLES20.glViewport(0, 0, viewWidth, viewHeight);

    FloatBuffer fBuffer = blendProgram.getVertexBuffer();
    FloatBuffer fTextureBuffer = blendProgram.getTextureBuffer();

    aPositionLocation = GLES20.glGetAttribLocation(blendProgram.getProgramId(), "aPosition");
    aTextureCoordLocation = GLES20.glGetAttribLocation(blendProgram.getProgramId(), "aTextureCoordinate");
    texture1Location = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "texture1");
    depthTextureLocation = GLES20.glGetUniformLocation(blendProgram.getProgramId(),
      "depthtexture");
    texture2Location = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "texture2");
    texture3Location = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "texture3");
    texture4Location = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "texture4");
    texture5Location = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "texture5");
    texMatrixLocation = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "uTexMatrix");
    mvpMatrixLocation = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "uMVPMatrix");
    shiftLocation = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "shift");
    scaleLocation = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "scale");
    focusLocation = GLES20.glGetUniformLocation(blendProgram.getProgramId(), "focus");

    if (mainTexture == -1) {
      Log.i("PreviewDrawer", "image path not ready");
      return;
    }
    if (!blendProgram.isReady()) {
      Log.i("PreviewDrawer", "RenderProgram not ready");
      return;
    }

    // This clear runs before the framebuffer is bound, so it clears the screen, and it consumes
    // needsClear so drawImage does not clear again this frame.
    if (needsClear) {
      Log.i("PreviewDrawer", "clean");
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
      GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
      needsClear = false;
    }

    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);

    // The current offscreenTexture is re-attached each time, because initFrameBuffer keeps an
    // existing framebuffer after createOffscreenTexture replaced its texture.
    if (offscreenTexture != -1) {
      GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
        GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, offscreenTexture,
        0);
    }

    GLES20.glUseProgram(blendProgram.getProgramId());

    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mainTexture);
    GLES20.glUniform1i(texture1Location, 0);

    GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, depthTexture);
    GLES20.glUniform1i(depthTextureLocation, 1);

    // set draw vector data
    fBuffer.position(0);
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT,
      false, 0, fBuffer);
    GlUtil.checkGlError("glVertexAttribPointer PositionLocation");
    GLES20.glEnableVertexAttribArray(aPositionLocation);
    GlUtil.checkGlError("glEnableVertexAttribArray PositionLocation");

    fTextureBuffer.position(0);
    GLES20.glVertexAttribPointer(aTextureCoordLocation, 2, GLES20.GL_FLOAT,
      false, 0, fTextureBuffer);
    GLES20.glEnableVertexAttribArray(aTextureCoordLocation);
    GlUtil.checkGlError("glEnableVertexAttribArray TextureCoordLocation");

    GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);

    GLES20.glUniform2f(shiftLocation, uvOffsetX, uvOffsetY);

    GlUtil.checkGlError("glUniform2fv uvoffset");
    GLES20.glUniform1f(focusLocation, focus);
    GlUtil.checkGlError("glUniform1f mFocus");

    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    // Rebinding framebuffer 0 sends the following drawImage quad to the screen.
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    GlUtil.checkGlError("glDrawElements");
  }

  /**
   * Runs after each image load. The non-reversed path gets face culling, depth testing and
   * blending, and GL_ONE, GL_ZERO writes the source color unchanged over what is there. The
   * reversed path only turns culling off, leaving depth test and blend as they were. Front faces
   * are clockwise in both paths.
   */
  protected void setupGlState() {
    if (!reversed) {

      GLES20.glEnable(GLES20.GL_CULL_FACE);
    } else {
      GLES20.glDisable(GLES20.GL_CULL_FACE);
    }
    GLES20.glFrontFace(GLES20.GL_CW);
    GLES20.glClearColor(0, 0, 0, 0);
    if (!reversed) {
      GLES20.glEnable(GLES20.GL_DEPTH_TEST);

      GLES20.glEnable(GLES20.GL_BLEND);
      GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ZERO);
    }
  }
}
