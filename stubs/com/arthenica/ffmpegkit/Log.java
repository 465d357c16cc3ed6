// Stand-in for ffmpeg-kit's Log (com.arthenica:ffmpeg-kit), which no registry serves.
package com.arthenica.ffmpegkit;

public class Log {

    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
