/*
 * Drives a multi-step signup form whose state lives in SignupViewModel: the fragment observes the
 * current step, loading flag and error messages, then shows the matching step container, title,
 * progress and button label. The next button validates the visible step's mandatory fields, copies
 * their values into the view model and asks it to advance. The back button and the previous button
 * both ask the view model to go back, and a null step means signup finished, which hands off to
 * ActivityLogin. onViewCreated wires observers, listeners, the checkbox text and option values in
 * one pass on each view creation.
 */
package com.brinotec.brinotec.features.auth.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.api.v4.models.UserGoal
import com.brinotec.brinotec.api.v4.models.UserRole
import com.brinotec.brinotec.core.framework.orEmpty
import com.brinotec.brinotec.databinding.FragmentSignupFormV2Binding
import com.brinotec.brinotec.databinding.LayoutSignupStepInformationBinding
import com.brinotec.brinotec.databinding.LayoutSignupStepPasswordBinding
import com.brinotec.brinotec.dialogs.GeneralDialog
import com.brinotec.brinotec.features.auth.ui.SignupViewModel.StepValue.DETAILS
import com.brinotec.brinotec.features.auth.ui.SignupViewModel.StepValue.GOALS
import com.brinotec.brinotec.features.auth.ui.SignupViewModel.StepValue.PASSWORD
import com.brinotec.brinotec.features.auth.ui.SignupViewModel.StepValue.ROLE
import com.brinotec.brinotec.framework.design.AnimationTools
import com.brinotec.brinotec.framework.design.DesignTools
import com.brinotec.brinotec.framework.design.NodalCheckBox
import com.brinotec.brinotec.framework.design.NodalInput
import com.brinotec.brinotec.framework.design.NodalSignupOptionGroup
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint
class FragmentSignup : Hilt_FragmentSignup(R.layout.fragment_signup_form_v2) {

	/**
	 * Supplies the privacy policy and terms URLs for the checkbox text, and decides whether the
	 * phone field counts as mandatory.
	 */
	@Inject lateinit var userPreferences: UserPreferences

	/**
	 * Built through the Hilt assisted factory with VERSION_2, so the fragment-scoped view model is
	 * always the version 2 flow.
	 */
	private val signupViewModel by viewModels<SignupViewModel>(
		extrasProducer = {
			defaultViewModelCreationExtras.withCreationCallback<SignupViewModel.Factory> { factory ->
				factory.create(SignupViewModel.Version.VERSION_2)
			}
		}
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		sharedElementEnterTransition = Transitions.sharedElement
		enterTransition = Transitions.enter
		returnTransition = Transitions.exit

		// Only runs without saved state, so a recreated fragment does not call onStart again on
		// the view model it gets back.
		if (savedInstanceState == null) signupViewModel.onStart()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Bind UI views //
		val viewBinding = FragmentSignupFormV2Binding.bind(view)

		// Prepare components //
		val linesAnimator = StepLinesAnimator(viewBinding.containerLines.root)
		// Starts disabled; changeStep turns it on only from step 2 onward, so on the first step a
		// back press falls through to the activity's other handlers.
		val backCallback = object : OnBackPressedCallback(false) {
			override fun handleOnBackPressed() = moveToPrevious()
		}

		setObservers(viewBinding, linesAnimator, backCallback)
		setListeners(viewBinding)
		setupCheckboxText(viewBinding)
		// Each option must carry its enum value before the user taps, because the selection
		// listeners ignore values that are not UserRole or UserGoal.
		setOptions(viewBinding)

		// Register back button callback //
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
	}

