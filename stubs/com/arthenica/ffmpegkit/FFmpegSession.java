// Stand-in for ffmpeg-kit's FFmpegSession (com.arthenica:ffmpeg-kit), which no registry serves.
package com.arthenica.ffmpegkit;

import java.io.PrintWriter;
import java.io.StringWriter;

public class FFmpegSession implements Session {

    private final String[] arguments;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    private volatile boolean cancelled;
    private Process process;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    String[] getArguments() {
        return arguments;
    }

    @Override
    public SessionState getState() {
        return state;
    }

    @Override
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    @Override
    public String getFailStackTrace() {
        return failStackTrace;
    }

    /** Stops the running ffmpeg process; the session then completes with {@link ReturnCode#CANCEL}. */
    @Override
    public synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }

    boolean isCancelled() {
        return cancelled;
    }

    synchronized void started(Process process) {
        this.process = process;
        state = SessionState.RUNNING;
    }

    void complete(int exitCode) {
        returnCode = new ReturnCode(exitCode);
        state = SessionState.COMPLETED;
    }

    void fail(Exception e) {
        StringWriter stackTrace = new StringWriter();
        e.printStackTrace(new PrintWriter(stackTrace));
        failStackTrace = stackTrace.toString();
        state = SessionState.FAILED;
    }
}
