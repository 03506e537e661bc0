/*
 * Loads a bitmap from the app's assets and delivers it through ImageCallback, sharing decoded
 * images through the BitmapCache singleton keyed by file name. A cache hit calls onLoaded at once
 * on the calling thread. A miss opens and decodes the file on a background thread via
 * ThreadHelper, then posts the cache insert and the callback to the main thread.
 */
package com.meizu.flyme.sdkstage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.meizu.flyme.sdkstage.data.cache.memory.BitmapCache;

import java.io.IOException;
import java.io.InputStream;

public class AssetImageLoader {

    public interface ImageCallback {
        void onLoaded(Bitmap bitmap);

        void onError();
    }

    public static void loadAssetImage(final Context context,
                                       final String fileName,
                                       final Bitmap.Config config,
                                       final ImageCallback callback) {
        final BitmapCache cache = BitmapCache.getInstance();
        // The key is the file name alone, so a later request with another Bitmap.Config gets the
        // bitmap cached under the first config.
        if (cache.getBitmap(fileName) != null) {
            callback.onLoaded(cache.getBitmap(fileName));
            Logger.debug("ImageUtils", "get assets image from cache");
        } else {
            // Two misses for the same file before the first one finishes both decode it, and both
            // call putBitmap.
            ThreadHelper.runInBackground(new Runnable() {

                @Override
                public void run() {
                    InputStream inputStream = null;
                    try {
                        inputStream = context.getAssets().open(fileName);
                    } catch (IOException e) {
                        Logger.error("ImageUtils", "open assets image fail", e);
                        ThreadHelper.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError();
                            }
                        });
                        return;
                    }
                    if (inputStream != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = config;
                        // decodeStream yields null when the data cannot be decoded, and that null
                        // still reaches putBitmap and onLoaded.
                        final Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                        ThreadHelper.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                cache.putBitmap(fileName, bitmap);
                                callback.onLoaded(bitmap);
                            }
                        });
                        // The stream is closed only after decoding is done. The posted runnable
                        // holds the bitmap, not the stream.
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Logger.error("ImageUtils", "Close inputStream fail");
                        }
                    } else {
                        Logger.error("ImageUtils", "InputStream is null!");
                        ThreadHelper.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError();
                            }
                        });
                    }
                }
            });
        }
    }
}
