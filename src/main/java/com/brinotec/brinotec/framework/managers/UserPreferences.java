/*
 * Persists the app's user, session, device and settings state in SharedPreferences and reads
 * remote settings from Firebase Remote Config, serving them through several provider interfaces
 * from one singleton. Account, session and entitlement values go to a private "Credentials" file
 * that clearAllPreferences wipes, while UI and capture settings live in the default preferences
 * file and survive that wipe. Sign-in flows write through saveUserSession, saveUserInformation and
 * saveDeviceInformation, and getters read the files directly. The exceptions are the parsed JWT,
 * the decrypted legacy credentials and the enabled feature flags, which are cached in memory and
 * reset by the methods that rewrite their sources. Remote-config getters parse JSON text, usually
 * an "android" object with per-language entries, and fall back to defaults when parsing fails.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.preference.PreferenceManager;

import com.google.ar.core.ArCoreApk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.NodalAppContainer;
import com.brinotec.brinotec.api.session.Jwt;
import com.brinotec.brinotec.api.v4.models.AccessStatus;
import com.brinotec.brinotec.api.v4.models.CreditsInformation;
import com.brinotec.brinotec.api.v4.models.Device;
import com.brinotec.brinotec.api.v4.models.Organisation;
import com.brinotec.brinotec.api.v4.models.Support;
import com.brinotec.brinotec.api.v4.models.User;
import com.brinotec.brinotec.core.FeatureFlag;
import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.features.user.contact.ContactDetails;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner;
import com.brinotec.brinotec.features.user.contact.ContactDetailsPreferences;
import com.brinotec.brinotec.framework.CameraFunctions;
import com.brinotec.brinotec.framework.Crypto;
import com.brinotec.brinotec.framework.CurrentLanguageProvider;
import com.brinotec.brinotec.framework.DemoStatusProvider;
import com.brinotec.brinotec.framework.RemoteUrl;
import com.brinotec.brinotec.framework.RemoteUrlProvider;
import com.brinotec.brinotec.framework.SupportEmailProvider;
import com.brinotec.brinotec.framework.UserIdProvider;
import com.brinotec.brinotec.framework.UserPreferencesProvider;
import com.brinotec.brinotec.framework.api.AbilityPack;
import com.brinotec.brinotec.framework.pojo.TourSortOrder;
import com.brinotec.brinotec.upload.UploadSpeed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.time.LocalDate;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Injected as a singleton so the in-memory caches declared below are shared by every caller;
 * getInstance reaches the instance through the app container.
 */
