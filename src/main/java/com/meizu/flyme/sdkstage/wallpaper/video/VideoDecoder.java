/*
 * Decodes one video track with MediaCodec in asynchronous mode, rendering straight to a Surface,
 * and does all per-frame work on the main looper through one Handler. Codec callbacks, also
 * delivered on that handler, only push free input and output buffer indices into two queues.
 * scheduleExtract posts message 0, which fills one input buffer from VideoExtractor for a given
 * time and queues it, and scheduleRender posts message 1, which releases one output buffer to the
 * surface; both are skipped unless the wrapper reports EXECUTING. The expected order is configure
 * then start, with stopCodec and restart to pause and resume and release at the end; each reset or
 * recreation clears both queues because their indices belong to the old codec state.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.view.Surface;

import com.meizu.flyme.sdkstage.wallpaper.log.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 视频文件解码器
 *
 */
public class VideoDecoder {
    private CodecWrapper codec;
    private Surface surface;
    private VideoExtractor extractor;
    /**
     * Indices are polled one per message, so a surplus just waits and an empty queue turns that
     * frame into a no-op.
     */
    private ConcurrentLinkedQueue<Integer> inputBufferQueue;
    private ConcurrentLinkedQueue<Integer> outputBufferQueue;

    private Handler handler;

    // 消息 0：提取并送入解码；消息 1：渲染一帧输出
    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A skipped message is not retried; the caller must schedule it again.
            if (codec.getState() != CodecWrapper.CodecState.EXECUTING) {
                Logger.warn("MzUserAwareWallpaper", "codec state is not executing, skip decode, currentState=" + codec.getState());
                return false;
            }

