/*
 * String keys for error events raised when saving images, panos and zip archives, grouped by the
 * operation that failed.
 */
package com.brinotec.brinotec.framework.logging

object LogErrors {

    // Saving image
    const val ERROR_SAVING_IMAGE = "error_saving_image"

    // Saving pano
    const val ERROR_SAVING_IMAGE_PANO = "error_saving_image_pano"
    const val ERROR_ON_PANO_NAME_CONFIRM = "error_on_pano_name_confirmation"

    // Saving zip
    const val ERROR_SAVING_ZIP_ARCHIVE = "error_saving_zip"
}
