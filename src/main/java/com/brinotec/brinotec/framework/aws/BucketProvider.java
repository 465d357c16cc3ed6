/*
 * Chooses the storage bucket name for a media item upload or for auto-assembly output.
 */
package com.brinotec.brinotec.framework.aws;

import com.brinotec.brinotec.framework.pojo.MediaItem;

public interface BucketProvider {
    String getBucket(MediaItem mediaItem);
    String getAutoAssemblyBucket();
}
