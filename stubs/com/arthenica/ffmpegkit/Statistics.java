// Stand-in for ffmpeg-kit's Statistics (com.arthenica:ffmpeg-kit), which no registry serves.
// Filled from ffmpeg's -progress output.
package com.arthenica.ffmpegkit;

public class Statistics {

    private final int videoFrameNumber;
    private final long size;
    private final double time;
    private final double speed;

    public Statistics(int videoFrameNumber, long size, double time, double speed) {
        this.videoFrameNumber = videoFrameNumber;
        this.size = size;
        this.time = time;
        this.speed = speed;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Output size in bytes. */
    public long getSize() {
        return size;
    }

    /** Output time in milliseconds. */
    public double getTime() {
        return time;
    }

    public double getSpeed() {
        return speed;
    }
}
