/*
 * A shared table of analytics event names, parameter keys and parameter values. The string value
 * is what gets recorded, not the constant name. Renaming a constant is therefore invisible
 * downstream, but editing a value changes the event sent. The values mix snake_case keys,
 * screen_view_ screen names, and spaced "Area - Element - action" phrases.
 */
package com.brinotec.brinotec.framework.logging

object LogEvents {

    const val ACTION_FIRST_OPEN = "first_open_custom"
    const val ACTION_FIRST_PHOTO = "first_photo_custom"

    /**
     * Photo keys; EventLoggerExtensions picks the plain or _multiple delete and share key from its
     * multiple flag.
     */
    const val ACTION_TAKE_PHOTO = "take_photo"
    const val ACTION_SAVE_PHOTO = "save_photo"
    const val ACTION_DISCARD_PHOTO = "discard_photo"
    const val ACTION_DELETE_PHOTO = "delete_photo"
    const val ACTION_DELETE_PHOTO_MULTIPLE = "delete_photo_multiple"
    const val ACTION_SHARE_PHOTO = "share_photo"
    const val ACTION_SHARE_PHOTO_MULTIPLE = "share_photo_multiple"
    const val ACTION_OPEN_PHOTO = "open_photo"

    /**
     * Pano keys; for Theta panos, open and delete are logged under the ricoh_ keys instead.
     */
    const val ACTION_TAKE_PANO = "take_pano"
    const val ACTION_SAVE_PANO = "save_pano"
    const val ACTION_DISCARD_PANO = "discard_pano"
    const val ACTION_DELETE_PANO = "delete_pano"
    const val ACTION_DELETE_PANO_MULTIPLE = "delete_pano_multiple"
    const val ACTION_SHARE_PANO = "share_pano"
    const val ACTION_SHARE_PANO_MULTIPLE = "share_pano"
    const val ACTION_OPEN_PANO = "open_pano"

    /**
     * Video keys; videos from the video editor bypass the delete and share keys here.
     */
    const val ACTION_TAKE_VIDEO = "take_video"
    const val ACTION_SAVE_VIDEO = "save_video"
    const val ACTION_DISCARD_VIDEO = "discard_video"
    const val ACTION_DELETE_VIDEO = "delete_video"
    const val ACTION_DELETE_VIDEO_MULTIPLE = "delete_video_multiple"
    const val ACTION_SHARE_VIDEO = "share_video"
    const val ACTION_SHARE_VIDEO_MULTIPLE = "share_video_multiple"
    const val ACTION_OPEN_VIDEO = "open_video"

    /**
     * Floorplan keys; EventLoggerExtensions uses the delete pair for CubiEntity items.
     */
    const val ACTION_TAKE_FLOORPLAN = "take_floorplan"
    const val ACTION_SAVE_FLOORPLAN = "save_floorplan"
    const val ACTION_DISCARD_FLOORPLAN = "discard_floorplan"
    const val ACTION_DELETE_FLOORPLAN = "delete_floorplan"
    const val ACTION_DELETE_FLOORPLAN_MULTIPLE = "delete_floorplan_multiple"

    /**
     * A tap is logged as an action, and its outcome as a separate success or fail event.
     */
    const val ACTION_TAP_TO_SYNC = "tap_to_sync"
    const val EVENT_TAP_TO_SYNC_SUCCESS = "tap_to_sync_success"
    const val EVENT_TAP_TO_SYNC_FAIL = "tap_to_sync_fail"

    /**
     * This string differs from ACTION_LOGOUT's "log_out", so the two record separate events.
     */
    const val EVENT_LOGOUT = "Account - Logout"

    const val ACTION_SEARCH = "search"

    // Ricoh Events
    const val ACTION_RICOH_OPEN_PANO = "ricoh_open_pano"
    const val ACTION_RICOH_DISCARD_PANO = "ricoh_discard_pano"
    const val ACTION_RICOH_SAVE_PANO = "ricoh_save_pano"
    const val ACTION_RICOH_TAKE_PANO = "ricoh_take_pano"
    /**
     * logDeletePano sends this with ThetaLogDataRepository data as its parameters.
     */
    const val ACTION_RICOH_DELETE_PANO = "ricoh_delete_pano"

