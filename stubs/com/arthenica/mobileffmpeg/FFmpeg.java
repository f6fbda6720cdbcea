/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.FFmpeg (the Android library with its
 * own native ffmpeg can't be had or loaded here). It runs Debian's `ffmpeg` binary with the same
 * arguments through ProcessBuilder. Only the members the program calls are here.
 */
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FFmpeg {

    /** Same value as mobile-ffmpeg's Config.RETURN_CODE_SUCCESS. */
    public static final int RETURN_CODE_SUCCESS = 0;
    /** Same value as mobile-ffmpeg's Config.RETURN_CODE_CANCEL. */
    public static final int RETURN_CODE_CANCEL = 255;

    private static final List<Process> running = new ArrayList<>();

    /** Splits a command line on spaces, keeping quoted parts together, like mobile-ffmpeg. */
    static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else current.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == ' ') {
                if (current.length() > 0) { args.add(current.toString()); current.setLength(0); }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) args.add(current.toString());
        return args.toArray(new String[0]);
    }

    public static int execute(String command) {
        return execute(parseArguments(command));
    }

    /** Runs ffmpeg with these arguments, waits for it, and returns its exit code. */
    public static int execute(String[] arguments) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-nostdin");
        cmd.add("-hide_banner");
        for (String a : arguments) cmd.add(a);
        Process process;
        try {
            process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (Exception e) {
            Config.lastOutput = String.valueOf(e.getMessage());
            return 1;
        }
        synchronized (running) { running.add(process); }
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
                Config.onOutputLine(line);
            }
            int rc = process.waitFor();
            Config.lastOutput = out.toString();
            return rc;
        } catch (Exception e) {
            process.destroy();
            return RETURN_CODE_CANCEL;
        } finally {
            synchronized (running) { running.remove(process); }
        }
    }

    /** Stops every ffmpeg run that is going on. */
    public static void cancel() {
        synchronized (running) {
            for (Process p : running) p.destroy();
        }
    }
}
