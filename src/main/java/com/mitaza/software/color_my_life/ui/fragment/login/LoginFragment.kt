/*
 * Runs the login screen. Buttons and links pass taps to the injected LoginPresenter, which answers
 * through the LoginView methods here to navigate, start timers or show an error popup. A login tap
 * first checks the network, then validates email and password in order. Only then does it hand the
 * presenter a UserLoginModel built from those fields.
 */
package com.mitaza.software.color_my_life.ui.fragment.login

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.model.UserLoginModel
import com.mitaza.software.color_my_life.databinding.FragmentLoginBinding
import com.mitaza.software.color_my_life.ui.activity.auth.AuthActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.extension.isNetworkAvailable
import com.mitaza.software.color_my_life.util.validator.EmailValidator
import com.mitaza.software.color_my_life.util.validator.PasswordValidator
import com.mitaza.software.color_my_life.util.validator.ValidationUtils
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.textfield.TextInputEditText

class LoginFragment : BaseMvpViewFragment(), LoginView {

    @InjectPresenter
    lateinit var loginPresenter: LoginPresenter

    /**
     * This is resolved against the current view on each access, as the view is made again when the
     * user comes back from the register or forgot-password screen. Touch it only while the view exists.
     */
    private val emailValidator: EmailValidator get() =
        EmailValidator(
            requireView().findViewById(
                R.id.etEmail
            )
        )

    /**
     * Built fresh on each access like emailValidator, here around the etPassword field.
     */
    private val passwordValidator: PasswordValidator get() =
        PasswordValidator(
            requireView().findViewById(
                R.id.etPassword
            )
        )

    /**
     * Casts the base class's viewBinding on each access, and fails if that binding is not a
     * FragmentLoginBinding.
     */
    private val binding: FragmentLoginBinding get() =
        viewBinding as FragmentLoginBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initUi() {
        super.initUi()
        binding.presenter = loginPresenter

        // Replaced by the login listener set at the end of this method
        requireView().findViewById<AppCompatButton>(R.id.btnLogin).setOnClickListener {
            loginPresenter.onRegisterClick()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvForgotPassword).setOnClickListener {
            loginPresenter.onForgotPasswordClick()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvLoginHere).setOnClickListener {
            loginPresenter.onRegisterClick()
        }

        // Hides the keyboard whenever either field loses focus, including when focus moves from
        // one field to the other.
        requireView().findViewById<TextInputEditText>(R.id.etEmail).setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) hideKeyboard() }
        requireView().findViewById<TextInputEditText>(R.id.etPassword).setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) hideKeyboard() }

        requireView().findViewById<AppCompatButton>(R.id.btnLogin).setOnClickListener {

            // The network check comes first, so with no connection the fields are not validated
            // and only the no-connection popup appears.
            if (!requireContext().applicationContext.isNetworkAvailable()) {
                showErrorDialogue(R.string.error_login_no_internet_connection)
            } else if (isCredentialsValid()) {
                // Fresh validators are built here to read the field texts, after
                // isCredentialsValid has just passed.
                loginPresenter.onLoginBtnClick(UserLoginModel(email = emailValidator.text, password = passwordValidator.text))
            }
        }
    }

    /**
     * Starts the subscription check timer and then the sync timer on the application object. The
     * cast fails if the application is not a CmlApp.
     */
    override fun startSyncOnApplicationEntrance() {
        (activity?.application as CmlApp).apply {
            startSubscriptionCheckTimer()
            startSyncTimer()
        }
    }

    override fun showForgotPasswordFragment() {
        (mBaseActivity as? AuthActivity)?.navigateTo(R.id.action_loginFragment_to_forgotPasswordFragment)
    }

    override fun showRegisterFragment() {
        (mBaseActivity as? AuthActivity)?.navigateTo(R.id.action_loginFragment_to_registerFragment)
    }

    override fun showMainActivity() {
        (mBaseActivity as? AuthActivity)?.navigateTo(R.id.action_loginFragment_to_mainActivity)
    }

    /**
     * Shows a popup titled with log_in_problem, holding the given message and an OK button. It is
     * added through the activity's fragment manager, tagged with the dialog's class name.
     */
    override fun showErrorDialogue(stringRes: Int) {
        val error = getString(stringRes)
        val okBtn = getString(R.string.ok)
        val title = getString(R.string.log_in_problem)
        val popupDialog = PopUpTextDialogue(true, title, error, okBtn)
        popupDialog.show(
            requireActivity().supportFragmentManager.beginTransaction(),
            popupDialog.javaClass.canonicalName
        )
    }

    /**
     * The checks stop at the first failure and show a single popup, testing empty email, then
     * invalid email, then invalid password. For example, an empty email together with a bad
     * password shows only the empty-email message.
     */
    private fun isCredentialsValid(): Boolean {
        return if (emailValidator.isEmpty()) {
            showErrorDialogue(R.string.error_email_empty); false
        } else if (!ValidationUtils.isValidatorsValid(emailValidator)) {
            showErrorDialogue(R.string.error_email_incorrect); false
        } else if (!ValidationUtils.isValidatorsValid(passwordValidator)) {
            showErrorDialogue(R.string.error_password_incorrect); false
        } else true
    }
}