@Singleton
public class UserPreferences implements
    UserPreferencesProvider,
    RemoteUrlProvider,
    FeatureFlagRepository,
    SupportEmailProvider,
    UserIdProvider,
    DemoStatusProvider
{
    public static final String PREF_KEY_LANGUAGE = "DefaultLanguage";
    public static final String PREF_KEY_CLEAR_DATA_ON_LOGOUT = "clear_data_on_logout";
    public static final String PREF_KEY_SHOOTING_MODE = "shooting_mode";
    public static final String PREF_KEY_LAST_APP_RATE_ASK_TIME = "days_since_first";
    public static final String PREF_KEY_APP_RATE_ASK_COUNT = "ask_rate_app_count";
    public static final String PREF_KEY_IMPORTANT_ACTION_COUNT = "important_action_count";
    public static final String PREF_KEY_DARK_MODE = "dark_mode";
    public static final String PREF_KEY_APP_RATED = "app_rating_done";
    public static final String PREF_KEY_MODE_AUTO_ASSEMBLY = "mode_shoot_auto_assembling_tour";
    public static final String PREF_KEY_BACKGROUND_TRANSFER = "pref_background_transfer";
    private static final String PREF_KEY_SORT_ORDER_LIST_TOUR = "SortOrderListTour";
    public static final String PREF_KEY_FORCE_USE_CAMERA_VERSION = "force_use_camera_version";
    public static final String PREF_KEY_FLAG_FIRST_UPLOAD = "is_first_upload";
    /**
     * Format pattern, not a stored key: the %s is filled with the last login email, so each
     * account on the device has its own "tutorial seen" flag.
     */
    public static final String PREF_KEY_INTRO_TUTORIAL_SEEN = "intro_tutorial_seen_%s";
    public static final String PREF_KEY_FLAG_DONT_SHOW_NODAL_ARM_POINT_AGAIN = "dont_show_nodalarm_point_set_again";
    public static final String PREF_KEY_ATTRACTIVENESS_SCORE_SHOWN = "attractiveness_score_shown";
    public static final String PREF_KEY_DEVICE_NICKNAME = "device_nick_name";
    private static final String PREF_KEY_ACCESS_STATUS = "access_status";

    /**
     * Stored in the default preferences file, so it survives clearAllPreferences, unlike the
     * server user id kept in the credentials file.
     */
    private static final String PREF_KEY_LOCAL_USER_ID = "local_user_id";

    public static final int APP_UPDATE_LIMIT_FORCE_INSTALL_DAYS = 30;
    public static final int APP_UPDATE_LIMIT_NOTIFY_DAYS = 14;

    //User login credentials
    private static final String PREF_KEY_LOGIN_EMAIL = "Login";
    private static final String PREF_KEY_LOGIN_PASSWORD = "Pwd";
    private static final String PREF_KEY_LAST_USER_EMAIL = "last_user_email";

    //Encrypted ?
    private static final String PREF_KEY_LOGIN_ARE_CREDENTIALS_ENCRYPTED = "Encrypted";

    // Key used to encrypt the stored credentials.
    private static final String CREDENTIALS_ENCRYPTION_KEY = "<ENCRYPTION_KEY>";

    //User loged in?
    private static final String PREF_KEY_LOGIN_USER_UUID = "user_uuid";
    private static final String PREF_KEY_LOGIN_USER_ID = "user_id";
    private static final String PREF_KEY_LOGIN_AUTH_TOKEN = "session_token";
    private static final String PREF_KEY_LOGIN_AUTH_TOKEN_V4 = "session_token_v4";

    private static final String PREF_KEY_SILENT_MODE = "mode_disable_shutter_sound";

    //Ability packs
    private static final String PREF_KEY_LOGIN_PACK_PANO = "pack_pano";
    private static final String PREF_KEY_LOGIN_PACK_VIDEO = "pack_video";
    private static final String PREF_KEY_LOGIN_PACK_RICOH_THETA = "pack_rioch_theta";
    private static final String PREF_KEY_LOGIN_PACK_VIDEO_EDITOR = "pack_video_editor";
    private static final String PREF_KEY_LOGIN_PACK_CENTURY_21 = "pack_century_21";
    private static final String PREF_KEY_CAPTURE_FLOORPLAN = "pack_floorplan";
    private static final String PREF_KEY_DOCUMENT_SCANNER_PACK = "pack_document_scanner";
    private static final String PREF_KEY_LOGIN_USER_HASH_ANDROID = "user_hash_android";
    private static final String PREF_KEY_API_FEATURE_FLAGS = "api_feature_flags";
    private static final String PREF_KEY_LOGIN_BLOCKED_USER = "blocked_user";
    private static final String PREF_KEY_LOGIN_ACCOUNT_SUSPENDED = "account_suspended";
    private static final String PREF_KEY_LOGIN_SUPPORT_INTERCOM = "support_intercom";
    private static final String PREF_KEY_LOGIN_ACCOUNT_TYPE = "bundle_type"; // default, unlimited...
    private static final String PREF_KEY_LOGIN_DELETION_DATE = "deletion_date";

    private static final String PREF_KEY_LOGIN_PACK_PHOTO = "pack_photo";
    private static final String PREF_KEY_DOWNLOAD_PHOTO_HD = "mode_download_photo_hdr";
    private static final String PREF_KEY_MOBILE_IAP = "mobile_purchase_credits";

    //Post session logic
    private static final String PREF_KEY_LOGIN_FIREBASE_PUSH_TOKEN = "firebase_push_token";
    private static final String PREF_KEY_LOGIN_ORGANIZATION = "user_organization";

    //Demo?
    private static final String PREF_KEY_LOGIN_DEMO_USER = "demo_user";
    private static final String PREF_KEY_LOGIN_DEMO_EXPIRATION_DATE = "demo_expiration_date";
    private static final String PREF_KEY_DEMO_EXPIRED = "demo_expired";

    //Multi devices
    private static final String PREF_KEY_LOGIN_DEVICE_ID = "device_id";

    private static final String PREF_KEY_LOGIN_DEVICE_GUID = "device_guid";

    private static final String PREF_KEY_LOGIN_DEVICE_BLOCKED = "device_blocked";

    //Filter
    private static final String PREF_KEY_USER_SELECT_SCENE_MODE = "USER_SELECT_SCENE_MODE";

    private static final String PREF_KEY_ORIENTATION_GUIDE_VISIBLE = "photo_hdr_usesensor";
    private static final String PREF_KEY_PHOTO_HDR_TIMER = "photo_hdr_timer";
    private static final String PREF_KEY_GRID_VISIBLE = "mode_HDR_show_grid";
    private static final String PREF_KEY_LAST_RICOH_SSID = "last_ricoh_camera_ssid";
    private static final String PREF_KEY_LAST_RICOH_PASSWORD = "last_ricoh_camera_password";
    private static final String PREF_KEY_RICOH_THETA_ENABLED = "ricoh_theta_enabled";
    private static final String PREF_KEY_NATIVE_WIDE_ANGLE_PANORAMA = "native_wide_angle_panorama";
    private static final String PREF_KEY_CONFIG_DONE = "config_done";
    private static final String PREF_KEY_ALLOW_EXCEEDING_CAPTURE = "allow_exceeding_capture";
    private static final String PREF_KEY_TRIPOD_SET_UP = "tripod_set_up";
    private static final String PREF_KEY_HAS_SEEN_INVITATION_TO_SYNC_DEMO_TOURS = "has_seen_invitation_to_sync_demo_tours";
    private static final String PREF_KEY_ANTI_BRACKET_BLUR = "enable_anti_bracket_blur";
    private static final String PREF_KEY_THETA_BRACKETING_MODE = "ricoh_theta_bracketing_mode";
    private static final String PREF_KEY_FLAG_HINT_TOUR_MAP = "flag_hint_tour_map";
    private static final String PREF_KEY_ROTATOR_LABELS = "rotator_labels";
    private static final String PREF_KEY_SHOW_RECENT_ACTIVITY = "show_recent_activity";
    private static final String PREF_KEY_LAST_UPLOAD_SPEED = "last_upload_speed";
    private static final String PREF_KEY_CREDITS_COUNT = "credits_count";
    private static final String PREF_KEY_CREDITS_INFORMATION = "credits_information";

    /**
     * Remote Config parameter names. Most hold JSON text whose "android" object is read through
     * getAndroidFirebasePreference, while urls, login_v2 and signup_v3 are parsed directly by
     * their own getters.
     */
    private static final String FIREBASE_PREF_KEY_UPLOAD_PREFERENCES = "default_upload_preferences";
    private static final String FIREBASE_PREF_KEY_APP_UPDATE = "app_update";
    private static final String FIREBASE_PREF_KEY_APP_UPDATE_MINIMUM_BUILD_NUMBER = "minimum_build_number";
    private static final String FIREBASE_PREF_KEY_URLS = "urls";
    private static final String FIREBASE_PREF_KEY_URLS_CONTACT = "contact";
    private static final String FIREBASE_PREF_KEY_URLS_FLOOR_PLAN_COMPATIBILITY = "floorPlanCompatibility";
    private static final String FIREBASE_PREF_KEY_URLS_PRIVACY = "privacyPolicy";
    private static final String FIREBASE_PREF_KEY_URLS_TERMS = "termsAndConditions";
    private static final String FIREBASE_PREF_KEY_URLS_NO_TRIPOD = "noTripod";
    private static final String FIREBASE_PREF_KEY_URLS_SETUP_TRIPOD = "setupTripod";
    private static final String FIREBASE_PREF_KEY_LOGIN_V2 = "login_v2";
    private static final String FIREBASE_PREF_KEY_INTRO_TUTORIAL = "intro_tutorial";
    private static final String FIREBASE_PREF_KEY_SETTINGS = "settings";
    private static final String FIREBASE_PREF_VALUE_SHOW_CAMERA_SETTINGS = "showAdvancedCameraOptions";
    private static final String FIREBASE_PREF_KEY_S3_APP_CONTENT_UPLOAD_DEVICES = "upload_app_contents";
    private static final String FIREBASE_PREF_KEY_S3_APP_CONTENT_UPLOAD_DEVICES_DEVICE_IDS = "device_ids";
    private static final String FIREBASE_PREF_KEY_CAMERA2_API_SUPPORT = "android_camera2_whitelist";
    private static final String FIREBASE_PREF_KEY_ANDROID_CAMERAX_BLACKLIST = "android_camerax_blacklist";
    private static final String FIREBASE_PREF_KEY_PANORAMA_UWA_DEVICES = "android_panorama_uwa_devices"; // Ultra Wide Angle.
    private static final String FIREBASE_PREF_KEY_FLOOR_PLAN_CREDITS = "credits";
    private static final String FIREBASE_PREF_KEY_NODAL_ARM_AXIS_VALUES = "nodal_arm_axis_values";
    private static final String FIREBASE_PREF_KEY_FLOOR_PLAN_TIPS = "floorPlanTips";
    private static final String FIREBASE_PREF_KEY_FAQ = "faq";
    private static final String FIREBASE_PREF_KEY_SIGNUP_V3 = "signup_v3";
    private static final String FIREBASE_PREF_KEY_SIGNUP_V3_ENABLED = "signup_v3_enabled";
    private static final String FIREBASE_PREF_KEY_SSO_WEB_PARTNERS = "sso_web_auth_partners";
    private static final String FIREBASE_PREF_KEY_RESET_PASSWORD = "resetPassword";


    private static final String TAG = UserPreferences.class.getSimpleName();
    /**
     * Shared fallback section. Passing it makes the localized readers find no "default" entry and
     * return false or "" instead of failing on a null section.
     */
    private static final JSONObject EMPTY_JSON_OBJECT = new JSONObject();

    /**
     * The "Credentials" file: session tokens, account flags, entitlements, device data and the
     * saved organisation. clearAllPreferences empties it in one call.
     */
    private final SharedPreferences credentialPreferences;
    /**
     * The app's default preferences file, holding UI and capture settings; PreferenceLiveData also
     * listens to this file for key changes.
     */
    private final SharedPreferences sharedPreferences;
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final Context context;
    /**
     * Reads and writes serialized objects in the credentials file with the snake-case JSON format,
     * used for the user's organisation.
     */
    private final SharedPreferencesHelper credentialPreferenceHelper;
    /**
     * Object helper for the default file with the default JSON format, used for upload speed and
     * credits information.
     */
    private final SharedPreferencesHelper sharedPreferencesHelper;
    private final CurrentLanguageProvider currentLanguageProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    private final ContactDetailsPreferences contactDetailsPreferences;

    private final NetworkAvailabilityChecker networkAvailabilityChecker;
    /**
     * Decrypted legacy email and password, filled lazily by getUserCredentials and reset to null
     * in clearAllPreferences.
     */
    private Pair<String, String> currentUserCredentials;
    private final Json defaultJsonFormat;

    /**
     * Parsed v4 token, filled by getAuthorizationTokenForV4 and reset under cachedJwtLock by every
     * method here that writes or clears the v4 token key, so a stale token is not served after a
     * new session is saved.
     */
    private Jwt cachedJwt = null;
    private final Object cachedJwtLock = new Object();

    /**
     * Cache of enabled feature flags.
     */
    private volatile Set<FeatureFlag> enabledFeaturesCache = null;
    /**
     * Guards the rebuild and the reset of enabledFeaturesCache; readers check the volatile field
     * first without taking this lock.
     */
    private final Object enabledFeaturesCacheLock = new Object();

    @Inject
    public UserPreferences(
        Context context,
        @Named("DEFAULT") Json defaultJsonFormat,
        @Named("SNAKE_CASE") Json snakeCaseJsonFormat,
        FirebaseRemoteConfig firebaseRemoteConfig,
        CurrentLanguageProvider currentLanguageProvider,
        Provider<EventLogger> eventLoggerProvider,
        NetworkAvailabilityChecker networkAvailabilityChecker
    ) {
        this.context = context;
        this.defaultJsonFormat = defaultJsonFormat;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // App-private file, also handed to ContactDetailsPreferences below, so both classes work
        // on the same "Credentials" storage.
        credentialPreferences = context.getSharedPreferences("Credentials", Context.MODE_PRIVATE);
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.currentLanguageProvider = currentLanguageProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.networkAvailabilityChecker = networkAvailabilityChecker;
        // The two helpers use different JSON formats, so an object saved through one helper should
        // be read back through the same helper.
        credentialPreferenceHelper = new SharedPreferencesHelper(credentialPreferences, snakeCaseJsonFormat);
        sharedPreferencesHelper = new SharedPreferencesHelper(sharedPreferences, defaultJsonFormat);
        contactDetailsPreferences = new ContactDetailsPreferences(credentialPreferences);
    }

    /**
     * Static access for code without injection; it returns whatever instance the app container
     * holds rather than building a new one.
     */
    public static UserPreferences getInstance(Context context) {
        return NodalAppContainer.getInstance(context).getUserPreferences();
    }

    /**
     * Legacy session token; returns an empty string, not null, when none was saved.
     */
    public String getAuthorizationToken() {
        return credentialPreferences.getString(PREF_KEY_LOGIN_AUTH_TOKEN, "");
    }

    /**
     * Returns the JWT or null if not present.
     * @return the JWT or null if not present.
     */
    @Nullable
    public Jwt getAuthorizationTokenForV4() {
        // Value will be cached after the first value is obtained.
        synchronized (cachedJwtLock) {
            // Cache hit: the stored string is not read or parsed again until a writer resets
            // cachedJwt.
            Jwt jwt = cachedJwt;
            if (jwt != null) return jwt;
            String jwtString = credentialPreferences.getString(PREF_KEY_LOGIN_AUTH_TOKEN_V4, null);
            // Missing or empty tokens return null without caching, so a token saved later is
            // picked up on the next call.
            if (TextUtils.isEmpty(jwtString)) return null;
            cachedJwt = jwt = new Jwt(jwtString);
            return jwt;
        }
    }

    /**
     * Returns true if there is a JWT and it's not about to expire.
     * @return true if there is a JWT and it's not about to expire.
     */
    public boolean hasValidJwt() {
        Jwt jwt = getAuthorizationTokenForV4();
        // Passes 10 to Jwt.isExpired as the margin; a missing token counts as invalid.
        return jwt != null && !jwt.isExpired(10);
    }

    /**
     * Saves the JWT.
     * @param jwt the JWT.
     */
    public void setAuthorizationTokenForV4(String jwt) {
        // apply() updates the in-memory map at once, so clearing the cache right after is enough
        // for the next read to parse the new token. Passing null removes the key, which makes
        // later reads return null.
        credentialPreferences.edit().putString(PREF_KEY_LOGIN_AUTH_TOKEN_V4, jwt).apply();
        synchronized (cachedJwtLock) {
            cachedJwt = null;
        }
    }

    public void saveUserCredentials(String email, String password) {
        // The last email is stored in plain form in the default file before any encryption, so
        // getUserEmail works whether encryption succeeds or not.
        saveLastEmailUsedToLogin(email);
        boolean encrypted;
        SharedPreferences.Editor prefsEditor = credentialPreferences.edit();
        try {
            // The encrypted password goes to a temporary and is assigned only after the email also
            // encrypts, so both values end up either encrypted or plain, matching the flag written
            // below.
            String encryptedPassword = Crypto.encrypt(CREDENTIALS_ENCRYPTION_KEY, password);
            email = Crypto.encrypt(CREDENTIALS_ENCRYPTION_KEY, email);
            encrypted = true;
            password = encryptedPassword;
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error encrypting login/signup password or email", e);
            encrypted = false;
        }
        prefsEditor.putString(PREF_KEY_LOGIN_EMAIL, email);
        prefsEditor.putString(PREF_KEY_LOGIN_PASSWORD, password);
        // Tells getUserCredentials whether the two stored values must be decrypted before use.
        prefsEditor.putBoolean(PREF_KEY_LOGIN_ARE_CREDENTIALS_ENCRYPTED, encrypted);
        prefsEditor.apply();
    }

    /**
     * Wipes every key in the credentials file, including tokens, account flags and device data,
     * and drops the JWT and credentials caches so no stale copy outlives the wipe.
     */
    void clearAllPreferences() {
        credentialPreferences.edit().clear().apply();
        synchronized (cachedJwtLock) {
            cachedJwt = null;
        }
        // This flag lives in the default file, which the clear above does not touch, so it is
        // reset explicitly.
        setDontShowNodalArmAlertAgain(false);
        currentUserCredentials = null;
    }

    public void clearHiddenPreferences() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // When the advanced settings category is hidden, the forced camera version is removed so
        // getAdvancedCameraVersion falls back to "auto".
        if (!shouldShowAdvancedSettingsCategory()) {
            editor.remove(PREF_KEY_FORCE_USE_CAMERA_VERSION);
        }
        editor.apply();
    }

    @Deprecated
    private Pair<String, String> getUserCredentials() {
        // Both keys must exist; with either missing the pair is (null, null) and no decryption is
        // attempted.
        if (
            !credentialPreferences.contains(PREF_KEY_LOGIN_EMAIL)
            || !credentialPreferences.contains(PREF_KEY_LOGIN_PASSWORD)
        ) {
            return new Pair<>(null, null);
        }

        // The cached pair is reused only when both halves are set, so a partial pair is rebuilt
        // from storage.
        if (currentUserCredentials != null
            && currentUserCredentials.first != null
            && currentUserCredentials.second != null) {
            return currentUserCredentials;
        }

        String email;
        String password;
        email = credentialPreferences.getString(PREF_KEY_LOGIN_EMAIL, null);
        password = credentialPreferences.getString(PREF_KEY_LOGIN_PASSWORD, null);
        final boolean areCredentialsEncrypted = credentialPreferences.getBoolean(PREF_KEY_LOGIN_ARE_CREDENTIALS_ENCRYPTED, false);
        // Encrypted values are decrypted and trimmed, and the email is also lowercased; plain
        // values are returned exactly as stored.
        if (areCredentialsEncrypted) {
            try {
                email = Crypto.decrypt(CREDENTIALS_ENCRYPTION_KEY, email).trim().toLowerCase();
                password = Crypto.decrypt(CREDENTIALS_ENCRYPTION_KEY, password).trim();
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error decrypting saved login credentials", e);
                // A decryption failure returns (null, null) without caching, so the next call
                // tries again.
                return new Pair<>(null, null);
            }
        }
        currentUserCredentials = new Pair<>(email, password);
        return currentUserCredentials;
    }

    @Override
    public String getUserEmail() {
        // Returns the last login email from the default file, not the credentials file, so it
        // remains after clearAllPreferences.
        return getLastUserEmail();
    }

    @Deprecated
    public String getUserPassword() {
        // Second half of the legacy pair; null when no credentials are stored or decryption fails.
        return getUserCredentials().second;
    }

    public String getLastUserEmail() {
        return sharedPreferences.getString(PREF_KEY_LAST_USER_EMAIL, null);
    }

    @Override
    public long getUserId() {
        // -1 when no user has been saved by saveUserInformation.
        return credentialPreferences.getLong(PREF_KEY_LOGIN_USER_ID, -1L);
    }

    @Override
    public String getUserUuid() {
        return credentialPreferences.getString(PREF_KEY_LOGIN_USER_UUID, null);
    }

    /**
     * Stored in the credentials file, so clearAllPreferences removes it along with the session.
     */
    public String getFirebasePushToken() {
        //if there is already a push token saved, return it
        return credentialPreferences.getString(PREF_KEY_LOGIN_FIREBASE_PUSH_TOKEN, null);
    }

    public void setFirebasePushToken(String firebasePushToken) {
        credentialPreferences.edit().putString(PREF_KEY_LOGIN_FIREBASE_PUSH_TOKEN, firebasePushToken).apply();
    }

    public boolean isUserLoggedIn() {
        // A v4 token that hasValidJwt accepts is enough; the legacy email and password are checked
        // only without one.
        if (hasValidJwt()) return true;
        // The email comes from the default file and the password from the credentials file, so
        // after clearAllPreferences the missing password makes this false.
        return getUserEmail() != null && getUserPassword() != null;
    }

    public void saveUserInformation(User user) {
        // Contact details and the last email are saved before the editor below, so they persist
        // even if a later step throws.
        contactDetailsPreferences.updateContactDetailsFromUser(user);
        saveLastEmailUsedToLogin(user.getEmail());

        // Every value put on this editor is written by the single apply at the end. Long.parseLong
        // throws NumberFormatException for a non-numeric id, which aborts before that apply.
        SharedPreferences.Editor editor = credentialPreferences.edit();

        // User general account information
        editor.putLong(PREF_KEY_LOGIN_USER_ID, Long.parseLong(user.getId()));
        editor.putString(PREF_KEY_LOGIN_USER_UUID, user.getUserId());
        // Demo account information
        editor.putBoolean(PREF_KEY_LOGIN_DEMO_USER, user.getDemo());
        // A missing demo end is stored as 0, which isTrialPeriodExpired treats as already past for
        // a logged-in demo user.
        editor.putLong(PREF_KEY_LOGIN_DEMO_EXPIRATION_DATE, user.getDemoPeriodEnd() != null ? user.getDemoPeriodEnd().longValue() : 0l);
        editor.putBoolean(PREF_KEY_DEMO_EXPIRED, user.isExpiredDemo());
                // Ability packs unlocked for the user.
                editor.putBoolean(PREF_KEY_LOGIN_PACK_PHOTO, user.supportsAbility(AbilityPack.PHOTO_CAPTURE));
                editor.putBoolean(PREF_KEY_LOGIN_PACK_PANO, user.supportsAbility(AbilityPack.PANORAMA_CAPTURE));
                editor.putBoolean(PREF_KEY_LOGIN_PACK_VIDEO, user.supportsAbility(AbilityPack.VIDEO_CAPTURE));
                editor.putBoolean(PREF_KEY_LOGIN_SUPPORT_INTERCOM, user.supportsAbility(AbilityPack.SUPPORT_CHAT_INTERCOM));
                editor.putBoolean(PREF_KEY_CAPTURE_FLOORPLAN, user.supportsAbility(AbilityPack.FLOORPLAN_CAPTURE));
                editor.putBoolean(PREF_KEY_LOGIN_PACK_RICOH_THETA, user.supportsAbility(AbilityPack.RICOH_THETA_CAPTURE));
                // If the user will have access to the video editor
                editor.putBoolean(PREF_KEY_LOGIN_PACK_VIDEO_EDITOR, user.supportsAbility(AbilityPack.VIDEO_EDITOR));
                editor.putBoolean(PREF_KEY_LOGIN_PACK_CENTURY_21, user.supportsAbility(AbilityPack.CENTURY_21));
                // If the user can purchase credits in the app.
                editor.putBoolean(PREF_KEY_MOBILE_IAP, user.supportsAbility(AbilityPack.MOBILE_PURCHASE_CREDITS));
                //If the user has access to use the Document Scanner
                editor.putBoolean(PREF_KEY_DOCUMENT_SCANNER_PACK, user.supportsAbility(AbilityPack.DOCUMENT_CAPTURE));

                // Enabled feature flags for the current user.
                editor.putStringSet(PREF_KEY_API_FEATURE_FLAGS, user.getFeatureFlags());


        editor.putString(PREF_KEY_LOGIN_ACCOUNT_TYPE, user.getAccountType());
        // Blocked and suspended are derived from the access status; the raw status string is
        // stored too so getAccessStatus can rebuild the enum.
        editor.putBoolean(PREF_KEY_LOGIN_BLOCKED_USER, user.getAccessStatus() == AccessStatus.BLOCKED);
        editor.putBoolean(PREF_KEY_LOGIN_ACCOUNT_SUSPENDED, user.getAccessStatus() == AccessStatus.SUSPENDED);
        editor.putString(PREF_KEY_ACCESS_STATUS, user.getAccessStatus().getValue());
        editor.putBoolean(PREF_KEY_ALLOW_EXCEEDING_CAPTURE, user.getAllowExceedingCapture());
        // A null deletion date removes the key, so getDeletionDate then returns null.
        editor.putString(PREF_KEY_LOGIN_DELETION_DATE, user.getDeletionDate());

        // The user's organisation.
        credentialPreferenceHelper.saveObject(
            PREF_KEY_LOGIN_ORGANIZATION,
            Organisation.getSerializer(),
            user.getOrganisation()
        );

        // Support data is optional; without it the previously stored identity hash is left
        // unchanged.
        Support support = user.getSupport();
        // Intercom identity hash for Android.
        if (support != null && support.getIntercomHashAndroid() != null) {
            // Only overwritten when the server sends a hash, so an older hash stays when it does
            // not.
            editor.putString(PREF_KEY_LOGIN_USER_HASH_ANDROID, support.getIntercomHashAndroid());
        }

        editor.putBoolean(PREF_KEY_ALLOW_EXCEEDING_CAPTURE, user.getAllowExceedingCapture());
        editor.putString(PREF_KEY_LOGIN_ACCOUNT_TYPE, user.getAccountType());

        // The organisation was written separately by the helper, so it is not part of this batch.
        editor.apply();
        
        // clear cache.
        synchronized (enabledFeaturesCacheLock) {
            // The stored feature flag names just changed, so the next getEnabledFeatures call must
            // rebuild the set from them.
            enabledFeaturesCache = null;
        }
    }

    @Nullable
    public Organisation getUserOrganisation() {
        // Reads through the snake-case helper that saveUserInformation used; @Nullable marks the
        // case of no saved organisation.
        return credentialPreferenceHelper.readObject(
            PREF_KEY_LOGIN_ORGANIZATION,
            Organisation.getSerializer()
        );
    }

    @Nullable
    public ContactDetails getContactDetails() {
        return contactDetailsPreferences.getContactDetails();
    }

    public void saveDeviceInformation(Device device) {
        SharedPreferences.Editor editor = credentialPreferences.edit();
        // The server id and the device GUID are stored under separate keys and read back by
        // getDeviceId and getDeviceGUID.
        editor.putString(PREF_KEY_LOGIN_DEVICE_ID, device.getId());
        editor.putString(PREF_KEY_LOGIN_DEVICE_GUID, device.getDeviceId());
        editor.putBoolean(PREF_KEY_LOGIN_DEVICE_BLOCKED, device.isBlocked());
        //In case the api already contains the device nick name
        if (device.getCustomName() != null) {
            editor.putString(PREF_KEY_DEVICE_NICKNAME, device.getCustomName());
        }
        editor.apply();
    }

    /**
     * Saves user session data from sign in or session extension.
     * @param userUuid UUID of the user.
     * @param jwt the JWT identifying the user. Any older JWT will be overwritten.
     */
    public void saveUserSession(
        String userUuid,
        String jwt
    ) {
        SharedPreferences.Editor editor = credentialPreferences.edit();

        // Only the user id and token are written here; account flags and entitlements come later
        // from saveUserInformation.
        editor.putString(PREF_KEY_LOGIN_USER_UUID, userUuid);

        editor.putString(PREF_KEY_LOGIN_AUTH_TOKEN_V4, jwt);

        editor.apply();

        // clear cache.
        synchronized (cachedJwtLock) {
            // Resetting the cache after apply makes getAuthorizationTokenForV4 parse the token
            // just saved.
            cachedJwt = null;
        }
    }

    public void saveLastEmailUsedToLogin(String email) {
        sharedPreferences.edit().putString(PREF_KEY_LAST_USER_EMAIL, email).apply();
    }

    public boolean shouldShowIntroTutorial() {
        // Shown only to demo users who have not yet seen it on this account.
        if (!isUserDemo() || getIntroTutorialSeen()) {
            return false;
        }

        try {
            // Reads intro_tutorial.android.available as a localized boolean; a missing section
            // becomes the empty object and yields false.
            return getLocalizedPositiveFromFirebaseConfig(
                getAndroidFirebasePreference(FIREBASE_PREF_KEY_INTRO_TUTORIAL, "available", EMPTY_JSON_OBJECT)
            );
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error parsing show intro tutorial in remote config", e);
            return false;
        }
    }

    /**
     * Sets as true or false if the intro tutorial was seen by this user.
     * @param seen Seen or not.
     */
    public void setIntroTutorialSeen(boolean seen) {
        String tutorialHasBeenSeenForThisUser = String.format(PREF_KEY_INTRO_TUTORIAL_SEEN, getUserEmail());
        sharedPreferences.edit().putBoolean(tutorialHasBeenSeenForThisUser, seen).apply();
    }

    private boolean getIntroTutorialSeen() {
        // The seen flag is stored per user email.
        String tutorialHasBeenSeenForThisUser = String.format(PREF_KEY_INTRO_TUTORIAL_SEEN, getUserEmail());
        return sharedPreferences.getBoolean(tutorialHasBeenSeenForThisUser, false);
    }

    public boolean shouldSkipSignupPhoneRequest() {
        try {
            // Path is login_v2 → android → skipPhoneNumber, read as a localized boolean; any
            // missing level throws and is caught as false.
            return getLocalizedPositiveFromFirebaseConfig(
                    new JSONObject(firebaseRemoteConfig.getString(FIREBASE_PREF_KEY_LOGIN_V2))
                            .getJSONObject("android").getJSONObject("skipPhoneNumber")
            );
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error parsing login_v2 in remote config", e);
            return false;
        }
    }

    public boolean shouldSkipSignupPhoneRequestV3() {
        try {
            // Unlike login_v2, signup_v3 has no "android" or per-language level: skipPhoneNumber
            // is a top-level boolean, and a missing key or invalid JSON gives false.
            JSONObject json = new JSONObject(firebaseRemoteConfig.getString(FIREBASE_PREF_KEY_SIGNUP_V3));
            return json.getBoolean("skipPhoneNumber");
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error parsing signup_v3 in remote config", e);
            return false;
        }
    }

    public boolean isSignupSkipButtonVisible() {
        try {
            JSONObject json = new JSONObject(firebaseRemoteConfig.getString(FIREBASE_PREF_KEY_SIGNUP_V3));
            // Same signup_v3 object as above; a missing skipButtonVisible entry returns false.
            return json.getBoolean("skipButtonVisible");
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error parsing signup_v3 in remote config", e);
            return false;
        }
    }

    public boolean shouldShowAdvancedSettingsCategory() {
        // Needs both Camera2 support on the device and the remote showAdvancedCameraOptions flag;
        // a non-boolean remote value fails the unchecked cast in this method.
        return CameraFunctions.canUseCamera2API(context)
            && getAndroidFirebasePreference(FIREBASE_PREF_KEY_SETTINGS, FIREBASE_PREF_VALUE_SHOW_CAMERA_SETTINGS, false);
    }

    public void resetDefaultUploadPreferences() {
        String uploadPreferencesString = firebaseRemoteConfig.getString(FIREBASE_PREF_KEY_UPLOAD_PREFERENCES);
        // Missing config makes getString return an empty string, which the JSONObject constructor
        // rejects; the catch then leaves the stored preference as it was.
        try {
            JSONObject uploadObject = new JSONObject(uploadPreferencesString);
            boolean wifiOnly = uploadObject.getBoolean("wifi_only");
            boolean always = uploadObject.getBoolean("always");
            boolean never = uploadObject.getBoolean("never");
            // Precedence is always, then wifi_only, then never. For example, wifi_only=true,
            // always=false, never=true stores "1", which getAutoTransferPref maps to WIFI.
            int transferPref;
            if (always) {
                transferPref = 0;
            } else if (wifiOnly) {
                transferPref = 1;
            } else if (never) {
                transferPref = 2;
            } else {
                // With all three false "-1" is stored, which getAutoTransferPref reads through its
                // default branch as ALWAYS.
                transferPref = -1;
            }
            // Stored as a string because getAutoTransferPref reads this key with getString.
            sharedPreferences.edit().putString(PREF_KEY_BACKGROUND_TRANSFER, String.valueOf(transferPref)).apply();
        } catch (JSONException e) {
            LogInstrumentation.i(TAG, "Error while trying to reset the upload preferences from the remote config", e);
        }
    }

    public String getPrivacyPolicyUrl() {
        return getFirebaseUrl(FIREBASE_PREF_KEY_URLS_PRIVACY);
    }

    public String getTermsAndConditionsUrl() {
        return getFirebaseUrl(FIREBASE_PREF_KEY_URLS_TERMS);
    }

    @Override
    public String provideUrl(RemoteUrl remoteUrl) {
        return getFirebaseUrl(getFirebaseKey(remoteUrl));
    }

    private String getFirebaseKey(RemoteUrl remoteUrl) {
        switch (remoteUrl) {
        case PRIVACY_POLICY:
            return FIREBASE_PREF_KEY_URLS_PRIVACY;
        case TERMS_AND_CONDITIONS:
            return FIREBASE_PREF_KEY_URLS_TERMS;
        case CONTACT:
            return FIREBASE_PREF_KEY_URLS_CONTACT;
        case NO_TRIPOD:
            return FIREBASE_PREF_KEY_URLS_NO_TRIPOD;
        case SETUP_TRIPOD:
            return FIREBASE_PREF_KEY_URLS_SETUP_TRIPOD;
        case FLOOR_PLAN_COMPATIBILITY:
            return FIREBASE_PREF_KEY_URLS_FLOOR_PLAN_COMPATIBILITY;
        case FAQ:
            return FIREBASE_PREF_KEY_FAQ;
        case FLOOR_PLAN_TIPS:
            return FIREBASE_PREF_KEY_FLOOR_PLAN_TIPS;
        case RESET_PASSWORD:
            return FIREBASE_PREF_KEY_RESET_PASSWORD;
        // An enum value added without a case here throws instead of returning an empty link.
        default:
            throw new UnsupportedOperationException("Unsupported url " + remoteUrl);
        }
    }

    private String getFirebaseUrl(String urlLinkString) {
        String link = "";
        // Reads urls → android → <key> and then the localized string, so one link object can hold
        // a "default" URL plus per-language overrides.
        try {
            String urlsString = firebaseRemoteConfig.getString(FIREBASE_PREF_KEY_URLS);
            JSONObject firstLevelJsonObject = new JSONObject(urlsString);
            JSONObject urls = firstLevelJsonObject.getJSONObject("android");
            JSONObject link_json = urls.getJSONObject(urlLinkString);
            link = getLocalizedStringFromFirebaseConfig(link_json);
            // Both http and https links are rewritten to the custom browser scheme so the app
            // handles them itself; other schemes pass through unchanged.
            link = link
                .replace("https://", "nodalviewbrowser://")
                .replace("http://", "nodalviewbrowser://");
        } catch (Exception e) {
            // On any failure the method returns the initial empty string.
            e.printStackTrace();
        }
        return link;
    }

    public String getContactUrl() {
        return getFirebaseUrl(FIREBASE_PREF_KEY_URLS_CONTACT);
    }

    public String getMarketingEmail() {
        // The remote value is cast to String at this call site, outside the helper's try block, so
        // a non-string contactEmail throws ClassCastException here instead of using the default.
        return getAndroidFirebasePreference(FIREBASE_PREF_KEY_SETTINGS, "contactEmail", "support@company.example");
    }

    @Override
    public String getSupportEmail() {
        try {
            // supportEmail is a localized object; a missing object yields "" from the localized
            // reader, while an exception such as a wrong value type falls back to the fixed
            // address below.
            return getLocalizedStringFromFirebaseConfig(
                    getAndroidFirebasePreference(FIREBASE_PREF_KEY_SETTINGS, "supportEmail", EMPTY_JSON_OBJECT));
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error getting support email", e);
            return "support@company.example";
        }
    }

    public boolean isRicohAbilityPackEnabled() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_PACK_RICOH_THETA, false);
    }

    public boolean isAccountSyncEnabled() {
        // Boolean "showSync" under settings.android; false when the section or the key is missing.
        return getAndroidFirebasePreference(FIREBASE_PREF_KEY_SETTINGS, "showSync", false);
    }

    public boolean isDeviceUsingCameraV2() {
        // True when V2 is forced, or when the setting is "auto" and the device is on the remote
        // whitelist; a forced V1 always gives false.
        return getAdvancedCameraVersion().equals(AdvancedCameraVersion.ADVANCED_CAMERA_VERSION_V2) ||  (isDeviceInCamera2Whitelist() && getAdvancedCameraVersion().equals(AdvancedCameraVersion.ADVANCED_CAMERA_VERSION_AUTO));
    }

    private boolean isDeviceInFirebaseList(String firebaseListName, String errorMessage) {
        try {
            // The remote lists are keyed by uppercase manufacturer, so the manufacturer is
            // uppercased while the model keeps its case for the substring test.
            String manufacturer = Build.MANUFACTURER.toUpperCase();
            String model = Build.MODEL;

            String deviceListString = firebaseRemoteConfig.getString(firebaseListName);
            // A manufacturer absent from the object gives a null array and an immediate false.
            JSONArray modelsList = new JSONObject(deviceListString).optJSONArray(manufacturer);
            if (modelsList == null) return false;
            for (int i = 0; i < modelsList.length(); i++) {
                String deviceName = modelsList.getString(i);
                // Entries are case-insensitive substrings of the model. For example, entry
                // "sm-g99" matches model "SM-G991B".
                if (StringsKt.contains(model, deviceName, true)) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogInstrumentation.i(TAG, errorMessage, e);
        }
        return false;
    }

    public boolean isDeviceInCamera2Whitelist() {
        return isDeviceInFirebaseList(FIREBASE_PREF_KEY_CAMERA2_API_SUPPORT, "Error finding device in camera2 whitelist firebase remote config");
    }

    public boolean isDeviceInCameraXBlacklist() {
        return isDeviceInFirebaseList(FIREBASE_PREF_KEY_ANDROID_CAMERAX_BLACKLIST, "Error finding device in camerax blacklist firebase remote config");
    }

    public boolean isDeviceInUWAPanorama() {
        return isDeviceInFirebaseList(FIREBASE_PREF_KEY_PANORAMA_UWA_DEVICES, "Error finding device in UWA panorama firebase remote config");
    }

    public boolean isAppContentCrashAutoUploadEnabled() {
        return getAndroidFirebasePreference(FIREBASE_PREF_KEY_S3_APP_CONTENT_UPLOAD_DEVICES,
            "automatically_uploads_after_crash", false);
    }

    public boolean isDeviceInS3AppContentDeviceSpecificUpload() {
        try {
            // getDeviceId may be null; a null never equals a list element, so such a device is
            // never matched.
            String deviceId = getDeviceId();
            // Reads upload_app_contents.android.device_ids; a missing list gives an empty array
            // and a false result.
            JSONArray deviceIdList = getAndroidFirebasePreference(FIREBASE_PREF_KEY_S3_APP_CONTENT_UPLOAD_DEVICES,
                FIREBASE_PREF_KEY_S3_APP_CONTENT_UPLOAD_DEVICES_DEVICE_IDS, new JSONArray());

            for (int i = 0; i < deviceIdList.length(); i++) {
                if (deviceIdList.getString(i).equals(deviceId)) return true;
            }
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error checking should upload app content from remote config", e);
        }
        return false;
    }

    public String getNodalArmYAxisValue() {
        try {
            String manufacturer = Build.MANUFACTURER.toUpperCase();
            String model = Build.MODEL;
            // Per-manufacturer object mapping model substrings to axis values; a missing
            // manufacturer yields the empty object and a null result.
            JSONObject deviceModelValues = getAndroidFirebasePreference(FIREBASE_PREF_KEY_NODAL_ARM_AXIS_VALUES, manufacturer, EMPTY_JSON_OBJECT);
            Iterator<String> keys = deviceModelValues.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (StringsKt.contains(model, key, true)) {
                    // The first key in iteration order that matches with a non-zero value wins;
                    // zero entries are skipped. For example, 1.5 is returned as "1.5" and 2 as
                    // "2.0".
                    double value = deviceModelValues.getDouble(key);
                    if (value != 0d) return String.valueOf(value);
                }
            }
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error fetching nodalarm value from firebase config", e);
        }
        return null;
    }

    private boolean getLocalizedPositiveFromFirebaseConfig(JSONObject firebaseSection) {
        boolean pref;
        try {
            // A true "default" wins at once. Otherwise the current language's entry decides:
            // {"default":false,"fr":true} gives true for "fr", while for "de" getBoolean throws
            // and the result is false.
            pref = firebaseSection.getBoolean("default");
            if (pref) return true;

            pref = firebaseSection.getBoolean(currentLanguageProvider.getCurrentLanguage());
        } catch (Exception e) {
            // A missing "default" also lands here, so the result is false even if the language
            // entry would be true.
            pref = false;
        }
        return pref;
    }

    private String getLocalizedStringFromFirebaseConfig(JSONObject firebaseSection) {
        String pref = "";
        try {
            // Reads "default" first and then lets the language entry overwrite it. With
            // {"default":"A","fr":"B"}, "fr" gives "B" and "de" keeps "A" because the second
            // getString throws.
            pref = firebaseSection.getString("default");
            pref = firebaseSection.getString(currentLanguageProvider.getCurrentLanguage());
        } catch (Exception e) {
            // fall back to the value read so far
        }
        // Without a "default" entry the method returns "" even when a language entry exists.
        return pref;
    }

    @Override
    public boolean isUserDemo() {
        // Defaults to true, so a device with no saved user is treated as a demo account.
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_DEMO_USER, true);
    }

    @Override
    public boolean isDemoExpired() {
        // Server-provided flag written by saveUserInformation, independent of the local comparison
        // in isTrialPeriodExpired.
        return credentialPreferences.getBoolean(PREF_KEY_DEMO_EXPIRED, false);
    }

    public void setUserDemo(boolean isDemo) {
        credentialPreferences.edit().putBoolean(PREF_KEY_LOGIN_DEMO_USER, isDemo).apply();
    }

    public boolean isPanoEnabled() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_PACK_PANO, false);
    }

    public void setPanoEnabled(boolean enabled) {
        credentialPreferences.edit().putBoolean(PREF_KEY_LOGIN_PACK_PANO, enabled).apply();
    }

    public boolean isPhotoEnabled() {
        // Photo capture defaults to enabled before any user data is saved, unlike the other packs.
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_PACK_PHOTO, true);
    }

    public boolean isVideoEnabled() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_PACK_VIDEO, false);
    }

    public void setVideoEnabled(boolean enabled) {
        credentialPreferences.edit().putBoolean(PREF_KEY_LOGIN_PACK_VIDEO, enabled).apply();
    }

    public boolean isVideoEditorEnabled() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_PACK_VIDEO_EDITOR, false);
    }

    public boolean isCentury21AbilityPackEnabled() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_PACK_CENTURY_21, false);
    }

    public boolean isMobileIAPAbilityPackEnabled() {
        return credentialPreferences.getBoolean(PREF_KEY_MOBILE_IAP, false);
    }

    public boolean isDocumentCaptureAvailable() {
        // Requires both the saved entitlement and the DOCUMENT_SCANNER feature flag.
        return credentialPreferences.getBoolean(PREF_KEY_DOCUMENT_SCANNER_PACK, false) && isFeatureEnabled(FeatureFlag.DOCUMENT_SCANNER);
    }

    @NonNull
    @Override
    public Set<FeatureFlag> getEnabledFeatures() {
        // Fast path on the volatile field: once the set is built, readers take no lock. Callers
        // receive the cached set itself.
        Set<FeatureFlag> cached = enabledFeaturesCache;
        if (cached != null) return cached;
        // no cached value, create a new set.
        synchronized (enabledFeaturesCacheLock) {
            // Re-checked under the lock so two threads that miss the fast path build the set only
            // once.
            cached = enabledFeaturesCache;
            if (cached != null) return cached;
            // Assigning the field publishes the new set to later fast-path reads.
            return enabledFeaturesCache = createEnabledFeatures();
        }
    }

    private Set<FeatureFlag> createEnabledFeatures() {
        Set<FeatureFlag> enabledFeatures = EnumSet.noneOf(FeatureFlag.class);
        // Users saved without flags read as an empty set, which yields no enabled features.
        Set<String> apiFeatureFlags = credentialPreferences.getStringSet(
            PREF_KEY_API_FEATURE_FLAGS, Collections.emptySet());
        for (FeatureFlag featureFlag : FeatureFlag.getEntries()) {
            // Debug-only flags are never enabled from the server list.
            if (featureFlag.isDebugOnly()) continue;

            String featureFlagName = featureFlag.name();
            for (String apiFeatureFlag : apiFeatureFlags) {
                // case-insensitive check
                if (featureFlagName.equalsIgnoreCase(apiFeatureFlag)) {
                    // Experimental features are only enabled if the user activated them.
                    if (featureFlag.isExperimental() && !isUserActivatedFeature(featureFlag)) {
                        // isUserActivatedFeature returns false for every flag, so an experimental
                        // flag is not added even when the server lists it.
                        break;
                    }
                    enabledFeatures.add(featureFlag);
                    // Stops at the first matching server name; duplicates in the server set cannot
                    // add a flag twice, and the EnumSet would ignore them anyway.
                    break;
                }
            }
        }

        return enabledFeatures;
    }

    /**
     * Returns false for every flag, so experimental flags stay disabled in createEnabledFeatures.
     */
    private boolean isUserActivatedFeature(FeatureFlag experimentalFeatureFlag) {
        // TODO: add support for user activated features.
        return false;
    }

    public void setVideoEditorEnabled(boolean enabled) {
        credentialPreferences.edit().putBoolean(PREF_KEY_LOGIN_PACK_VIDEO_EDITOR, enabled).apply();
    }

    public String getDeviceId() {
        return credentialPreferences.getString(PREF_KEY_LOGIN_DEVICE_ID, null);
    }

    public String getDeviceGUID() {
        return credentialPreferences.getString(PREF_KEY_LOGIN_DEVICE_GUID, null);
    }

    public long getTrialPeriodEnd() {
        // 0 when no demo end is stored, which isTrialPeriodExpired reads as already past.
        return credentialPreferences.getLong(PREF_KEY_LOGIN_DEMO_EXPIRATION_DATE, 0);
    }

    boolean shouldClearDataOnLogout() {
        // Read from the default file, so the choice survives clearAllPreferences.
        return sharedPreferences.getBoolean(PREF_KEY_CLEAR_DATA_ON_LOGOUT, false);
    }

    public boolean isAccountBlocked() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_BLOCKED_USER, false);
    }

    public boolean isDeviceBlocked() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_DEVICE_BLOCKED, false);
    }

    public boolean isAccountSuspended() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_ACCOUNT_SUSPENDED, false);
    }

    public boolean isIntercomEnabled() {
        return credentialPreferences.getBoolean(PREF_KEY_LOGIN_SUPPORT_INTERCOM, false);
    }

    public boolean isUnlimitedAccount() {
        // Case-insensitive comparison via lowercasing; a missing or null account type reads as
        // "default" and gives false.
        return credentialPreferences.getString(PREF_KEY_LOGIN_ACCOUNT_TYPE, "default").toLowerCase().equals("unlimited");
    }

    public boolean isFloorplanEnabled() {
        return credentialPreferences.getBoolean(PREF_KEY_CAPTURE_FLOORPLAN, false);
    }

    public void setFloorplanEnabled(boolean enabled) {
        credentialPreferences.edit().putBoolean(PREF_KEY_CAPTURE_FLOORPLAN, enabled).apply();
    }

    public boolean isArCoreSupported() {
        // Asks ARCore for its availability on this device; isSupported() is true only for the
        // supported states, so a pending check counts as unsupported.
        return ArCoreApk.getInstance().checkAvailability(context).isSupported();
    }

    public String getBundleType() {
        // Lowercased so callers can compare against lowercase names; "default" when no type was
        // saved.
        return credentialPreferences.getString(PREF_KEY_LOGIN_ACCOUNT_TYPE, "default").toLowerCase();
    }

    public AccessStatus getAccessStatus() {
        // With no saved status READ_ONLY is used, which makes canUserUpload return false.
        return AccessStatus.fromValue(credentialPreferences.getString(PREF_KEY_ACCESS_STATUS, AccessStatus.READ_ONLY.getValue()));
    }

    public boolean isAllowExceedingCapture() {
        return credentialPreferences.getBoolean(PREF_KEY_ALLOW_EXCEEDING_CAPTURE, false);
    }

    public boolean canUserUpload() {
        AccessStatus accessStatus = getAccessStatus();
        // Every condition must hold. For example, status EXCEEDING with allowance false gives
        // false, EXCEEDING with allowance true gives true, and a logged-in demo user past the
        // trial end gives false whatever the status.
        return !isDeviceBlocked()
                && !isAccountBlocked()
                && !isTrialPeriodExpired()
                && accessStatus != AccessStatus.EXCEEDING_PROPERTIES
                && accessStatus != AccessStatus.READ_ONLY
                && accessStatus != AccessStatus.BLOCKED
                && (accessStatus != AccessStatus.EXCEEDING || isAllowExceedingCapture());
    }

    public boolean canUserShareOrSave() {
        // Only suspension blocks sharing and saving; blocked accounts and devices are checked in
        // canUserUpload, not here.
        return !isAccountSuspended();
    }

    public boolean isSilentMode() {
        return sharedPreferences.getBoolean(PREF_KEY_SILENT_MODE, false);
    }

    public String getLastConnectedWifiCameraSSID() {
        return sharedPreferences.getString(PREF_KEY_LAST_RICOH_SSID, null);
    }

    public void setLastConnectedWifiCameraSSID(String ssid) {
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(PREF_KEY_LAST_RICOH_SSID, ssid);
        prefsEditor.apply();
    }

    public boolean isTrialPeriodExpired() {
        // Requires a logged-in demo user with the current time past the stored end; with the
        // default end of 0, any logged-in demo user counts as expired.
        return isUserLoggedIn() && isUserDemo() && System.currentTimeMillis() > getTrialPeriodEnd();
    }

    @Nullable
    public String getUserHashAndroid() {
        return credentialPreferences.getString(PREF_KEY_LOGIN_USER_HASH_ANDROID, null);
    }

    @Deprecated
    public void setDontShowNodalArmAlertAgain(boolean dontShowNodalArmAlertAgain) {
        sharedPreferences.edit().putBoolean(PREF_KEY_FLAG_DONT_SHOW_NODAL_ARM_POINT_AGAIN, dontShowNodalArmAlertAgain).apply();
    }

    @Deprecated
    public boolean shouldShowNodalArmAxisAlert() {
        return !sharedPreferences.getBoolean(PREF_KEY_FLAG_DONT_SHOW_NODAL_ARM_POINT_AGAIN, false);
    }

    public boolean hasDeviceNickname() {
        // A nickname counts as present even when it is empty; only a missing key gives false.
        return credentialPreferences.getString(PREF_KEY_DEVICE_NICKNAME, null) != null;
    }

    public void setDeviceNickname(String deviceNickname) {
        credentialPreferences.edit().putString(PREF_KEY_DEVICE_NICKNAME, deviceNickname).apply();
    }

    public String getDeviceNickname() {
        return credentialPreferences.getString(PREF_KEY_DEVICE_NICKNAME, null);
    }

    public LocalDate getDeletionDate() {
        String date = credentialPreferences.getString(PREF_KEY_LOGIN_DELETION_DATE, null);
        // Expects an ISO yyyy-MM-dd string; another format makes LocalDate.parse throw
        // DateTimeParseException.
        return date != null ? LocalDate.parse(date) : null;
    }

    long getLastAppRateAskTime() {
        return sharedPreferences.getLong(PREF_KEY_LAST_APP_RATE_ASK_TIME, 0l);
    }

    void setLastAppRateAskTimeToNow() {
        // Count and time are updated in one editor, so getAppRateDialogShowCount and
        // getLastAppRateAskTime change together.
        int prevCount = sharedPreferences.getInt(PREF_KEY_APP_RATE_ASK_COUNT, 0);
        sharedPreferences.edit()
            .putLong(PREF_KEY_LAST_APP_RATE_ASK_TIME, System.currentTimeMillis())
            .putInt(PREF_KEY_APP_RATE_ASK_COUNT, prevCount + 1).apply();
    }

    @Deprecated
    boolean isAppRated() {
        return sharedPreferences.getBoolean(PREF_KEY_APP_RATED, false);
    }

    @Deprecated
    public void setAppRated(boolean value) {
        sharedPreferences.edit().putBoolean(PREF_KEY_APP_RATED, value).apply();
    }

    public boolean isFirstUpload() {
        // Read-and-clear: the first call returns true and flips the flag, later calls return false
        // until setFirstUpload(true).
        boolean firstUpload = sharedPreferences.getBoolean(PREF_KEY_FLAG_FIRST_UPLOAD, true);
        if (firstUpload) {
            sharedPreferences.edit().putBoolean(PREF_KEY_FLAG_FIRST_UPLOAD, false).apply();
        }
        return firstUpload;
    }

    public void setFirstUpload(boolean value) {
        sharedPreferences.edit().putBoolean(PREF_KEY_FLAG_FIRST_UPLOAD, value).apply();
    }

    public boolean hasSeenInvitationToSyncDemoTours() {
        return sharedPreferences.getBoolean(PREF_KEY_HAS_SEEN_INVITATION_TO_SYNC_DEMO_TOURS, false);
    }

    public void setHasSeenInvitationToSyncDemoTours(boolean value) {
        sharedPreferences.edit().putBoolean(PREF_KEY_HAS_SEEN_INVITATION_TO_SYNC_DEMO_TOURS, value).apply();
    }

    public void setModeShootAutoAssembly(boolean autoAssembly) {
        sharedPreferences.edit().putBoolean(PREF_KEY_MODE_AUTO_ASSEMBLY, autoAssembly).apply();
    }

    public boolean isModeShootAutoAssembly() {
        return sharedPreferences.getBoolean(PREF_KEY_MODE_AUTO_ASSEMBLY, false);
    }

    public void registerImportantActionCount() {
        // Demo users are not counted at all.
        if (!isUserDemo()) {
            int currentCount = sharedPreferences.getInt(PREF_KEY_IMPORTANT_ACTION_COUNT, 0);
            // The event is logged on the first increment from 0, before the new count is stored.
            if (currentCount == 0) {
                eventLoggerProvider.get().logEvent("first_photo_custom");
            }
            currentCount += 1;
            sharedPreferences.edit().putInt(PREF_KEY_IMPORTANT_ACTION_COUNT, currentCount).apply();
        }
    }

    private AutoTransfer getAutoTransferPref() {
        // The value is kept as a string; "0" or any unknown value, including "-1" from
        // resetDefaultUploadPreferences, maps to ALWAYS.
        String transferPel = sharedPreferences.getString(PREF_KEY_BACKGROUND_TRANSFER, "0");

        switch (transferPel) {
            case "1":
                return AutoTransfer.WIFI;
            case "2":
                return AutoTransfer.NEVER;
            case "0":
            default:
                return AutoTransfer.ALWAYS;
        }
    }

    /**
     * Gets the shooting mode for mobile.
     * @return the shooting mode for mobile or 'automatic' if not set.
     */
    @ShootingMode
    public String getShootingMode() {
        // "automatic" when no mode was chosen.
        return sharedPreferences.getString(PREF_KEY_SHOOTING_MODE, ShootingMode.SHOOTING_MODE_AUTOMATIC);
    }

    public void setShootingMode(@ShootingMode String shootingModeAutomatic) {
        sharedPreferences.edit().putString(PREF_KEY_SHOOTING_MODE, shootingModeAutomatic).apply();
    }

   public String getAdvancedCameraVersion() {
        // "auto" when no version was forced, which clearHiddenPreferences also restores by
        // removing the key.
        return sharedPreferences.getString(PREF_KEY_FORCE_USE_CAMERA_VERSION, AdvancedCameraVersion.ADVANCED_CAMERA_VERSION_AUTO);
    }

    public void setAdvancedCameraVersion(String selection) {
        sharedPreferences.edit().putString(PREF_KEY_FORCE_USE_CAMERA_VERSION, selection).apply();
    }

    /**
     * Gets the mode of theta bracketing (AEB or shutter based).
     * This currently always returns SINGLE_SHOT_HDR.
     * @return the mode of theta bracketing (AEB or shutter or single shot).
     */
    public String getThetaBracketingMode() {
        return ThetaBracketingMode.SINGLE_SHOT_HDR;
    }

    public void setThetaBracketingMode(@ThetaBracketingMode String bracketeingMode) {
        sharedPreferences.edit().putString(PREF_KEY_THETA_BRACKETING_MODE, bracketeingMode).apply();
    }

    public boolean isNativeWideAngleLensPanoramaEnabled() {
        return sharedPreferences.getBoolean(PREF_KEY_NATIVE_WIDE_ANGLE_PANORAMA, false);
    }

    public int getPhotoTimer() {
        // One when no timer value has been stored.
        return sharedPreferences.getInt(PREF_KEY_PHOTO_HDR_TIMER, 1);
    }

    public void setPhotoTimer(int timerValue) {
        sharedPreferences.edit().putInt(PREF_KEY_PHOTO_HDR_TIMER, timerValue).apply();
    }

    public boolean isGridVisible() {
        return sharedPreferences.getBoolean(PREF_KEY_GRID_VISIBLE, false);
    }

    public void setGridVisible(boolean gridVisible) {
        sharedPreferences.edit().putBoolean(PREF_KEY_GRID_VISIBLE, gridVisible).apply();
    }

    public boolean isOrientationGuideVisible() {
        // The orientation guide defaults to visible.
        return sharedPreferences.getBoolean(PREF_KEY_ORIENTATION_GUIDE_VISIBLE, true);
    }

    public void setOrientationGuideVisible(boolean orientationGuideEnabled) {
        sharedPreferences.edit().putBoolean(PREF_KEY_ORIENTATION_GUIDE_VISIBLE, orientationGuideEnabled).apply();
    }

    public boolean isExteriorModeEnabled() {
        // Exact, case-sensitive match on "EXTERIOR"; any other stored mode, or none, gives false.
        String lastSelectedMode = sharedPreferences.getString(PREF_KEY_USER_SELECT_SCENE_MODE, "");
        return lastSelectedMode.contentEquals("EXTERIOR");
    }

    public boolean isRicohThetaEnabled() {
        return sharedPreferences.getBoolean(PREF_KEY_RICOH_THETA_ENABLED, false);
    }

    public void setPrefKeyRicohThetaEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(PREF_KEY_RICOH_THETA_ENABLED, enabled).apply();
    }

    public boolean isAntiBracketBlurEnabled() {
        return sharedPreferences.getBoolean(PREF_KEY_ANTI_BRACKET_BLUR, false);
    }

    public void setAntiBracketBlurEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(PREF_KEY_ANTI_BRACKET_BLUR, enabled).apply();
    }

    public boolean shouldAutoTransfer() {
        // ALWAYS transfers at once, WIFI depends on current Wi-Fi availability, and NEVER falls
        // through to false.
        AutoTransfer mode = getAutoTransferPref();
        if (mode == AutoTransfer.ALWAYS) {
            return true;
        } else if (mode == AutoTransfer.WIFI) {
            return networkAvailabilityChecker.isWifiNetworkAvailable();
        }

        return false;
    }

    public boolean shouldShowHintTourMap() {
        // Inverted flag: the hint shows until setFlagHintTourMap stores true, and nothing here
        // sets it back.
        return !sharedPreferences.getBoolean(PREF_KEY_FLAG_HINT_TOUR_MAP, false);
    }

    public void setFlagHintTourMap() {
        sharedPreferences.edit().putBoolean(PREF_KEY_FLAG_HINT_TOUR_MAP, true).apply();
    }

    int getImportantActionCount() {
        return sharedPreferences.getInt(PREF_KEY_IMPORTANT_ACTION_COUNT, 0);
    }

    public void setLocalUserId(long localUserId) {
        sharedPreferences.edit().putLong(PREF_KEY_LOCAL_USER_ID, localUserId).apply();
    }

    public long getLocalUserId() {
        // -1 when no local id has been stored.
        return sharedPreferences.getLong(PREF_KEY_LOCAL_USER_ID, -1L);
    }

    int getAppRateDialogShowCount() {
        return sharedPreferences.getInt(PREF_KEY_APP_RATE_ASK_COUNT, 0);
    }

    /**
     * Returns the user's preference for dark mode.
     * @return the user's preference for dark mode.
     */
    @DarkMode
    public String getDarkModeSetting() {
       // Returns one of the DarkMode string codes; "0" (AUTO) when unset.
       return sharedPreferences.getString(PREF_KEY_DARK_MODE, DarkMode.AUTO);
    }

    @Override
    public TourSortOrder getTourSortOrder() {
        // The order is stored as the enum ordinal in text form, for example "0" for the first
        // entry; the default is RECENT_FIRST's ordinal.
        String sortOrder = sharedPreferences.getString(
            PREF_KEY_SORT_ORDER_LIST_TOUR,
            String.valueOf(TourSortOrder.RECENT_FIRST.ordinal())
        );
        // A non-numeric value throws NumberFormatException and an ordinal beyond the entries
        // throws IndexOutOfBoundsException.
        return TourSortOrder.getEntries().get(Integer.parseInt(sortOrder));
    }

    public String getRotatorLabels() {
        return sharedPreferences.getString(PREF_KEY_ROTATOR_LABELS, null);
    }

    public void setRotatorLabels(String labels) {
        sharedPreferences.edit().putString(PREF_KEY_ROTATOR_LABELS, labels).apply();
    }

    public boolean isConfigDone() {
        return sharedPreferences.getBoolean(PREF_KEY_CONFIG_DONE, false);
    }

    public void markConfigAsDone() {
        sharedPreferences.edit().putBoolean(PREF_KEY_CONFIG_DONE, true).apply();
    }

    public boolean isTripodSetUp() {
        return sharedPreferences.getBoolean(PREF_KEY_TRIPOD_SET_UP, false);
    }

    public void setTripodSetUp(boolean isSetUp) {
        sharedPreferences.edit().putBoolean(PREF_KEY_TRIPOD_SET_UP, isSetUp).apply();
    }

    public boolean isAttractivenessScoreShown() {
        return sharedPreferences.getBoolean(PREF_KEY_ATTRACTIVENESS_SCORE_SHOWN, false);
    }

    public void setAttractivenessScoreShown(boolean isScoreShown) {
        sharedPreferences.edit().putBoolean(PREF_KEY_ATTRACTIVENESS_SCORE_SHOWN, isScoreShown).apply();
    }

    public String getFloorPlanCost() {
        // The cost is unboxed from the remote value; 0, also used when the value is missing, is
        // shown as the text "XX".
        int cost = getAndroidFirebasePreference(FIREBASE_PREF_KEY_FLOOR_PLAN_CREDITS,"floorplanCaptureCost", 0);
        return cost == 0 ? "XX" : String.valueOf(cost);
    }

    public int getMinimumAppUpdateVersion() {
        // Build number from app_update.android.minimum_build_number; 0 when missing.
        return getAndroidFirebasePreference(FIREBASE_PREF_KEY_APP_UPDATE,
            FIREBASE_PREF_KEY_APP_UPDATE_MINIMUM_BUILD_NUMBER, 0);
    }

    @NonNull
    public LiveData<TourSortOrder> getTourSortOrderLiveData() {
        // PreferenceLiveData fires on activation and on each change of the sort key; the map
        // re-reads the order and distinctUntilChanged drops repeats, so observers see only real
        // changes.
        return Transformations.distinctUntilChanged(
            Transformations.map(
                new PreferenceLiveData(sharedPreferences, PREF_KEY_SORT_ORDER_LIST_TOUR),
                unused -> getTourSortOrder()
            )
        );
    }

    @NonNull
    public LiveData<Boolean> provideShowRecentActivityLiveData() {
        // Same pattern as the sort order: re-read on each change of the key, with repeats
        // suppressed.
        return Transformations.distinctUntilChanged(
            Transformations.map(
                new PreferenceLiveData(sharedPreferences, PREF_KEY_SHOW_RECENT_ACTIVITY),
                unused -> getRecentActivityVisible()
            )
        );
    }

    public boolean getRecentActivityVisible() {
        // Recent activity is shown by default.
        return sharedPreferences.getBoolean(PREF_KEY_SHOW_RECENT_ACTIVITY, true);
    }

    public void setRecentActivityVisible(boolean recentActivityVisible) {
        sharedPreferences.edit().putBoolean(PREF_KEY_SHOW_RECENT_ACTIVITY, recentActivityVisible).apply();
    }

    public void saveLastUploadSpeed(@NonNull UploadSpeed uploadSpeed) {
        // Kept in the default file, so the last measured speed survives clearAllPreferences.
        sharedPreferencesHelper.saveObject(
            PREF_KEY_LAST_UPLOAD_SPEED,
            UploadSpeed.getSerializer(),
            uploadSpeed
        );
    }

    @Nullable
    public UploadSpeed getLastUploadSpeed() {
        return sharedPreferencesHelper.readObject(
            PREF_KEY_LAST_UPLOAD_SPEED,
            UploadSpeed.getSerializer()
        );
    }

    public boolean isHDDownloadEnabled() {
        return sharedPreferences.getBoolean(PREF_KEY_DOWNLOAD_PHOTO_HD, false);
    }

    public void setCreditsCount(int creditsCount) {
        // Stored in the credentials file, so it is cleared with the session; getCreditsCount
        // returns -1 when unset.
        credentialPreferences.edit().putInt(PREF_KEY_CREDITS_COUNT, creditsCount).apply();
    }

    public int getCreditsCount() {
        return credentialPreferences.getInt(PREF_KEY_CREDITS_COUNT, -1);
    }

    public void saveCreditsInformation(CreditsInformation creditsInformation) {
        // Stored in the default file, unlike the credits count above, so it survives
        // clearAllPreferences.
        sharedPreferencesHelper.saveObject(
            PREF_KEY_CREDITS_INFORMATION,
            CreditsInformation.getSerializer(),
            creditsInformation
        );
    }

    @Nullable
    public CreditsInformation getCreditsInformation() {
        return sharedPreferencesHelper.readObject(
            PREF_KEY_CREDITS_INFORMATION,
            CreditsInformation.getSerializer()
        );
    }

    public List<SSOPartner> getSSOPartners() {
        // Decodes the whole parameter as a JSON list; any decoding error returns an empty list.
        return getJSONFirebasePreference(
            FIREBASE_PREF_KEY_SSO_WEB_PARTNERS,
            Collections.emptyList(),
            SSOPartner.getListSerializer()
        );
    }

    public boolean isSignupVersion3Enabled() {
        // A plain boolean parameter rather than a JSON section, read directly from Remote Config.
        return firebaseRemoteConfig.getBoolean(FIREBASE_PREF_KEY_SIGNUP_V3_ENABLED);
    }

    private <T> T getAndroidFirebasePreference(String firebasePreferencesKey, String key, T defaultValue) {
        try {
            // Parses the parameter as JSON and takes its "android" object; an empty parameter
            // throws and returns the default.
            JSONObject firebasePreferencesObject = new JSONObject(
                firebaseRemoteConfig.getString(firebasePreferencesKey)
            ).optJSONObject("android");

            if (firebasePreferencesObject == null) return defaultValue;

            Object value = firebasePreferencesObject.opt(key);
            // A missing key returns the default; opt does not throw.
            if (value == null) return defaultValue;
            // The cast is unchecked, so a mismatched type is detected only when the caller uses
            // the result as T, outside this try block.
            @SuppressWarnings("unchecked") T aRet = (T) value;
            return aRet;
        } catch (Exception e) {
            // report error to logs.
            LogInstrumentation.i(TAG, "Error retrieving android firebase value for key : " + firebasePreferencesKey, e);
            return defaultValue;
        }
    }

    /**
     * Returns the Firebase value parsed to the given type, or the default value if the parsing fails.
     * @param firebasePreferencesKey the Firebase value key.
     * @param defaultValue the default value.
     * @param defaultSerializer the serializer for T.
     */
    private <T> T getJSONFirebasePreference(String firebasePreferencesKey, T defaultValue, KSerializer<T> defaultSerializer) {
        try {
            // getValue().asString() returns an empty string for a missing parameter, which fails
            // to decode and yields the default.
            final String jsonString = firebaseRemoteConfig.getValue(firebasePreferencesKey).asString();
            LogInstrumentation.i(TAG, "getJSONFirebasePreference: " + jsonString);
            return defaultJsonFormat.decodeFromString(defaultSerializer, jsonString);
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error retrieving android firebase value for key : " + firebasePreferencesKey, e);
            return defaultValue;
        }
    }

    /**
     * Upload modes derived from the stored background-transfer string by getAutoTransferPref.
     */
    public enum AutoTransfer {
        ALWAYS, WIFI, NEVER
    }

    /**
     * String codes stored under the dark mode key; getDarkModeSetting returns them unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        DarkMode.AUTO,
        DarkMode.LIGHT,
        DarkMode.DARK
    })
    public @interface DarkMode {
        /**
         * Follow system settings.
         */
        String AUTO = "0";
        /**
         * Always light.
         */
        String LIGHT = "1";
        /**
         * Always dark.
         */
        String DARK = "2";
    }

    /**
     * Values stored under the forced camera version key; isDeviceUsingCameraV2 compares the stored
     * string against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        AdvancedCameraVersion.ADVANCED_CAMERA_VERSION_AUTO,
        AdvancedCameraVersion.ADVANCED_CAMERA_VERSION_V1,
        AdvancedCameraVersion.ADVANCED_CAMERA_VERSION_V2
    })
    public @interface AdvancedCameraVersion{
        /**
         * Sets Advanced camera version to default value of what works for device.
         */
        String ADVANCED_CAMERA_VERSION_AUTO = "auto";
        /**
         * Force to use version 1.
         */
        String ADVANCED_CAMERA_VERSION_V1 = "camera_v1";
        /**
         * Force to use version 2.
         */
        String ADVANCED_CAMERA_VERSION_V2 = "camera_v2";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        ThetaBracketingMode.SHUTTER_SPEED,
        ThetaBracketingMode.EV_COMPENSATION,
        ThetaBracketingMode.SINGLE_SHOT_HDR
    })
    public @interface ThetaBracketingMode {
        /**
         * Sets Ev compensation as the camera bracketing mode.
         */
        String EV_COMPENSATION = "ev_compensation";
        /**
         * Sets overlap shutter speed as the camera bracketing mode.
         */
        String SHUTTER_SPEED = "shutter_speed";
        /**
         * Single shot HDR, no bracketing.
         */
        String SINGLE_SHOT_HDR = "none";
    }

    /**
     * Values for the shooting mode key, with "automatic" used by getShootingMode when none was
     * stored.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            ShootingMode.SHOOTING_MODE_AUTOMATIC,
            ShootingMode.SHOOTING_MODE_MANUAL,
            ShootingMode.SHOOTING_MODE_MOTORIZED
    })
    public @interface ShootingMode {
        String SHOOTING_MODE_AUTOMATIC = "automatic";
        String SHOOTING_MODE_MANUAL = "manual";
        String SHOOTING_MODE_MOTORIZED = "motorized";
    }


    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        ForceUse.FORCE_USE_NO,
        ForceUse.FORCE_USE_YES,
        ForceUse.FORCE_USE_AUTO,
    })
    public @interface ForceUse {
        String FORCE_USE_NO = "dont_use";
        String FORCE_USE_YES = "force_use";
        String FORCE_USE_AUTO = "auto";
    }

    /**
     * Emits a null value each time one preference key changes, while it has active observers;
     * callers map the signal to a fresh read of the value.
     */
    private static final class PreferenceLiveData extends LiveData<Void> {
        @NonNull
        private final SharedPreferences sharedPreferences;

        public PreferenceLiveData(@NonNull SharedPreferences sharedPreferences, @NonNull String key) {
            this.sharedPreferences = sharedPreferences;
            // Other keys in the file are ignored; SharedPreferences calls the listener on the main
            // thread, where setValue may be used.
            listener = (prefs, changedKey) -> {if (key.equals(changedKey)) setValue(null); };
        }

        /**
         * Held in a field because SharedPreferences keeps only weak references to listeners, and a
         * listener held nowhere else could be collected.
         */
        @NonNull
        private final SharedPreferences.OnSharedPreferenceChangeListener listener;

        @Override
        protected void onActive() {
            // Emits once on activation so a new observer gets the current value without waiting
            // for a change.
            setValue(null);
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        protected void onInactive() {
            // Unregistering while inactive keeps the listener from firing with no observers and
            // stops it holding this LiveData alive.
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }
}
