/*
 * Shows the privacy policy inside a WebView. initUi takes the binding produced by the base class,
 * gives it the injected presenter, and then loads the address stored in a string resource.
 */
package com.mitaza.software.color_my_life.ui.fragment.privacy_policy

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentPrivacyPolicyBinding
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.arellomobile.mvp.presenter.InjectPresenter

class PrivacyPolicyFragment : BaseMvpViewFragment(), PrivacyPolicyView {
    @InjectPresenter
    lateinit var privacyPolicyPresenter: PrivacyPolicyPresenter
    private lateinit var binding: FragmentPrivacyPolicyBinding

    override fun getLayoutId() = R.layout.fragment_privacy_policy

    @SuppressLint("SetJavaScriptEnabled")
    override fun initUi() {
        super.initUi()
        // The base class holds a generic binding, and this cast expects the layout returned by
        // getLayoutId.
        binding = viewBinding as FragmentPrivacyPolicyBinding
        binding.presenter = privacyPolicyPresenter

        // requireView throws IllegalStateException if the fragment has no view yet, so initUi must
        // run after the view is created.
        requireView().findViewById<WebView>(R.id.wvPrivacyPolicy).apply {
            settings.javaScriptEnabled = true
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            loadUrl(getString(R.string.privacy_url))
        }
    }
}
