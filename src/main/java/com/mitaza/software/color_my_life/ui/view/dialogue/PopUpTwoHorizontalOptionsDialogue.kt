/*
 * Shows an AlertDialog with a title, an optional description and two buttons, inflated from a
 * custom layout in onCreateDialog, with labels and click callbacks taken from the constructor.
 * Each click runs its callback first and dismisses the fragment only when isDismissible is true.
 * Every dismissal then passes through the onDismiss override, which runs the caller's callback
 * before the framework's own handling.
 */
package com.mitaza.software.color_my_life.ui.view.dialogue

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.mitaza.software.color_my_life.R

class PopUpTwoHorizontalOptionsDialogue(
    val isDismissible: Boolean = false,
    val isCancelable: Boolean? = true,
    val title: String? = null,
    val description: String? = null,
    val option1Title: String = "",
    val option2Title: String = "",
    val option1OnClickListener: () -> Unit = {},
    val option2OnClickListener: () -> Unit = {},
    val onDismiss: () -> Unit = {}
): DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater

        val view = inflater?.inflate(R.layout.pop_up_two_horizontal_options_dialog, null)
        view?.apply {
            // Inside apply this resolves to the fragment's setCancelable because View has none,
            // and a null isCancelable counts as true.
            setCancelable(isCancelable ?: true)
            findViewById<AppCompatTextView>(R.id.tvTitle).text = title
            // A null title is still assigned, but a null description is skipped, so the layout's
            // own text stays.
            if(description != null)
                findViewById<AppCompatTextView>(R.id.tvDescription).text = description
            findViewById<AppCompatButton>(R.id.btnOption1).text = option1Title
            findViewById<AppCompatButton>(R.id.btnOption2).text = option2Title


            findViewById<AppCompatButton>(R.id.btnOption1).setOnClickListener {
                option1OnClickListener.invoke()
                // With isDismissible false the dialog stays open after the callback, and closing
                // it is left to the caller.
                if(isDismissible)
                    dismiss()
            }
            findViewById<AppCompatButton>(R.id.btnOption2).setOnClickListener {
                option2OnClickListener.invoke()
                if(isDismissible)
                    dismiss()
            }

            builder.setView(view)
        }

        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before super.onDismiss.
        onDismiss.invoke()
        super.onDismiss(dialog)
    }
}
