// Media device stand-in (test only): Robolectric's media extractor serves only the tracks it is
// given. This gives it each MP4 asset of the app as its one video track: the format read from the
// file's own header (MIME, width, height, duration, frame rate) and the file's bytes as samples.
// Robolectric's codec then "decodes" them; ShadowVideoCodec hands each rendered frame to the
// output surface.
package gldevice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaFormat;

import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MediaDevice {

    public static void registerVideoAssets(Context context, String folder) throws IOException {
        for (String name : context.getAssets().list(folder)) {
            if (!name.endsWith(".mp4")) {
                continue;
            }
            String path = folder + "/" + name;
            byte[] bytes;
            try (InputStream in = context.getAssets().open(path)) {
                bytes = in.readAllBytes();
            }
            try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(fd), videoFormat(ByteBuffer.wrap(bytes)), bytes);
            }
        }
    }

    /** The video track's format from the MP4 boxes moov/trak/mdia (mdhd, stsd avc1, stts). */
    static MediaFormat videoFormat(ByteBuffer mp4) {
        long timescale = 0, duration = 0, delta = 0;
        int width = 0, height = 0;
        for (int box = 0; box + 8 <= mp4.limit(); ) {
            long size = mp4.getInt(box) & 0xffffffffL;
            String type = new String(new byte[]{mp4.get(box + 4), mp4.get(box + 5), mp4.get(box + 6), mp4.get(box + 7)});
            switch (type) {
                case "moov": case "trak": case "mdia": case "minf": case "stbl":
                    box += 8; // into the container
                    continue;
                case "mdhd":
                    boolean v1 = mp4.get(box + 8) == 1;
                    timescale = mp4.getInt(box + (v1 ? 28 : 20)) & 0xffffffffL;
                    duration = v1 ? mp4.getLong(box + 32) : mp4.getInt(box + 24) & 0xffffffffL;
                    break;
                case "stsd": // header, entry count, then the avc1 sample entry
                    width = mp4.getShort(box + 16 + 32) & 0xffff;
                    height = mp4.getShort(box + 16 + 34) & 0xffff;
                    break;
                case "stts":
                    delta = mp4.getInt(box + 20) & 0xffffffffL;
                    break;
                default:
                    break;
            }
            box += size;
        }
        // The MIME is always video/avc here, whatever the file's sample entry holds; Android's
        // MediaExtractor reports each track's own type.
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setLong(MediaFormat.KEY_DURATION, duration * 1000000L / timescale);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, (int) (timescale / delta));
        return format;
    }
}