            switch (msg.what) {
                case 1:
                    renderOutput();
                    break;
                case 0:
                    // msg.obj holds the boxed Long set by scheduleExtract.
                    doExtract((long) msg.obj);
                    break;
                default:
                    // do nothing
            }
            return true;
        }
    };

    private MediaCodec.Callback codecCallback = new MediaCodec.Callback() {
        @Override
        public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
            // setError moves state to ERROR, so configure below first calls reset, giving the
            // reset-configure-start sequence. A non-recoverable error leaves state at ERROR, where
            // messages are skipped and restart, which needs UNINITIALIZED, does nothing.
            synchronized (this) {
                // MediaCodec 抛出异常后进入一个不可继续用的状态,需要 reset。 onError 状态发生后，按照 reset-configure-start 的方式恢复
                String stateInfo = e.toString()
                        + ", errorCode=" + e.getErrorCode()
                        + ", isTransient=" + e.isTransient()
                        + ", isRecoverable=" + e.isRecoverable();
                String errMessage = String.format("onError: %s", stateInfo);
                codec.setError(errMessage);
                inputBufferQueue.clear();
                outputBufferQueue.clear();

                if (e.isRecoverable()) {
                    codec.appendHistory("recovery mediaCodec by reset-configure-start");
                    codec.setCallback(VideoDecoder.this.codecCallback, handler);
                    configure();
                    start();
                }
            }
        }

        @Override
        public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
            // Indices arriving while not EXECUTING are dropped, keeping stale indices out of the
            // queue.
            if (codec.getState() != CodecWrapper.CodecState.EXECUTING) {
                return;
            }
            inputBufferQueue.offer(index);
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
            if (codec.getState() != CodecWrapper.CodecState.EXECUTING) {
                return;
            }
            // End of stream is only logged; a valid index is still queued for rendering.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                Logger.error("MzUserAwareWallpaper", "oops, end of stream, it shouldn't be possible");
            }

            if (index >= 0) {
                Trace.beginSection("video-releaseOutputBuffer-" + bufferInfo.presentationTimeUs);
                outputBufferQueue.offer(index);
                Trace.endSection();
            }
        }

        @Override
        public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
            codec.appendHistory("decoder output format changed: " + mediaFormat);
        }
    };

    public VideoDecoder(VideoExtractor extractor, Surface surface) throws IOException {
        this.extractor = extractor;
        this.surface = surface;
        this.inputBufferQueue = new ConcurrentLinkedQueue<>();
        this.outputBufferQueue = new ConcurrentLinkedQueue<>();
        // Codec callbacks are bound to this same handler in setCallback, so queue producers and
        // consumers all run on the main thread.
        this.handler = new Handler(Looper.getMainLooper(), handlerCallback);

        // Runs after the wrapper recreates the codec; old indices mean nothing to the new
        // instance.
        this.codec = new CodecWrapper(this.extractor.getMimeType(), new CodecWrapper.CodecResetListener() {
            @Override
            public void onReset() {
                inputBufferQueue.clear();
                outputBufferQueue.clear();
            }
        });
        this.codec.setCallback(codecCallback, handler);
    }

    /**
     * With no free input buffer the frame is skipped. A sample size of 0 or less, including the -1
     * readSample returns for out-of-range times or end of data, is queued as an empty
     * end-of-stream buffer. Any throwable is logged so a bad frame cannot escape into the main
     * looper.
     */
    private void doExtract(long presentationTimeUs) {
        Trace.beginSection("video-doExtract-" + presentationTimeUs);
        try {
            Integer inputBufferIndex = inputBufferQueue.poll();
            if (inputBufferIndex != null) {
                ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferIndex);

                int sampleSize = extractor.readSample(inputBuffer, presentationTimeUs);
                long sampleTime = extractor.getSampleTime();

                Trace.beginSection("queueInputBuffer-" + sampleTime);
                if (sampleSize > 0) {
                    codec.queueInputBuffer(inputBufferIndex, 0, sampleSize, sampleTime, 0);
                } else {
                    Logger.warn("MzUserAwareWallpaper", "oops, end-of-stream, time=" + presentationTimeUs);
                    codec.queueInputBuffer(inputBufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
                Trace.endSection();
            } else {
                Logger.warn("MzUserAwareWallpaper", "bufferIndex is empty now, skip decode");
            }
        } catch (Throwable throwable) {
            Logger.errorThrowable("MzUserAwareWallpaper", "extract failed", throwable);
        } finally {
            Trace.endSection();
        }
    }

    private void renderOutput() {
        // One output buffer per message; render true sends it to the configured surface.
        Integer index = outputBufferQueue.poll();
        if (null == index) {
            return;
        }
        codec.releaseOutputBuffer(index, true);
    }

    /**
     * MediaCodec.configure needs an uninitialized codec, so every state except RELEASED is reset
     * first; RELEASED is refused because that codec cannot be reused.
     */
    public void configure() {
        if (codec.getState() == CodecWrapper.CodecState.RELEASED) {
            Logger.error("MzUserAwareWallpaper", "configure failed, mCodecState=" + codec.getState());
            return;
        }
        if (codec.getState() != CodecWrapper.CodecState.UNINITIALIZED) {
            // mediacodec已配置过，现将配置信息重置
            codec.reset();
        }
        codec.configure(extractor.getTrackFormat(), surface, null, 0);
    }

    public void scheduleExtract(long presentationTimeUs) {
        Message msg = handler.obtainMessage(0);
        msg.obj = presentationTimeUs;
        msg.sendToTarget();
    }

    /**
     * If configure failed, the wrapper has already recovered to UNINITIALIZED, so start is refused
     * and logged here.
     */
    public void start() {
        if (codec.getState() != CodecWrapper.CodecState.CONFIGURED) {
            Logger.error("MzUserAwareWallpaper", "start failed, mCodecState=" + codec.getState());
            return;
        }
        codec.start();
    }

    /**
     * Acts only from UNINITIALIZED, the state left by stopCodec or wrapper recovery; it sets the
     * callback, then configures and starts.
     */
    public synchronized void restart() {
        if (codec.getState() != CodecWrapper.CodecState.UNINITIALIZED) {
            return;
        }
        codec.setCallback(codecCallback, handler);
        configure();
        start();
    }

    /**
     * stop then reset leaves state UNINITIALIZED, so a later restart can configure again; the
     * queues are cleared because their indices no longer apply.
     */
    public synchronized void stopCodec() {
        if (codec.getState() == CodecWrapper.CodecState.EXECUTING) {
            codec.stop();
            codec.reset();
            inputBufferQueue.clear();
            outputBufferQueue.clear();
        }
    }

    public void scheduleRender() {
        handler.obtainMessage(1).sendToTarget();
    }

    public synchronized void release() {
        if (this.extractor != null) {
            this.extractor.release();
        }
        // Drops pending extract and render messages so none of them runs against the released
        // codec.
        handler.removeCallbacksAndMessages(null);
        inputBufferQueue.clear();
        outputBufferQueue.clear();
        codec.reset();
        codec.release();
    }
}
