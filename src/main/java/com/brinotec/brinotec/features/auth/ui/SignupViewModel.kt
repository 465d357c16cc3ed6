/*
 * Drives a multi-step signup form. The screen pushes field values into a CreateUserRequest through
 * the setters, and each change re-evaluates whether the current step's next button should show.
 * The Step enum gives each step a readiness check and a suspend submit action. Each submit logs
 * analytics, and the details and password steps also call the email-validation and signup use
 * cases. goToNextStep launches that submit in viewModelScope and advances only when it returns
 * true, while skip and back move through the same ordered steps list. The Version passed to the
 * factory picks the step list, the password rules and the offered goals.
 */
package com.brinotec.brinotec.features.auth.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustInstance
import com.brinotec.brinotec.api.v4.models.UsageIntent
import com.brinotec.brinotec.api.v4.models.UserGoal
import com.brinotec.brinotec.api.v4.models.UserRole
import com.brinotec.brinotec.api.v4.requests.CreateUserRequest
import com.brinotec.brinotec.api.v4.usecases.ApiException
import com.brinotec.brinotec.api.v4.usecases.EmailValidationUseCase
import com.brinotec.brinotec.api.v4.usecases.SignupUseCase
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.TextResourceException
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.auth.domain.PasswordValidationRule
import com.brinotec.brinotec.framework.DeepLinkManager
import com.brinotec.brinotec.framework.hubspot.HubspotAttributionMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Built through Factory with a Version chosen at creation; all other dependencies are injected.
 */
