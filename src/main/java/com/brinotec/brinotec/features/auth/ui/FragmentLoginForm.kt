/*
 * Shows a two-step login form: the email is entered first, then the view model moves on to a
 * password field or a web sign-in dialog. Typed text is passed to the view model's nextStep from
 * the keyboard actions or the login button. Two flows drive the screen. The UI state sets the
 * loading animation and the error text, and triggers navigation on success. The login step sets
 * which fields are visible and what the button says.
 */
package com.brinotec.brinotec.features.auth.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityNodalBrowser
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.databinding.FragmentLoginFormBinding
import com.brinotec.brinotec.features.auth.ui.login.LoginError
import com.brinotec.brinotec.features.auth.ui.login.LoginStep
import com.brinotec.brinotec.features.auth.ui.login.LoginUiState
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel
import com.brinotec.brinotec.features.ssowebauth.ui.DialogSSOWebAuth
import com.brinotec.brinotec.framework.RemoteUrl
import com.brinotec.brinotec.framework.RemoteUrlProvider
import com.brinotec.brinotec.framework.design.DesignTools
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.nodes.motion.setOnClickListenerWithScaleOnTouch
import com.brinotec.nodes.textfield.textOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentLoginForm : Hilt_FragmentLoginForm(R.layout.fragment_login_form) {

    @Inject
    lateinit var dialogSSOWebAuthFactory: DialogSSOWebAuth.Factory

    @Inject
    lateinit var remoteUrlProvider: RemoteUrlProvider

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Scoped to this fragment through viewModels(), so the state and step survive configuration
     * changes while the fragment lives.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = Transitions.sharedElement
        enterTransition = Transitions.enter
        returnTransition = Transitions.exit
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept local and handed to each helper. The listeners and collectors
        // capture it rather than storing it in a field.
        val binding = FragmentLoginFormBinding.bind(view)
        setClickListeners(binding)
        setObservers(binding)
        prefillEmail(binding)
    }

    private fun setClickListeners(binding: FragmentLoginFormBinding) {
        // In the email step the password layout is gone, so the keyboard action submits just as
        // the button does. Once the password field shows, the action only moves focus to it.
        // Returning true consumes the action either way.
        binding.emailInput.setOnEditorActionListener { _, _, _ ->
            if (binding.inputLayoutPassword.isVisible) {
                binding.inputLayoutPassword.requestFocus()
            } else {
                val email = binding.emailInput.textOrEmpty
                val password = binding.passwordInput.textOrEmpty
                viewModel.nextStep(email, password)
            }
            true
        }

        // Hides the keyboard and routes through the button's click listener, so keyboard submit
        // and tap share one path.
        binding.passwordInput.setOnEditorActionListener { _, _, _ ->
            DesignTools.hideSoftKeyboard(binding.loginButton.context, binding.loginButton)
            binding.loginButton.performClick()
            true
        }

        // The password is read even in the email step, when its field is gone. The view model gets
        // whatever text the field holds and works out the step itself.
        binding.loginButton.setOnClickListener {
            val email = binding.emailInput.textOrEmpty
            val password = binding.passwordInput.textOrEmpty
            viewModel.nextStep(email, password)
        }

        binding.forgotPassword.setOnClickListenerWithScaleOnTouch {
            openPasswordResetPage()
        }
    }

    private fun setObservers(binding: FragmentLoginFormBinding) {
        // Each flow is collected in its own child coroutine, because collect suspends and would
        // otherwise block the second flow.
        viewLifecycleOwner.launchAndRepeatOnLifecycle {
            launch {
                viewModel.uiState.collect { state ->
                    setLoadingStatus(binding, state is LoginUiState.Loading)

                    // An error message comes only from an Idle state that carries an error. Any
                    // other state gives null, which clears and hides the text.
                    val errorMessage = (state as? LoginUiState.Idle)?.error?.let {
                        it.displayMessage(binding.root.context)
                    }

                    setStatusText(binding, errorMessage)

                    if (state is LoginUiState.Success) {
                        // The logo view is handed to the activity along with the fragment.
                        completeLogin(binding.logo)
                    }
                }
            }

            launch {
                viewModel.loginStep.collect { step ->
                    handleStepChange(binding, step)
                }
            }
        }
    }

    private fun handleStepChange(binding: FragmentLoginFormBinding, loginStep: LoginStep) {
        when (loginStep) {
            is LoginStep.Email -> {
                binding.inputLayoutPassword.visibility = View.GONE
                binding.loginButton.text = getString(com.brinotec.brinotec.core.R.string.next)
            }
            is LoginStep.Password -> {
                binding.inputLayoutPassword.visibility = View.VISIBLE
                binding.passwordInput.requestFocus()
                DesignTools.showSoftKeyboard(binding.passwordInput.context, binding.passwordInput)
                binding.loginButton.text = getString(com.brinotec.brinotec.core.R.string.login_button)
            }
            is LoginStep.WebAuth -> {
                DesignTools.hideSoftKeyboard(binding.loginButton.context, binding.loginButton)
                // The dialog sends its token back through handleWebViewAuthResult.
                val dialog = dialogSSOWebAuthFactory.create(
                    loginStep.ssoPartner,
                    { token -> viewModel.handleWebViewAuthResult(token) },
                )
                // The listener fires on every dismiss, including after a token has arrived, so
                // resetSteps always follows the dialog.
                dialog.setOnDismissListener { viewModel.resetSteps() }
                dialog.show()
            }
        }
    }

    private fun prefillEmail(binding: FragmentLoginFormBinding) {
        binding.emailInput.setText(userPreferences.lastUserEmail)
    }

    /**
     * Known errors map to fixed strings. OtherError supplies its own message for the context.
     */
    private fun LoginError.displayMessage(context: Context): CharSequence =
        when(this) {
            LoginError.InvalidEmail -> context.getString(com.brinotec.brinotec.core.R.string.signup_email_invalid)
            LoginError.InvalidCredentials -> context.getString(com.brinotec.brinotec.core.R.string.login_invalid_credentials)
            LoginError.BlockedDevice -> context.getString(com.brinotec.brinotec.core.R.string.login_blocked_device)
            is LoginError.OtherError -> message(context)
        }

    /**
     * If the host is not an ActivityLogin, the cast gives null and no navigation happens.
     */
    private fun completeLogin(logo: View) {
        (requireActivity() as? ActivityLogin)?.navigateToHome(this, logo)
    }

    private fun openPasswordResetPage() {
        val url = remoteUrlProvider.provideUrl(RemoteUrl.RESET_PASSWORD)
        ActivityNodalBrowser.open(requireActivity(), url)
    }

    private fun setStatusText(binding: FragmentLoginFormBinding, message: CharSequence?) {
        binding.errorMessage.text = message
        // The label is hidden when the message is null, empty or only whitespace.
        binding.errorMessage.isVisible = !message.isNullOrBlank()
    }

    private fun setLoadingStatus(binding: FragmentLoginFormBinding, isLoading: Boolean) {
        binding.loadingBar.setLoading(isLoading)
        if (isLoading) {
            // The button shrinks to 70% and fades out over 300 ms. It then becomes INVISIBLE
            // rather than GONE, so it keeps its layout space while the loading bar shows.
            binding.loginButton.visibility = View.VISIBLE
            binding.loginButton.animate()
                .scaleX(0.7f).scaleY(0.7f).alpha(0f)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator())
                .withEndAction { binding.loginButton.visibility = View.INVISIBLE }
        } else {
            // The button is made visible first, so the grow-back to full scale and opacity can be
            // seen.
            binding.loginButton.visibility = View.VISIBLE
            binding.loginButton.animate()
                .scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator())
        }
    }
}
