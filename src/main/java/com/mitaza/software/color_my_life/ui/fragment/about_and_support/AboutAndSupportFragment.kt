/*
 * Drives the about-and-support screen. It shows the app version, opens an email chooser prefilled
 * with the user's email, Android SDK level and app version, and asks whether the inventory report
 * should be PDF or CSV before passing the choice to the presenter. Account deletion takes two
 * steps: a confirmation dialog, then a reused password dialog. The presenter then calls back with
 * either a wrong-password error or a success dialog, and closing that dialog logs the user out.
 * initUi must run before any listener or presenter callback, because it sets the binding and
 * builds the password dialog.
 */
package com.mitaza.software.color_my_life.ui.fragment.about_and_support

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentAboutAndSupportBinding
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpPasswordInputDialog
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoOptionDialogue
import com.arellomobile.mvp.presenter.InjectPresenter

import java.util.Locale

class AboutAndSupportFragment : BaseMvpViewFragment(), AboutAndSupportView {

    /**
     * Set by AboutAndSupportFragment$$PresentersBinder.bind, which casts the presenter the MVP
     * library hands it.
     */
    @InjectPresenter
    lateinit var aboutAndSupportPresenter: AboutAndSupportPresenter
    private lateinit var binding: FragmentAboutAndSupportBinding
    /**
     * Created once in initUi and reused, so showIncorrectPasswordForDelete can show its error on
     * the same dialog instance the user is typing into.
     */
    private lateinit var popUpPasswordInputDialogue: PopUpPasswordInputDialog

    override fun getLayoutId(): Int = R.layout.fragment_about_and_support

    override fun initUi() {
        super.initUi()

        binding = viewBinding as FragmentAboutAndSupportBinding
        // Not cancelable, so the user can only leave through Cancel or Delete. Delete passes the
        // entered text to deleteAccount, and the presenter's answer arrives through
        // showIncorrectPasswordForDelete or showSuccessDelete.
        popUpPasswordInputDialogue = PopUpPasswordInputDialog(
            isCancelable = false,
            title = getString(R.string.delete_account).toUpperCase(Locale.ROOT),
            description = getString(R.string.delete_password_confirmation),
            option1Title = getString(R.string.cancel),
            option2Title = getString(R.string.delete),
            option1OnClick = { dismiss() },
            option2OnClick = {
                aboutAndSupportPresenter.deleteAccount(it)
            }
        )

        // Gives the layout's data binding a reference to the presenter, so expressions in the
        // layout can call it.
        binding.presenter = aboutAndSupportPresenter

        // The view!! assertion throws if this runs before the fragment's view exists or after it
        // is gone. The same "1.6.9" literal also appears in sendEmail.
        view!!.findViewById<AppCompatTextView>(R.id.tvCurrentVersion).text = String.format(
            getString(R.string.current_version),
            "1.6.9"
        )

        setListeners()
    }

    private fun setListeners() {
        // Each of the three support rows opens its own flow: email, report format choice or
        // deletion confirmation.
        view!!.findViewById<AppCompatTextView>(R.id.tvSupportLink).setOnClickListener { sendEmail() }
        view!!.findViewById<AppCompatTextView>(R.id.tvGenerateInvReport)
            .setOnClickListener { showInventoryFormatChooser() }
        view!!.findViewById<AppCompatTextView>(R.id.tvDeleteAccount)
            .setOnClickListener { showDeleteConfirmationDialog() }
    }

    private fun sendEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_link)))
        // The body is built from three appended format strings (user email, "Android <SDK_INT>",
        // app version), and a leading newline is added when it is put into EXTRA_TEXT.
        var text = String.format(
            getString(R.string.support_user_field), aboutAndSupportPresenter.getUserEmail()
        )
        text += String.format(
            getString(R.string.support_os_field),
            getString(R.string.android) + " " + Build.VERSION.SDK_INT
        )
        text += String.format(getString(R.string.support_app_version_field), "1.6.9")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "\n" + text
        )

        // The chooser lets the user pick a mail client, and any exception from startActivity is
        // shown as a long toast instead of crashing.
        try {
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.please_choose_email_client)
                )
            )
        } catch (exception: Exception) {
            Toast.makeText(requireContext(), exception.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Uses the nullable context rather than requireContext, so a missing context is passed
     * straight to makeText.
     */
    override fun showInventoryToast(message: String) {
        Toast.makeText(
            context,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The body is the "PDF ready" text followed by a space and the email address supplied by the
     * presenter.
     */
    override fun showInventoryPopUp(email: String) {
        PopUpTextDialogue(
            isCancelable = true,
            title = getString(R.string.inventory_report_tittle),
            body = getString(R.string.pdf_is_ready) + " " + email,
            positive = getString(R.string.ok)
        )
            .show(requireActivity().supportFragmentManager, tag)
    }

    override fun showImagesPushPopUp() {
        PopUpTextDialogue(
            isCancelable = true,
            title = getString(R.string.pushed_all_images_pop_title),
            body = getString(R.string.pushed_all_images),
            positive = getString(R.string.ok)
        )
            .show(requireActivity().supportFragmentManager, tag)
    }

    /**
     * The first option (PDF) calls getReportFromServer and the second (CSV) calls
     * getCSVReportFromServer. Results come back through showInventoryPopUp or showInventoryToast.
     */
    override fun showInventoryFormatChooser() {
        PopUpTwoOptionDialogue(
            isDismissible = true,
            isCancelable = true,
            title = getString(R.string.inventory_report_tittle),
            description = (getString(R.string.select_format_inventory)).toUpperCase(Locale.ROOT),
            option1Title = getString(R.string.pdf),
            option2Title = getString(R.string.csv),
            option1OnClickListener = {
                aboutAndSupportPresenter.getReportFromServer()
            },
            option2OnClickListener = {
                aboutAndSupportPresenter.getCSVReportFromServer()
            }
        ).show(requireActivity().supportFragmentManager, tag)
    }

    /**
     * Only the Delete option has a listener, so Cancel just closes the dialog. Delete moves on to
     * the password step.
     */
    fun showDeleteConfirmationDialog() {
        PopUpTwoHorizontalOptionsDialogue(
            isDismissible = true,
            isCancelable = true,
            title = getString(R.string.delete_account).toUpperCase(Locale.ROOT),
            description = getString(R.string.delete_confirmation),
            option1Title = getString(R.string.cancel),
            option2Title = getString(R.string.delete),
            option2OnClickListener = { showDeleteEnterPasswordDialog() }
        ).show(requireActivity().supportFragmentManager, tag)
    }

    private fun showDeleteEnterPasswordDialog() {
        popUpPasswordInputDialogue.show(requireActivity().supportFragmentManager, tag)
    }

    override fun showIncorrectPasswordForDelete() {
        popUpPasswordInputDialogue.showError(getString(R.string.invalid_password))
    }

    /**
     * Logout runs in onDismiss, so it fires however this cancelable dialog is closed, not only
     * when Done is tapped.
     */
    override fun showSuccessDelete() {
        PopUpTextDialogue(
            isCancelable = true,
            title = getString(R.string.delete_account).toUpperCase(Locale.ROOT),
            body = getString(R.string.success_delete),
            positive = getString(R.string.done),
            onDismiss = {
                aboutAndSupportPresenter.logout()
            }
        ).show(requireActivity().supportFragmentManager, tag)
    }
}
