/*
 * Runs a signup flow that moves through several steps (role, goals, usage intent, personal
 * details, password) inside one fragment, showing one step container at a time. The view model
 * owns the current step, loading flag and error messages, and the fragment observes them to switch
 * containers, move the progress bar and turn back handling on or off. Input flows the other way.
 * Option groups push each selection into the view model at once. Detail and password fields are
 * validated and copied into the view model only when the next button is pressed, just before
 * goToNextStep. A null step means signup is finished, and control passes to the hosting
 * ActivityLogin.
 */
package com.brinotec.brinotec.features.auth.ui

import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import com.brinotec.brinotec.R
import com.brinotec.brinotec.api.v4.models.UsageIntent
import com.brinotec.brinotec.api.v4.models.UserGoal
import com.brinotec.brinotec.api.v4.models.UserRole
import com.brinotec.brinotec.core.framework.orEmpty
import com.brinotec.brinotec.databinding.FragmentSignupFormV3Binding
import com.brinotec.brinotec.databinding.LayoutSignup3StepInformationBinding
import com.brinotec.brinotec.databinding.LayoutSignup3StepPasswordBinding
import com.brinotec.brinotec.dialogs.GeneralDialog
import com.brinotec.brinotec.features.auth.ui.SignupViewModel.StepValue
import com.brinotec.brinotec.framework.design.AnimationTools
import com.brinotec.brinotec.framework.design.DesignTools
import com.brinotec.brinotec.framework.design.NodalInput
import com.brinotec.brinotec.framework.design.NodalSignupOptionGroup
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import com.brinotec.brinotec.core.R as CoreR

@AndroidEntryPoint
class FragmentSignupV3 : Hilt_FragmentSignupV3(R.layout.fragment_signup_form_v3) {

