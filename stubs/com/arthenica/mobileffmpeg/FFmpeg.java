// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica.mobileffmpeg): runs Debian's ffmpeg program (on PATH, or system property ffmpeg.path) instead of the bundled native library.
package com.arthenica.mobileffmpeg;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final AtomicLong executionIds = new AtomicLong(3000);
    private static final Set<Process> running = Collections.synchronizedSet(new HashSet<Process>());
    private static final Set<Process> cancelled = Collections.synchronizedSet(new HashSet<Process>());

    /** Starts ffmpeg on a background thread; the callback gets the return code on that thread. */
    public static long executeAsync(final String[] arguments, final ExecuteCallback executeCallback) {
        final long executionId = executionIds.incrementAndGet();
        new Thread(() -> {
            int returnCode;
            try {
                returnCode = execute(arguments);
            } catch (Exception e) {
                e.printStackTrace();
                returnCode = 1;
            }
            executeCallback.apply(executionId, returnCode);
        }).start();
        return executionId;
    }

    /** Stops every running execution; each of them ends with RETURN_CODE_CANCEL. */
    public static void cancel() {
        synchronized (running) {
            for (Process process : running) {
                cancelled.add(process);
                process.destroy();
            }
        }
    }

    private static int execute(String[] arguments) throws Exception {
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("ffmpeg.path", "ffmpeg"));
        // Never wait on standard input (keyboard commands, overwrite prompts).
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        running.add(process);
        try {
            readProgress(process);
        } catch (IOException e) {
            // cancel() closes the process's streams while they are being read.
            if (!cancelled.contains(process)) {
                throw e;
            }
        } finally {
            running.remove(process);
        }
        int returnCode = process.waitFor();
        return cancelled.remove(process) ? Config.RETURN_CODE_CANCEL : returnCode;
    }

    /** Reports each "time=HH:MM:SS.xx" of ffmpeg's output; progress lines end with '\r', others with '\n'. */
    private static void readProgress(Process process) throws IOException {
        Reader reader = new InputStreamReader(process.getInputStream());
        StringBuilder line = new StringBuilder();
        for (int c = reader.read(); c != -1; c = reader.read()) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            Matcher matcher = TIME.matcher(line);
            StatisticsCallback callback = Config.statisticsCallback;
            if (matcher.find() && callback != null) {
                double seconds = (Integer.parseInt(matcher.group(1)) * 60 + Integer.parseInt(matcher.group(2))) * 60
                        + Double.parseDouble(matcher.group(3));
                callback.apply(new Statistics((int) Math.round(seconds * 1000)));
            }
            line.setLength(0);
        }
    }
}