    // Param Keys
    const val PARAM_KEY_SEARCH_TERM = "search_term"
    /**
     * Parameter keys name entries inside an event's map, not events.
     */
    const val PARAM_KEY_HAS_TRIPOD = "has_tripod"
    /**
     * logTakeMedia fills this with PARAM_VALUE_NATIVE_WIDE_ANGLE or PARAM_VALUE_STANDARD.
     */
    const val PARAM_KEY_LENS_TYPE = "lens_type"
    const val PARAM_KEY_ACCEPT_PERSONALISED_TIPS = "accept_personalised_tips"

    // Screen Events
    const val EVENT_HOMEPAGE = "screen_view_homepage"
    /**
     * Photo, 360 and video each have validate, preview and shoot screen events.
     */
    const val EVENT_PHOTO_VALIDATE = "screen_view_photo_validate"
    const val EVENT_PHOTO_PREVIEW = "screen_view_photo_preview"
    const val EVENT_PHOTO_SHOOT = "screen_view_photo_shoot"

    const val EVENT_360_VALIDATE = "screen_view_360_validate"
    const val EVENT_360_PREVIEW = "screen_view_premium_360_preview"
    const val EVENT_360_SHOOT = "screen_view_360_shoot"

    const val EVENT_VIDEO_VALIDATE = "screen_view_video_validate"
    const val EVENT_VIDEO_PREVIEW = "screen_view_video_preview"
    const val EVENT_VIDEO_SHOOT = "screen_view_video_shoot"

    const val EVENT_SETTINGS = "screen_view_settings"

    const val EVENT_LOGIN_HOMEPAGE = "screen_view_login_homepage"
    const val EVENT_LOGIN_CREDENTIALS_INPUT = "screen_view_login_credentials_input"

    /**
     * One gallery screen event per media tab of a tour.
     */
    const val EVENT_TOUR_PHOTO_GALLERY = "screen_view_tour_photo_gallery"
    const val EVENT_TOUR_VIDEO_GALLERY = "screen_view_tour_video_gallery"
    const val EVENT_TOUR_360_GALLERY = "screen_view_tour_360_gallery"

    const val EVENT_TUTORIAL_SHOOT_TOWARD_WINDOW = "screen_view_tutorial_shoot_window"
    const val EVENT_TUTORIAL_CLEAN_LENS = "screen_view_tutorial_clean_lens"
    const val EVENT_TUTORIAL_PHONE_HORIZONTAL = "screen_view_tutorial_turn_phone"

    /**
     * Hyphenated, unlike the snake_case keys, and sent exactly as written.
     */
    const val ACTION_MOTORIZED_WIDE_ANGLE_CAPTURE = "motorized-wide-angle-capture"

    /**
     * Trial events are readable phrases containing spaces and are recorded verbatim.
     */
    const val ACTION_POST_TRIAL_PURCHASE_CREDITS_CLICK = "Post trial - Purchase credits - click"
    const val ACTION_FREE_TRIAL_SYNC_DEMO_TOURS = "Free trial - Synchronise demo tours - click"
    const val ACTION_FREE_TRIAL_TRIPOD_SET_UP = "Free trial - Tripod set up - click"
    const val ACTION_POST_TRIAL_PURCHASE_CREDITS_SHOW = "Post trial - show"

    /**
     * The outcome of an app update check, logged as one of two events.
     */
    const val EVENT_APP_UPDATE_CHECK_SUCCESS = "app_updater_check_success"
    const val EVENT_APP_UPDATE_CHECK_FAIL = "app_updater_check_failure"

