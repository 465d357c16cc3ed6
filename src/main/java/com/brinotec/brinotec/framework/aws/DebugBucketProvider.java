/*
 * Bucket provider that sends every upload, whatever its media type, and all auto-assembly output
 * to one debug documents bucket.
 */
package com.brinotec.brinotec.framework.aws;

import com.brinotec.brinotec.framework.pojo.MediaItem;

import javax.inject.Inject;

public class DebugBucketProvider implements BucketProvider {

    private static final String BUCKET_DEBUG_DOCUMENTS = "brinotec.transfer.debug.documents";

    @Inject
    public DebugBucketProvider() {
    }

    @Override
    public String getBucket(MediaItem mediaItem) {
        return BUCKET_DEBUG_DOCUMENTS;
    }

    @Override
    public String getAutoAssemblyBucket() {
        return BUCKET_DEBUG_DOCUMENTS;
    }
}
