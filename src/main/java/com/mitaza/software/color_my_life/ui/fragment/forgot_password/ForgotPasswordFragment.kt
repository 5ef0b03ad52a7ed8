/*
 * Builds the reset-password screen. It wires the email field, the back link and the reset button,
 * checks the email locally, and hands a ForgotPasswordModel to the presenter. The presenter
 * answers through the show callbacks below, by way of its view state. The success dialogue then
 * calls showSuccessFragment on the fragment itself rather than going back through the presenter.
 * initUi dereferences view with !!, so it must run only after the layout has been inflated.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.model.ForgotPasswordModel
import com.mitaza.software.color_my_life.ui.activity.auth.AuthActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.validator.EmailValidator
import com.mitaza.software.color_my_life.util.validator.ValidationUtils
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.textfield.TextInputEditText

class ForgotPasswordFragment : BaseMvpViewFragment(), ForgotPasswordView {

    @InjectPresenter
    lateinit var forgotPasswordPresenter: ForgotPasswordPresenter

    companion object {
        /**
         * Bundle key under which showSuccessFragment passes the email on to the success screen.
         */
        val EMAIL: String = "email"
    }

    override fun initUi() {
        super.initUi()

        // Losing focus on the email field hides the keyboard; gaining focus does nothing.
        view!!.findViewById<TextInputEditText>(R.id.etEmail).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) hideKeyboard()
            }

        view!!.findViewById<AppCompatTextView>(R.id.tvBackToLogin)
            .setOnClickListener { forgotPasswordPresenter.onLoginClick() }

        // Nothing reaches the presenter unless isCredentialsValid passes, and on failure that
        // method has already shown the matching error dialogue.
        view!!.findViewById<AppCompatButton>(R.id.btnResetPassword).setOnClickListener {
            if (isCredentialsValid()) {
                val forgotPasswordModel = ForgotPasswordModel(emailValidator.text)
                forgotPasswordPresenter.onResetBtnClick(forgotPasswordModel)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_forgot_password

    /**
     * Because of the as? cast, navigation silently does nothing when the host activity is not an
     * AuthActivity.
     */
    override fun showLoginFragment() {
        (mBaseActivity as? AuthActivity)?.navigateTo(R.id.action_forgotPasswordFragment_to_loginFragment)
    }

    override fun showSuccessFragment(email: String) {
        val bundle = Bundle()
        bundle.putString(EMAIL, email)
        (mBaseActivity as? AuthActivity)?.navigateTo(R.id.action_forgotPasswordFragment_to_successResetFragment, bundle)
    }

    /**
     * The email is formatted into the description string. The lambda given to the dialogue calls
     * showSuccessFragment directly on this fragment, not through the presenter.
     */
    override fun showSuccessDialogue(email: String) {
        val dialogue = PopUpTextDialogue(
            true,
            getString(R.string.reset_password_problem),
            String.format(getString(R.string.success_password_restore_description), email),
            getString(R.string.ok)
        ) { showSuccessFragment(email) }
        dialogue.show(requireActivity().supportFragmentManager.beginTransaction(), dialogue.javaClass.canonicalName)
    }

    override fun showErrorDialogue(stringRes: Int) {
        val dialogue = PopUpTextDialogue(
            true,
            getString(R.string.reset_password_problem),
            getString(stringRes),
            getString(R.string.ok)
        )
        dialogue.show(requireActivity().supportFragmentManager.beginTransaction(), dialogue.javaClass.canonicalName)
    }

    //region ================ Validation ================

    private val emailValidator: EmailValidator by lazy {
        // Created on first use from etEmail in the current view, so it must not be touched before
        // the layout exists.
        EmailValidator(view!!.findViewById<TextInputEditText>(R.id.etEmail))
    }

    /**
     * The empty check runs first, so a blank field reports error_email_empty rather than
     * error_email_incorrect. For example, "" gives the empty message, while "abc" gives the
     * incorrect message if EmailValidator rejects it.
     */
    private fun isCredentialsValid(): Boolean {
        when {
            emailValidator.isEmpty() -> {
                showErrorDialogue(R.string.error_email_empty)
                return false
            }
            !ValidationUtils.isValidatorsValid(emailValidator) -> {
                showErrorDialogue(R.string.error_email_incorrect)
                return false
            }
            else -> return true
        }

    }

    //endregion
}
