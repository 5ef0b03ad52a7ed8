/*
 * Shows the subscription purchase screen with a monthly and a yearly tab. Setup starts the
 * presenter's billing connection, adds the two tabs and points the buy button at the SKU of the
 * selected tab. Prices arrive through the presenter's skuMap LiveData and are turned into display
 * models in monthPrice and yearPrice. A tap looks up that SKU's SkuDetails and launches the
 * billing flow. A success posted to purchaseSuccessful pops back two steps.
 */
package com.mitaza.software.color_my_life.ui.fragment.become_pro_member

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentBecomeProMemberBinding
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_become_pro_member.view.*

class BecomeProMemberFragment : BaseMvpViewFragment(), BecomeProMemberView {

    @InjectPresenter
    lateinit var becomeProMemberPresenter: BecomeProMemberPresenter


    private lateinit var binding: FragmentBecomeProMemberBinding

    companion object {
        /**
         * These values only select a branch in setUpSubscriptionInfo; the tab listener maps
         * position 0 to MONTHLY and 1 to YEARLY.
         */
        const val MONTHLY = 1
        const val YEARLY = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_become_pro_member
    }

    override fun initUi() {
        super.initUi()

        binding = viewBinding as FragmentBecomeProMemberBinding
        // Gives the layout's binding expressions access to the presenter and its LiveData fields.
        binding.presenter = becomeProMemberPresenter

        becomeProMemberPresenter.startBillingClient(requireContext())
        // LiveData hands its latest value to a new observer, so a SKU list posted before this call
        // is still shown.
        becomeProMemberPresenter.skuMap.observe(this, { value ->
            fillSubsInfo(value)
        })

        view!!.tabLayout.addTab(view!!.tabLayout.newTab().setText(R.string.monthly))
        view!!.tabLayout.addTab(view!!.tabLayout.newTab().setText(R.string.yearly))

        // The tab listener is not attached yet when the first tab becomes selected, so the monthly
        // state is set here. Without this call the button would have no click listener until the
        // user changes tabs.
        setUpSubscriptionInfo(MONTHLY)

        view!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (view!!.tabLayout.selectedTabPosition) {
                    0 -> setUpSubscriptionInfo(MONTHLY)
                    1 -> setUpSubscriptionInfo(YEARLY)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Two back presses leave this screen and then go back one more step.
        becomeProMemberPresenter.purchaseSuccessful.observe(this) {
            (mBaseActivity as MainActivity).onBackPressed()
            (mBaseActivity as MainActivity).onBackPressed()
        }
    }

    // Each call replaces the button's click listener, so a tap buys only the period chosen last.
    // Any other value leaves both the flag and the listener unchanged.
    private fun setUpSubscriptionInfo(typeTime: Int) {
        when (typeTime) {
            MONTHLY -> {
                becomeProMemberPresenter.isMonthSubscriptionChecked.value = true
                view!!.btnBecomeProMember.setOnClickListener {
                    launchBilling("cml_monthly")
                }
            }
            YEARLY -> {
                becomeProMemberPresenter.isMonthSubscriptionChecked.value = false
                view!!.btnBecomeProMember.setOnClickListener {
                    launchBilling("cml_yearly")
                }
            }

        }
    }

    // Only the two known SKU keys are used; other keys are skipped. A SKU missing from the map
    // leaves its LiveData unset. For example, key "cml_monthly" with price "$2.99" formats
    // subscription_price with ("$2.99", "month").
    private fun fillSubsInfo(mSkuDetailsMap: HashMap<String, SkuDetails>) {
        for (entry in mSkuDetailsMap.entries) {
            val key = entry.key
            val value = entry.value

            when (key) {
                "cml_monthly" -> {
                    becomeProMemberPresenter.monthPrice.value =
                        SubsDescriptionUIModel(
                            requireContext().getString(
                                R.string.subscription_price,
                                value.price, "month"
                            ), requireContext().getString(
                                R.string.one_month_description, value.price
                            )
                        )
                }
                "cml_yearly" -> {
                    becomeProMemberPresenter.yearPrice.value =
                        SubsDescriptionUIModel(
                            requireContext().getString(
                                R.string.subscription_price,
                                value.price, "year"
                            ), requireContext().getString(
                                R.string.one_year_description, value.price
                            )
                        )
                }
            }
        }

    }

    private fun launchBilling(sku: String) {
        val skuDetailsMap = becomeProMemberPresenter.getSkuDetailsMap()

        // If the SKU details have not loaded yet, the tap returns silently and nothing is
        // launched.
        val skuDetails = skuDetailsMap[sku] ?: return

        val purchaseParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        // If the billing client is null, the tap also does nothing.
        becomeProMemberPresenter.getBillingClient()?.launchBillingFlow(requireActivity(), purchaseParams)
    }

}
