/*
 * Lists the feature packs an account can hold and maps snake-case names onto them.
 */
package com.brinotec.brinotec.framework.api;

public enum AbilityPack {
    PHOTO_CAPTURE,
    PANORAMA_CAPTURE,
    VIDEO_CAPTURE,
    FLOORPLAN_CAPTURE,
    SUPPORT_CHAT_FRESHCHAT,
    SUPPORT_CHAT_INTERCOM,
    RICOH_THETA_CAPTURE,
    VIDEO_EDITOR,
    CENTURY_21,

    ;

    /**
     * Upper-cases in the root locale, so "video_editor" gives VIDEO_EDITOR; an unknown name gives
     * null, while a null argument throws NullPointerException.
     */
    public static AbilityPack fromSnakeCase(String snakeCase) {
        try {
            return valueOf(snakeCase.toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
