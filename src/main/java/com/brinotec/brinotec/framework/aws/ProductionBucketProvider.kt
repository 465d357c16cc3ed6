package com.brinotec.brinotec.framework.aws

import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.database.entities.CubiEntity
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItem
import java.io.File
import javax.inject.Inject

class ProductionBucketProvider @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
    private val userPreferences: UserPreferences,
) : BucketProvider {
    /**
     * The repository is queried on each access, so toggling the flag at runtime affects the next
     * photo upload.
     */
    private val isUsingNewPhotoBucket: Boolean
        get() = featureFlagRepository.isFeatureEnabled(FeatureFlag.NEW_HDR_PHOTO_CREATION)

    /**
     * Throws IllegalStateException when no email is stored or when sanitizing leaves nothing, so
     * no key is built with an empty segment such as "App//title/...".
     */
    private val sanitizedEmail: String
        get() {
            val email =
                checkNotNull(userPreferences.userEmail) { "user email not available" }
            return GlobalFunctions.sanitizeMailAdress(email)
                .also { check(it.isNotEmpty()) { "empty user email" } }
        }

    /**
     * Title and web ID go in unchanged, so a title containing "/" adds path levels. For example,
     * title T, web ID 7 and file a.jpg give "App/<email>/T/7/a.jpg".
     */
    private fun getDefaultPath(
        tourEntity: TourEntity,
        file: File
    ): String = "App/$sanitizedEmail/${tourEntity.title}/${tourEntity.webID}/${file.name}"

    override fun getMediaItemUploadSettings(
        tourEntity: TourEntity,
        mediaItem: MediaItem,
        file: File
    ): BucketUploadSettings {
        // Any MediaItem type not matched here throws UnsupportedOperationException rather than
        // falling back to a default bucket.
        return when (mediaItem) {
            is PhotoEntity -> getPhotoUploadSettings(tourEntity, mediaItem, file)
            is PanoEntity -> getPanoUploadSettings(tourEntity, mediaItem, file)
            is VideoEntity -> BucketUploadSettings(
                BUCKET_VIDEO,
                getDefaultPath(tourEntity, file)
            )
            is CubiEntity -> BucketUploadSettings(
                bucket = if (isStaging) {
                    BUCKET_CUBICASA_STAGING
                } else {
                    BUCKET_CUBICASA_PRODUCTION
                },
                key = getDefaultPath(tourEntity, file),
            )
            is DocumentEntity -> BucketUploadSettings(
                bucket = BUCKET_BRINOTEC,
                key = "properties/${tourEntity.tourUUID}/documents/${file.name}",
            )
            else -> throw UnsupportedOperationException("Unsupported MediaItem")
        }
    }

    private fun getPhotoUploadSettings(
        tourEntity: TourEntity,
        photoEntity: PhotoEntity,
        file: File
    ): BucketUploadSettings {
        // Motorized and native-intent photos ignore the feature flag, and every other capture mode
        // reaches the else branch.
        return when (photoEntity.captureMode) {
            PhotoEntity.CaptureMode.MOTORIZED ->
                // Motorized photos always use their own bucket, regardless of the feature flag
                BucketUploadSettings(
                    bucket = if (isStaging) {
                        BUCKET_PHOTO_MOTORIZED_STAGING
                    } else {
                        BUCKET_PHOTO_MOTORIZED_PRODUCTION
                    },
                    key = "${tourEntity.tourUUID}/${file.name}",
                )
            // The file is renamed to the photo UUID but keeps its extension. For example, tour U,
            // photo P and file img.JPG give the key "U/P.JPG".
            PhotoEntity.CaptureMode.NATIVE_INTENT -> BucketUploadSettings(
                BUCKET_PHOTO_NATIVE_INTENT_DEVELOPMENT,
                "${tourEntity.tourUUID}/${photoEntity.photoUUID}.${file.extension}",
            )
            else -> {
                // With the flag on, the key is tourUUID/photoUUID.ext. With it off, the original
                // file name goes under the default path in the older shared photo bucket.
                if (isUsingNewPhotoBucket) {
                    BucketUploadSettings(
                        bucket = if (isStaging) {
                            BUCKET_PHOTO_STAGING
                        } else {
                            BUCKET_PHOTO_PRODUCTION
                        },
                        key = "${tourEntity.tourUUID}/${photoEntity.photoUUID}.${file.extension}",
                    )
                } else {
                    BucketUploadSettings(BUCKET_PHOTO, getDefaultPath(tourEntity, file))
                }
            }
        }
    }

    private fun getPanoUploadSettings(
        tourEntity: TourEntity,
        panoEntity: PanoEntity,
        file: File,
    ): BucketUploadSettings {
        // Only the bucket depends on isTheta; both panorama kinds use the same default key.
        return BucketUploadSettings(
            if (panoEntity.isTheta) BUCKET_PANO_THETA else BUCKET_PANO_AEB,
            getDefaultPath(tourEntity, file),
        )
    }

    override fun getAutoAssemblyUploadSettings(
        tourTitle: String,
        file: File
    ): BucketUploadSettings {
        // Unlike the default path, this key has no web ID segment. For example, title T and file
        // f.zip give "App/<email>/T/f.zip".
        return BucketUploadSettings(
            BUCKET_AUTO_ASSEMBLY,
            "App/$sanitizedEmail/$tourTitle/${file.name}"
        )
    }

    private val isStaging: Boolean
        get() = false

    companion object {
        private const val BUCKET_AUTO_ASSEMBLY = "brinotec.auto.assembly"
        private const val BUCKET_CUBICASA_PRODUCTION = "brinotec.cubicasa.zip"
        private const val BUCKET_CUBICASA_STAGING = "staging.brinotec.cubicasa.zip"
        private const val BUCKET_BRINOTEC = "brinotec"
        private const val BUCKET_PANO_AEB = "brinotec.transfer.360.hdr"
        private const val BUCKET_PANO_THETA = "brinotec-transfer-360-hdr-camera360"
        private const val BUCKET_PHOTO_MOTORIZED_PRODUCTION =
            "brinotec.transfer.hdr.motorized-wide-angle.production"
        private const val BUCKET_PHOTO_MOTORIZED_STAGING =
            "brinotec.transfer.hdr.motorized-wide-angle.staging"
        private const val BUCKET_PHOTO = "brinotec.transfer.hdr"
        private const val BUCKET_PHOTO_NATIVE_INTENT_DEVELOPMENT =
            "brinotec-transfer-native-intent-development"
        private const val BUCKET_PHOTO_PRODUCTION = "brinotec.transfer.hdr.photo.production"
        private const val BUCKET_PHOTO_STAGING = "brinotec.transfer.hdr.photo.staging"
        private const val BUCKET_VIDEO = "brinotec.transfer.video"
    }
}
