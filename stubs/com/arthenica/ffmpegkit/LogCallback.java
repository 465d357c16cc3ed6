// Stand-in for ffmpeg-kit's LogCallback (com.arthenica:ffmpeg-kit), which no registry serves.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {

    void apply(Log log);
}
