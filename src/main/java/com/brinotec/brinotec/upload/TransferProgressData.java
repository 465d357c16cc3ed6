/*
 * Tracks the bytes of a batch of uploads to report percent progress, an estimated remaining time
 * and upload speed. Callers add each file's size with incrementTotalUploadingBytes and report each
 * transfer's latest byte count through addUploaded. They poll computeRemainingTime, which also
 * refreshes the speed that the two speed getters read. reset clears the batch totals.
 */
package com.brinotec.brinotec.upload;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

class TransferProgressData {
    private long lastComputedRemainingTimestamp = 0;
    private int lastComputedRemainingTime = 0;
    private long totalBytesFilesToUpload = 0;
    private long totalUploaded = 0;
    private long lastTotalUploaded = 0;
    /**
     * Maps a transfer id to the latest cumulative byte count reported for it, so a repeated report
     * for the same id replaces the old count instead of adding to it.
     */
    private Map<Integer, Long> singleTransferProgressMap = new HashMap<>();
    private long initialUploadStartTiimestamp = 0;
    private float uploadSpeedMbps = 0f;

    public void reset() {
        totalBytesFilesToUpload = 0;
        lastComputedRemainingTimestamp = 0;
        lastComputedRemainingTime = 0;
        totalUploaded = 0;
        lastTotalUploaded = 0;
        singleTransferProgressMap = new HashMap<>();
    }

    public void incrementTotalUploadingBytes(long bytes) {
        totalBytesFilesToUpload += bytes;
    }

    public int getTotalProgress() {
        // Uses float division and then truncates, so 25 of 200 bytes gives 12.5 and then 12. With
        // a total of 0 the result is NaN or infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        return (int) (((float) totalUploaded / (float) totalBytesFilesToUpload) * 100F);
    }

    public void addUploaded(int id, long bytes) {
        singleTransferProgressMap.put(id, bytes);
        long totalUploadedBytes = 0;
        // Re-sums all transfers on every report, so totalUploaded always equals the sum of each
        // id's latest count.
        for (int key : singleTransferProgressMap.keySet()) {
            totalUploadedBytes += Objects.requireNonNull(singleTransferProgressMap.get(key));
        }

        totalUploaded = totalUploadedBytes;

        if (lastTotalUploaded == 0) {
            updateLastTotalUploadedBytes();
        }
    }

    private void updateLastTotalUploadedBytes() {
        lastTotalUploaded = totalUploaded;
    }

    public int computeRemainingTime() {

        // The first call fixes the start time, so elapsed time and speed are measured from the
        // first poll, not from the first byte sent.
        if (initialUploadStartTiimestamp == 0) initialUploadStartTiimestamp = System.currentTimeMillis();
        float transferElapsedTimeMS = System.currentTimeMillis() - initialUploadStartTiimestamp;

        // Recomputes at most once per second; calls in between return the cached estimate.
        if (System.currentTimeMillis() - lastComputedRemainingTimestamp > 1000) {
            float transferElapsedTimeSeconds = transferElapsedTimeMS / 1000f;
            // Multiplies bytes by 8 and divides by seconds times 2^20, giving binary megabits per
            // second; 1,048,576 bytes in 2 s gives 4.0.
            uploadSpeedMbps = (float) (8L * totalUploaded) / (transferElapsedTimeSeconds * 1048576f);

            // Extrapolates from the average rate so far: with 50 of 200 bytes sent in 10 s, the
            // result is 150 * 0.2 = 30 s.
            double remainingSeconds = (totalBytesFilesToUpload - totalUploaded) * (transferElapsedTimeSeconds / totalUploaded);

            // Takes the new estimate when it falls, when it rises by more than 8 s, or when none
            // is set yet; smaller rises are ignored so the shown figure does not jitter upward.
            if (remainingSeconds < lastComputedRemainingTime || remainingSeconds > lastComputedRemainingTime + 8 || lastComputedRemainingTime == 0) {
                lastComputedRemainingTime = (int) remainingSeconds;
            }

            lastComputedRemainingTimestamp = System.currentTimeMillis();

            updateLastTotalUploadedBytes();
        }

        return lastComputedRemainingTime;
    }

    public float getUploadSpeedMbps() {
        return uploadSpeedMbps;
    }

    public UploadSpeed getUploadSpeedType() {
        return UploadSpeed.fromSpeed(getUploadSpeedMbps());
    }
}
