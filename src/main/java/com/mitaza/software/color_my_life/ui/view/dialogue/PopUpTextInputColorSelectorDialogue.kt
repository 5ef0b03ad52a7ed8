/*
 * Shows a modal dialog that collects one line of text plus a palette color, then passes both to
 * optionOnClick (the color as a "#RRGGBB" string). onCreateDialog inflates the layout, fills the
 * labels, caps the input length and registers this object as the palette's listener. Each palette
 * pick runs onColorSelected, which rewrites the shared color field, and the positive button reads
 * that field when pressed. An empty input opens a PopUpTextDialogue built from the validation
 * strings, and this dialog stays open. Cancelling calls the onCancel lambda.
 */
package com.mitaza.software.color_my_life.ui.view.dialogue

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.mitaza.software.color_my_life.R
import com.google.android.material.textfield.TextInputEditText
import com.thebluealliance.spectrum.SpectrumPalette

class PopUpTextInputColorSelectorDialogue(
    val cancelableFlag: Boolean? = true,
    val title: String = "",
    val description: String = "",
    val etText: String = "",
    val buttonTitle: String = "",
    val optionOnClick: (String, String) -> Unit = { _, _ -> },
    val emptyStringValidationError: String = "",
    val emptyStringValidationTitle: String = "",
    val emptyStringValidationButtonTitle: String = "",
    val onCancel: () -> Unit = {},
    val maxInputLength: Int = 255,
    var defaultColor: String = "#7468C6"
) : DialogFragment(), SpectrumPalette.OnColorSelectedListener {

    // This hex string is what optionOnClick receives. Only onColorSelected changes it, so it keeps
    // this value until the user picks a palette color, whatever defaultColor is.
    var color = "#7468C6"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val view = activity?.layoutInflater?.inflate(R.layout.pop_up_text_input_color_select_dialog, null)
        if (view != null) {
            // A null flag falls back to cancelable.
            isCancelable = cancelableFlag ?: true // Setting whether dialog is cancelable or not
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
            view.findViewById<AppCompatTextView>(R.id.tvDescription).text = description
            view.findViewById<AppCompatButton>(R.id.btnPositive).text = buttonTitle
            view.findViewById<TextInputEditText>(R.id.etTextInput).setText(etText)
            view.findViewById<TextInputEditText>(R.id.etTextInput).filters = arrayOf(InputFilter.LengthFilter(maxInputLength))
            view.findViewById<SpectrumPalette>(R.id.palette).setOnColorSelectedListener(this)
            Log.i("TEST", "color $defaultColor")
            // Color.parseColor needs the leading hash for hex values, so "7468C6" becomes
            // "#7468C6". A string it still cannot parse makes it throw.
            if (!defaultColor.contains("#")) {
                defaultColor = "#$defaultColor"
            }
            view.findViewById<SpectrumPalette>(R.id.palette).setSelectedColor(Color.parseColor(defaultColor))
            view.findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener {
                // Only a zero-length string counts as empty, so text made only of spaces is
                // accepted.
                if (getInputData(view).isEmpty()) {
                    val dialogue = PopUpTextDialogue(isCancelable = true, title = emptyStringValidationTitle, body = emptyStringValidationError, positive = emptyStringValidationButtonTitle)
                    dialogue.show(
                        requireActivity().supportFragmentManager.beginTransaction(),
                        dialogue.javaClass.canonicalName
                    )
                } else {
                    // The callback runs before dismiss closes the dialog.
                    optionOnClick(getInputData(view), color)
                    dismiss()
                }
            }
            builder.setView(view)
            return builder.create()
        }
        // This is reached when there is no activity or the layout cannot be inflated, and the
        // dialog then has no custom view.
        return builder.create()
    }

    private fun getInputData(view: View) : String{
        return view.findViewById<TextInputEditText?>(R.id.etTextInput)?.text.toString()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel.invoke()
    }

    override fun onColorSelected(color: Int) {
        // The alpha byte is dropped. For example, 0xFF7468C6 gives "ff7468c6", which is
        // upper-cased to "FF7468C6"; its last six characters "7468C6" are stored as "#7468C6".
        this.color = "#" + Integer.toHexString(color).uppercase().takeLast(6)
    }
}
