/*
 * Shows a popup whose only interactive element is its description text. Tapping that text runs
 * option1OnClickListener and then closes the dialog. Every way the dialog goes away, by that tap
 * or by cancelling, ends in onDismiss, which calls the caller's onDismiss after the framework's
 * own handling.
 */
package com.mitaza.software.color_my_life.ui.view.dialogue

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.mitaza.software.color_my_life.R

class PopUpContextDialogue(
    val isCancelable:Boolean? = true,
    val body: String = "",
    val positive: String? = null,
    val onDismiss: () -> Unit = { },
    val option1OnClickListener: () -> Unit = { }
) : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.pop_up_context_dialog, null)
        if (view != null) {
            // A null isCancelable falls back to true, so the dialog can be cancelled unless the
            // caller passes false.
            setCancelable(isCancelable ?: true)

            view.findViewById<AppCompatTextView>(R.id.tvDescription).text = body
            view.findViewById<AppCompatTextView>(R.id.tvDescription).setOnClickListener {
                option1OnClickListener.invoke()
                dismiss()
            }
            builder.setView(view)
            return builder.create()
        }
        // Reached only when no activity or view was available, giving an empty dialog that keeps
        // the default cancelable setting.
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
