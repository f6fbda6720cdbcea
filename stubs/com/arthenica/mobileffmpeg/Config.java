/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config (see FFmpeg.java in this
 * folder). Only the members the program calls are here.
 */
package com.arthenica.mobileffmpeg;

import android.content.Context;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Config {

    private static StatisticsCallback statisticsCallback;
    static String lastOutput = "";
    private static int pipeCount = 0;
    private static final Pattern TIME = Pattern.compile("frame=\\s*(\\d+).*time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** The output ffmpeg printed on its last run. */
    public static String getLastCommandOutput() {
        return lastOutput;
    }

    /**
     * Makes a named pipe in the app's cache folder, as mobile-ffmpeg does, and returns its path;
     * null when it can't be made.
     */
    public static String registerNewFFmpegPipe(Context context) {
        File dir = new File(context.getCacheDir(), "pipes");
        dir.mkdirs();
        File pipe = new File(dir, "mf_pipe_" + (++pipeCount) + "_" + System.nanoTime());
        try {
            Process p = new ProcessBuilder("mkfifo", pipe.getAbsolutePath()).start();
            if (p.waitFor() != 0) return null;
        } catch (Exception e) {
            return null;
        }
        return pipe.getAbsolutePath();
    }

    /** Removes a pipe made by registerNewFFmpegPipe. */
    public static void closeFFmpegPipe(String ffmpegPipePath) {
        new File(ffmpegPipePath).delete();
    }

    static void onOutputLine(String line) {
        StatisticsCallback callback = statisticsCallback;
        if (callback == null) return;
        Matcher m = TIME.matcher(line);
        if (m.find()) {
            int frame = Integer.parseInt(m.group(1));
            int time = ((Integer.parseInt(m.group(2)) * 60 + Integer.parseInt(m.group(3))) * 60
                    + Integer.parseInt(m.group(4))) * 1000 + Integer.parseInt(m.group(5)) * 10;
            callback.apply(new Statistics(frame, time));
        }
    }
}
