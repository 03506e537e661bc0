/*
 * Wraps one MediaCodec decoder so that each codec call runs through execute while holding the
 * wrapper's lock. It keeps a bounded, timestamped history of notable operations and mirrors the
 * codec lifecycle in its own CodecState field. A state is written only after the matching codec
 * call returns without throwing: configure sets CONFIGURED, start sets EXECUTING, stop and reset
 * set UNINITIALIZED, and release sets RELEASED, while setError sets ERROR without touching the
 * codec. When a wrapped call throws, the history is logged and the codec is released and replaced
 * by a new decoder of the same MIME type. State then returns to UNINITIALIZED and the reset
 * listener is told.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.meizu.flyme.sdkstage.wallpaper.log.Logger;
import com.meizu.flyme.sdkstage.wallpaper.util.BoundedDeque;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

public class CodecWrapper {

    /**
     * Lifecycle as tracked by this wrapper, not queried from MediaCodec; labels match the constant
     * names.
     */
    enum CodecState {
        UNINITIALIZED("UNINITIALIZED"),
        CONFIGURED("CONFIGURED"),
        ERROR("ERROR"),
        EXECUTING("EXECUTING"),
        RELEASED("RELEASED");

        private String label;

        CodecState(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * A codec call plus the text to record after it succeeds; null or empty text records nothing,
     * which keeps per-frame buffer calls out of the history.
     */
    private interface CodecOperation<T> extends Callable<T> {
        String getDescription();
    }

    /**
     * Told after a failed operation has replaced the codec, so the owner can drop anything tied to
     * the old instance, such as buffer indices.
     */
    public interface CodecResetListener {
        void onReset();
    }

    private MediaCodec codec;
    private String mimeType;
    private SimpleDateFormat timeFormat;
    /**
     * Created with a bound of 30 entries and written in full to the error log whenever a wrapped
     * call throws.
     */
    private BoundedDeque<String> history;
    private CodecState state;
    private CodecResetListener listener;

    public CodecWrapper(String mimeType, CodecResetListener listener) throws IOException {
        this.mimeType = mimeType;
        // SimpleDateFormat is not thread-safe; it is only used inside the synchronized
        // appendHistory.
        this.timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        this.history = new BoundedDeque<>(30);
        // An IOException from creating the decoder propagates out of the constructor, so no
        // wrapper is built.
        codec = MediaCodec.createDecoderByType(mimeType);
        appendHistory("createDecoderByType " + this.mimeType);
        this.state = CodecState.UNINITIALIZED;
        this.listener = listener;
    }

    /**
     * Returns the operation's result, or null if it threw, so a null from getInputBuffer can mean
     * a null buffer or a recovered failure. Recovery never rethrows: if recreating the decoder
     * also fails, that error is only logged and null is still returned.
     */
    private <T> T execute(CodecOperation<T> operation) {
        try {
            T result = operation.call();
            // Recorded only after success; a throwing operation leaves no entry of its own.
            appendHistory(operation.getDescription());
            return result;
        } catch (Throwable e) {
            Logger.errorThrowable("MzUserAwareWallpaper", "MediaCodec History:\n" + history.toString(), e);
            try {
                codec.release();
                codec = MediaCodec.createDecoderByType(mimeType); // 尝试最大限度恢复
                appendHistory("createDecoderByType " + this.mimeType);
                // The new decoder is unconfigured and has no callback, so the callback, configure
                // and start must all be done again; VideoDecoder.restart checks for exactly this
                // UNINITIALIZED state.
                this.state = CodecState.UNINITIALIZED;
                listener.onReset();
            } catch (Throwable throwable) {
                Logger.error("MzUserAwareWallpaper", "createDecoderByType error" + throwable);
            }
            return null; // 返回 null 代表执行过程中捕获了异常
        }
    }

    public synchronized CodecState getState() {
        return state;
    }

    /**
     * The Integer index is unboxed inside the call, so a null index throws there and takes the
     * recreate path instead of reaching the caller.
     */
    public synchronized ByteBuffer getInputBuffer(final Integer index) {
        return execute(new CodecOperation<ByteBuffer>() {

            @Override
            public String getDescription() {
                return null;
            }

            @Override
            public ByteBuffer call() throws Exception {
                return codec.getInputBuffer(index);
            }
        });
    }

    public synchronized void queueInputBuffer(final int index, final int offset, final int size, final long presentationTimeUs, final int flags) {
        execute(new CodecOperation<ByteBuffer>() {
            @Override
            public String getDescription() {
                return null;
            }

            @Override
            public ByteBuffer call() throws Exception {
                codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                return null;
            }
        });
    }

    /**
     * In MediaCodec's asynchronous mode the callback must be set before configure; the handler
     * decides which thread receives the callbacks.
     */
    public synchronized void setCallback(final MediaCodec.Callback callback, final Handler handler) {
        execute(new CodecOperation<Void>() {
            @Override
            public String getDescription() {
                return "setCallback";
            }

            @Override
            public Void call() throws Exception {
                codec.setCallback(callback, handler);
                return null;
            }
        });
    }

    public synchronized void configure(final MediaFormat format, final Surface surface, final MediaCrypto crypto, final int flags) {
        execute(new CodecOperation<Void>() {
            @Override
            public String getDescription() {
                return "configure";
            }

            @Override
            public Void call() throws Exception {
                codec.configure(format, surface, crypto, flags);
                // Set only if configure returned normally; on failure execute has already put
                // state back to UNINITIALIZED.
                state = CodecState.CONFIGURED;
                return null;
            }
        });
    }

    public synchronized void releaseOutputBuffer(final Integer index, final boolean render) {
        execute(new CodecOperation<Void>() {
            @Override
            public String getDescription() {
                return null;
            }

            @Override
            public Void call() throws Exception {
                codec.releaseOutputBuffer(index, render);
                return null;
            }
        });
    }

    /**
     * Marks the codec unusable without calling it; the reason stays in the history for the next
     * error dump.
     */
    public synchronized void setError(String reason) {
        appendHistory(reason);
        state = CodecState.ERROR;
    }

    public synchronized void reset() {
        execute(new CodecOperation<Void>() {
            @Override
            public String getDescription() {
                return "reset";
            }

            @Override
            public Void call() throws Exception {
                codec.reset();
                // MediaCodec.reset returns the codec to its uninitialized state, so it must be
                // configured again before start.
                state = CodecState.UNINITIALIZED;
                return null;
            }
        });
    }

    /**
     * Builds a line from a prefix, the local time to the millisecond, the calling thread id and
     * info, logs it at debug level and appends it; null or empty info is ignored.
     */
    public synchronized void appendHistory(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        String message = "> [video] " + timeFormat.format(new Date()) + " " + Thread.currentThread().getId() + " " + info;
        Logger.debug("MzUserAwareWallpaper", message);
        history.addLast(message);
    }

    public synchronized void start() {
        execute(new CodecOperation<Void>() {
            @Override
            public String getDescription() {
                return "start";
            }

            @Override
            public Void call() throws Exception {
                codec.start();
                state = CodecState.EXECUTING;
                return null;
            }
        });
    }

    public synchronized void stop() {
        execute(new CodecOperation<Void>() {
            @Override
            public String getDescription() {
                return "stop";
            }

            @Override
            public Void call() throws Exception {
                codec.stop();
                state = CodecState.UNINITIALIZED;
                return null;
            }
        });
    }

    public synchronized void release() {
        execute(new CodecOperation<Void>() {
            @Override
            public String getDescription() {
                return "release";
            }

            @Override
            public Void call() throws Exception {
                codec.release();
                // Terminal: VideoDecoder.configure refuses to run once this state is reached.
                state = CodecState.RELEASED;
                return null;
            }
        });
    }
}
