/*
 * Shows the URI passed in the start intent inside an in-app WebView with JavaScript enabled.
 * createStartIntent puts the URI in the intent data. onCreate inflates the layout, then
 * setupWebView attaches both clients before loading, so the progress and title callbacks reach the
 * header views. Each link the page follows is loaded back into the same WebView. While progress is
 * below 100, the WebView is disabled and the title is hidden.
 */
package com.brinotec.brinotec.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brinotec.brinotec.databinding.ActivityNodalBrowserBinding
import com.brinotec.brinotec.framework.design.AnimationTools
import com.brinotec.brinotec.framework.utils.StringUtils

class ActivityYoutubeBrowser : BaseActivity() {

    /**
     * Lazy, so the layout is inflated on first use in onCreate, which then passes its root to
     * setContentView.
     */
    private val binding by lazy { ActivityNodalBrowserBinding.inflate(layoutInflater) }

    companion object {
        fun createStartIntent(context: Context, uri: Uri): Intent =
            Intent(context, ActivityYoutubeBrowser::class.java).apply {
                data = uri
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupWebView()
        setListeners()
    }

    private fun setListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    // getters

    private val videoUrl: String get() = intent.dataString!!

    // setup

    private fun setupWebView() {
        binding.webView.apply {
            webChromeClient = createWebChromeClient()
            webViewClient = createWebViewClient()
            settings.javaScriptEnabled = true
            // Throws if the activity was started without intent data, because videoUrl asserts
            // that dataString is non-null.
            loadUrl(StringUtils.filterUrlToValidProtocol(videoUrl))
        }
    }

    // web view clients

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                binding.webView.loadUrl(request.url.toString())
                return true
            }
        }
    }

    private fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                binding.pageUrl.text = binding.webView.url
                binding.pageTitle.text = title
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress reaches 100 when loading finishes. For example, 40 keeps loading true,
                // while 100 re-enables the page and shows the title.
                setLoading(newProgress < 100)
            }
        }
    }

    // helpers

    private fun setLoading(loading: Boolean) {
        AnimationTools.setEnabled(binding.webView, !loading)
        binding.progressBar.setLoading(loading)
        binding.pageTitle.visibility = if (!loading) View.VISIBLE else View.GONE
    }
}
