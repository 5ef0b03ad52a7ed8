/*
 * Runs the registration screen. The Register button first checks the network, then validates email
 * and password on the device, and only then hands a UserRegisterModel to RegisterPresenter. The
 * presenter answers through the RegisterView methods implemented here, so local validation
 * failures and server errors reach the user through the same error dialog. The login link also
 * goes through the presenter, which calls back showLoginFragment. The validators look up their
 * fields in the inflated view, so they can only be used once the view exists, which holds inside
 * the click handler.
 */
package com.mitaza.software.color_my_life.ui.fragment.register

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.model.UserRegisterModel
import com.mitaza.software.color_my_life.ui.activity.auth.AuthActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.extension.isNetworkAvailable
import com.mitaza.software.color_my_life.util.validator.EmailValidator
import com.mitaza.software.color_my_life.util.validator.PasswordValidator
import com.mitaza.software.color_my_life.util.validator.ValidationUtils
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.textfield.TextInputEditText

class RegisterFragment : BaseMvpViewFragment(), RegisterView {

    /**
     * Set by RegisterFragment$$PresentersBinder.bind, which assigns this field directly, so it
     * cannot be private.
     */
    @InjectPresenter
    lateinit var registerPresenter: RegisterPresenter

    /**
     * Lazy, so requireView() first runs inside the Register click handler rather than when the
     * fragment is constructed and has no view; the lookup then happens only once.
     */
    private val emailValidator: EmailValidator by lazy {
        EmailValidator(requireView().findViewById(R.id.etEmail))
    }

    private val passwordValidator: PasswordValidator by lazy {
        PasswordValidator(requireView().findViewById(R.id.etPassword))
    }

    /**
     * The layout must contain etEmail, etPassword, btnRegister and tvLoginHere, which are looked
     * up by id below.
     */
    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun initUi() {
        super.initUi()

        // The link does not navigate itself; the presenter answers with showLoginFragment.
        requireView().findViewById<AppCompatTextView>(R.id.tvLoginHere)
            .setOnClickListener {
                registerPresenter.onLoginClick()
            }

        requireView().findViewById<AppCompatButton>(R.id.btnRegister)
            .setOnClickListener {
                            // Connectivity is checked before validation, so with no network the
                            // user sees only the no-connection dialog, even when the fields are
                            // also invalid, and no request is sent.
                            if (!requireContext().applicationContext.isNetworkAvailable()) {
                                showErrorDialogue(R.string.error_register_no_internet_connection)
                                return@setOnClickListener
                            }
                            // isCredentialsValid shows its own dialog for the first check that
                            // fails, so a false result needs no handling here.
                            if (isCredentialsValid()) {
                                val user = UserRegisterModel(email = emailValidator.text,
                                                             password = passwordValidator.text)
                                registerPresenter.onRegisterBthClick(user)
                            }
            }

        // Leaving either field hides the soft keyboard; gaining focus does nothing.
        requireView().findViewById<TextInputEditText>(R.id.etEmail)
            .setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard()
                }
            }
        requireView().findViewById<TextInputEditText>(R.id.etPassword)
            .setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard()
                }
            }
    }

    /**
     * Navigates only when mBaseActivity is an AuthActivity; for any other host the safe cast
     * yields null and the call does nothing.
     */
    override fun showLoginFragment() {
        (mBaseActivity as? AuthActivity)?.navigateTo(R.id.action_registerFragment_to_loginFragment)
    }

    override fun showSuccessRegisterDialogue() {
        PopUpTextDialogue(
            true,
            getString(R.string.register),
            getString(R.string.register_success_dialogue_description),
            getString(R.string.ok)
        ).show(requireActivity().supportFragmentManager.beginTransaction(), PopUpTextDialogue::class.java.canonicalName)
    }

    /**
     * Shared by local validation and the presenter's server-error mapping: stringRes becomes the
     * body and the title stays fixed.
     */
    override fun showErrorDialogue(stringRes: Int) {
        PopUpTextDialogue(
            true,
            getString(R.string.register_problem),
            getString(stringRes),
            getString(R.string.ok)
        ).show(requireActivity().supportFragmentManager.beginTransaction(), PopUpTextDialogue::class.java.canonicalName)
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty email, email format,
     * password length, then the password rules. The user therefore sees one message at a time.
     */
    private fun isCredentialsValid(): Boolean {
        if (emailValidator.isEmpty()) {
            showErrorDialogue(R.string.error_email_empty)
            return false
        }

        if (!ValidationUtils.isValidatorsValid(emailValidator)) {
            showErrorDialogue(R.string.error_email_incorrect)
            return false
        }

        // Example: a valid email with a 51-character password fails here and shows
        // error_password_size_incorrect, while a 50-character password goes on to
        // PasswordValidator.
        if (passwordValidator.text.length > 50) {
            showErrorDialogue(R.string.error_password_size_incorrect)
            return false
        }

        if (!ValidationUtils.isValidatorsValid(passwordValidator)) {
            showErrorDialogue(R.string.error_password_incorrect_register)
            return false
        }

        return true
    }
}
