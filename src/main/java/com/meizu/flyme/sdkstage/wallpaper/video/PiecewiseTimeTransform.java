/*
 * Maps a looping input time onto a source time through linear segments played back to back. The
 * input is wrapped modulo the summed durations, the covering segment is found by walking
 * cumulative durations, and that segment interpolates linearly from its start to its end.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import java.util.ArrayList;
import java.util.List;

public class PiecewiseTimeTransform implements TimeTransform {

    public static class Segment {
        private long start;
        private long end;
        private int duration;

        public Segment(long start, long end, int duration) {
            this.start = start;
            this.end = end;
            this.duration = duration;
        }

        /**
         * Example: start 0, end 2000000, duration 1000000 and toTime 250000 give 0 + 2000000 ×
         * 0.25 = 500000, a double-speed span.
         */
        public long interpolate(long toTime) {
            return (long) (start + ((end - start) * ((float) toTime / duration)));
        }
    }

    private List<Segment> segments;

    public PiecewiseTimeTransform() {
        segments = new ArrayList<>();
    }

    private int totalLength() {
        int sum = 0;
        for (Segment flow : segments) {
            sum += flow.duration;
        }
        return sum;
    }

    @Override
    public long transform(long fromTime) throws IllegalStateException {
        if (totalLength() <= 0) {
            throw new IllegalStateException("flow line is empty. you must at least initialize one flow before");
        }
        long currTime = 0;
        fromTime = fromTime % totalLength();
        for (Segment flow : segments) {
            long tempTime = currTime + flow.duration;
            // Both ends are inclusive, so a time equal to a boundary goes to the earlier segment;
            // a negative input keeps a negative remainder, matches nothing and yields 0.
            if (fromTime >= currTime && fromTime <= tempTime) {
                long t = fromTime - currTime;
                return flow.interpolate(t);
            }
            currTime = tempTime;
        }
        return 0;
    }

    public void addSegment(long start, long end) {
        // Duration equals the span length, giving one-to-one speed; addSegment(5000000, 0) plays
        // that span backward over 5000000.
        addSegment(start, end, (int) Math.abs(start - end));
    }

    public void addSegment(long start, long end, int duration) {
        segments.add(new Segment(start, end, duration));
    }
}