class SignupViewModel @AssistedInject constructor(
    @Assisted version: Version,
    private val eventLogger: EventLogger,
    private val adjustInstance: AdjustInstance,
    private val signupUseCase: SignupUseCase,
    private val emailValidationUseCase: EmailValidationUseCase,
    private val deepLinkManager: DeepLinkManager,
    private val hubspotAttributionMapper: HubspotAttributionMapper,
) : ViewModel() {

    /**
     * VERSION_3 enables the usage-intent step, every password rule and the newer goal list; any
     * other version gets the reduced variants.
     */
    enum class Version {
        VERSION_2,
        VERSION_3,
    }

    /**
     * Public mirror of Step, so the screen sees which step is shown without access to the internal
     * submit logic.
     */
    enum class StepValue {
        ROLE,
        GOALS,
        USAGE_INTENT,
        DETAILS,
        PASSWORD,
    }

    /**
     * Holds the running submit, so goToNextStep and skipStep ignore taps while it is active.
     */
    private var goToNextStepJob: Job? = null

    /**
     * Each constant pairs canGoToNextStep, a synchronous check on the form that controls the next
     * button, with goToNextStep, which performs the step's submit and returns true only when the
     * flow may advance.
     */
    internal enum class Step(val value: StepValue) {
        ROLE(StepValue.ROLE) {
            override suspend fun goToNextStep(viewModel: SignupViewModel): Boolean {
                // Logs the chosen role in lowercase; with no role set nothing is logged, though
                // the step still returns true.
                viewModel.signupRequest.role?.let { role ->
                    viewModel.eventLogger.logEvent(
                        eventName = "Sign up - Role - submit",
                        params = mapOf("value" to role.name.lowercase()),
                    )
                }
                return true
            }
            override fun canGoToNextStep(signupRequest: CreateUserRequest) = signupRequest.role != null
        },
        GOALS(StepValue.GOALS) {
            override suspend fun goToNextStep(viewModel: SignupViewModel): Boolean {
                val goals = viewModel.signupRequest.goals
                // Logs one boolean per offered goal. For example, with VERSION_2 and only
                // QUALIFY_PROSPECT chosen, it logs immersive_content=false, maximise_reach=false,
                // qualify_prospect=true and quality_assets=false. Chosen goals outside
                // selectableGoals are left out.
                viewModel.eventLogger.logEvent(
                    eventName = "Sign up - Goals - submit",
                    params = viewModel.selectableGoals.associate { goal ->
                        goal.name.lowercase() to goals.contains(goal)
                    },
                )
                return true
            }

            override fun canGoToNextStep(signupRequest: CreateUserRequest) = signupRequest.goals.isNotEmpty()
        },
        USAGE_INTENT(StepValue.USAGE_INTENT) {
            override suspend fun goToNextStep(viewModel: SignupViewModel): Boolean {
                viewModel.signupRequest.usageIntent?.let { usageIntent ->
                    viewModel.eventLogger.logEvent(
                        eventName = "Sign up - Usage intent - submit",
                        params = mapOf("value" to usageIntent.name.lowercase()),
                    )
                }
                return true
            }

            override fun canGoToNextStep(signupRequest: CreateUserRequest) = signupRequest.usageIntent != null
        },
        DETAILS(StepValue.DETAILS) {
            override suspend fun goToNextStep(viewModel: SignupViewModel): Boolean {
                // Clears the previous email error before validating, so a stale message is not
                // shown during the new check.
                viewModel._emailErrorMessage.value = null
                viewModel._loading.value = true
                try {
                    // A TextResourceException from validation becomes the email error and keeps
                    // the user on this step; the finally block drops the loading flag on success,
                    // failure or cancellation.
                    viewModel.emailValidationUseCase.validateEmail(viewModel.signupRequest.email)
                    viewModel.eventLogger.logEvent(
                        eventName = "Sign up - Details - submit",
                    )
                } catch (e: TextResourceException) {
                    viewModel._emailErrorMessage.value = e.errorMessage
                    return false
                } finally {
                    viewModel._loading.value = false
                }
                return true
            }

            // Always ready, so the next button shows here and skipStep, which needs it hidden,
            // does nothing; email validity is checked only on submit.
            override fun canGoToNextStep(signupRequest: CreateUserRequest) = true
        },
        PASSWORD(StepValue.PASSWORD) {
            override suspend fun goToNextStep(viewModel: SignupViewModel): Boolean {
                viewModel._signupErrorMessage.value = null
                // The stored password is empty when it failed the rules, so the step refuses to
                // submit with a rejected password or unaccepted terms and returns false without
                // setting a message of its own.
                if (viewModel.signupRequest.password.isNotEmpty() && viewModel.signupRequest.acceptedTerms) {
                    // Attribution and deep-link data are added only to this copy sent to the use
                    // case; signupRequest itself is left without them.
                    val request = viewModel.signupRequest.copy(
                        deepLinkParams = viewModel.deepLinkManager.deepLinkParams,
                        adjust = viewModel.hubspotAttributionMapper.getAttributionData(),
                    )
                    viewModel.eventLogger.logEvent(
                        eventName = "Sign up - Password - submit",
                        params = mapOf("accept_personalised_tips" to viewModel.signupRequest.acceptedNewsletter.toString()),
                    )
                    viewModel._loading.value = true
                    try {
                        viewModel.signupUseCase.signup(request)
                        // Deep-link data is cleared only after a successful signup, so a failed
                        // attempt can retry with the same parameters.
                        viewModel.deepLinkManager.clear()
                    } catch (e: ApiException) {
                        // API failures surface through signupErrorMessage and keep the user on the
                        // password step.
                        viewModel._signupErrorMessage.value = e.errorMessage
                        return false
                    } finally {
                        viewModel._loading.value = false
                    }
                    return true
                }
                return false
            }

            // Always ready; the actual gate is the password and terms check inside goToNextStep.
            override fun canGoToNextStep(signupRequest: CreateUserRequest) = true
        },
        ;

        abstract fun canGoToNextStep(signupRequest: CreateUserRequest): Boolean
        abstract suspend fun goToNextStep(viewModel: SignupViewModel): Boolean
    }

    /**
     * Ordered list that drives navigation, numbering and the total count; VERSION_2 yields ROLE,
     * GOALS, DETAILS, PASSWORD.
     */
    private val steps =
        if (version == Version.VERSION_3) {
            Step.entries
        } else {
            Step.entries.filter { it != Step.USAGE_INTENT }
        }

    private class PasswordValidationResult(
        val label: Int,
        val isValid: Boolean,
    )

    /**
     * VERSION_2 checks only MIN_LENGTH; VERSION_3 checks every rule in PasswordValidationRule.
     */
    private val passwordValidationRules = if (version == Version.VERSION_3) {
        PasswordValidationRule.entries
    } else {
        listOf(PasswordValidationRule.MIN_LENGTH)
    }

    // Navigation
    private val currentStep = MutableLiveData<Step?>(steps.first())
    /**
     * Emits null once the flow moves past the last step, since currentStep is then null.
     */
    val step: LiveData<StepValue?> = currentStep.map { it?.value }

    // UI state
    private val _nextStepButtonVisible = MutableLiveData(false)
    /**
     * Set true around the use-case calls in the details and password steps.
     */
    private val _loading = MutableLiveData(false)
    private val _emailErrorMessage = MutableLiveData<TextResource?>(null)
    private val _passwordErrorMessage = MutableLiveData<TextResource?>(null)
    private val _acceptedTermsErrorMessage = MutableLiveData<TextResource?>(null)
    private val _signupErrorMessage = MutableLiveData<TextResource?>(null)

    val nextStepButtonVisible: LiveData<Boolean> get() = _nextStepButtonVisible
    val loading: LiveData<Boolean> get() = _loading
    val emailErrorMessage: LiveData<TextResource?> get() = _emailErrorMessage
    val passwordErrorMessage: LiveData<TextResource?> get() = _passwordErrorMessage
    val acceptedTermsErrorMessage: LiveData<TextResource?> get() = _acceptedTermsErrorMessage
    val signupErrorMessage: LiveData<TextResource?> get() = _signupErrorMessage

    // Signup form values
    private var signupRequest = CreateUserRequest()
        set(value) {
            field = value
            // Every form setter goes through here, so the next button is recomputed against the
            // current step on each form change.
            updateNextStepButtonVisible(currentStep.value, value)
        }

    /**
     * Goals offered on the goals step, and also the key set for the goals analytics event.
     */
    private val selectableGoals =
        if (version == Version.VERSION_3) {
            listOf(
                UserGoal.TAKE_BETTER_PHOTOS,
                UserGoal.EDIT_PHOTOS,
                UserGoal.VIRTUAL_TOURS,
                UserGoal.VIDEOS,
                UserGoal.QUALIFY_PROSPECT,
                UserGoal.FLOORPLANS,
                UserGoal.SOCIAL_NETWORKS,
            )
        } else {
            listOf(
                UserGoal.IMMERSIVE_CONTENT,
                UserGoal.MAXIMISE_REACH,
                UserGoal.QUALIFY_PROSPECT,
                UserGoal.QUALITY_ASSETS,
            )
        }

    fun getSelectableGoals() = selectableGoals

    /**
     * Records the start of signup with both the event logger and Adjust.
     */
    fun onStart() {
        eventLogger.logEvent(
            eventName = "Sign up - New button - click",
        )
        adjustInstance.trackEvent(AdjustEvent(ADJUST_SIGNUP_TRACKING_KEY))
    }

    /**
     * Position is one-based, and a value not in steps gives -1 + 1 = 0, as for USAGE_INTENT under
     * VERSION_2. With VERSION_2, DETAILS gives 3 of totalSteps 4.
     */
    fun getStepNumber(stepValue: StepValue): Int = steps
        .indexOfFirst { it.value == stepValue }
        .plus(1)

    val totalSteps get() = steps.size

    private fun switchStep(
        currentStep: Step,
        indexOffset: Int,
    ) {
        // getOrNull turns moving past either end into a null step, so advancing from the last step
        // sets currentStep to null and hides the next button.
        val step = steps.getOrNull(steps.indexOf(currentStep) + indexOffset)
        this.currentStep.value = step
        // Visibility is recomputed here because only the step changed, not the form, and the new
        // step's check may differ.
        updateNextStepButtonVisible(step, signupRequest)
    }

    fun goToNextStep() {
        // A running submit blocks a second one, so double taps cannot call the use cases twice.
        if (goToNextStepJob?.isActive == true) return
        // Reads the stored LiveData value, so it follows the last canGoToNextStep result rather
        // than rechecking the form.
        if (nextStepButtonVisible.value == true) {
            currentStep.value?.let { step ->
                goToNextStepJob = viewModelScope.launch {
                    // Runs on viewModelScope's main dispatcher, so the step can set LiveData
                    // values directly; the step advances only on true.
                    if (step.goToNextStep(this@SignupViewModel)) {
                        switchStep(currentStep = step, indexOffset = 1)
                    }
                }
            }
        }
    }

    fun skipStep() {
        if (goToNextStepJob?.isActive == true) return
        // Skipping is allowed only while the current step is not ready, so a step whose check
        // always returns true, such as DETAILS or PASSWORD, can never be skipped.
        if (nextStepButtonVisible.value == false) {
            currentStep.value?.let { step ->
                eventLogger.logEvent(
                    eventName = "Sign up - Skip button - click",
                    params = mapOf("from" to step.name.lowercase(Locale.getDefault())),
                )
                // Skipping leaves the form values untouched and does not run the step's submit.
                switchStep(currentStep = step, indexOffset = 1)
            }
        }
    }

    fun goToPreviousStep() {
        currentStep.value?.let { step ->
            if (step != steps.first()) {
                eventLogger.logEvent(
                    eventName = "Sign up - Back button - click",
                    params = mapOf("from" to step.name.lowercase(Locale.getDefault())),
                )
                switchStep(
                    currentStep = step,
                    indexOffset = -1,
                )
            }
        }
    }

    private fun updateNextStepButtonVisible(
        step: Step?,
        signupRequest: CreateUserRequest,
    ) {
        // A null step, reached past the end, always hides the button.
        _nextStepButtonVisible.value = step?.canGoToNextStep(signupRequest) ?: false
    }

    // Signup form value setters
    fun setRole(role: UserRole) {
        signupRequest = signupRequest.copy(
            role = role,
        )
    }

    fun setGoals(goals: Set<UserGoal>) {
        signupRequest = signupRequest.copy(
            goals = goals,
        )
    }

    fun setUsageIntent(usageIntent: UsageIntent) {
        signupRequest = signupRequest.copy(
            usageIntent = usageIntent,
        )
    }

    fun setFirstName(firstName: String?) {
        signupRequest = signupRequest.copy(
            firstName = firstName,
        )
    }

    fun setLastName(lastName: String?) {
        signupRequest = signupRequest.copy(
            lastName = lastName,
        )
    }

    fun setEmail(email: String) {
        signupRequest = signupRequest.copy(
            email = email,
        )
    }

    fun setPhone(phone: String?) {
        signupRequest = signupRequest.copy(
            phoneNumber = phone,
        )
    }

    fun setOrganisationName(organisationName: String?) {
        signupRequest = signupRequest.copy(
            organisationName = organisationName,
        )
    }

    /**
     * Runs every active rule, builds an error text listing each rule's status, and stores the
     * password only when all rules pass.
     */
    fun setPassword(password: String) {
        val results = passwordValidationRules.map { rule ->
            PasswordValidationResult(
                label = rule.label,
                isValid = rule.isValid(password),
            )
        }
        val isPasswordValid = results.all { result ->
            result.isValid
        }
        // Null when every rule passes, which clears the error.
        _passwordErrorMessage.value = run {
            if (isPasswordValid) {
                null
            } else {
                // The text is built from a Context when shown: a title, then one line per rule
                // with a check mark for passed rules and a cross for failed ones.
                object : TextResource {
                    override fun invoke(context: Context): CharSequence {
                        val successColor = context.getColor(com.brinotec.brinotec.R.color.success_primary)
                        return SpannedString(
                            SpannableStringBuilder().apply {
                                append(context.getText(R.string.signup_password_strength_title))
                                results.forEach { result ->
                                    append("\n")
                                    if (result.isValid) {
                                        // start marks where this line begins, so the colour span
                                        // covers both mark and label; with INCLUSIVE_EXCLUSIVE
                                        // bounds, the newline appended after it is not coloured.
                                        val start = length
                                        append("\u2705  ")
                                        append(context.getText(result.label))
                                        setSpan(
                                            ForegroundColorSpan(successColor),
                                            start,
                                            length,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                                        )
                                    } else {
                                        append("\u274C  ")
                                        append(context.getText(result.label))
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
        // An invalid password is stored empty so the password step cannot be submitted
        signupRequest = signupRequest.copy(
            password = if (isPasswordValid) {
                password
            } else {
                ""
            },
        )
    }

    fun setAcceptedNewsletter(acceptedNewsletter: Boolean) {
        signupRequest = signupRequest.copy(
            acceptedNewsletter = acceptedNewsletter,
        )
    }

    fun setAcceptedTerms(acceptedTerms: Boolean) {
        // Unchecking the terms shows the privacy-policy error at once; checking them clears it.
        _acceptedTermsErrorMessage.value = if (acceptedTerms) {
            null
        } else {
            TextResource.fromStringId(R.string.signup_privacy_policy_error)
        }
        signupRequest = signupRequest.copy(
            acceptedTerms = acceptedTerms,
        )
    }

    /**
     * Lets the caller supply the Version at creation while Dagger fills the other constructor
     * arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(version: Version): SignupViewModel
    }

    companion object {
        /**
         * Event token handed to AdjustEvent in onStart.
         */
        private const val ADJUST_SIGNUP_TRACKING_KEY = "ADJUST_EVENT_TOKEN"
    }
}
