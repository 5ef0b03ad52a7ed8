/*
 * Shows the terms of use page in a WebView once the base fragment builds its UI, after first
 * wiring the presenter into the layout's data binding.
 */
package com.mitaza.software.color_my_life.ui.fragment.terms_of_use

import android.webkit.WebView
import android.webkit.WebViewClient

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentTermsOfUseBinding
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.arellomobile.mvp.presenter.InjectPresenter

class TermsOfUseFragment : BaseMvpViewFragment(), TermsOfUseView {

    @InjectPresenter
    lateinit var termsOfUsePresenter: TermsOfUsePresenter

    private lateinit var binding: FragmentTermsOfUseBinding

    override fun initUi() {
        super.initUi()

        // The cast holds only while getLayoutId names the terms-of-use layout.
        binding = viewBinding as FragmentTermsOfUseBinding
        binding.presenter = termsOfUsePresenter

        val webView: WebView = requireView().findViewById(R.id.wvTerms)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(getString(R.string.terms_url))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_terms_of_use
    }
}