    /**
     * The rater display, then the user's yes or no answer.
     */
    const val ACTION_APP_RATER_ATTEMPTED = "app_rater_display"
    const val ACTION_APP_RATER_ACCEPT = "app_rating_user_satisfaction_yes"
    const val ACTION_APP_RATER_DECLINE = "app_rating_user_satisfaction_no"

    /**
     * One submit event per sign-up step, plus button clicks that move between steps.
     */
    const val EVENT_SIGNUP_DETAILS_SUBMIT = "Sign up - Details - submit"
    const val EVENT_SIGNUP_PASSWORD_SUBMIT = "Sign up - Password - submit"
    const val EVENT_SIGNUP_USAGE_INTENT_SUBMIT = "Sign up - Usage intent - submit"

    const val EVENT_SIGNUP_GOALS_SUBMIT = "Sign up - Goals - submit"
    const val EVENT_SIGNUP_ROLE_SUBMIT = "Sign up - Role - submit"

    const val EVENT_SIGNUP_NEW_BUTTON_CLICK = "Sign up - New button - click"
    const val EVENT_SIGNUP_SKIP_BUTTON_CLICK = "Sign up - Skip button - click"
    const val EVENT_SIGNUP_BACK_BUTTON_CLICK = "Sign up - Back button - click"

    /**
     * Clicks through the document scanner, from opening it to saving, including corner moves when
     * resizing.
     */
    const val ACTION_DOCUMENT_TAB_CAPTURE_ACTION_CLICK = "Documents - icon - click"
    const val ACTION_DOCUMENT_CAPTURE_FLYUP_ACTION_CLICK = "Capture - Document scanner - click"
    const val ACTION_DOCUMENT_CAMERA_CAPTURE_BUTTON_CLICK = "Documents - scan document - click"
    const val ACTION_DOCUMENT_RETAKE_CLICK = "Documents - Retake - click"
    const val ACTION_DOCUMENT_PREVIEW_CLICK = "Documents - Preview - click"
    const val ACTION_DOCUMENT_CROP_CLICK = "Documents - Crop - click"
    const val ACTION_DOCUMENT_SAVE_CLICK = "Documents - Save - click"
    const val ACTION_DOCUMENT_MOVE_CORNERS = "Documents - Resize - move corner"

    /**
     * logTakeMedia fills these from UserPreferences for photos, with each value converted to a
     * string.
     */
    const val PARAM_GRID_VISIBLE = "grid_visible"
    const val PARAM_ORIENTATION_GUIDE_VISIBLE = "orientation_guide_visible"
    const val PARAM_TIMER_SECONDS = "timer_seconds"
    const val PARAM_EXTERIOR_MODE_ENABLED = "exterior_mode_enabled"
    /**
     * Set only for panos, from the shooting mode preference.
     */
    const val PARAM_PANO_MODE = "pano_mode"
    const val ACTION_TOUR_MULTI_SELECT_CLICK = "Tour - Select all - click"
    const val ACTION_TOUR_MULTI_SELECT_LONG_CLICK = "Tour - Select all - long click"
    /**
     * The two possible values of lens_type.
     */
    const val PARAM_VALUE_NATIVE_WIDE_ANGLE = "native_wide_angle"
    const val PARAM_VALUE_STANDARD = "standard"

    const val ACTION_LOGOUT = "log_out"

    /**
     * Self-deletion is logged as a request, then a confirmation.
     */
    const val ACTION_SELF_DELETION_REQUEST_DELETION = "Self deletion - Request deletion - click"
    const val ACTION_SELF_DELETION_CONFIRM_REQUEST = "Self deletion - Confirm request - click"

    /**
     * Screen events for the map and list reveal views.
     */
    const val ACTION_REVEAL_MAP = "screen_view_reveal_map"
    const val ACTION_REVEAL_LISTVIEW = "screen_view_reveal_listview"

    /**
     * Per-item upload events for photos and panos.
     */
    const val ACTION_PHOTO_UPLOADED = "photo_upload"
    const val ACTION_PANO_UPLOADED = "pano_upload"

    const val ACTION_TOUR_GENERATED = "tour_generation"
}
