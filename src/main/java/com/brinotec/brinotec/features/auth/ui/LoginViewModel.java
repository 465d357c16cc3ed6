/*
 * Runs a login attempt and exposes its progress and errors as LiveData. login first clears all
 * three messages, then checks the email with StringUtils.isValidEmail, then checks the password
 * length. It stops at the first failure, so at most one field error shows at a time. Once both
 * checks pass, the state becomes LOADING and LoginUseCase reports back through a callback. That
 * callback posts COMPLETED, or posts IDLE together with a general error. clear puts the state back
 * to IDLE and empties the messages.
 */
package com.brinotec.brinotec.features.auth.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.api.v4.usecases.AuthCallback;
import com.brinotec.brinotec.api.v4.usecases.LoginUseCase;
import com.brinotec.brinotec.framework.utils.StringUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

@HiltViewModel
public class LoginViewModel extends ViewModel {

    private static final String TAG = "LoginViewModel";

    public enum LoginState {
        IDLE,
        LOADING,
        COMPLETED
    }

    /**
     * The state starts at IDLE and all messages start as null, so observers see a defined value
     * before the first login call.
     */
    private final MutableLiveData<LoginState> loginState = new MutableLiveData<>(LoginState.IDLE);
    private final MutableLiveData<String> emailErrorMessage = new MutableLiveData<>(null);
    private final MutableLiveData<String> passwordErrorMessage = new MutableLiveData<>(null);
    private final MutableLiveData<String> generalErrorMessage = new MutableLiveData<>(null);

    private final Context context;

    private final LoginUseCase loginUseCase;

    @Inject
    public LoginViewModel(@ApplicationContext Context context, LoginUseCase loginUseCase) {
        this.context = context;
        this.loginUseCase = loginUseCase;
    }

    public void login(String email, String password) {
        clearErrorMessages();

        // An invalid email returns here, and the password is not checked, so a bad password goes
        // unreported until the email is fixed.
        if (!StringUtils.isValidEmail(email)) {
            emailErrorMessage.setValue(context.getString(R.string.signup_email_invalid));
            return;
        }

        // Only the length is checked. For example, "ab" (length 2) sets the password error, while
        // "abc" (length 3) passes on to the use case.
        if (password.length() < 3) {
            passwordErrorMessage.setValue(context.getString(R.string.enterpassword));
            return;
        }

        // setValue must run on the main thread, so login and clear must be called there. The
        // callback below uses postValue, so it may run on any thread.
        loginState.setValue(LoginState.LOADING);

        loginUseCase.login(email, password, new AuthCallback() {
            @Override
            public void onCompleted() {
                loginState.postValue(LoginState.COMPLETED);
            }

            @Override
            public void onError(String errorMessage) {
                // The state goes back to IDLE so the form can be submitted again, and the message
                // comes straight from the use case.
                loginState.postValue(LoginState.IDLE);
                generalErrorMessage.postValue(errorMessage);
            }

            @Override
            public void onUnauthorized() {
                loginState.postValue(LoginState.IDLE);
                // A rejected login shows a fixed localized string, not a message from the use
                // case.
                generalErrorMessage.postValue(context.getString(R.string.login_invalid_credentials));
            }
        });
    }

    public void clear() {
        loginState.setValue(LoginState.IDLE);
        clearErrorMessages();
    }

    public LiveData<LoginState> getLoginState() {
        return loginState;
    }

    public LiveData<String> getEmailErrorMessage() {
        return emailErrorMessage;
    }

    public LiveData<String> getPasswordErrorMessage() {
        return passwordErrorMessage;
    }

    public LiveData<String> getGeneralErrorMessage() {
        return generalErrorMessage;
    }

    /**
     * Setting null is the "no error" signal that observers receive, and it is applied to all three
     * messages together.
     */
    private void clearErrorMessages() {
        emailErrorMessage.setValue(null);
        passwordErrorMessage.setValue(null);
        generalErrorMessage.setValue(null);
    }
}