	private fun setObservers(
		viewBinding: FragmentSignupFormV2Binding,
		linesAnimator: StepLinesAnimator,
		callback: OnBackPressedCallback,
	) {
		val context = viewBinding.root.context

		// Step change observers //
		signupViewModel.step.observe(viewLifecycleOwner) { changeStep(viewBinding, linesAnimator, callback, it) }

		signupViewModel.loading.observe(viewLifecycleOwner) { setLoading(viewBinding, it) }
		signupViewModel.nextStepButtonVisible.observe(viewLifecycleOwner) { setNextStepButtonVisible(viewBinding, it) }

		// Input error messages //
		signupViewModel.emailErrorMessage.observe(viewLifecycleOwner) {
			viewBinding.containerStepInfo.inputEmail.setErrorText(it.orEmpty(context))
		}
		signupViewModel.passwordErrorMessage.observe(viewLifecycleOwner) {
			viewBinding.containerStepPassword.inputPassword.setErrorText(it.orEmpty(context))
		}
		signupViewModel.signupErrorMessage.observe(viewLifecycleOwner) {
			// The message is a function of Context; null emissions are skipped, so only a non-null
			// error opens a dialog.
			if (it != null) GeneralDialog.basicDialog(requireActivity() as ComponentActivity, it.invoke(context))
		}
	}

	private fun setLoading(viewBinding: FragmentSignupFormV2Binding, loading: Boolean) {
		// Passing true replaces the step count with a loading state, so when loading ends the step
		// progress is redrawn below.
		viewBinding.progressStepCount.setLoading(loading)

		if (!loading) {
			// A null step means signup already completed, so there is no progress to restore.
			val step = signupViewModel.step.value ?: return
			setProgress(viewBinding, signupViewModel.getStepNumber(step), signupViewModel.totalSteps)
		}
	}

	private fun setNextStepButtonVisible(viewBinding: FragmentSignupFormV2Binding, visible: Boolean) {
		viewBinding.buttonNext.isVisible = visible
	}

	private fun changeStep(
		viewBinding: FragmentSignupFormV2Binding,
		linesAnimator: StepLinesAnimator,
		callback: OnBackPressedCallback,
		step: SignupViewModel.StepValue?,
	) {
		// Completion is signalled by a null step; the logo is passed on to navigateToHome, and
		// nothing happens if the host is not an ActivityLogin.
		if (step == null) return onSignupComplete(viewBinding.imageLogo)
		val stepNumber = signupViewModel.getStepNumber(step)
		val totalSteps = signupViewModel.totalSteps

		setProgress(viewBinding, stepNumber, totalSteps)
		// The lines animator counts from zero, so step 1 animates index 0.
		linesAnimator.animateStepLines(stepNumber - 1)
		// Example: step 3 of 4 enables the callback, so back calls moveToPrevious; at step 1 it is
		// disabled.
		callback.isEnabled = stepNumber > 1

		// Fade between step layouts //
		TransitionManager.endTransitions(viewBinding.stepContent as ViewGroup)
		TransitionManager.beginDelayedTransition(viewBinding.stepContent as ViewGroup)

		val holder = getStepHolder(viewBinding, step)

		viewBinding.textStepTitle.setText(holder.title)
		viewBinding.textStepSubtitle.setText(holder.subtitle)
		holder.container.also { container ->
			getStepViews(viewBinding).forEach {
				// Only the current step's container stays visible; isVisible = false sets GONE on
				// the others.
				it.isVisible = it == container
			}

			// Hide keyboard on screen change //
			DesignTools.hideSoftKeyboard(container.context, container)
		}

		// The last step shows the register label, e.g. stepNumber 4 with totalSteps 4; every
		// earlier step shows next.
		viewBinding.buttonNext.setText(
			if (stepNumber == totalSteps) CoreR.string.signup_register
			else CoreR.string.signup_next
		)
	}

	/**
	 * Must include every container getStepHolder can return, or a previous step would stay visible
	 * alongside the new one.
	 */
	private fun getStepViews(binding: FragmentSignupFormV2Binding): List<View> = listOf(
		binding.containerStepRole.root,
		binding.containerStepGoal.root,
		binding.containerStepInfo.root,
		binding.containerStepPassword.root,
	)

