/*
 * Sends named analytics events and handled exceptions to several tracking back ends from one
 * place. An event call first turns the current user attributes into a Bundle and pushes them as
 * user properties to Amplitude, Firebase Analytics, New Relic and Crashlytics. It then merges any
 * String-valued extra attributes and records the event on New Relic, Firebase and Amplitude, and
 * on Adjust for three sign-up keys. The static event helpers fetch the shared instance from the
 * app container and catch any failure instead of throwing. The media helpers pick an event key
 * from the media type, the multiple-selection flag and any Theta panorama data, then use the same
 * event path.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.newrelic.agent.android.NewRelic;
import com.brinotec.brinotec.NodalAppContainer;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository;
import com.brinotec.brinotec.features.theta.model.ThetaLogData;
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory;
import com.brinotec.brinotec.framework.logging.HandledExceptionMapper;
import com.brinotec.brinotec.framework.logging.LogEventExtensions;
import com.brinotec.brinotec.framework.logging.UserAttributesProvider;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.utils.CollectionUtilsKt;
import com.brinotec.brinotec.framework.utils.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class LogEventManager {
    /**
     * Lens type values that logTakeMedia writes under PARAM_KEY_LENS_TYPE: wide angle when its
     * flag is true, standard otherwise.
     */
    public final static String PARAM_VALUE_STANDARD = "standard";
    public final static String PARAM_VALUE_NATIVE_WIDE_ANGLE = "native_wide_angle";
    public static final String PARAM_KEY_SEARCH_TERM = "search_term";
    public static final String PARAM_KEY_ACCEPT_PERSONALISED_TIPS = "accept_personalised_tips";
    public static final String PARAM_KEY_HAS_TRIPOD = "has_tripod";
    public static final String PARAM_KEY_LENS_TYPE = "lens_type";

    //Screen view and click events
    public final static String EVENT_360_PREVIEW = "screen_view_premium_360_preview";
    public final static String EVENT_360_SHOOT = "screen_view_360_shoot";
    public final static String EVENT_360_VALIDATE = "screen_view_360_validate";
    public final static String EVENT_HOMEPAGE = "screen_view_homepage";
    public final static String EVENT_LOGIN_HOMEPAGE = "screen_view_login_homepage";
    public final static String EVENT_LOGIN_CREDENTIALS_INPUT = "screen_view_login_credentials_input";
    public final static String EVENT_SIGNUP_V2_NAME = "screen_view_signup_V2_name";
    public final static String EVENT_SIGNUP_V2_ROLE = "screen_view_signup_V2_role";
    public final static String EVENT_SIGNUP_V2_EMAIL = "screen_view_signup_V2_email";
    public final static String EVENT_SIGNUP_V2_PHONE= "screen_view_signup_V2_phone";
    public final static String EVENT_SIGNUP_V2_PHONE_CONFIRMATION= "screen_view_signup_V2_phone_confirmation";
    public final static String EVENT_SIGNUP_V2_ACCOUNT_CREATION_CONFIRMATION = "screen_view_signup_V2_confirmation";
    /**
     * Click event names contain spaces and hyphens; logEvent sends them to Firebase only after
     * StringUtils.replaceSpecialCharacters, but sends the raw key to New Relic and Amplitude.
     */
    public final static String EVENT_PHOTO_CAPTURE_OPT_IN_CLICK = "Photo capture - Opt in - click";
    public final static String EVENT_PHOTO_CAPTURE_OPT_OUT_CLICK = "Photo capture - Opt out - click";
    public final static String EVENT_SIGNUP_NEW_BUTTON_CLICK = "Sign up - New button - click";
    public final static String EVENT_SIGNUP_BACK_BUTTON_CLICK = "Sign up - Back button - click";
    public final static String EVENT_SIGNUP_DETAILS_SUBMIT = "Sign up - Details - submit";
    public final static String EVENT_SIGNUP_GOALS_SUBMIT = "Sign up - Goals - submit";
    public final static String EVENT_SIGNUP_PASSWORD_SUBMIT = "Sign up - Password - submit";
    public final static String EVENT_SIGNUP_ROLE_SUBMIT = "Sign up - Role - submit";
    /**
     * Private, so these photo screen keys are logged only through the logPhotoShootScreen,
     * logPhotoValidateScreen and logPhotoPreviewScreen methods.
     */
    private final static String EVENT_PHOTO_PREVIEW = "screen_view_photo_preview";
    private final static String EVENT_PHOTO_SHOOT = "screen_view_photo_shoot";
    private final static String EVENT_PHOTO_VALIDATE = "screen_view_photo_validate";
    public final static String EVENT_SETTINGS = "screen_view_settings";
    public final static String EVENT_TUTORIAL_CLEAN_LENS = "screen_view_tutorial_clean_lens";
    public final static String EVENT_TUTORIAL_PHONE_HORIZONTAL = "screen_view_tutorial_turn_phone";
    public final static String EVENT_TUTORIAL_SHOOT_TOWARD_WINDOW = "screen_view_tutorial_shoot_window";
    public final static String EVENT_TOUR_360_GALLERY = "screen_view_tour_360_gallery";
    public final static String EVENT_TOUR_PHOTO_GALLERY = "screen_view_tour_photo_gallery";
    public final static String EVENT_TOUR_VIDEO_GALLERY = "screen_view_tour_video_gallery";
    public final static String EVENT_VIDEO_PREVIEW = "screen_view_video_preview";
    public final static String EVENT_VIDEO_SHOOT = "screen_view_video_shoot";
    public final static String EVENT_VIDEO_VALIDATE = "screen_view_video_validate";
    public final static String EVENT_APP_UPDATE_CHECK_SUCCESS = "app_updater_check_success";
    public final static String EVENT_APP_UPDATE_CHECK_FAIL = "app_updater_check_failure";
    public final static String EVENT_TAP_TO_SYNC_SUCCESS = "tap_to_sync_success";
    public final static String EVENT_TAP_TO_SYNC_FAIL = "tap_to_sync_fail";

    /**
     * Action keys; the single and _MULTIPLE variants are chosen by the isMultiple flag in
     * logDeleteMediaItem and logShareMediaItem.
     */
    public final static String ACTION_DELETE_PANO = "delete_pano";
    public final static String ACTION_DELETE_PANO_MULTIPLE = "delete_pano_multiple";
    public final static String ACTION_DELETE_PHOTO = "delete_photo";
    public final static String ACTION_DELETE_PHOTO_MULTIPLE = "delete_photo_multiple";
    public final static String ACTION_DELETE_VIDEO = "delete_video";
    public final static String ACTION_DELETE_VIDEO_MULTIPLE = "delete_video_multiple";
    public final static String ACTION_DELETE_FLOORPLAN = "delete_floorplan";
    public final static String ACTION_DELETE_FLOORPLAN_MULTIPLE = "delete_floorplan_multiple";
    public final static String ACTION_DISCARD_FLOORPLAN = "discard_floorplan";
    public final static String ACTION_DISCARD_PANO = "discard_pano";
    public final static String ACTION_DISCARD_PHOTO = "discard_photo";
    public final static String ACTION_DISCARD_VIDEO = "discard_video";
    public final static String ACTION_FIRST_OPEN = "first_open_custom";
    public final static String ACTION_FIRST_PHOTO = "first_photo_custom";
    public final static String ACTION_LOGOUT = "log_out";
    public final static String ACTION_LOGIN_V2 = "log_in_v2";
    public final static String ACTION_SIGNUP_V2 = "sign_up_v2";
    public final static String ACTION_OPEN_PANO = "open_pano";
    public final static String ACTION_SAVE_PANO = "save_pano";
    public final static String ACTION_OPEN_PHOTO = "open_photo";
    public final static String ACTION_OPEN_VIDEO = "open_video";
    public final static String ACTION_REVEAL_MAP = "screen_view_reveal_map";
    public final static String ACTION_REVEAL_LISTVIEW = "screen_view_reveal_listview";
    public final static String ACTION_SAVE_PHOTO = "save_photo";
    public final static String ACTION_SAVE_VIDEO = "save_video";
    public final static String ACTION_SAVE_FLOORPLAN = "save_floorplan";
    public final static String ACTION_TAKE_PANO = "take_pano";
    public final static String ACTION_TAKE_PHOTO = "take_photo";
    public final static String ACTION_TAKE_VIDEO = "take_video";
    public final static String ACTION_TAKE_FLOORPLAN = "take_floorplan";
    /**
     * Theta keys, used by logOpenPano and logDeletePano when panoEntity.isTheta() is true,
     * together with that pano's repository data.
     */
    public final static String ACTION_RICOH_TAKE_PANO = "ricoh_take_pano";
    public final static String ACTION_RICOH_OPEN_PANO = "ricoh_open_pano";
    public final static String ACTION_RICOH_DISCARD_PANO = "ricoh_discard_pano";
    public final static String ACTION_RICOH_SAVE_PANO = "ricoh_save_pano";
    public final static String ACTION_RICOH_DELETE_PANO = "ricoh_delete_pano";
    public final static String ACTION_SHARE_PANO = "share_pano";
    public final static String ACTION_SHARE_PANO_MULTIPLE = "share_pano";
    public final static String ACTION_SHARE_PHOTO = "share_photo";
    public final static String ACTION_SHARE_PHOTO_MULTIPLE = "share_photo_multiple";
    public final static String ACTION_SHARE_VIDEO = "share_video";
    public final static String ACTION_SHARE_VIDEO_MULTIPLE = "share_video_multiple";
    public final static String ACTION_PANO_UPLOADED = "pano_upload";
    public final static String ACTION_PHOTO_UPLOADED = "photo_upload";
    public final static String ACTION_TOUR_GENERATED = "tour_generation";
    public final static String ACTION_SEARCH = "search";
    public final static String ACTION_TAP_TO_SYNC = "tap_to_sync";
    public final static String ACTION_MOTORIZED_WIDE_ANGLE_CAPTURE = "motorized-wide-angle-capture";
    public final static String ACTION_APP_RATER_ATTEMPTED = "app_rater_display";
    public final static String ACTION_FREE_TRIAL_SYNC_DEMO_TOURS = "Free trial - Synchronise demo tours - click";
    public final static String ACTION_FREE_TRIAL_TRIPOD_SET_UP = "Free trial - Tripod set up - click";
    public final static String ACTION_SELF_DELETION_REQUEST_DELETION = "Self deletion - Request deletion - click";
    public final static String ACTION_SELF_DELETION_CONFIRM_REQUEST = "Self deletion - Confirm request - click";

    //App rater actions
    public final static String ACTION_APP_RATER_ACCEPT = "app_rating_user_satisfaction_yes";
    public final static String ACTION_APP_RATER_DECLINE = "app_rating_user_satisfaction_no";

    //Event parameters
    private final static String PARAM_ORIENTATION_GUIDE_VISIBLE = "orientation_guide_visible";
    /**
     * Photo and pano settings attached by logTakeMedia; values are stored as Strings because
     * addAttributesToBundle copies only String values into the event bundle.
     */
    private final static String PARAM_GRID_VISIBLE = "grid_visible";
    private final static String PARAM_TIMER_SECONDS = "timer_seconds";
    private final static String PARAM_PANO_MODE = "pano_mode";
    private final static String PARAM_EXTERIOR_MODE_ENABLED = "exterior_mode_enabled";

    //Error Message
    public final static String ERROR_SAVING_IMAGE = "error_saving_image";
    /**
     * Public error keys for callers to pass to the logException overloads.
     */
    public final static String ERROR_SAVING_IMAGE_PANO = "error_saving_image_pano";
    public final static String ERROR_SAVING_ZIP_ARCHIVE = "error_saving_zip";
    public final static String ERROR_ON_PANO_NAME_CONFIRM = "error_on_pano_name_confirmation";

    private static final String TAG = LogEventManager.class.getSimpleName();
    /**
     * Event type labels for New Relic custom events; logEvent records every event under the basic
     * type.
     */
    private final static String NEW_RELIC_EVENT_TYPE_BASIC = "Basic Event";
    private final static String NEW_RELIC_EVENT_TYPE_ERROR = "Error";
    private final static String NEW_RELIC_EVENT_TYPE_ACTION = "Action";
    /**
     * Analytics client tied to the Context given to the constructor; it receives the user id, the
     * user properties and the events.
     */
    private final FirebaseAnalytics firebaseAnalytics;
    /**
     * Source of the user ids and the capture settings that logTakeMedia reports.
     */
    private final UserPreferences userPreferences;
    private final AmplitudeClient amplitudeClient;
    private final FirebaseCrashlytics firebaseCrashlytics;
    /**
     * Supplies the per-pano data map attached to Theta open and delete events.
     */
    private final ThetaLogDataRepository thetaLogDataRepository;
    /**
     * Its attributes are the base of every event bundle and are re-sent as user properties on each
     * event.
     */
    private final UserAttributesProvider userAttributesProvider;

    /**
     * Firebase Analytics needs the Context, while the Amplitude and Crashlytics clients come from
     * their libraries' default instances.
     */
    public LogEventManager(Context context, UserPreferences userPreferences, ThetaLogDataRepository thetaLogDataRepository, UserAttributesProvider userAttributesProvider) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.userPreferences = userPreferences;
        this.thetaLogDataRepository = thetaLogDataRepository;
        this.userAttributesProvider = userAttributesProvider;
        this.amplitudeClient = Amplitude.getInstance();
        this.firebaseCrashlytics = FirebaseCrashlytics.getInstance();
    }

    /**
     * Asks the app container for its manager, so calls through here share the container's
     * instance.
     */
    public static LogEventManager getInstance(Context context) {
        return NodalAppContainer.getInstance(context).getLogEventManager();
    }

    /**
     * Order matters: the default bundle (which also updates user properties) is built first,
     * extras are merged, then New Relic, Firebase, Adjust and Amplitude are called in turn. A null
     * extrEventAttributes still logs the event with the user attributes only.
     */
    public void logEvent(String eventKey, Map<String, Object> extrEventAttributes) {
        String logMessage = "Logging event key : " + eventKey;
        Log.i(TAG, logMessage);

        try {
            Bundle bundle = generateDefaultBundle();

            // The server user id is preferred; -1 means it is not set, so the local user id is
            // reported instead, and all back ends then see the same id.
            String userIdString = String.valueOf(userPreferences.getUserId());

            if (userPreferences.getUserId() == -1){
                userIdString = String.valueOf(userPreferences.getLocalUserId());
            }

            // Only String values are merged; for example a Boolean value is skipped and never
            // reaches any back end.
            if (extrEventAttributes != null) {
                addAttributesToBundle(bundle, extrEventAttributes);
            }

            //logs event on new relic
            NewRelic.setUserId(userIdString);
            // The user id is set just before the event so New Relic ties the event to the current
            // user.
            NewRelic.recordCustomEvent(NEW_RELIC_EVENT_TYPE_BASIC, eventKey, bundleToMap(bundle));

            // logs event on firebase
            // ensure user id is set
            firebaseAnalytics.setUserId(userIdString);

            // Firebase gets a cleaned name, so one event can appear under different names there
            // and in the other back ends.
            String name = StringUtils.replaceSpecialCharacters(eventKey);
            firebaseAnalytics.logEvent(name, bundle);

            //logs event on Adjust
            String adjustKey = adjustSDKKeyMapper(eventKey);

            if (adjustKey != null) {
                Adjust.trackEvent(new AdjustEvent(adjustKey));
            }

            //logs event on Amplitude
            try {
                // Inner try: an Amplitude failure is logged here, and the events already sent to
                // New Relic, Firebase and Adjust stand.
                JSONObject eventProperties = new JSONObject(bundleToMap(bundle));
                amplitudeClient.setUserId(userIdString);
                amplitudeClient.logEvent(eventKey,eventProperties);
            } catch (Exception e) {
                String message = "Error setting user properties";
                Log.e(TAG, message, e);
            }
        } catch (Exception e) {
            String errorLog = "error logging event";
            Log.e(TAG, errorLog, e);
        }
    }

    /**
     * Logs with no extra attributes; the event still carries the user attribute bundle.
     */
    public void logEvent(String eventKey) {
        logEvent(eventKey, (Map<String, Object>) null);
    }

    /**
     * Attaches the given id under a fixed transaction-id key so that related events can be
     * matched.
     */
    public void logEventWithTID(String eventKey, String transactionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("brinotec_transaction_id", transactionId);
        logEvent(eventKey, map);
    }

    /**
     * Generates a fresh id on every call, shaped like mobile_<eventKey>_<random UUID>.
     */
    public void logEventWithTID(String eventKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("brinotec_transaction_id", createTransactionId(eventKey));
        logEvent(eventKey, map);
    }

    /**
     * Wraps the key in a new Exception; its stack trace therefore starts in this method, not where
     * the failure happened. The third argument is used as the error message.
     */
    public static void logException(String exceptionKey, String expScreenName, String exception) {
        Exception ex = new Exception(exceptionKey);
        logException(ex, expScreenName, exception);
    }

    public static void logException(Exception exception, String expScreenName, String errorLog) {
        // HandledExceptionMapper builds the details map from the screen name and the message.
        logException(exception, expScreenName, HandledExceptionMapper.create(expScreenName, errorLog));
    }

    public static void logException(Exception exception, String expScreenName, Map<String, Object> exceptionDetails) {
        // Goes only to New Relic, with the details map, and to Crashlytics, without it; no
        // analytics event is logged. Being static, it uses the default Crashlytics instance rather
        // than the field.
        Log.e(TAG, "Logging exception: ", exception);

        // logs exception on new relic
        NewRelic.recordHandledException(exception, exceptionDetails);

        // Logs exception on crashlytics
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    /**
     * Any exception, either from fetching the container instance or from logging, is caught and
     * written to Logcat.
     */
    public static void logEvent(Context context, String eventKey) {
        try {
            LogEventManager logEventManager = LogEventManager.getInstance(context);
            logEventManager.logEvent(eventKey);
        } catch (Exception error) {
            String errorLog = "error instantiating LogEventManager";
            Log.e(TAG, errorLog, error);
        }
    }

    public static void logEventWithTID(Context context, String eventKey, String transactionId) {
        try {
            LogEventManager logEventManager = LogEventManager.getInstance(context);
            logEventManager.logEventWithTID(eventKey, transactionId);
        } catch (Exception error) {
            String errorLog = "error instantiating LogEventManager";
            Log.e(TAG, errorLog, error);
        }
    }

    public static void logEventWithTID(Context context, String eventKey) {
        try {
            LogEventManager logEventManager = LogEventManager.getInstance(context);
            // Builds the id here with createTransactionId, which gives the same format as the
            // one-argument instance overload.
            logEventManager.logEventWithTID(eventKey, createTransactionId(eventKey));
        } catch (Exception error) {
            String errorLog = "error instantiating LogEventManager";
            Log.e(TAG, errorLog, error);
        }
    }


    /**
     * Side effect: each bundle build also re-sends the user attributes as user properties, so
     * every logged event refreshes them.
     */
    private Bundle generateDefaultBundle() {
        Bundle bundle = CollectionUtilsKt.toBundle(userAttributesProvider.provideUserAttributes());

        // At this point the bundle holds only user attributes; extras are merged afterwards, so
        // event attributes never become user properties.
        updateUserProperties(bundle);

        return bundle;
    }

    private void updateUserProperties(Bundle bundle) {
        try {
            // Amplitude gets all attributes at once inside its own try, so a failure there still
            // lets the loop below run.
            JSONObject properties = new JSONObject(bundleToMap(bundle));
            amplitudeClient.setUserProperties(properties);
        } catch (Exception exception) {
            Log.e(TAG, "Error setting user properties", exception);
        }

        // Each attribute is read as a String and set on Firebase, New Relic and Crashlytics, in
        // that order.
        for (String key : bundle.keySet()) {
            firebaseAnalytics.setUserProperty(key, bundle.getString(key));
            NewRelic.setAttribute(key, bundle.getString(key));
            firebaseCrashlytics.setCustomKey(key, bundle.getString(key));
        }
    }

    /**
     * Appends each pair after the user attributes, so a pair with an existing key overwrites it;
     * with pairs (a, 1) and (a, 2), a ends as 2.
     */
    private Bundle generateDefaultBundle(final Pair<String, String>... entityDetails) {
        Bundle bundle = generateDefaultBundle();

        for (Pair<String, String> entityDetail : entityDetails) {
            bundle.putString(entityDetail.first, entityDetail.second);
        }

        return bundle;
    }

    /**
     * Screen view loggers with no extra attributes.
     */
    public void logPhotoShootScreen() {
        logEvent(EVENT_PHOTO_SHOOT);
    }

    public void logPhotoValidateScreen() {
        logEvent(EVENT_PHOTO_VALIDATE);
    }

    public void logPhotoPreviewScreen() {
        logEvent(EVENT_PHOTO_PREVIEW);
    }

    public void logOpenPano(PanoEntity panoEntity) {
        // A Theta pano is logged with its repository data; if no data is found, the event carries
        // only the user attributes.
        if (panoEntity.isTheta()) {
            ThetaLogData data = thetaLogDataRepository.getThetaLogData(panoEntity);
            logEvent(ACTION_RICOH_OPEN_PANO, data != null ? data.toMap() : null);
        } else {
            logEvent(ACTION_OPEN_PANO);
        }
    }

    private void logDeletePano(PanoEntity panoEntity, boolean isMultiple) {
        // A Theta pano logs the same key whatever isMultiple is; other panos choose the single or
        // multiple key.
        if (panoEntity.isTheta()) {
            ThetaLogData data = thetaLogDataRepository.getThetaLogData(panoEntity);
            logEvent(ACTION_RICOH_DELETE_PANO, data != null ? data.toMap() : null);
        } else {
            logEvent(isMultiple ? ACTION_DELETE_PANO_MULTIPLE : ACTION_DELETE_PANO);
        }
    }

    /**
     * Uses the standard lens type.
     */
    public void logTakeMedia(MediaItem.MediaType mediaType) {
        logTakeMedia(mediaType, false);
    }

    public void logTakeMedia(MediaItem.MediaType mediaType, boolean nativeWideAngle) {
        Map<String, Object> params = new HashMap<>();
        // The lens type is added for every media type; for example, a photo taken with
        // nativeWideAngle true gets native_wide_angle.
        params.put(PARAM_KEY_LENS_TYPE, nativeWideAngle ? PARAM_VALUE_NATIVE_WIDE_ANGLE : PARAM_VALUE_STANDARD);

        // Photo events also record grid, orientation guide, timer and exterior mode settings, each
        // turned into a String such as "true".
        if (mediaType == MediaItem.MediaType.PHOTO) {
            params.put(PARAM_GRID_VISIBLE, String.valueOf(userPreferences.isGridVisible()));
            params.put(PARAM_ORIENTATION_GUIDE_VISIBLE, String.valueOf(userPreferences.isOrientationGuideVisible()));
            params.put(PARAM_TIMER_SECONDS, String.valueOf(userPreferences.getPhotoTimer()));
            params.put(PARAM_EXTERIOR_MODE_ENABLED, String.valueOf(userPreferences.isExteriorModeEnabled()));
        }

        if (mediaType == MediaItem.MediaType.PANO) {
            params.put(PARAM_PANO_MODE, userPreferences.getShootingMode());
        }

        // Only photo, pano and video take events are logged; any other media type logs nothing.
        switch (mediaType) {
            case PHOTO:
                logEvent(ACTION_TAKE_PHOTO, params);
                break;
            case PANO:
                logEvent(ACTION_TAKE_PANO, params);
                break;
            case VIDEO:
                logEvent(ACTION_TAKE_VIDEO, params);
                break;
            default:
                break;
        }
    }

    public void logDeleteMediaItem(MediaItem mediaItem, boolean isMultiple) {
        // The casts expect pano items to be PanoEntity and video items to be VideoEntity; another
        // class would throw ClassCastException to the caller, since nothing here catches it.
        switch (mediaItem.getMediaType()) {
            case PHOTO:
                logEvent(isMultiple ? ACTION_DELETE_PHOTO_MULTIPLE : ACTION_DELETE_PHOTO);
                break;
            case PANO:
                logDeletePano((PanoEntity) mediaItem, isMultiple);
                break;
            case VIDEO:
                VideoEntity videoItem= ((VideoEntity) mediaItem);
                // Video editor videos log a video editor delete event built from the tour title,
                // whatever isMultiple is.
                if(videoItem.isFromVideoEditor()){
                    LogEventExtensions.logEvent(this, VideoEditorLogCategory.INSTANCE.deleteVideo(mediaItem.getTourTitle()));
                } else {
                    logEvent(isMultiple ? ACTION_DELETE_VIDEO_MULTIPLE : ACTION_DELETE_VIDEO);
                }
                break;
            // Floor plans have their own delete keys; any other type logs nothing.
            case CUBICASA:
                logEvent(isMultiple ? ACTION_DELETE_FLOORPLAN_MULTIPLE : ACTION_DELETE_FLOORPLAN);
                break;
            default:
                break;
        }
    }

    public void logShareMediaItem(MediaItem mediaItem, boolean isMultiple) {
        // There is no floor plan case here, so sharing one logs nothing.
        switch (mediaItem.getMediaType()) {
            case PHOTO:
                logEvent(isMultiple ? ACTION_SHARE_PHOTO_MULTIPLE : ACTION_SHARE_PHOTO);
                break;
            case PANO:
                logEvent(isMultiple ? ACTION_SHARE_PANO_MULTIPLE : ACTION_SHARE_PANO);
                break;
            case VIDEO:
                VideoEntity videoItem= ((VideoEntity) mediaItem);
                // Video editor videos log a share event from the video editor category, built from
                // the tour title, instead of the plain share keys.
                if (videoItem.isFromVideoEditor()) {
                    LogEventExtensions.logEvent(this, VideoEditorLogCategory.INSTANCE.shareVideo(mediaItem.getTourTitle()));
                } else {
                    logEvent(isMultiple ? ACTION_SHARE_VIDEO_MULTIPLE : ACTION_SHARE_VIDEO);
                }
                break;
            default:
                break;
        }
    }

    public void logSearchTour(String searchTerm) {
        Map<String, Object> params = new HashMap<>();
        // A null search term is not a String, so addAttributesToBundle drops it and the event is
        // sent without a search term.
        params.put(PARAM_KEY_SEARCH_TERM, searchTerm);
        logEvent(ACTION_SEARCH, params);
    }

    /*
     * Creates a one-time id from the "mobile_" prefix, the operation and a random UUID.
     *
     * @param operation String containing one word short description of operation.
     * @return transaction id in the format mobile_[operation]_[uuid]
     */
    public static String createTransactionId(String operation) {
        // For example, "upload" gives mobile_upload_ followed by a random UUID; a null operation
        // produces the text mobile_null_ followed by a UUID.
        return String.format("mobile_%s_%s", operation, UUID.randomUUID().toString());
    }

    private void addAttributesToBundle(final Bundle bundle, final Map<String, Object> attributes) {
        try {
            // Values that are not Strings are skipped. If iteration fails, the values already
            // copied stay and the error is only logged.
            for (String key : attributes.keySet()) {
                Object value = attributes.get(key);
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                }
            }
        } catch (Exception exception) {
            String log = "Error adding attributes to bundle";
            Log.e(TAG, log, exception);
        }
    }

    /**
     * Copies every value whatever its type, for New Relic and Amplitude; if reading fails partway,
     * the partial map is returned.
     */
    private Map<String, Object> bundleToMap(Bundle bundle) {
        Iterator<String> iterator = bundle.keySet().iterator();
        Map<String, Object> map = new HashMap<>();
        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, bundle.get(key));
            }
        } catch (Exception e){
            Log.e(TAG, "Error creating map from bundle", e);
        }
        return map;
    }

    /**
     * Returns an Adjust event token for the three sign-up screen keys and null for all other keys,
     * which logEvent takes to mean that nothing is sent to Adjust.
     */
    private String adjustSDKKeyMapper(String key) {
        switch(key) {
            case EVENT_SIGNUP_V2_PHONE_CONFIRMATION:
                return "qgo629";
            case EVENT_SIGNUP_V2_ACCOUNT_CREATION_CONFIRMATION:
                return "uw5zgk";
            case EVENT_SIGNUP_V2_EMAIL:
                return "p4gdnx";
            default:
                return null;
        }
    }
}
