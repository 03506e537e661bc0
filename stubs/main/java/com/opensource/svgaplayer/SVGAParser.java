// Stand-in for the SVGA animation player library (not served here): reads an animation from the
// app's assets and hands it over on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class SVGAParser {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void parse(String assetName, final ParseCompletion completion) {
        // Reads and parses on the calling thread, unlike the library's parser, which decodes on a
        // background pool; only the callback is posted.
        try (InputStream in = context.getAssets().open(assetName)) {
            Properties values = new Properties();
            values.load(in);
            final SVGAVideoEntity entity = new SVGAVideoEntity(values);
            handler.post(new Runnable() {
                public void run() {
                    completion.onComplete(entity);
                }
            });
        } catch (Exception e) {
            Log.e("SVGAParser", "cannot read " + assetName + ": " + e);
            handler.post(new Runnable() {
                public void run() {
                    completion.onError();
                }
            });
        }
    }
}
