/*
 * Fetches the current user and spreads a successful result into local and external state. User and
 * device details are saved to UserPreferences, the organisation logo is loaded through Glide for
 * caching, Intercom attributes are rebuilt, and the Firebase push token is forwarded to
 * UpdateDeviceUseCase. The AuthCallback gets onUnauthorized for a blocked user, onCompleted once
 * these steps are started, or an error through ApiUtils. Saving must come before
 * updateIntercomUser, because the Intercom attributes are read back from UserPreferences rather
 * than taken from the response.
 */
package com.brinotec.brinotec.api.v4.usecases;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.models.Organisation;
import com.brinotec.brinotec.api.v4.models.User;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;
import com.brinotec.brinotec.core.FeatureFlag;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;

import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetUserUseCase {

    private static final String TAG = "GetUserUseCase";

    private final Context context;
    private final UserApi userApi;
    private final UserPreferences userPreferences;
    private final ApiUtils apiUtils;
    /**
     * The Provider defers getting the Intercom instance until updateIntercomUser runs, and the
     * provider is asked again on each call.
     */
    private final Provider<Intercom> intercomProvider;
    private final FirebaseMessaging firebaseMessaging;
    private final UpdateDeviceUseCase updateDeviceUseCase;

    @Inject
    public GetUserUseCase(
            Context context,
            UserApi userApi,
            UserPreferences userPreferences,
            ApiUtils apiUtils,
            Provider<Intercom> intercomProvider,
            FirebaseMessaging firebaseMessaging,
            UpdateDeviceUseCase updateDeviceUseCase
    ) {
        this.context = context;
        this.userApi = userApi;
        this.userPreferences = userPreferences;
        this.apiUtils = apiUtils;
        this.intercomProvider = intercomProvider;
        this.firebaseMessaging = firebaseMessaging;
        this.updateDeviceUseCase = updateDeviceUseCase;
    }

    public void getUserInformation(AuthCallback callback) {
        userApi.getCurrentUser().enqueue(new Callback<BaseResponse<User>>() {
            @Override
            public void onResponse(Call<BaseResponse<User>> call, Response<BaseResponse<User>> response) {
                BaseResponse<User> baseResponse = response.body();

                // A non-2xx status, a missing body or missing data are all reported as one unknown
                // failure, so user below is never null.
                if (!response.isSuccessful() || baseResponse == null || baseResponse.getData() == null) {
                    apiUtils.handleUnknownFailure(callback);
                    return;
                }

                User user = baseResponse.getData();

                // A blocked user is rejected before anything is saved, so the preferences keep
                // whatever they held before this call.
                if (user.isBlocked()) {
                    callback.onUnauthorized();
                    return;
                }

                userPreferences.saveUserInformation(user);
                triggerOrganisationLogoCaching(user.getOrganisation());

                // Save device information.
                if (baseResponse.getMetadata() != null && baseResponse.getMetadata().getCurrentDevice() != null) {
                    userPreferences.saveDeviceInformation(baseResponse.getMetadata().getCurrentDevice());
                }

                // Update the Intercom user and the Firebase push token.
                updateIntercomUser();
                // The token request is asynchronous and is not awaited before onCompleted below. A
                // failed token task is silently ignored, so the push token is updated only when
                // Firebase returns one.
                firebaseMessaging.getToken().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        updateDeviceUseCase.updateFirebasePushToken(task.getResult());
                    }
                });

                // Completion fires after the local saves but possibly before the Intercom update,
                // the logo load or the token upload have finished.
                callback.onCompleted();
            }

            @Override
            public void onFailure(Call<BaseResponse<User>> call, Throwable t) {
                apiUtils.handleFailure(t, callback);
            }
        });
    }

    /**
     * Updates custom attributes for the current Intercom user based on {@link UserPreferences}.
     */
    private void updateIntercomUser() {
        // Every value comes from UserPreferences, which getUserInformation has just refreshed.
        // Experimental feature flags are lowercased enum names joined by a comma and a space, so
        // FEATURE_X and FEATURE_Y become "feature_x, feature_y", and an empty set gives an empty
        // string.
        UserAttributes userAttributes = new UserAttributes.Builder()
                .withCustomAttribute("Account suspended", userPreferences.isAccountSuspended())
                .withCustomAttribute("Photo bundle", userPreferences.isPhotoEnabled())
                .withCustomAttribute("Panorama bundle", userPreferences.isPanoEnabled())
                .withCustomAttribute("Video bundle", userPreferences.isVideoEnabled())
                .withCustomAttribute("Device blocked", userPreferences.isDeviceBlocked())
                .withCustomAttribute("Blocked user", userPreferences.isAccountBlocked())
                .withCustomAttribute("Account type", userPreferences.getBundleType())
                .withCustomAttribute("Device id", userPreferences.getDeviceId())
                .withCustomAttribute("Access Status", userPreferences.getAccessStatus())
                .withCustomAttribute("Allow Exceeding Capture", userPreferences.isAllowExceedingCapture())
                .withCustomAttribute("locale_android", LanguageManager.getCurrentLanguage())
                .withCustomAttribute("Is demo", userPreferences.isUserDemo())
                .withCustomAttribute("Experimental features", userPreferences.getPreferenceEnabledExperimentalFeatures().stream().map(FeatureFlag::name).map(String::toLowerCase).collect(Collectors.joining(", ")))
                .build();

        // The Intercom result is only logged, so a failed update never reaches the AuthCallback.
        intercomProvider.get().updateUser(userAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: Updated intercom user attributes");
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                Log.e(TAG, "onFailure: Error updating intercom attributes");
            }
        });
    }

    private void triggerOrganisationLogoCaching(Organisation organisation) {
        // There is nothing to cache without an organisation or a logo URL.
        if (organisation == null || organisation.getLogoUrl() == null) return;

        String logoUrl = organisation.getLogoUrl();
        Glide.with(context)
                .asBitmap()
                .load(logoUrl)
                .signature(new ObjectKey(logoUrl))
                .into(new CustomTarget<Bitmap>() {
                    // Both target callbacks are empty, so the bitmap is never shown or kept here,
                    // and the load matters only for its caching side effect.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {}

                    @Override
                    public void onLoadCleared(Drawable placeholder) {}
                });
    }
}
