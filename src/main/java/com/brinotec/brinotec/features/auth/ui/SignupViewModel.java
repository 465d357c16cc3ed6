/*
 * Runs a five-step sign-up flow in which each step object keeps a link to its predecessor and a
 * lazily created successor. The active step sits in currentStep, and the UI observes LiveData
 * mapped from it, along with button visibility, loading and error messages. Setters write into one
 * shared CreateUserRequest.Builder. start() must run before any setter, because it creates that
 * builder. The details step validates the email asynchronously before it advances, and the
 * password step submits the request and moves to the final step only when the signup call
 * completes.
 */
package com.brinotec.brinotec.features.auth.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.api.v4.models.UserGoal;
import com.brinotec.brinotec.api.v4.models.UserRole;
import com.brinotec.brinotec.api.v4.requests.CreateUserRequest;
import com.brinotec.brinotec.api.v4.usecases.ApiCallback;
import com.brinotec.brinotec.api.v4.usecases.EmailValidationUseCase;
import com.brinotec.brinotec.api.v4.usecases.SignupUseCase;
import com.brinotec.brinotec.framework.DeepLinkManager;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.hubspot.HubspotSignupUseCase;
import com.brinotec.brinotec.framework.managers.LogEventManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class SignupViewModel extends ViewModel {

  private final LogEventManager logEventManager;
  private final HubspotSignupUseCase hubspotSignupUseCase;
  private final SignupUseCase signupUseCase;
  private final EmailValidationUseCase emailValidationUseCase;

  private final LanguageManager languageManager;
  private final DeepLinkManager deepLinkManager;


  /**
   * Created by start(). Setters write into it, and the steps read it to decide whether they may
   * advance and to build the request.
   */
  private CreateUserRequest.Builder signupRequestBuilder;

  /**
   * Holds a RoleStep from construction so observers get a value before start() runs.
   * Transformations.map re-emits step and stepNumber whenever this changes.
   */
  private final MutableLiveData<SignupStep> currentStep = new MutableLiveData<>(new RoleStep());
  private final LiveData<StepValue> step = Transformations.map(currentStep,
      (Function1<SignupStep, StepValue>) SignupStep::getValue);
  private final LiveData<Integer> stepNumber = Transformations.map(currentStep,
      (Function1<SignupStep, Integer>) SignupStep::getStepNumber);

  private final MutableLiveData<Boolean> nextStepButtonVisible = new MutableLiveData<>(false);
  private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
  private final MutableLiveData<String> emailErrorMessage = new MutableLiveData<>(null);
  private final MutableLiveData<Integer> passwordErrorMessage = new MutableLiveData<>(null);
  private final MutableLiveData<String> signupErrorMessage = new MutableLiveData<>(null);

  @Inject
  public SignupViewModel(
      LogEventManager logEventManager,
      HubspotSignupUseCase hubspotSignupUseCase, SignupUseCase signupUseCase,
      EmailValidationUseCase emailValidationUseCase, LanguageManager languageManager,
      DeepLinkManager deepLinkManager
  ) {
    this.logEventManager = logEventManager;
    this.hubspotSignupUseCase = hubspotSignupUseCase;
    this.signupUseCase = signupUseCase;
    this.emailValidationUseCase = emailValidationUseCase;
    this.languageManager = languageManager;
    this.deepLinkManager = deepLinkManager;
  }

  public void start() {
    signupRequestBuilder = new CreateUserRequest.Builder()
        .locale(languageManager.getUserLanguage());
    // A fresh RoleStep has no links, so any back-history or cached successors from an earlier run
    // are dropped.
    currentStep.setValue(new RoleStep());
    nextStepButtonVisible.setValue(false);
    loading.setValue(false);
    emailErrorMessage.setValue(null);
    passwordErrorMessage.setValue(null);
    logEventManager.logEvent("Sign up - New button - click");
  }

  public void goToNextStep() {
    currentStep.getValue().goToNextStep();
  }

  /**
   * Returns false only on a step with no predecessor, which is the role step. Otherwise it moves
   * back and returns true.
   */
  public boolean goToPreviousStep() {
    return currentStep.getValue().goToPreviousStep();
  }

  /**
   * Refreshes next-button visibility from the current step's canGoToNextStep.
   */
  private void check() {
    currentStep.getValue().update();
  }

  public void setRole(UserRole role) {
    signupRequestBuilder.role(role);
    check();
  }

  public void setGoals(Set<UserGoal> goals) {
    // Copies the set into a list for the builder. An empty set hides the button on the goals step
    // through check().
    signupRequestBuilder.goals(new ArrayList<>(goals));
    check();
  }

  /**
   * No check() call is needed here because the details step's canGoToNextStep is always true, so
   * text fields never change the button.
   */
  public void setFirstName(String firstName) {
    signupRequestBuilder.firstName(firstName);
  }

  public void setLastName(String lastName) {
    signupRequestBuilder.lastName(lastName);
  }

  public void setEmail(String email) {
    signupRequestBuilder.email(email);
  }

  public void setPhone(String phone) {
    signupRequestBuilder.phoneNumber(phone);
  }

  public void setOrganisationName(String organisationName) {
    signupRequestBuilder.organisationName(organisationName);
  }

  /**
   * The old error is cleared first so a valid password removes it. A password under 8 characters,
   * e.g. 7, sets the length error and clears any password stored in the builder earlier.
   */
  public void setPassword(String password) {
    passwordErrorMessage.setValue(null);
    if (password.length() < 8) {
      passwordErrorMessage.setValue(R.string.signup_form_password_length);
      signupRequestBuilder.password(null);
    } else {
      signupRequestBuilder.password(password);
    }
  }

  public void setAcceptedNewsletter(boolean acceptedNewsletter) {
    signupRequestBuilder.acceptedNewsletter(acceptedNewsletter);
  }

  public void setAcceptedTerms(boolean acceptedTerms) {
    signupRequestBuilder.acceptedTerms(acceptedTerms);
  }

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public LiveData<Boolean> getNextStepButtonVisible() {
    return nextStepButtonVisible;
  }

  public LiveData<Integer> getStepNumber() {
    return stepNumber;
  }

  public LiveData<StepValue> getStep() {
    return step;
  }

  public LiveData<String> getEmailErrorMessage() {
    return emailErrorMessage;
  }

  public LiveData<Integer> getPasswordErrorMessage() {
    return passwordErrorMessage;
  }

  public LiveData<String> getSignupErrorMessage() {
    return signupErrorMessage;
  }

  public enum StepValue {
    ROLE, GOALS, DETAILS, PASSWORD, FINAL;

    /**
     * True for PASSWORD and FINAL only.
     */
    public boolean isLastStepToFill() {
      return this == StepValue.PASSWORD || this == StepValue.FINAL;
    }
  }

  /**
   * An inner class, so each step can read the builder and LiveData of its view model. previousStep
   * is assigned by the predecessor when it creates this step, which forms a doubly linked chain.
   */
  private abstract class SignupStep {
    private SignupStep previousStep = null;
    private SignupStep nextStep = null;

    public abstract StepValue getValue();

    /**
     * Advances only when the step allows it. check() then runs on the new current step, so the
     * button reflects the step just entered.
     */
    public void goToNextStep() {
      if (canGoToNextStep()) {
        setNextStep();
        check();
      }
    }

    public boolean goToPreviousStep() {
      if (previousStep != null) {
        // The "from" value is the lowercased step name, for example "goals" when leaving the goals
        // step.
        logEventManager.logEvent("Sign up - Back button - click",
            Collections.singletonMap("from", getValue().toString().toLowerCase())
        );
        // Reuses the stored predecessor object. That object still caches its nextStep, so moving
        // forward again returns to the same successor instead of building a new one.
        currentStep.setValue(previousStep);
        check();
        return true;
      }
      return false;
    }

    public int getStepNumber() {
      // Counts links back to the first step: ROLE 0, GOALS 1, DETAILS 2, PASSWORD 3, FINAL 4.
      return previousStep == null ? 0 : previousStep.getStepNumber() + 1;
    }

    private void setNextStep() {
      // The successor is created once and cached. FinalStep, which returns null here, never
      // reaches this path because its canGoToNextStep is false.
      if (nextStep == null) {
        nextStep = createNextStep();
        if (nextStep != null) {
          nextStep.previousStep = this;
        }
      }
      currentStep.setValue(nextStep);
    }

    public void update() {
      nextStepButtonVisible.setValue(canGoToNextStep());
    }

    /**
     * Defaults to false. Role and goals depend on builder contents, details and password always
     * allow advancing, and final never does.
     */
    public boolean canGoToNextStep() {
      return false;
    }

    public abstract SignupStep createNextStep();
  }

  private class RoleStep extends SignupStep {

    @Override
    public StepValue getValue() {
      return StepValue.ROLE;
    }

    @Override
    public SignupStep createNextStep() {
      return new GoalsStep();
    }

    @Override
    public boolean canGoToNextStep() {
      return signupRequestBuilder.getRole() != null;
    }

    @Override
    public void goToNextStep() {

      // Logging needs a role. super.goToNextStep checks canGoToNextStep again before it moves.
      if (signupRequestBuilder.getRole() != null) {
        logEventManager.logEvent("Sign up - Role - submit",
            Collections.singletonMap("value", signupRequestBuilder.getRole().toLower()));
      }

      super.goToNextStep();
    }
  }

  public class GoalsStep extends SignupStep {

    @Override
    public StepValue getValue() {
      return StepValue.GOALS;
    }

    @Override
    public SignupStep createNextStep() {
      return new InfoStep();
    }

    @Override
    public boolean canGoToNextStep() {
      // The button stays hidden until at least one goal is chosen.
      return !signupRequestBuilder.getGoals().isEmpty();
    }

    @Override
    public void goToNextStep() {
      logEventManager.logEvent("Sign up - Goals - submit",
          Collections.singletonMap("value", signupRequestBuilder.getGoals().toString()));
      super.goToNextStep();
    }
  }

  private class InfoStep extends SignupStep {

    @Override
    public StepValue getValue() {
      return StepValue.DETAILS;
    }

    @Override
    public void goToNextStep() {
      // Clears the earlier email error and shows loading before the asynchronous validation
      // starts.
      emailErrorMessage.setValue(null);
      loading.setValue(true);

      emailValidationUseCase.validateEmail(
          signupRequestBuilder.getEmail(),
          new TaskCallback<Void>() {
            @Override
            public void onCompleted(Void data) {
              // postValue is used in these callbacks because LiveData accepts it from any thread
              // and applies the value on the main thread.
              loading.postValue(false);
              // Sends a request built from the builder's current contents together with this view
              // model.
              hubspotSignupUseCase.sendSignupInformation(
                  signupRequestBuilder.build(),
                  SignupViewModel.this
              );
              logEventManager.logEvent("Sign up - Details - submit");
              // Calls the base advance logic directly. Calling this override again would start
              // another email validation instead of moving on.
              InfoStep.super.goToNextStep();
            }

            @Override
            public void onCancelled(String reason) {
              // A cancelled or failed validation keeps the user on the details step and shows the
              // reason as the email error.
              loading.postValue(false);
              emailErrorMessage.postValue(reason);
            }

            @Override
            public void onError(String message, Throwable t) {
              loading.postValue(false);
              emailErrorMessage.postValue(message);
            }
          }
      );
    }

    @Override
    public SignupStep createNextStep() {
      return new PasswordStep();
    }

    @Override
    public boolean canGoToNextStep() {
      return true;
    }
  }

  private class PasswordStep extends SignupStep {

    @Override
    public StepValue getValue() {
      return StepValue.PASSWORD;
    }

    @Override
    public void goToNextStep() {
      // Adds the deep-link parameters before building, so the submitted request carries them.
      CreateUserRequest request = signupRequestBuilder
          .deepLinkParams(deepLinkManager.getDeepLinkParams())
          .build();

      // The password is null when it was never set or was shorter than 8 characters in
      // setPassword. Terms must also be accepted. If either fails, the method returns without
      // submitting or showing an error.
      if (request.getPassword() != null && request.isAcceptedTerms()) {

        logEventManager.logEvent("Sign up - Password - submit",
            Collections.singletonMap(
                "accept_personalised_tips",
                String.valueOf(signupRequestBuilder.isAcceptedNewsletter())
            )
        );

        loading.postValue(true);
        signupUseCase.signup(
            request,
            new ApiCallback() {
              @Override
              public void onCompleted() {
                // Moving forward creates FinalStep, whose constructor calls onSignupComplete. The
                // deep-link parameters are then cleared after the successful signup.
                PasswordStep.super.goToNextStep();
                deepLinkManager.clear();
                loading.postValue(false);
              }

              @Override
              public void onError(String errorMessage) {
                // On failure the flow stays on the password step and shows the server message.
                signupErrorMessage.postValue(errorMessage);
                loading.postValue(false);
              }
            }
        );

      }
    }

    @Override
    public SignupStep createNextStep() {
      return new FinalStep();
    }

    @Override
    public boolean canGoToNextStep() {
      return true;
    }
  }

  private class FinalStep extends SignupStep {
    /**
     * Runs when setNextStep first creates the final step, so the completion hook fires once per
     * chain.
     */
    public FinalStep() {
      onSignupComplete();
    }

    @Override
    public StepValue getValue() {
      return StepValue.FINAL;
    }

    @Override
    public SignupStep createNextStep() {
      // Ends the chain. There is no step after FINAL.
      return null;
    }

    @Override
    public boolean canGoToNextStep() {
      return false;
    }
  }

  /**
   * Called from FinalStep's constructor. The body is empty, so reaching the final step only
   * changes the step LiveData.
   */
  private void onSignupComplete() {

  }
}
