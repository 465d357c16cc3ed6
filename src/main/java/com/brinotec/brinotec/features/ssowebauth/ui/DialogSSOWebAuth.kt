/*
 * Runs a web sign-in with an SSO partner inside a dialog and hands back the outcome. onCreate
 * configures the WebView, subscribes to the view model's jwtCookieValue, builds the card layout
 * and then starts loading. Loading first clears all cookies and then opens the partner's auth URL.
 * Each finished page URL goes to the view model. The first Success or Failure it emits is passed
 * to authCallback and closes the dialog.
 */
package com.brinotec.brinotec.features.ssowebauth.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.brinotec.brinotec.R
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner
import com.brinotec.brinotec.framework.design.DesignDialog
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class DialogSSOWebAuth @AssistedInject constructor(
    activity: ComponentActivity,
    @Assisted private val partner: SSOPartner,
    @Assisted private val authCallback: (CResult<String>) -> Unit
) : DesignDialog(activity) {

    @AssistedFactory
    interface Factory {
        fun create(
            partner: SSOPartner,
            authCallback: (CResult<String>) -> Unit
        ): DialogSSOWebAuth
    }

    /**
     * The view model is kept in the activity's ViewModelStore, so it outlives this dialog; the
     * creation callback passes partner only when the instance is first created.
     */
    private val viewModel by activity.viewModels<SSOWebAuthViewModel>(
        extrasProducer = {
            activity.defaultViewModelCreationExtras.withCreationCallback<SSOWebAuthViewModel.Factory> { factory ->
                factory.create(partner)
            }
        }
    )

    /**
     * The WebView is built when the dialog is constructed, before onCreate, so setupWebView and
     * setupLayout can both use it.
     */
    private val authWebView = WebView(context)

    /**
     * ===============================================
     * Overridden members
     * ===============================================
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This order matters: the client and observers must be in place before startLoad so that
        // the first page's events reach the view model and its result is collected.
        setupWebView()
        setObservers()
        setupLayout()
        startLoad()
    }

    /**
     * ===============================================
     * Private members
     * ===============================================
     */
    private fun startLoad() {
        setCardLoading(true)

        // The URL is loaded only after clearCookies resumes, so the partner never sees a session
        // left from an earlier sign-in.
        lifecycleScope.launch {
            clearCookies()

            authWebView.loadUrl(partner.authUrl)
        }
    }

    private fun setupLayout() {
        authWebView.setBackgroundColor(Color.TRANSPARENT)

        val card = CardView(context).apply {
            cardElevation = 0f
            radius = context.resources.getDimension(R.dimen.default_corner_radius)

            addView(authWebView)
        }

        /**
         * Set the card as the dialog content
         */
        setCardContent(card)
    }

    private fun setObservers() {
        // Any other state, such as loading, is ignored. authCallback runs before dismiss, so the
        // caller gets the result while the dialog is still open.
        collect(viewModel.jwtCookieValue) { data ->
            when (data) {
                is CResult.Success, is CResult.Failure -> {
                    authCallback(data)
                    dismiss()
                }

                else -> { /* Do nothing */
                }
            }
        }
    }

    private fun setupWebView() {
        // WebView Configuration
        authWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        authWebView.clearCache(true)
        authWebView.clearHistory()

        // Every navigation, redirects included, raises a start/finish pair, so the loading state
        // turns on and off for each page.
        authWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)

                setCardLoading(true)
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                super.onPageFinished(view, url)

                // A finished page with a null URL is not passed on, but loading is still hidden.
                if (null != url) viewModel.processWebPage(url)

                setCardLoading(false)
            }
        }
    }

    /**
     * Suspends until both CookieManager callbacks fire; the two removals run one after the other,
     * all cookies first and then session cookies.
     */
    private suspend fun clearCookies() {
        val cookieManager = CookieManager.getInstance()

        suspendCancellableCoroutine { continuation ->
            cookieManager.removeAllCookies {
                continuation.resume(Unit)
            }
        }
        suspendCancellableCoroutine { continuation ->
            cookieManager.removeSessionCookies { continuation.resume(Unit) }
        }
    }
}
