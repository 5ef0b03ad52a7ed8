/*
 * Runs the settings screen: it shows the user's name and email, styles a membership card from the
 * subscription status, and links to the other settings screens, to a change-name dialog and to a
 * logout dialog. initUi hands the presenter to the data-binding layout and wires the row click
 * listeners. Each onResume asks the presenter for stored user data, fresh user info and the
 * subscription status. The status arrives as a JSON string, is parsed with Gson and drives
 * processingSubscriptionStatus. The presenter calls back through SettingsView to fill the name and
 * email rows or to open the sign-in screen.
 */
package com.mitaza.software.color_my_life.ui.fragment.settings

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.databinding.FragmentSettingsBinding
import com.mitaza.software.color_my_life.ui.activity.splash.SplashActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.util.extension.convertDateFormat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.gson.Gson
import java.util.Locale

class SettingsFragment : BaseMvpViewFragment(), SettingsView {

    /**
     * Filled in by the generated binder, which assigns a new SettingsPresenter through bind, so it
     * must not be read before the MVP library has bound this fragment.
     */
    @InjectPresenter
    lateinit var settingsPresenter: SettingsPresenter

    private lateinit var binding: FragmentSettingsBinding

    override fun initUi() {
        super.initUi()
        // The cast holds only while getLayoutId returns R.layout.fragment_settings; any other
        // layout fails here with ClassCastException.
        binding = viewBinding as FragmentSettingsBinding
        // Gives the layout's binding expressions access to the presenter.
        binding.presenter = settingsPresenter
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, not just once, so the name, email and membership card are
        // refreshed after returning from the change-password or subscription screens.
        settingsPresenter.getSharedPrefUserData()

        settingsPresenter.loadUserInfo()
        settingsPresenter.getSubscriptionStatus().observe(this, {
            // Each emitted value is a JSON string that is turned into a SubscriptionResponse
            // before the card is restyled.
            processingSubscriptionStatus(Gson().fromJson(it, SubscriptionResponse::class.java))
        })
    }

    /**
     * Checks run in a fixed order: trial, then pro, then demo, then plain valid, and the first
     * match returns. A response that passes both the trial and pro checks is shown through the
     * trial branch. If no check passes, the card keeps its earlier look and click listener.
     */
    private fun processingSubscriptionStatus(
        subscription: SubscriptionResponse
    ) {
        if (subscription.isTrialSubscriptionValid()) {
            // During a trial, a billing product of "cml_monthly" or "cml_yearly" makes the card
            // look like a paid pro plan. If getBillingStatus returns null, the safe call yields
            // null, neither comparison matches, and the plain trial display is used.
            if (settingsPresenter.getBillingStatus()?.productId == "cml_monthly" ||
                settingsPresenter.getBillingStatus()?.productId == "cml_yearly"
            ) {
                requireView().findViewById<AppCompatTextView>(R.id.tvTrialHint).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                    .background = requireContext().getDrawable(R.drawable.background_rainbow_gradient)
                requireView().findViewById<AppCompatTextView>(R.id.tvMembershipTypePlan).text =
                    getString(R.string.pro_plan)
                requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                    .setOnClickListener {
                        findNavController().navigate(R.id.action_settingsFragment_to_subscriptions2)
                    }
                return
            }
            // subscription as trial (FREE)
            requireView().findViewById<AppCompatTextView>(R.id.tvTrialHint).visibility = View.VISIBLE
            // The hint is shown either way, but its text is replaced only when an expiry date
            // exists; otherwise it keeps whatever text it already had.
            if (!subscription.trialExpireAt.isNullOrEmpty())
                requireView().findViewById<AppCompatTextView>(R.id.tvTrialHint).text =
                    getString(
                        R.string.trial_hint,
                        subscription.trialExpireAt?.convertDateFormat()
                    )

            requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                .background = requireContext().getDrawable(R.drawable.background_rainbow_gradient)
            requireView().findViewById<AppCompatTextView>(R.id.tvMembershipTypePlan)
                .text = getString(R.string.pro_plan_no_subs)

            requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                .setOnClickListener {
                    findNavController().navigate(R.id.action_settingsFragment_to_subscriptions2)
                }
            return
        }

        // The pro branch hides the hint and opens subscription management instead of the plans
        // screen.
        if (subscription.isProSubscriptionValid()) {
            // subscription as PRO
            requireView().findViewById<AppCompatTextView>(R.id.tvTrialHint).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                .background = requireContext().getDrawable(R.drawable.background_rainbow_gradient)
            requireView().findViewById<AppCompatTextView>(R.id.tvMembershipTypePlan)
                .text = getString(R.string.pro_plan)

            requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                .setOnClickListener {
                    // NavController.navigate throws IllegalArgumentException when the current
                    // destination has no such action. The second action id is then tried, for the
                    // case where this fragment sits at the other settings destination.
                    try {
                        findNavController().navigate(R.id.action_settingsFragment_to_manageSubscriptionFragment)
                    } catch (e: IllegalArgumentException) {
                        findNavController().navigate(R.id.action_settingsFragment2_to_manageSubscriptionFragment2)
                    }
                }
            return
        }

        if (subscription.isDemoSubscriptionValid()) {
            // subscription as demo
            requireView().findViewById<AppCompatTextView>(R.id.tvTrialHint).visibility = View.VISIBLE

            // Same rule as the trial hint: the text changes only when demoExpireAt is neither null
            // nor empty.
            if (!subscription.demoExpireAt.isNullOrEmpty())
                requireView().findViewById<AppCompatTextView>(R.id.tvTrialHint).text =
                    getString(
                        R.string.trial_hint,
                        subscription.demoExpireAt?.convertDateFormat()
                    )

            requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                .background = requireContext().getDrawable(R.drawable.background_rainbow_gradient)
            requireView().findViewById<AppCompatTextView>(R.id.tvMembershipTypePlan)
                .text = getString(R.string.pro_plan_no_subs)

            requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                .setOnClickListener {
                    findNavController().navigate(R.id.action_settingsFragment_to_manageSubscriptionFragment)
                }
            return
        }

        // This is the only branch that uses the blue background and the free-plan label.
        if (subscription.isSubscriptionValid()) {
            // subscription as FREE
            requireView().findViewById<AppCompatTextView>(R.id.tvTrialHint).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                .background = requireContext().getDrawable(R.drawable.background_blue_gradient)
            requireView().findViewById<AppCompatTextView>(R.id.tvMembershipTypePlan)
                .text = getString(R.string.free_plan)

            requireView().findViewById<ConstraintLayout>(R.id.clMembershipComponent)
                .setOnClickListener {
                    findNavController().navigate(R.id.action_settingsFragment_to_subscriptions2)
                }
            return
        }
    }