	/**
	 * Maps each supported step to its container and texts; any other StepValue throws, so a new
	 * step needs a branch here and an entry in getStepViews.
	 */
	private fun getStepHolder(viewBinding: FragmentSignupFormV2Binding, step: SignupViewModel.StepValue): StepHolder =
		when (step) {
			ROLE -> StepHolder(viewBinding.containerStepRole.root, CoreR.string.signup_step_role_title, CoreR.string.signup_step_role_subtitle)
			GOALS -> StepHolder(viewBinding.containerStepGoal.root, CoreR.string.signup_step_goal_title, CoreR.string.signup_step_goal_subtitle)
			DETAILS -> StepHolder(viewBinding.containerStepInfo.root, CoreR.string.signup_step_info_title, CoreR.string.signup_step_info_subtitle)
			PASSWORD -> StepHolder(viewBinding.containerStepPassword.root, CoreR.string.signup_step_password_title, CoreR.string.signup_step_password_subtitle)
			else -> throw IllegalArgumentException("Unsupported step: $step")
		}

	private class StepHolder(
		val container: View,
		@StringRes val title: Int,
		@StringRes val subtitle: Int,
	)

	private fun setListeners(
		viewBinding: FragmentSignupFormV2Binding,
	) {
		ScaleTouchAnimator.Builder().onView(viewBinding.buttonNext)
			.setClickListener { moveToNext(viewBinding) }
			.build()

		ScaleTouchAnimator.Builder().onView(viewBinding.buttonPrevious)
			.setClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
			.build()

		viewBinding.containerStepRole.optionGroupRole.onOptionSelectedListener = object : NodalSignupOptionGroup.OnOptionSelectedListener {
			override fun onOptionSelected(selectedValue: Any) {
				// Role selection is pushed to the view model immediately, which is why moveToNext
				// does nothing extra for ROLE.
				if (selectedValue is UserRole) signupViewModel.setRole(selectedValue)
			}
		}

		viewBinding.containerStepGoal.optionGroupGoal.onOptionSelectedListener = object : NodalSignupOptionGroup.OnOptionSelectedListener {
			override fun onMultipleSelectionChanged(selectedValues: List<Any>) {
				// Keeps only UserGoal values in a set sized to the selection, so duplicates
				// collapse and other types are dropped.
				val newValues = selectedValues.mapNotNullTo(HashSet(selectedValues.size)) {
					if (it is UserGoal) it else null
				}
				signupViewModel.setGoals(newValues)
			}
		}


		/**
		 * Flips the password input between the two fixed input types and swaps the end icon to
		 * match; any type other than 129 switches to 129.
		 */
		viewBinding.containerStepPassword.inputPassword.setEndIconAction {
			if (viewBinding.containerStepPassword.inputPassword.inputType == 129) {
				viewBinding.containerStepPassword.inputPassword.inputType = 145
				viewBinding.containerStepPassword.inputPassword.setEndIconRes(R.drawable.ic_visibility_off_black)
			} else {
				viewBinding.containerStepPassword.inputPassword.inputType = 129
				viewBinding.containerStepPassword.inputPassword.setEndIconRes(R.drawable.ic_visibility_black)
			}
		}
	}

	private fun setupCheckboxText(viewBinding: FragmentSignupFormV2Binding) {
		// The resource is formatted with both URLs and then parsed as HTML for the checkbox label.
		val checkboxText = getString(
			CoreR.string.signup_privacy_policy,
			userPreferences.privacyPolicyUrl,
			userPreferences.termsAndConditionsUrl,
		)
		viewBinding.containerStepPassword.checkboxConfirmPrivacyPolicy.setCheckboxText(
			Html.fromHtml(checkboxText, Html.FROM_HTML_MODE_COMPACT),
			true,
		)
	}

	private fun setProgress(
		viewBinding: FragmentSignupFormV2Binding,
		stepNumber: Int,
		totalSteps: Int,
	) {
		// Step numbers above the total are ignored; the update is posted to the progress view's
		// queue, and the counter reads e.g. "2/4".
		if (stepNumber <= totalSteps) viewBinding.progressStepCount.post {
			viewBinding.progressStepCount.setLoading(stepNumber, totalSteps)
			viewBinding.textStepCount.text = "$stepNumber/$totalSteps"
		}
	}

