/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Statistics (see FFmpeg.java in this
 * folder): the frame number and the time (ms) ffmpeg has reached.
 */
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int videoFrameNumber;
    private final int time;

    public Statistics(int videoFrameNumber, int time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() { return videoFrameNumber; }

    public int getTime() { return time; }
}
