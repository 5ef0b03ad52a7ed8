/*
 * Shows a message dialog with a title, an optional body and one button that closes it. A null
 * title or button label keeps the text the layout already holds. Every close, by the button or by
 * cancelling, passes through onDismiss, so the caller's callback runs once the dialog goes away.
 */
package com.mitaza.software.color_my_life.ui.view.dialogue

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.util.extension.gone

class PopUpTextDialogue(
    val isCancelable:Boolean? = true,
    val title: String? = null,
    val body: String? = null,
    val positive: String? = null,
    val onDismiss: () -> Unit = { }
) : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.pop_up_text_dialog, null)
        if (view != null) {
            // A null isCancelable counts as true.
            setCancelable(isCancelable ?: true)

            if (title != null) {
                view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
            }

            // A null or empty body calls gone() on the description view instead of showing blank
            // text.
            if (body.isNullOrEmpty()) {
                view.findViewById<AppCompatTextView>(R.id.tvDescription).gone()
            } else {
                view.findViewById<AppCompatTextView>(R.id.tvDescription).text = body
            }

            if (positive != null) {
                view.findViewById<AppCompatButton>(R.id.btnPositive).text = positive
            }

            // The button only dismisses, so any follow-up work belongs in the onDismiss callback.
            view.findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener {
                dismiss()
            }

            builder.setView(view)
            return builder.create()
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
