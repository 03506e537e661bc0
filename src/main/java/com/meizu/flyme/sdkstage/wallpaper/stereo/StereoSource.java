/*
 * Describes one stereo image pair: the main image path, the depth map path, and the depth
 * parameters. Paths are asset-relative when fromAssets is set, otherwise file paths. Width and
 * height are decoded lazily from the main image and cached. -1 means not yet known or decode
 * failed, and in that case each request decodes again.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.meizu.flyme.sdkstage.wallpaper.log.Logger;

import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class StereoSource {

    public String imagePath = null;
    public String depthPath = null;
    public boolean hasDepth = false;
    public boolean flagged = false;
    public float frontDepth = 0.4f;
    public float depthScale = 0.04f;
    public boolean fromAssets = false;
    private int width = -1;
    private int height = -1;

    private void resolveSize(Context context) {
        InputStream is = null;
        try {
            if (fromAssets) {
                is = context.getAssets().open(imagePath);
            } else {
                is = new FileInputStream(imagePath);
            }
            // Decodes the whole bitmap only to read its size. A null result or open failure lands
            // in the catch and leaves -1.
            Bitmap decodedJpeg = BitmapFactory.decodeStream(is);
            width = decodedJpeg.getWidth();
            height = decodedJpeg.getHeight();
        } catch (Exception e) {
            Logger.debugThrowable("MzUserAwareWallpaper", "resolveWidthAndHeight failed", e);
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

    public int getWidth(Context context) {
        if (width != -1) {
            return width;
        }
        resolveSize(context);
        return width;
    }

    /**
     * Checks only that both path strings are non-empty, not that the files exist.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(depthPath);
    }

    public int getHeight(Context context) {
        if (height != -1) {
            return height;
        }
        resolveSize(context);
        return height;
    }

}
