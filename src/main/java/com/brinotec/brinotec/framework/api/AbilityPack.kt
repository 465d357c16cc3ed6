/*
 * Lists the ability packs the app recognizes and looks one up from its name without regard to
 * case.
 */
package com.brinotec.brinotec.framework.api

enum class AbilityPack {
    PHOTO_CAPTURE,
    PANORAMA_CAPTURE,
    VIDEO_CAPTURE,
    FLOORPLAN_CAPTURE,
    SUPPORT_CHAT_FRESHCHAT,
    SUPPORT_CHAT_INTERCOM,
    RICOH_THETA_CAPTURE,
    VIDEO_EDITOR,
    CENTURY_21,
    MOBILE_PURCHASE_CREDITS,
    DOCUMENT_CAPTURE;

    companion object {
        @JvmStatic
        fun fromSnakeCaseOrNull(snakeCase: String): AbilityPack? = entries.firstOrNull {
            // For example, "photo_capture" gives PHOTO_CAPTURE, and an unknown name gives null.
            it.name.equals(snakeCase, ignoreCase = true)
        }
    }
}
