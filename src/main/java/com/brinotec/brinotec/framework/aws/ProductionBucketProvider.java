/*
 * Maps each media item to the storage bucket it uploads to, choosing first by media type and then
 * by capture flags read from the concrete entity class. Auto-assembly output always goes to one
 * fixed bucket.
 */
package com.brinotec.brinotec.framework.aws;

import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import javax.inject.Inject;

public class ProductionBucketProvider implements BucketProvider {

    private static final String BUCKET_PHOTO = "brinotec.transfer.hdr";
    private static final String BUCKET_PHOTO_MOTORIZED = "brinotec.transfer.hdr.motorized-wide-angle.production";
    private static final String BUCKET_VIDEO = "brinotec.transfer.video";
    private static final String BUCKET_PANO = "brinotec.transfer.360";
    private static final String BUCKET_PANO_AEB = "brinotec.transfer.360.hdr";
    private static final String BUCKET_CUBICASA = "staging.brinotec.cubicasa.zip";
    private static final String BUCKET_CUBICASA_STAGING = "brinotec.cubicasa.zip";
    private static final String BUCKET_BRINOTEC = "brinotec";
    private static final String BUCKET_PANO_THETA = "brinotec-transfer-360-hdr-camera360";
    private static final String BUCKET_AUTO_ASSEMBLY = "brinotec.auto.assembly";
    private static final String BUCKET_PHOTO_MOTORIZED_STAGING = "brinotec.transfer.hdr.motorized-wide-angle.staging";

    @Inject
    public ProductionBucketProvider() {
    }

    @Override
    public String getBucket(MediaItem mediaItem) {
        // Starts as null and stays null for any media type not handled below, so callers get null
        // rather than an exception for those.
        String bucket = null;
        // Switching on a null media type throws NullPointerException before any case is tried.
        switch (mediaItem.getMediaType()) {
            case PHOTO:
                // PHOTO items must be PhotoEntity instances or the cast throws ClassCastException;
                // motorized wide-angle photos get their own bucket, all others the plain photo
                // bucket.
                bucket = ((PhotoEntity) mediaItem).isMotorizedWideAngle() ? BUCKET_PHOTO_MOTORIZED : BUCKET_PHOTO;
                break;
            case VIDEO:
                bucket = BUCKET_VIDEO;
                break;
            case PANO:
                PanoEntity panoEntity = (PanoEntity) mediaItem;
                // Theta is checked before AEB, so a pano that is both goes to the Theta bucket;
                // isTheta false with isAEB true gives the 360 HDR bucket, and both false give the
                // plain 360 bucket.
                bucket = panoEntity.isTheta()
                        ? BUCKET_PANO_THETA
                        : panoEntity.isAEB() ? BUCKET_PANO_AEB : BUCKET_PANO;
                break;
            case CUBICASA:
                bucket = BUCKET_CUBICASA_STAGING;
                break;
            case DOCUMENT:
                bucket = BUCKET_BRINOTEC;
                break;
        }
        return bucket;
    }

    @Override
    public String getAutoAssemblyBucket() {
        return BUCKET_AUTO_ASSEMBLY;
    }
}
