// Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica:ffmpeg-kit), which no registry serves.
// Each command runs in the system's ffmpeg binary (Debian: apt-get install ffmpeg).
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-kit");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeAsync(command, completeCallback, null, null);
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(parseArguments(command));
        EXECUTOR.execute(() -> {
            run(session, logCallback, statisticsCallback);
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }

    private static void run(FFmpegSession session, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        // No standard input, no stats lines in the log: progress comes as key=value blocks on stdout.
        command.add("-nostdin");
        command.add("-nostats");
        command.add("-progress");
        command.add("pipe:1");
        for (String argument : session.getArguments()) {
            command.add(argument);
        }
        try {
            Process process;
            synchronized (session) {
                if (session.isCancelled()) {
                    session.complete(ReturnCode.CANCEL);
                    return;
                }
                process = new ProcessBuilder(command)
                        .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                        .start();
                session.started(process);
            }
            Thread logReader = new Thread(() -> readLogs(process, logCallback), "ffmpeg-kit-log");
            logReader.setDaemon(true);
            logReader.start();
            readProgress(process, statisticsCallback);
            int exitCode = process.waitFor();
            logReader.join();
            session.complete(session.isCancelled() ? ReturnCode.CANCEL : exitCode);
        } catch (IOException | RuntimeException e) {
            session.fail(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            session.fail(e);
        }
    }

    private static void readLogs(Process process, LogCallback logCallback) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (logCallback != null) {
                    logCallback.apply(new Log(line));
                }
            }
        } catch (IOException ignored) {
            // The stream closes when the process is destroyed.
        }
    }

    /** Reads ffmpeg's -progress blocks; each block ends with a "progress=" line. */
    private static void readProgress(Process process, StatisticsCallback statisticsCallback) {
        int frame = 0;
        long size = 0;
        double time = 0;
        double speed = 0;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int separator = line.indexOf('=');
                if (separator < 0) {
                    continue;
                }
                String key = line.substring(0, separator).trim();
                String value = line.substring(separator + 1).trim();
                try {
                    switch (key) {
                        case "frame":
                            frame = Integer.parseInt(value);
                            break;
                        case "total_size":
                            size = Long.parseLong(value);
                            break;
                        case "out_time_us":
                            time = Long.parseLong(value) / 1000.0;
                            break;
                        case "speed":
                            speed = Double.parseDouble(value.endsWith("x") ? value.substring(0, value.length() - 1) : value);
                            break;
                        case "progress":
                            if (statisticsCallback != null) {
                                statisticsCallback.apply(new Statistics(frame, size, time, speed));
                            }
                            break;
                        default:
                            break;
                    }
                } catch (NumberFormatException ignored) {
                    // "N/A" keeps the previous value.
                }
            }
        } catch (IOException ignored) {
            // The stream closes when the process is destroyed.
        }
    }

    /**
     * Splits a command into arguments at spaces. Single or double quotes group an argument and are
     * removed; a quote inside the other kind of quotes, or after a backslash, is kept.
     */
    public static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inSingleQuotes = false;
        boolean inDoubleQuotes = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            boolean escaped = i > 0 && command.charAt(i - 1) == '\\';
            if (c == ' ' && !inSingleQuotes && !inDoubleQuotes) {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else if (c == '\'' && !escaped && !inDoubleQuotes) {
                inSingleQuotes = !inSingleQuotes;
            } else if (c == '"' && !escaped && !inSingleQuotes) {
                inDoubleQuotes = !inDoubleQuotes;
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
