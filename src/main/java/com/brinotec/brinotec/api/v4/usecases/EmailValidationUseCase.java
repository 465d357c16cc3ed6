/*
 * Validates a signup email in two stages: a local format check, then an asynchronous availability
 * query through Retrofit. The caller learns the outcome only through the TaskCallback, because the
 * method returns before the network answers. A free address gives onCompleted(null). An invalid,
 * taken or unreadable response gives onCancelled with a localized message. Transport failures go
 * to ApiUtils.handleFailure.
 */
package com.brinotec.brinotec.api.v4.usecases;

import android.content.Context;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.models.UserExists;
import com.brinotec.brinotec.api.v4.requests.EmailAvailabilityRequest;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.utils.StringUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailValidationUseCase {

    private final Context context;
    private final UserApi userApi;
    private final ApiUtils apiUtils;

    @Inject
    public EmailValidationUseCase(
            Context context,
            UserApi userApi,
            ApiUtils apiUtils
    ) {
        this.context = context;
        this.userApi = userApi;
        this.apiUtils = apiUtils;
    }

    /**
     * Checks that the provided email is well-formed and not already in use.
     *
     * @param email    The email address to validate.
     * @param callback Callback notified with the result.
     */
    public void validateEmail(String email, TaskCallback<Void> callback) {
        // Step 1: Ensure the email is valid before calling the API.
        if (email == null || !StringUtils.isValidEmail(email)) {
            // A rejected address never reaches the network, and the null check comes first so
            // StringUtils is never handed null.
            callback.onCancelled(context.getString(R.string.signup_email_invalid));
            return;
        }

        // Step 2: Create the request.
        EmailAvailabilityRequest request = new EmailAvailabilityRequest(email);
        userApi.checkEmailAvailability(request).enqueue(new Callback<BaseResponse<UserExists>>() {
            @Override
            public void onResponse(Call<BaseResponse<UserExists>> call, Response<BaseResponse<UserExists>> response) {
                BaseResponse<UserExists> baseResponse = response.body();

                // A non-2xx status, an empty body or missing data all map to the same generic
                // message, which lets the code below call getData() without further null checks.
                if (!response.isSuccessful() || baseResponse == null || baseResponse.getData() == null) {
                    callback.onCancelled(apiUtils.getUnknownErrorMessage());
                    return;
                }

                // Step 3: Handle the response.
                if (!baseResponse.getData().isUserExists()) {
                    // The callback is typed Void, so null is the only completion value; the
                    // address counts as usable only when the server reports no existing user.
                    callback.onCompleted(null);
                } else {
                    callback.onCancelled(context.getString(R.string.signup_email_in_use));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UserExists>> call, Throwable t) {
                // Retrofit calls this when no HTTP response was obtained or it could not be
                // processed, and ApiUtils turns the throwable into the callback outcome.
                apiUtils.handleFailure(t, callback);
            }
        });
    }
}
