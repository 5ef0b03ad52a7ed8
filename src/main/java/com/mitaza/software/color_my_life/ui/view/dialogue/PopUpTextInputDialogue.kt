/*
 * Shows a modal dialog that collects one line of text and passes it to optionOnClick, with an end
 * icon that switches the field between hidden and visible password input. onCreateDialog inflates
 * the layout, fills the title, description, button label and starting text, and caps the length
 * with a LengthFilter. When the field is empty, the positive button opens a PopUpTextDialogue
 * built from the validation strings; otherwise it calls the callback and dismisses. Cancelling
 * runs the framework's cancel handling first and then the onCancel lambda.
 */
package com.mitaza.software.color_my_life.ui.view.dialogue

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_MASK_VARIATION
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.mitaza.software.color_my_life.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PopUpTextInputDialogue(
	val cancelableFlag: Boolean? = true,
	val title: String = "",
	val description: String = "",
	val etText: String = "",
	val buttonTitle: String = "",
    val optionOnClick: (String) -> Unit = { },
	val emptyStringValidationError : String = "",
	val emptyStringValidationTitle : String = "",
	val emptyStringValidationButtonTitle : String = "",
	val onCancel: () -> Unit = {},
	val maxInputLength: Int = 255,
	val isPasswordInput: Boolean = false
) : DialogFragment() {

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val view = activity?.layoutInflater?.inflate(R.layout.pop_up_text_input_dialog, null)
        if (view != null) {
			// A null flag falls back to cancelable.
			isCancelable = cancelableFlag ?: true // Setting whether dialog is cancelable or not
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
            view.findViewById<AppCompatTextView>(R.id.tvDescription).text = description
            view.findViewById<AppCompatButton>(R.id.btnPositive).text = buttonTitle
            view.findViewById<TextInputEditText>(R.id.etTextInput).setText(etText)
            // The filter is installed after setText, so it limits typed or pasted text (255
            // characters by default) but does not shorten etText, which is already in the field.
            view.findViewById<TextInputEditText>(R.id.etTextInput).filters = arrayOf(InputFilter.LengthFilter(maxInputLength))
            // Toggles between hidden and visible password input
            view.findViewById<TextInputLayout>(R.id.itlTextInput).setEndIconOnClickListener {
                with(view.findViewById<TextInputEditText>(R.id.etTextInput)) {
                    // TYPE_MASK_VARIATION keeps only the variation bits, so the class bits cannot
                    // affect the test. A hidden password field becomes visible, and any other
                    // variation, plain text included, becomes hidden.
                    if (inputType and TYPE_MASK_VARIATION == TYPE_TEXT_VARIATION_PASSWORD) {
                        inputType = TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or TYPE_CLASS_TEXT
                    } else {
                        inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD
                    }
                }
            }
			view.findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener {
                // Only a zero-length string counts as empty, so text made only of spaces passes.
                // The validation dialog is added through a new transaction on the activity's
                // fragment manager, tagged with its class name.
                if (getInputData(view).isEmpty()) {
					val dialogue = PopUpTextDialogue(isCancelable = true, title = emptyStringValidationTitle, body = emptyStringValidationError, positive = emptyStringValidationButtonTitle)
                    dialogue.show(requireActivity().supportFragmentManager.beginTransaction(), dialogue.javaClass.canonicalName)
                } else {
					optionOnClick(getInputData(view))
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


    // DialogFragment calls this only on cancel, such as a back press or a touch outside the
    // dialog, not on the dismiss that follows a valid submit. The lambda therefore never runs
    // after optionOnClick.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel.invoke()
    }
}
