// Stand-in for ffmpeg-kit's Session (com.arthenica:ffmpeg-kit), which no registry serves.
package com.arthenica.ffmpegkit;

public interface Session {

    SessionState getState();

    /** Null until the session has completed. */
    ReturnCode getReturnCode();

    /** Set only when running the command threw. */
    String getFailStackTrace();

    void cancel();
}