    /**
     * The view model is scoped to this fragment and built through its assisted factory with
     * VERSION_3, so the factory receives the version at creation time.
     */
    private val signupViewModel: SignupViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SignupViewModel.Factory> { factory ->
                factory.create(SignupViewModel.Version.VERSION_3)
            }
        })

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedElementEnterTransition = Transitions.sharedElement
        enterTransition = Transitions.enter
        returnTransition = Transitions.exit

        // The fragment-scoped view model outlives configuration changes, so onStart runs only on
        // first creation. A recreated fragment keeps its current step instead of restarting the
        // flow.
        if(savedInstanceState == null) {
            signupViewModel.onStart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = FragmentSignupFormV3Binding.bind(view)
        val linesContainer = viewBinding.containerLines.root
        val linesAnimator = StepLinesAnimator(linesContainer)

        // The callback starts disabled. changeStep enables it only past the first step, so back on
        // the first step falls through to the dispatcher's default handling, while later steps go
        // back one step.
        val onBackPressCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                moveToPrevious()
            }
        }

        // The bar's maximum is the step count, and changeStep feeds it the step number. The code
        // treats step numbers as 1-based (first step is 1, last equals totalSteps), so with 5
        // steps the third step shows 3 of 5.
        viewBinding.horizontalProgressIndicator.max = signupViewModel.totalSteps

        setObservers(viewBinding, linesAnimator, onBackPressCallback)
        setListeners(viewBinding)
        setupCheckboxText(viewBinding)
        setOptions(viewBinding)

        // Registering against viewLifecycleOwner removes the callback when the view is destroyed,
        // so it never outlives the bindings it acts on.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressCallback)
    }

    private fun setObservers(viewBinding: FragmentSignupFormV3Binding, linesAnimator: StepLinesAnimator, onBackPressCallback: OnBackPressedCallback) {
        val context = viewBinding.root.context

        signupViewModel.step.observe(viewLifecycleOwner) {
            changeStep(viewBinding, linesAnimator, onBackPressCallback, it)
        }

        signupViewModel.loading.observe(viewLifecycleOwner) {
            viewBinding.setLoading(it)
        }

        // The preference is read once, when observers are set up. The skip button appears only
        // while the next button is hidden and the preference allows it.
        val signupSkipButtonVisible = userPreferences.isSignupSkipButtonVisible
        signupViewModel.nextStepButtonVisible.observe(viewLifecycleOwner) {
            viewBinding.setNextStepButtonVisible(it)
            viewBinding.setSkipButtonVisible(signupSkipButtonVisible && !it)
        }

        signupViewModel.emailErrorMessage.observe(viewLifecycleOwner) {
            viewBinding.containerStepInfo.inputEmail.setErrorText(it.orEmpty(context))
        }

        signupViewModel.passwordErrorMessage.observe(viewLifecycleOwner) {
            viewBinding.containerStepPassword.inputPassword.setErrorText(it.orEmpty(context))
        }

        // This local flag is captured by the observer and remembers the last shown state. The
        // layout transition and visibility change therefore run only when the error actually
        // appears or disappears. The error text itself is refreshed on every emission, including
        // null.
        var privacyPolicyErrorVisible = false
        signupViewModel.acceptedTermsErrorMessage.observe(viewLifecycleOwner) {
            val visible = it != null
            if (privacyPolicyErrorVisible != visible) {
                privacyPolicyErrorVisible = visible
                TransitionManager.beginDelayedTransition(viewBinding.containerStepPassword.root)
                viewBinding.containerStepPassword.confirmPrivacyPolicyContainerError.visibility = if (visible) View.VISIBLE else View.GONE

            }

            viewBinding.containerStepPassword.confirmPrivacyPolicyTextInputError.text = it.orEmpty(context)
        }

        // The emitted value is a function of Context that yields the message. A dialog is shown
        // for each non-null emission, and null emissions are ignored.
        signupViewModel.signupErrorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                GeneralDialog.basicDialog(requireActivity(), it(context))
            }
        }
    }

    /**
     * The bar is indeterminate while loading. When loading ends, the progress for the current step
     * is set again so the bar shows a determinate position; with no step value, the progress is
     * left unchanged.
     */
    private fun FragmentSignupFormV3Binding.setLoading(loading: Boolean) {
        horizontalProgressIndicator.isIndeterminate = loading

        if (!loading) {
            signupViewModel.step.value?.also {
                setProgress(signupViewModel.getStepNumber(it))
            }
        }
    }

    private fun FragmentSignupFormV3Binding.setNextStepButtonVisible(visible: Boolean) {
        buttonNext.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun FragmentSignupFormV3Binding.setSkipButtonVisible(visible: Boolean) {
        buttonSkip.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun changeStep(
        viewBinding: FragmentSignupFormV3Binding,
        linesAnimator: StepLinesAnimator,
        onBackPressCallback: OnBackPressedCallback,
        step: StepValue?,
    ) {
        // The view model signals the end of the flow with a null step, so no step layout is
        // applied and the activity takes over.
        if (step == null) {
            onSignupComplete()
            return
        }

        val stepNumber = signupViewModel.getStepNumber(step)
        val totalSteps = signupViewModel.totalSteps

        viewBinding.setProgress(stepNumber)
        // The lines animator takes a zero-based index, hence one less than the 1-based step
        // number.
        linesAnimator.animateStepLines(stepNumber - 1)
        onBackPressCallback.isEnabled = stepNumber > 1

        // Ending any running transition before starting a new one keeps quick step changes from
        // layering animations on the same container.
        TransitionManager.endTransitions(viewBinding.stepContent)
        TransitionManager.beginDelayedTransition(viewBinding.stepContent)

        val stepHolder = getStepHolder(viewBinding, step)
        viewBinding.textStepTitle.setText(stepHolder.title)
        // A subtitle of 0 means "none", the StepHolder default. In getStepHolder only GOALS
        // supplies one, so the subtitle view is hidden and cleared for every other step.
        val hasSubtitle = stepHolder.subtitle != 0
        if (hasSubtitle) {
            viewBinding.textStepSubtitle.setText(stepHolder.subtitle)
        } else {
            viewBinding.textStepSubtitle.text = null
        }
        viewBinding.textStepSubtitle.visibility = if (hasSubtitle) View.VISIBLE else View.GONE

        val container = stepHolder.container
        // Every other step container is hidden, so exactly one step's content stays visible after
        // the change.
        getStepViews(viewBinding).forEach { view ->
            view.visibility = if (view == container) View.VISIBLE else View.GONE
        }

        // On the last step (stepNumber equals totalSteps), the next button reads as register; on
        // every earlier step it reads as next.
        viewBinding.buttonNext.setText(if (stepNumber == totalSteps) CoreR.string.signup_register else CoreR.string.signup_next)

        DesignTools.hideSoftKeyboard(container.context, container)
    }

    /**
     * The list must include every step container. A container left out here would never be hidden
     * when another step is shown.
     */
    private fun getStepViews(binding: FragmentSignupFormV3Binding): List<View> {
        return binding.run {
            listOf(
                containerStepRole.root,
                containerStepGoal.root,
                containerStepUsageIntent.root,
                containerStepInfo.root,
                containerStepPassword.root,
            )
        }
    }

    /**
     * The when covers every StepValue with no else branch. A new step value therefore needs a
     * branch here and its container in getStepViews.
     */
    private fun getStepHolder(viewBinding: FragmentSignupFormV3Binding, step: StepValue): StepHolder {
        return when (step) {
            StepValue.ROLE -> StepHolder(viewBinding.containerStepRole.root, title = CoreR.string.signup_role_title)
            StepValue.GOALS -> StepHolder(viewBinding.containerStepGoal.root, title = CoreR.string.signup_goal_title, subtitle = CoreR.string.signup_goal_subtitle)
            StepValue.USAGE_INTENT -> StepHolder(viewBinding.containerStepUsageIntent.root, title = CoreR.string.signup_usage_intent_title)
            StepValue.DETAILS -> StepHolder(viewBinding.containerStepInfo.root, title = CoreR.string.signup_info_title)
            StepValue.PASSWORD -> StepHolder(viewBinding.containerStepPassword.root, title = CoreR.string.signup_password_title)
        }
    }

    private fun setListeners(viewBinding: FragmentSignupFormV3Binding) {
        ScaleTouchAnimator.Builder()
            .onView(viewBinding.buttonNext)
            .setClickListener { moveToNext(viewBinding) }
            .build()

        ScaleTouchAnimator.Builder()
            .onView(viewBinding.buttonSkip)
            .setClickListener { skip() }
            .build()

        // Role is single-choice. Each selection is sent to the view model at once, and values that
        // are not a UserRole are ignored.
        viewBinding.containerStepRole.optionGroupRole.onOptionSelectedListener = object : NodalSignupOptionGroup.OnOptionSelectedListener {
            override fun onOptionSelected(selectedValue: Any) {
                if (selectedValue is UserRole) {
                    signupViewModel.setRole(selectedValue)
                }
            }
        }

        viewBinding.containerStepGoal.optionGroupGoal.onOptionSelectedListener = object : NodalSignupOptionGroup.OnOptionSelectedListener {
            // The goals group reports its whole current selection on each change. Values that are
            // not a UserGoal are dropped, the set removes duplicates, and clearing all options
            // sends an empty set.
            override fun onMultipleSelectionChanged(selectedValues: List<Any>) {
                signupViewModel.setGoals(selectedValues.asSequence()
                    .mapNotNullTo(HashSet(selectedValues.size)) {
                        (it as? UserGoal)
                    })
            }
        }

        viewBinding.containerStepUsageIntent.optionGroupUsageIntent.onOptionSelectedListener = object : NodalSignupOptionGroup.OnOptionSelectedListener {
            override fun onOptionSelected(selectedValue: Any) {
                if (selectedValue is UsageIntent) {
                    signupViewModel.setUsageIntent(selectedValue)
                }
            }
        }

        // Toggles the password between hidden and visible text
        val inputPassword = viewBinding.containerStepPassword.inputPassword
        // Only the exact password-class flag combination counts as hidden. Any other input type
        // falls into the else branch and is switched back to hidden with the matching icon.
        inputPassword.setEndIconAction {
            if (inputPassword.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                inputPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                inputPassword.setEndIconRes(R.drawable.ic_visibility_off_black)
            } else {
                inputPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                inputPassword.setEndIconRes(R.drawable.ic_visibility_black)
            }
        }
    }

    private fun setupCheckboxText(viewBinding: FragmentSignupFormV3Binding) {
        // The resource is formatted with the privacy policy and terms URLs. It is then parsed as
        // HTML, and the checkbox is told it holds a link.
        val htmlText = getString(CoreR.string.signup_privacy_policy, userPreferences.privacyPolicyUrl, userPreferences.termsAndConditionsUrl)
        viewBinding.containerStepPassword.checkboxConfirmPrivacyPolicy.setCheckboxText(
            text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT),
            hasLink = true,
        )
    }

    /**
     * The change is animated rather than jumping straight to the new value.
     */
    private fun FragmentSignupFormV3Binding.setProgress(progress: Int) {
        horizontalProgressIndicator.setProgressCompat(progress, true)
    }

    /**
     * Each option carries the enum value that the group listeners receive back as selectedValue.
     * An option without an assignment here would not produce the matching role, goal or usage
     * intent.
     */
    private fun setOptions(viewBinding: FragmentSignupFormV3Binding) {
        viewBinding.containerStepRole.run {
            optionRoleAgent.selectedValue = UserRole.REAL_ESTATE_AGENT
            optionRoleBroker.selectedValue = UserRole.REAL_ESTATE_BROKER
            optionRolePhotographer.selectedValue = UserRole.PHOTOGRAPHER
            optionRoleOther.selectedValue = UserRole.OTHER
        }

        viewBinding.containerStepGoal.run {
            optionGoalTakeBetterPhotos.selectedValue = UserGoal.TAKE_BETTER_PHOTOS
            optionGoalEditPhotos.selectedValue = UserGoal.EDIT_PHOTOS
            optionGoalVirtualTours.selectedValue = UserGoal.VIRTUAL_TOURS
            optionGoalVideos.selectedValue = UserGoal.VIDEOS
            optionGoalQualifyProspect.selectedValue = UserGoal.QUALIFY_PROSPECT
            optionGoalFloorplans.selectedValue = UserGoal.FLOORPLANS
            optionGoalSocialNetworks.selectedValue = UserGoal.SOCIAL_NETWORKS
        }

        viewBinding.containerStepUsageIntent.run {
            optionUsageIntentSolo.selectedValue = UsageIntent.SOLO
            optionUsageIntentTeam.selectedValue = UsageIntent.TEAM
            optionUsageIntentUnknown.selectedValue = UsageIntent.UNKNOWN
        }
    }

    /**
     * The company name is never mandatory. Phone is mandatory unless the preference says to skip
     * the phone request; takeUnless yields null in that case, and listOfNotNull drops it.
     */
    private fun getMandatoryFields(binding: LayoutSignup3StepInformationBinding): List<View> {
        return listOfNotNull(
            binding.inputFirstName,
            binding.inputLastName,
            binding.inputEmail,
            binding.inputPhone.takeUnless { userPreferences.shouldSkipSignupPhoneRequestV3() },
        )
    }

    private fun getMandatoryFields(binding: LayoutSignup3StepPasswordBinding): List<View> {
        return listOf(
            binding.inputPassword
        )
    }

    /**
     * Only the details and password steps are validated and copied here. The option steps proceed
     * straight to goToNextStep, since their values were already sent when selected.
     */
    private fun moveToNext(viewBinding: FragmentSignupFormV3Binding) {
        val step = signupViewModel.step.value
        if (step == StepValue.DETAILS) {
            val containerBinding = viewBinding.containerStepInfo

            if (!validateMandatoryFields(getMandatoryFields(containerBinding))) {
                return
            }

            signupViewModel.apply {
                setFirstName(containerBinding.inputFirstName.inputText)
                setLastName(containerBinding.inputLastName.inputText)
                setOrganisationName(containerBinding.inputCompanyName.inputText)
                // Email is read with inputTextNonNull because validation above has already
                // required a non-null value for it.
                setEmail(containerBinding.inputEmail.inputTextNonNull)
                setPhone(containerBinding.inputPhone.inputText)
            }
        } else if (step == StepValue.PASSWORD) {
            val containerBinding = viewBinding.containerStepPassword

            if (!validateMandatoryFields(getMandatoryFields(containerBinding))) {
                return
            }

            signupViewModel.apply {
                setPassword(containerBinding.inputPassword.inputTextNonNull)
                setAcceptedNewsletter(containerBinding.checkboxConfirmNewsletter.isChecked)
                setAcceptedTerms(containerBinding.checkboxConfirmPrivacyPolicy.isChecked)
            }
        }

        // Reached for every step unless validation returned early. Any invalid field keeps the
        // user on the current step.
        signupViewModel.goToNextStep()
    }

    private fun skip() {
        signupViewModel.skipStep()
    }

    private fun moveToPrevious() {
        signupViewModel.goToPreviousStep()
    }

    private fun onSignupComplete() {
        (requireActivity() as? ActivityLogin)?.onSignupComplete()
    }

    /**
     * Every field is checked rather than stopping at the first failure, so all invalid fields
     * shake together.
     */
    private fun validateMandatoryFields(inputs: List<View>): Boolean {
        var allValidated = true
        for (input in inputs) {
            val isValid = validateMandatoryField(input)
            // validateMandatoryField runs before the && on every iteration, so an earlier failure
            // never skips checking or shaking a later field.
            allValidated = allValidated && isValid

            if (!isValid) {
                AnimationTools.shakeView(input)
            }
        }
        return allValidated
    }

    /**
     * Only NodalInput views are supported, and any other view throws. A field counts as filled
     * when its inputText is non-null.
     */
    private fun validateMandatoryField(view: View): Boolean {
        if (view !is NodalInput) {
            throw UnsupportedOperationException("Unsupported view")
        }

        val text = view.inputText
        return text != null
    }


    /**
     * Ties a step to its content container and its title and optional subtitle string resources. A
     * subtitle of 0 marks a step without a subtitle.
     */
    private class StepHolder(
        val container: View,
        @StringRes val title: Int,
        @StringRes val subtitle: Int = 0,
    )
}
