/*
 * Shows the upgrade offer. Once the base fragment builds its UI, it wires the presenter into data
 * binding and asks the presenter to start billing. It then rewrites the description text whenever
 * the presenter's skuMap publishes product details. Its button navigates to the become-pro-member
 * screen, and when the fragment is opened with isFromSet true, the back press closes the whole
 * activity.
 */
package com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.android.billingclient.api.SkuDetails
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentUpgradeToProBinding
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.arellomobile.mvp.presenter.InjectPresenter

class UpgradeToProFragment : BaseMvpViewFragment(), UpgradeToProView {


    @InjectPresenter
    lateinit var upgradeToProPresenter: UpgradeToProPresenter

    private lateinit var binding: FragmentUpgradeToProBinding

    override fun initUi() {
        super.initUi()

        binding = viewBinding as FragmentUpgradeToProBinding
        binding.presenter = upgradeToProPresenter

        // Billing starts before the observer is added; LiveData still delivers a value set in
        // between to the new observer once it is active.
        upgradeToProPresenter.startBillingClient(requireContext())
        upgradeToProPresenter.skuMap.observe(this) {
            fillSubsInfo(it)
        }

        setListeners()

        // A missing arguments bundle or a missing key both count as false, which leaves normal
        // back navigation in place.
        if (arguments?.getBoolean("isFromSet") == true) {
            (activity as MainActivity).onBackPressedDispatcher.addCallback {
                (activity as MainActivity).finish()
            }

        }

    }

    private fun setListeners() {
        requireView().findViewById<AppCompatButton>(R.id.btnBecomeProMember).setOnClickListener {
                findNavController().navigate(R.id.action_upgradeToProFragment2_to_becomeProMemberFragment2)
        }
    }

    private fun fillSubsInfo(mSkuDetailsMap: HashMap<String, SkuDetails>) {
        for ((key, value) in mSkuDetailsMap) {
            when (key) {
                "cml_monthly" -> {
                    // BufferType.SPANNABLE makes the stored text a Spannable, which the cast below
                    // relies on.
                    requireView().findViewById<AppCompatTextView>(R.id.tvUnlockDescription)
                        .setText(getString(R.string.upgrade_plan_description, value.price),
                            TextView.BufferType.SPANNABLE)
                    val sb =
                        requireView().findViewById<AppCompatTextView>(R.id.tvUnlockDescription).text as Spannable
                    // Finds the first occurrence of the price; for example, a price of "$4.99"
                    // found at index 20 colors characters 20 through 24.
                    val startPrice = sb.indexOf(value.price)
                    sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.purple7468C6)),
                        startPrice, startPrice + value.price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upgrade_to_pro
    }
}
