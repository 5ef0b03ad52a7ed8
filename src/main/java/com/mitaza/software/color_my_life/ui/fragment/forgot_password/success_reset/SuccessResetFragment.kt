/*
 * Shows the screen that follows a password reset request. It fills the description with the email
 * from the fragment's arguments and passes the back-to-login tap to the injected presenter, which
 * answers through showLoginFragment to move to the login screen.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset

import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.activity.auth.AuthActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.ForgotPasswordFragment
import com.arellomobile.mvp.presenter.InjectPresenter

class SuccessResetFragment : BaseMvpViewFragment(), SuccessResetView {

    @InjectPresenter
    lateinit var successResetPresenter: SuccessResetPresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_success_reset_password
    }

    override fun initUi() {
        super.initUi()
        // The description is formatted with the EMAIL argument. If the arguments or that key are
        // absent, null is passed to the format instead.
        requireView().findViewById<AppCompatTextView>(R.id.tvDescriptionPart1).text = String.format(
            getString(R.string.success_password_restore_description),
            arguments?.get(ForgotPasswordFragment.EMAIL)
        )

        requireView().findViewById<AppCompatTextView>(R.id.tvBackToLogin).setOnClickListener {
            successResetPresenter.onLoginClick()
        }

        requireView().findViewById<Button>(R.id.btnResend).setOnClickListener {}
    }

    /**
     * When the host activity is not an AuthActivity, as? gives null and no navigation happens.
     */
    override fun showLoginFragment() {
        (mBaseActivity as? AuthActivity)?.navigateTo(R.id.action_successResetFragment_to_loginFragment)
    }
}
