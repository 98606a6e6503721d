package com.mm.montyjets.presentation.settings.termsandconditions

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import base.BaseFragment
import com.mm.montyjets.presentation.activities.HomeViewModel
import com.mm.montyjets.presentation.core.BaseViewModel
import databinding.FragmentTermsAndConditionsBinding

class TermsAndConditionsFragment : BaseFragment() {
    private val viewModel by viewModels<HomeViewModel>()
    private val binding by lazy { FragmentTermsAndConditionsBinding.inflate(layoutInflater) }

    /**
     * The lint warning is suppressed because the page is loaded with JavaScript enabled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun setupContent() {
        binding.apply {
            ivArrowBack.setOnClickListener { handleBackClicked() }
            termsWebview.apply {
                loadUrl("https://subscriber.example/Privacy-Policy-Mobile")
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // The bar is hidden after any page finishes, including the first load.
                        progressBar.isVisible = false
                    }

                    // Only mailto links are handed to another app; any other navigation is blocked.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        if (url.startsWith("mailto:")) {
                            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                        }
                        // Returning true stops the WebView from loading the URL itself, mailto
                        // links included.
                        return true
                    }

                    // The default WebViewClient implementation forwards to the String overload
                    // above, so newer API levels get the same mailto-only handling.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getViewBinding(): ViewBinding = binding

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
