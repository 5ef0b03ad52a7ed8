/*
 * Shows the user's current subscription plan and, for pro subscribers, the price of the product
 * they bought. initUi binds the layout and observes the stored subscription status, a JSON string
 * that Gson parses into a SubscriptionResponse. processingSubscriptionStatus then picks the pro,
 * demo or neither layout. For pro users it also starts billing. Once the presenter publishes the
 * SKU map, fillSubsInfo matches it with the stored Google purchase and writes a price description
 * into the presenter's currentPrice LiveData.
 */
package com.mitaza.software.color_my_life.ui.fragment.manage_subscription

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.android.billingclient.api.SkuDetails
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.network.response.subscription.PurchaseResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.databinding.FragmentManageSubscriptionsBinding
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel
import com.mitaza.software.color_my_life.util.extension.convertDateFormat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.gson.Gson

class ManageSubscriptionFragment : BaseMvpViewFragment(), ManageSubscriptionView {

    private lateinit var binding: FragmentManageSubscriptionsBinding

    override fun getLayoutId() = R.layout.fragment_manage_subscriptions

    @InjectPresenter
    lateinit var manageSubscriptionPresenter: ManageSubscriptionPresenter

    override fun initUi() {
        super.initUi()

        // The binding must be assigned here, after super.initUi has inflated viewBinding, because
        // the other steps use it and the layout gets the presenter through binding.presenter.
        binding = viewBinding as FragmentManageSubscriptionsBinding
        binding.presenter = manageSubscriptionPresenter
        // The observer is tied to this fragment's lifecycle; each new status string is parsed and
        // the screen is re-laid out from it.
        manageSubscriptionPresenter.getSubscriptionStatus().observe(this, {
            val bpResult = Gson().fromJson(it, SubscriptionResponse::class.java)
            processingSubscriptionStatus(bpResult)
        })

    }

    /**
     * Pro is checked first, so a subscription that is valid as both pro and demo is shown as pro.
     */
    private fun processingSubscriptionStatus(subscription: SubscriptionResponse) {
        if (subscription.isProSubscriptionValid()) {
            // Billing is started only for pro subscribers; the SKU observer fills prices only when
            // getGoogleSubscription also returns a stored purchase, and does nothing when it
            // returns null.
            manageSubscriptionPresenter.startBillingClient(requireContext())
            manageSubscriptionPresenter.skuMap.observe(this, { skuMap ->

                manageSubscriptionPresenter.getGoogleSubscription()?.let { googleSubscription ->
                    fillSubsInfo(skuMap, googleSubscription)
                }
            })

            // The view!! calls assume the fragment's view exists, which holds while the
            // lifecycle-bound observer is active.
            view!!.findViewById<CardView>(R.id.cvPrice).visibility = View.GONE
            view!!.findViewById<AppCompatButton>(R.id.btnManageCancelSubscription).visibility = View.VISIBLE
            // The button opens the Play Store subscriptions page in whatever app handles
            // ACTION_VIEW for that URL.
            view!!.findViewById<AppCompatButton>(R.id.btnManageCancelSubscription).setOnClickListener {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")).also {
                    startActivity(it)
                }
            }
            // The renewal hint is set only when an expiry date exists; otherwise it keeps its
            // previous text.
            subscription.subscriptionExpireAt?.let {
                view!!.findViewById<AppCompatTextView>(R.id.tvSubscriptionHint).setText(
                    requireContext().getString(
                        R.string.subscription_renew,
                        it.convertDateFormat()
                    )
                )
            }
            view!!.findViewById<AppCompatTextView>(R.id.tvMembershipTypePlan).setText(getString(R.string.pro_plan))
        } else if (subscription.isDemoSubscriptionValid()) {
            // Demo users see neither the price card nor the manage/cancel button.
            view!!.findViewById<CardView>(R.id.cvPrice).visibility = View.GONE
            view!!.findViewById<AppCompatButton>(R.id.btnManageCancelSubscription).visibility = View.GONE
            // As in the pro branch, the hint changes only when demoExpireAt is non-null, formatted
            // by convertDateFormat.
            subscription?.demoExpireAt?.let {
                view!!.findViewById<AppCompatTextView>(R.id.tvSubscriptionHint).setText(
                    requireContext().getString(
                        R.string.subscription_demo,
                        it.convertDateFormat()
                    )
                )
            }
            view!!.findViewById<AppCompatTextView>(R.id.tvMembershipTypePlan).setText(getString(R.string.pro_plan_no_subs))
        } else {
            // With neither plan valid, this branch changes nothing on screen.
            subscription.subscriptionType
        }
    }

    /**
     * Only the SKU entry whose key equals the purchase's productId is used, and only the keys
     * "cml_monthly" and "cml_yearly" produce text; any other product leaves currentPrice
     * unchanged. For example, a purchase with productId "cml_yearly" takes that entry's price and
     * formats it with the year string and the one-year description.
     */
    private fun fillSubsInfo(
        mSkuDetailsMap: HashMap<String, SkuDetails>,
        current: PurchaseResponse
    ) {
        mSkuDetailsMap.forEach { (increasedPrice, item) ->
            if (increasedPrice == current.productId) {
                when (increasedPrice) {
                    "cml_monthly" -> {
                        // Setting value notifies currentPrice's observers, so the price card text
                        // updates.
                        manageSubscriptionPresenter.currentPrice.value = SubsDescriptionUIModel(
                            requireContext().getString(
                                R.string.subscription_price,
                                item?.price,
                                getString(R.string.month)
                            ),
                            requireContext().getString(
                                R.string.one_month_description,
                                item?.price
                            )
                        )
                    }
                    "cml_yearly" -> {
                        manageSubscriptionPresenter.currentPrice.value = SubsDescriptionUIModel(
                            requireContext().getString(
                                R.string.subscription_price,
                                item?.price,
                                getString(R.string.year)
                            ),
                            requireContext().getString(
                                R.string.one_year_description,
                                item?.price
                            )
                        )
                    }

                }
            }
        }
    }

}
