package com.brinotec.brinotec.features.theta.network;

/**
 * Free and total storage of the camera, as reported in its options.
 */
public class StorageInfo {

    private int freeSpaceInImages;
    private long freeSpaceInBytes;
    private long maxCapacity;

    public int getFreeSpaceInImages() {
        return freeSpaceInImages;
    }

    public void setFreeSpaceInImages(int freeSpaceInImages) {
        this.freeSpaceInImages = freeSpaceInImages;
    }

    public long getFreeSpaceInBytes() {
        return freeSpaceInBytes;
    }

    public void setFreeSpaceInBytes(long freeSpaceInBytes) {
        this.freeSpaceInBytes = freeSpaceInBytes;
    }

    public long getMaxCapacity() {
        return maxCapacity;
    }

    public void setMaxCapacity(long maxCapacity) {
        this.maxCapacity = maxCapacity;
    }
}
