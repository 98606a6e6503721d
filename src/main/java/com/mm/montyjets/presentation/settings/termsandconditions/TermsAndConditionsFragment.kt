package com.mm.montyjets.presentation.settings.termsandconditions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.mm.montyjets.presentation.activities.HomeViewModel
import databinding.FragmentTermsAndConditionsBinding

// Started as an activity (by Intent from sign in, sign up, explore and the enquiry form, and as the
// settings graph's activity destination), so it is one despite its name.
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment() {
    override val viewModel by viewModels<HomeViewModel>()
    override val binding by lazy { FragmentTermsAndConditionsBinding.inflate(layoutInflater) }

    /**
     * The lint warning is suppressed because the page is loaded with JavaScript enabled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun setUpViews() {
        binding.apply {
            ivArrowBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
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
                            try {
                                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // Without a mail app the link does nothing.
                            }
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

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
