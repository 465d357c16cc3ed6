/*
 * Signup splash screen: it shows a loading progress bar, slides four feature views in from
 * alternating sides, swallows back presses, and after six seconds asks the hosting ActivityLogin
 * to go home. onViewCreated does all the setup. The back callback and the timer both belong to the
 * view lifecycle, so both stop when the view is destroyed.
 */
package com.brinotec.brinotec.features.auth.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.SidePropagation
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.FragmentSignupSplashV3Binding
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentSignupSplashV3 :
    Fragment(R.layout.fragment_signup_splash_v3), TraceFieldInterface {

    /**
     * Public JVM field so the New Relic agent can store the trace it hands over through
     * _nr_setTrace.
     */
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace) {
        _nr_trace = trace
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSignupSplashV3Binding.bind(view)

        binding.progressBar.setLoading(true)
        initializeFeaturesAnimation(binding)

        // This callback is enabled and does nothing, so it consumes every back press. Because it
        // is registered against viewLifecycleOwner, it is removed with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Don't allow user to finish the activity/close the app.
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // The view lifecycle cancels this coroutine if the view is destroyed within the six
        // seconds, so navigateToHome never runs on a detached fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(TIMEOUT)
            navigateToHome()
        }
    }

    private fun initializeFeaturesAnimation(binding: FragmentSignupSplashV3Binding) {
        // Features 1 and 3 start after 800 ms and finish around 1200 ms. Features 2 and 4 start at
        // 1800 ms and finish around 2200 ms, so the left pair settles before the right pair moves.
        val slideInFromLeft = Slide(Gravity.START).apply {
            duration = 400L
            startDelay = 800L
            interpolator = DecelerateInterpolator()

            addTarget(binding.splashFeature1)
            addTarget(binding.splashFeature3)

            // SidePropagation staggers each target's start by its distance from the bottom edge.
            val propagation = SidePropagation()
            propagation.setSide(Gravity.BOTTOM)
            propagation.setPropagationSpeed(0.02f)
            setPropagation(propagation)

        }
        val slideInFromRight = Slide(Gravity.END).apply {
            duration = 400L
            startDelay = 1800L
            interpolator = DecelerateInterpolator()

            addTarget(binding.splashFeature2)
            addTarget(binding.splashFeature4)

            val propagation = SidePropagation().apply {
                setSide(Gravity.BOTTOM)
                setPropagationSpeed(0.02f)
            }
            setPropagation(propagation)
        }

        val transitionSet = TransitionSet().apply {
            // Both slides start together. Their different startDelays create the left-then-right
            // order.
            ordering = TransitionSet.ORDERING_TOGETHER

            addTransition(slideInFromLeft)
            addTransition(slideInFromRight)
        }

        // This runs once, just before the first draw. beginDelayedTransition records the current
        // state, and the visibility changes that follow become the animated end state.
        OneShotPreDrawListener.add(binding.container) {
            TransitionManager.beginDelayedTransition(binding.container, transitionSet)

            binding.splashFeature1.visibility = View.VISIBLE
            binding.splashFeature2.visibility = View.VISIBLE
            binding.splashFeature3.visibility = View.VISIBLE
            binding.splashFeature4.visibility = View.VISIBLE
        }
    }

    private fun navigateToHome() {
        (requireActivity() as? ActivityLogin)?.navigateToHome(this, null)
    }

    companion object {
        private val TIMEOUT = 6.toDuration(DurationUnit.SECONDS)
    }
}