    override fun setUserName(name: String?) {
        // userComponent and emailComponent each contain a view with id tvTitle, so the lookup
        // starts from the parent row to reach the right one. A null or blank name shows the entry
        // prompt instead.
        if (name.isNullOrBlank()) {
            requireView().findViewById<View>(R.id.userComponent)
                .findViewById<AppCompatTextView>(R.id.tvTitle).text =
                getString(R.string.please_enter_your_name)
        } else {
            requireView().findViewById<View>(R.id.userComponent)
                .findViewById<AppCompatTextView>(R.id.tvTitle).text = name
        }
    }

    override fun setUserEmail(email: String?) {
        // Same scoped lookup as setUserName, applied to the email row, with a prompt for a null or
        // blank value.
        if (email.isNullOrBlank()) {
            requireView().findViewById<View>(R.id.emailComponent)
                .findViewById<AppCompatTextView>(R.id.tvTitle).text =
                getString(R.string.please_enter_your_email)
        } else {
            requireView().findViewById<View>(R.id.emailComponent)
                .findViewById<AppCompatTextView>(R.id.tvTitle).text = email
        }
    }

    override fun showChangeNameDialogue() {
        // The field is prefilled with the presenter's cached name, or empty when userData has no
        // value yet. Empty input is checked by the dialog, which shows the three validation
        // strings, and input is capped at 50 characters. Only accepted text reaches
        // updateUserName.
        PopUpTextInputDialogue(
            cancelableFlag = true,
            title = getString(R.string.change_name).toUpperCase(Locale.getDefault()),
            description = getString(R.string.please_enter_your_name),
            etText = settingsPresenter.userData.value?.name ?: "",
            buttonTitle = getString(R.string.save),
            optionOnClick = { settingsPresenter.updateUserName(it) },
            emptyStringValidationError = getString(R.string.error_user_name_empty),
            emptyStringValidationTitle = getString(R.string.change_name_problem),
            emptyStringValidationButtonTitle = getString(R.string.ok),
            maxInputLength = 50
        ).show(
            requireActivity().supportFragmentManager.beginTransaction(),
            PopUpTextInputDialogue::class.java.canonicalName
        )
    }

    override fun showLogoutDialogue() {
        // The only action this fragment wires up is presenter.logout(), on the first option.
        PopUpTwoHorizontalOptionsDialogue(
            isCancelable = true,
            title = getString(R.string.log_out).toUpperCase(Locale.getDefault()),
            description = getString(R.string.are_you_sure_you_want_to_log_out),
            option1Title = getString(R.string.log_out),
            option2Title = getString(R.string.cancel),
            option1OnClickListener = { settingsPresenter.logout() }
        ).show(requireActivity().supportFragmentManager, "PopUpTwoHorizontalOptionsDialogue")
    }

    /**
     * Starts SplashActivity through its own launch-intent factory; the hosting activity is not
     * finished here.
     */
    override fun navigateToSignInScreen() =
        startActivity(SplashActivity.getLaunchInstance(requireContext()))

    /**
     * Uses requireView, so it must run after the view exists, which is why initUi calls it.
     */
    private fun setListeners() {
        requireView().findViewById<View>(R.id.userComponent).setOnClickListener {
            showChangeNameDialogue()
        }
        requireView().findViewById<View>(R.id.emailComponent).setOnClickListener {
        }
        requireView().findViewById<View>(R.id.changePasswordComponent).setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_changePasswordFragment)
        }
        requireView().findViewById<View>(R.id.categorySettingsComponent).setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_categorySettingsFragment)
        }

        // other
        requireView().findViewById<View>(R.id.aboutAndSupportComponent).setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_aboutAndSupportFragment)
        }
        requireView().findViewById<View>(R.id.privacyPolicyComponent).setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_privacyPolicyFragment)
        }
        requireView().findViewById<View>(R.id.termsOfUseComponent).setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_termsOfUseFragment)
        }

        // logout
        requireView().findViewById<View>(R.id.logoutComponent).setOnClickListener {
            showLogoutDialogue()
        }
    }

    /**
     * The base fragment inflates this layout, and initUi depends on that binding type matching it.
     */
    override fun getLayoutId(): Int = R.layout.fragment_settings
}
