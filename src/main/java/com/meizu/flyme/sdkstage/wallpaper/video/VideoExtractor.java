/*
 * Reads samples of one video track from an asset file for the decoder. The constructor selects the
 * first track whose MIME type starts with video/ and caches its format, duration and frame
 * interval. readSample maps the requested time through the TimeTransform and rejects times outside
 * 0 to the duration. It then moves the extractor by one or two advances when the target is just
 * ahead, or by a seek otherwise, and reads that sample into the caller's buffer.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Trace;
import android.text.TextUtils;

import com.meizu.flyme.sdkstage.wallpaper.log.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 从视频文件中读取视频轨道数据
 *
 */
public class VideoExtractor {
    private MediaExtractor extractor;
    private MediaFormat trackFormat;
    private String mimeType;
    private int frameIntervalUs;
    private int frameRate;
    private long durationUs;
    private TimeTransform timeTransform;

    public VideoExtractor(AssetFileDescriptor fileDescriptor, TimeTransform transform) throws IOException {
        if (transform == null || fileDescriptor == null) {
            throw new IllegalArgumentException("fileDescriptor or timeTransform can't be null");
        }
        this.timeTransform = transform;
        extractor = new MediaExtractor();
        extractor.setDataSource(fileDescriptor);
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            trackFormat = extractor.getTrackFormat(i);
            mimeType = trackFormat.getString(MediaFormat.KEY_MIME);
            if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("video/")) {
                extractor.selectTrack(i);
                durationUs = trackFormat.getLong(MediaFormat.KEY_DURATION);
                frameRate = trackFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                // Integer division, e.g. 30 fps gives 1000000 / 30 = 33333 µs between frames.
                frameIntervalUs = 1000000 / frameRate;
                return;
            }
        }
        // Reached only when no track is a video track.
        throw new IllegalStateException("no video track find in " + fileDescriptor.toString());
    }

    /**
     * With a 33333 µs interval: a target up to 16666 ahead keeps the current sample, 40000 ahead
     * advances once, 70000 ahead advances twice, and 100000 ahead or any earlier time seeks.
     */
    private void seekOrAdvance(long presentationTimeUs) {
        long lastExtractPresentationTime = extractor.getSampleTime();
        boolean advance = true;

        // -1 means there is no current sample, such as after the end of the data, so stepping
        // forward is impossible.
        if (lastExtractPresentationTime == -1 || presentationTimeUs < lastExtractPresentationTime) {// seek(需要判断-1的时候没有seek)
            extractor.seekTo(presentationTimeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            return;
        }

        // advance
        long diff = presentationTimeUs - lastExtractPresentationTime;
        if (diff > frameIntervalUs / 2) {
            // 取相邻两帧之间的帧(含近似)
            if (diff > frameIntervalUs / 2 && diff <= frameIntervalUs * 1.5) {
                advance = extractor.advance();
            } else if (diff > frameIntervalUs * 1.5 && diff <= frameIntervalUs * 2.5) {
                // 取相隔一帧之间的帧(含近似)
                // noinspection ConstantConditions
                advance = extractor.advance() && extractor.advance();
            } else {
                advance = false;
            }
        }
        // advance 失败或相差帧数过多时改用 seekTo
        if (!advance) {
            Logger.debug("MzUserAwareWallpaper", "advance failed, seekTo instead");
            // Closest sync lands on a key frame near the target, not necessarily on it.
            extractor.seekTo(presentationTimeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }
    }

    private long mapTime(long timeUs) throws IllegalStateException {
        return timeTransform.transform(timeUs);
    }

    /**
     * 先 seek(advance)，再 readSample
     *
     * @return sampleSize 方法会在 EOF 的时候返回 -1
     */
    public int readSample(ByteBuffer inputBuffer, long presentationTimeUs) throws IllegalStateException {
        // Bounds are checked against the mapped source time, not the caller's time; the transform
        // may throw IllegalStateException, as PiecewiseTimeTransform does with no segments.
        presentationTimeUs = mapTime(presentationTimeUs);
        if (presentationTimeUs < 0 || presentationTimeUs > durationUs) {
            Logger.error("MzUserAwareWallpaper", "request presentationTime is out of duration"
                    + ", presentationTime=" + presentationTimeUs + ", videoDuration=" + durationUs);
            // 返回 -1，等效于 EOF
            return -1;
        }
        Trace.beginSection("advance");
        seekOrAdvance(presentationTimeUs);
        Trace.endSection();

        Trace.beginSection("readSampleData");
        // Returns -1 when no sample is available, which doExtract treats as end of stream.
        int sampleSize = extractor.readSampleData(inputBuffer, 0);
        Trace.endSection();
        return sampleSize;
    }

    public MediaFormat getTrackFormat() {
        return trackFormat;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * 返回当前读取到的的时间 pts，-1 表示 EOF。
     * 通过 {@link #seekOrAdvance(long)} 移动游标。
     */
    public long getSampleTime() {
        return extractor.getSampleTime();
    }

    public void release() {
        extractor.release();
    }
}