	private fun setOptions(viewBinding: FragmentSignupFormV2Binding) {
		with (viewBinding.containerStepRole) {
			optionRoleAgent.selectedValue = UserRole.REAL_ESTATE_AGENT
			optionRolePhotographer.selectedValue = UserRole.PHOTOGRAPHER
			optionRoleShortTerm.selectedValue = UserRole.SHORT_TERM_RENTAL
			optionRoleOther.selectedValue = UserRole.OTHER
		}

		with (viewBinding.containerStepGoal) {
			optionGoalImmersive.selectedValue = UserGoal.IMMERSIVE_CONTENT
			optionGoalMaxReach.selectedValue = UserGoal.MAXIMISE_REACH
			optionGoalPreQualify.selectedValue = UserGoal.QUALIFY_PROSPECT
			optionGoalQualityAssets.selectedValue = UserGoal.QUALITY_ASSETS
		}
	}

	/**
	 * Company name is never mandatory; phone is left out by takeIf returning null when preferences
	 * skip the phone request.
	 */
	private fun getMandatoryFields(binding: LayoutSignupStepInformationBinding): List<View> = listOfNotNull(
		binding.inputFirstName,
		binding.inputLastName,
		binding.inputEmail,
		binding.inputPhone.takeIf { !userPreferences.shouldSkipSignupPhoneRequest() }
	)

	/**
	 * Both the password and the privacy policy checkbox must pass; the newsletter checkbox is
	 * optional.
	 */
	private fun getMandatoryFields(binding: LayoutSignupStepPasswordBinding): List<View> = listOf(
		binding.inputPassword,
		binding.checkboxConfirmPrivacyPolicy,
	)

	// Callbacks //
	private fun moveToNext(viewBinding: FragmentSignupFormV2Binding) {
		// Only DETAILS and PASSWORD need validation and copying; ROLE and GOALS already pushed
		// their selections through the listeners.
		when (signupViewModel.step.value) {
			// The return inside also leaves moveToNext, so goToNextStep is never reached when
			// validation fails.
			DETAILS -> viewBinding.containerStepInfo.also { view ->
				if (!validateMandatoryFields(getMandatoryFields(view))) return

				signupViewModel.setFirstName(view.inputFirstName.inputText)
				signupViewModel.setLastName(view.inputLastName.inputText)
				signupViewModel.setOrganisationName(view.inputCompanyName.inputText)
				// Email uses the non-null accessor because validation has just required its text
				// to be non-null.
				signupViewModel.setEmail(view.inputEmail.inputTextNonNull)
				signupViewModel.setPhone(view.inputPhone.inputText)
			}
			PASSWORD -> viewBinding.containerStepPassword.also { view ->
				if (!validateMandatoryFields(getMandatoryFields(view))) return
				signupViewModel.setPassword(view.inputPassword.inputTextNonNull)
				signupViewModel.setAcceptedNewsletter(view.checkboxConfirmNewsletter.isChecked)
				signupViewModel.setAcceptedTerms(view.checkboxConfirmPrivacyPolicy.isChecked)
			}
			else -> Unit
		}

		signupViewModel.goToNextStep()
	}

	private fun moveToPrevious() {
		signupViewModel.goToPreviousStep()
	}

	private fun onSignupComplete(logo: View) {
		(requireActivity() as? ActivityLogin)?.navigateToHome(this, logo)
	}

	/**
	 * Uses the non-short-circuit and so every field is checked and each invalid one shakes; e.g.
	 * empty first name and email both shake and the result is false.
	 */
	private fun validateMandatoryFields(inputs: Iterable<View>): Boolean = inputs.fold(true) { isValid, view ->
		isValid and validateMandatoryField(view).also { success ->
			if (!success) AnimationTools.shakeView(view)
		}
	}

	/**
	 * A NodalInput passes when its text is non-null, a NodalCheckBox when checked; any other view
	 * type throws, so the mandatory lists may hold only these two.
	 */
	private fun validateMandatoryField(view: View): Boolean = when (view) {
		is NodalInput -> view.inputText != null
		is NodalCheckBox -> view.isChecked
		else -> throw UnsupportedOperationException("Unsupported view")
	}
}
