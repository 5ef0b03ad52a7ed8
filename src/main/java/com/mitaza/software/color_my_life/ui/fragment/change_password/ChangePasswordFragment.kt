/*
 * Change-password screen: the presenter's three LiveData password values decide whether Save is
 * enabled. Pressing Save runs local checks before asking the presenter to update the user data.
 * The validators read the password inputs from three included components that reuse one input id,
 * so each lookup starts from its own component. Results come back through the view methods, which
 * show pop-up dialogues; on success, dismissing the dialogue closes the screen.
 */
package com.mitaza.software.color_my_life.ui.fragment.change_password

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentChangePasswordBinding
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.validator.PasswordValidator
import com.mitaza.software.color_my_life.util.validator.ValidationUtils
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.textfield.TextInputEditText

class ChangePasswordFragment : BaseMvpViewFragment(), ChangePasswordView {

    /**
     * Assigned by the presenters binder for this fragment, not by this class.
     */
    @InjectPresenter
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    private lateinit var binding: FragmentChangePasswordBinding

    /**
     * Built on first use, which must come after the view exists because view!! throws otherwise.
     * The search goes through the component first because all three components contain an
     * etPassword.
     */
    private val currentPasswordValidator: PasswordValidator by lazy {
        PasswordValidator(
            view!!.findViewById<View>(R.id.currentPasswordComponent).findViewById<TextInputEditText>(R.id.etPassword)
        )
    }

    private val newPasswordValidator: PasswordValidator by lazy {
        PasswordValidator(
            view!!.findViewById<View>(R.id.newPasswordComponent).findViewById<TextInputEditText>(R.id.etPassword)
        )
    }

    private val repeatPasswordValidator: PasswordValidator by lazy {
        PasswordValidator(
            view!!.findViewById<View>(R.id.repeatPasswordComponent).findViewById<TextInputEditText>(R.id.etPassword)
        )
    }

    override fun initUi() {
        super.initUi()

        binding = viewBinding as FragmentChangePasswordBinding
        // Handing the presenter to the binding lets the layout's bindings reach its password
        // values.
        binding.presenter = changePasswordPresenter
        // Save starts disabled because the observers only set it once a password value arrives;
        // without this, the button would stay clickable before any input.
        view!!.findViewById<AppCompatButton>(R.id.btnSave).isEnabled = false
        setListeners()
    }

    // Save stays enabled only while all three password fields are filled
    private fun setListeners() {
        // Each observer recomputes from its own new value plus the current values of the other
        // two, so whichever field changes last decides. With current "a", new "b" and repeat still
        // null, Save stays disabled.
        changePasswordPresenter.currentPassword.observe(this, { currentPassword ->
            view!!.findViewById<AppCompatButton>(R.id.btnSave).isEnabled = !currentPassword.isNullOrBlank()
                    && !changePasswordPresenter.newPassword.value.isNullOrBlank()
                    && !changePasswordPresenter.repeatPassword.value.isNullOrBlank()
        })

        changePasswordPresenter.newPassword.observe(this, { newPassword ->
            view!!.findViewById<AppCompatButton>(R.id.btnSave).isEnabled = !newPassword.isNullOrBlank()
                    && !changePasswordPresenter.currentPassword.value.isNullOrBlank()
                    && !changePasswordPresenter.repeatPassword.value.isNullOrBlank()
        })

        changePasswordPresenter.repeatPassword.observe(this, { repeatPassword ->
            view!!.findViewById<AppCompatButton>(R.id.btnSave).isEnabled = !repeatPassword.isNullOrBlank()
                    && !changePasswordPresenter.newPassword.value.isNullOrBlank()
                    && !changePasswordPresenter.currentPassword.value.isNullOrBlank()
        })

        // The presenter is called only if every local check passes; a failing check has already
        // shown its dialogue.
        view!!.findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener {
            if (isCredentialsValid()) {
                changePasswordPresenter.updateUserData()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    override fun showSuccessChangePasswordDialogue() {
        // When the success dialogue is dismissed, the activity goes back, leaving this screen.
        val popUp = PopUpTextDialogue(
                isCancelable = true,
                title = getString(R.string.success),
                body = getString(R.string.password_successfully_changed),
                positive = getString(R.string.ok),
                onDismiss = {
                    requireActivity().onBackPressed()
                }
        )
        popUp.show(requireActivity().supportFragmentManager.beginTransaction(), popUp::class.java.canonicalName)
    }

    /**
     * Either resource may be null; then no string is looked up and the dialogue gets null for that
     * part. The equality check uses this to show a body with no title.
     */
    override fun showErrorDialogue(@StringRes titleRes: Int?, @StringRes bodyRes: Int?) {
        val bodyText = bodyRes?.let { getString(it) }
        val positiveButtonText = getString(R.string.ok)

        val title = titleRes?.let { getString(it) }
        val popUp = PopUpTextDialogue(
                isCancelable = true,
                title = title,
                body = bodyText,
                positive = positiveButtonText
        )
        popUp.show(requireActivity().supportFragmentManager.beginTransaction(), popUp::class.java.canonicalName)
    }

    override fun showErrorResponseDialogue(description: String) {
        val popUp = PopUpTextDialogue(
                isCancelable = true,
                title = getString(R.string.error),
                body = description,
                positive = getString(R.string.ok)
        )
        popUp.show(requireActivity().supportFragmentManager.beginTransaction(), popUp::class.java.canonicalName)
    }

    /**
     * Checks stop at the first failure, in the order current, new, repeat, then equality, so only
     * one dialogue shows at a time.
     */
    private fun isCredentialsValid(): Boolean {
        if (!ValidationUtils.isValidatorsValid(currentPasswordValidator)) {
            showErrorDialogue(R.string.current_password, R.string.error_current_password_validation)
            return false
        }
        if (!ValidationUtils.isValidatorsValid(newPasswordValidator)) {
            showErrorDialogue(R.string.new_password, R.string.error_new_password_validation)
            return false
        }
        if (!ValidationUtils.isValidatorsValid(repeatPasswordValidator)) {
            showErrorDialogue(R.string.repeat_password, R.string.error_repeat_password_validation)
            return false
        }
        // Values are trimmed before comparing, so "abc " and "abc" count as equal.
        if (changePasswordPresenter.newPassword.value?.trim().toString() != changePasswordPresenter.repeatPassword.value?.trim().toString()) {
            showErrorDialogue(null, R.string.error_repeat_password_equality)
            return false
        }
        return true
    }

}
