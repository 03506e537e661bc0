package com.meizu.stereo.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.meizu.stereo.render.GlUtil;

/**
 * Bitmaps for the stereo renderers: textures, blur, depth maps.
 */
public class GlBitmapUtil {

    public static String simpleIdentity(Object object) {
        // identityHashCode keeps an overridden hashCode() out of the label.
        return object.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * A linear-filtered, edge-clamped 2D texture of the bitmap.
     */
    public static int createTextureFromBitmap(Bitmap bitmap, boolean recycle) {
        int texture = GlUtil.newTexture(GLES20.GL_TEXTURE_2D);
        // texImage2D fills the texture bound to GL_TEXTURE_2D, so this relies on newTexture()
        // leaving the new one bound; it needs the GL thread with a current context.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        if (recycle) {
            // After this the caller must not use the bitmap.
            bitmap.recycle();
        }
        return texture;
    }

    /**
     * A box blur of the given radius in pixels (a horizontal, then a vertical pass).
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // The radius is rounded and kept at least 1: 2.4 gives 2 and 0.2 gives 1; each window
        // spans 2r + 1 pixels.
        int width = bitmap.getWidth(), height = bitmap.getHeight(), r = Math.max(1, Math.round(radius));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The first pass blurs rows (step 1, rows width apart); the second blurs columns (step
        // width, columns 1 apart).
        int[] pass = boxBlur(pixels, width, height, r, 1, width);
        int[] out = boxBlur(pass, height, width, r, width, 1);
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Blurs along lines of `length` pixels, `step` apart within a line and `lineStep` apart. */
    private static int[] boxBlur(int[] in, int length, int lines, int r, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // The window is clipped at the edges and n counts only pixels inside, so edge
                // pixels average fewer neighbours and are not darkened.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += Color.alpha(c);
                    red += Color.red(c);
                    green += Color.green(c);
                    blue += Color.blue(c);
                    n++;
                }
                // n is at least 1, since the window always holds pixel i; integer division
                // truncates, so red values 10, 10 and 11 average to 10.
                out[base + i * step] = Color.argb(a / n, red / n, green / n, blue / n);
            }
        }
        return out;
    }

    /**
     * The depth of each pixel, [row][column], from the red channel: 0 black to 1 white.
     */
    public static float[][] decodeDepthMap(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[][] depth = new float[height][width];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Only red is read: 128 gives about 0.502.
                depth[row][col] = Color.red(pixels[row * width + col]) / 255f;
            }
        }
        return depth;
    }

    /**
     * A mask of the depth map: white where the depth is at least the threshold (below it when
     * inverted), black elsewhere.
     */
    public static Bitmap splitDepth(Context context, Bitmap depthMap, boolean inverted, float threshold) {
        float[][] depth = decodeDepthMap(depthMap);
        int height = depth.length, width = depthMap.getWidth();
        int[] mask = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                boolean near = depth[row][col] >= threshold;
                // The comparison flips the mask when inverted; a depth equal to the threshold is
                // white normally and black inverted, so threshold 0.5 makes 0.5 white only when
                // not inverted.
                mask[row * width + col] = near != inverted ? Color.WHITE : Color.BLACK;
            }
        }
        return Bitmap.createBitmap(mask, width, height, Bitmap.Config.ARGB_8888);
    }
}
