/*
 * Asks for one line of text in a dialog with two buttons and passes the field's current contents
 * to the callback of whichever button is tapped. The callbacks run with the dialog as receiver,
 * and neither button dismisses, so a callback decides whether to close the dialog or to call
 * showError. onCreateDialog stores the inflated view in layoutView, which showError reads, so an
 * error can only appear after the dialog has been created.
 */
package com.mitaza.software.color_my_life.ui.view.dialogue

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.util.adapter.binding.isVisible
import com.google.android.material.textfield.TextInputEditText

class PopUpPasswordInputDialog(
    val isDismissible:Boolean = false,
    val isCancelable: Boolean? = true,
    val title: String = "",
    val description:String = "",
    val placeholderText:String = "",
    val option1Title:String = "",
    val option2Title:String = "",
    val option1OnClick: PopUpPasswordInputDialog.(String) -> Unit = { },
    val option2OnClick: PopUpPasswordInputDialog.(String) -> Unit = { },
    val onCancel: () -> Unit = { },
    val maxInputLength:Int = 255
) : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater
        layoutView = inflater?.inflate(R.layout.pop_up_passwod_input_dialog, null)
        layoutView?.let { view ->
            setCancelable(isCancelable ?: true)
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
            view.findViewById<AppCompatTextView>(R.id.tvDescription).text = description
            view.findViewById<AppCompatButton>(R.id.btnOption1).text = option1Title
            view.findViewById<AppCompatButton>(R.id.btnOption2).text = option2Title
            // placeholderText is set as real, editable content rather than as a hint, so a
            // callback receives it if the user changes nothing.
            view.findViewById<TextInputEditText>(R.id.etTextInput).setText(placeholderText)
            view.findViewById<TextInputEditText>(R.id.etTextInput).filters = arrayOf(InputFilter.LengthFilter(maxInputLength))

            view.findViewById<AppCompatButton>(R.id.btnOption1).setOnClickListener {
                // A null Editable is passed on as an empty string.
                option1OnClick.invoke(this,
                    view.findViewById<TextInputEditText>(R.id.etTextInput).text?.toString() ?: ""
                )
            }
            view.findViewById<AppCompatButton>(R.id.btnOption2).setOnClickListener {
                option2OnClick.invoke(this,
                    view.findViewById<TextInputEditText>(R.id.etTextInput).text?.toString() ?: ""
                )
            }
            builder.setView(view)
            return builder.create()
        }
        return builder.create()
    }

    // Does nothing while layoutView is still null or when the layout has no errorTextView.
    fun showError(error:String){
        layoutView?.findViewById<AppCompatTextView>(R.id.errorTextView)?.let{
            it.text = error
            it.isVisible(true)
        }
    }

    // Runs only on cancellation, such as a back press or an outside touch while the dialog is
    // cancelable, and not when a callback calls dismiss().
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel.invoke()
    }


    var layoutView: View? = null
}
