/*
 * Drives a RecyclerView that shows tag chips followed by one text field for typing new tags.
 * Positions 0 until data.size are chips and the extra last position is the editor. The adapter
 * owns the tag list and reports each add or remove made by addTag or deleteTag to an optional
 * listener. Pressing Next, or leaving the field, turns the trimmed text into a tag, skipping names
 * that differ only in letter case. Backspace in the empty field first highlights through
 * onDeleteLastChar and removes the last tag only on a later press; a focused chip forwards typed
 * characters to the editor and deletes itself on backspace.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemEditableBinding
import com.mitaza.software.color_my_life.databinding.ItemTagBinding
import com.mitaza.software.color_my_life.ui.model.TagUiModel
import com.mitaza.software.color_my_life.util.extension.showKeyboard
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.Locale

class TagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Editor of the most recently bound EditableViewHolder, null until the first bind;
     * addSuggestion and the chips' key handling reach the field through it.
     */
    private var etView: AutoCompleteTextView? = null

    private var tagListener: OnTagListChanged? = null
    val data: MutableList<TagUiModel> = mutableListOf()
    /**
     * Set by the first empty-field backspace or by a chip gaining focus; while true, deleteTag
     * removes a tag instead of only highlighting. Nothing here resets it to false.
     */
    var isTagHighlighted = false
    /**
     * The same list instance is handed to each ArrayAdapter, so later additions are appended to
     * the list those adapters were built from.
     */
    private val suggestion: MutableList<String> = mutableListOf()
    var onDeleteLastChar: (() -> Unit)? = null
    var isEditable: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EDITABLE_TYPE) {
            val inflater = LayoutInflater.from(parent.context)
            EditableViewHolder(ItemEditableBinding.inflate(inflater, parent, false))
        } else {
            val inflater = LayoutInflater.from(parent.context)
            TagViewHolder(ItemTagBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the editor, so an empty list still shows the text field.
        return data.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EditableViewHolder) {
            holder.bind()
        } else if (holder is TagViewHolder) {
            holder.bind(data[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 tags, position 3 is the editor; other positions fall back to the default type 0,
        // which onCreateViewHolder builds as a chip.
        return if (position == data.size) {
            EDITABLE_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    fun addSuggestion(suggestion: List<String>) {
        // Appends without removing duplicates; the dropdown adapter is rebuilt only if the field
        // is already bound, otherwise the next bind picks the list up.
        this.suggestion.addAll(suggestion)
        if (etView != null) {
            etView?.setAdapter(
                ArrayAdapter(
                    etView!!.context, android.R.layout.simple_dropdown_item_1line, this.suggestion
                )
            )
        }
    }

    fun replace(tags: List<TagUiModel>) {
        data.clear()
        data.addAll(tags)
        // replace does not call the tag listener.
        notifyDataSetChanged()
    }

    fun setOnTagListener(listener: OnTagListChanged) {
        tagListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addTag(tag: TagUiModel) {
        // Names are compared lowercased in the default locale, so adding "Work" when "work" exists
        // changes nothing and fires no callback.
        if (data.map { it.name.lowercase(Locale.getDefault()) }
                .contains(tag.name.lowercase(Locale.getDefault())).not()
        ) {
            data.add(tag)
            tagListener?.onTagAdded(tag)
            // The new tag sits just before the editor: with 2 tags it is inserted at position 2
            // and the editor moves to 3.
            notifyItemInserted(data.size - 1)
        }
        // The field's selected state tracks whether any tags exist, and is refreshed even when a
        // duplicate was skipped.
        etView?.isSelected = data.isNotEmpty()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteTag(position: Int? = null) {
        if (data.isNotEmpty()) {
            if (isTagHighlighted) {
                // Without a position the last tag is removed.
                val deletePos = position ?: data.size - 1
                val tagArrayListRemoved = data.removeAt(deletePos)
                tagListener?.onTagRemoved(tagArrayListRemoved)
                notifyItemRemoved(deletePos)
                //makes the tags to refresh their postion numbers
                notifyItemRangeChanged(deletePos, data.size)
            } else {
                // First press with nothing highlighted: run the callback and arm the flag, so only
                // the next press deletes.
                onDeleteLastChar?.invoke()
                isTagHighlighted = true
            }
        }
        etView?.isSelected = data.isNotEmpty()
    }

    inner class EditableViewHolder(private val binding: ItemEditableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var textWatcher: TextWatcher? = null

        fun bind() {
            binding.setIsEditable(this@TagsAdapter.isEditable)
            binding.etTag.isSelected = data.isNotEmpty()
            // Each bind repoints etView and rebuilds its dropdown from the current suggestions.
            etView = binding.etTag
            etView?.setAdapter(
                ArrayAdapter(
                    etView!!.context, android.R.layout.simple_dropdown_item_1line, suggestion
                )
            )

            binding.root.layoutParams.apply {
                if (this is FlexboxLayoutManager.LayoutParams) {
                    // Lets the editor stretch across the rest of its flexbox row.
                    flexGrow = 1.0f
                }
            }
            binding.etTag.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Blank input adds nothing but the field is still cleared.
                    val input = v.text.trim()
                    if (input.isNotEmpty()) {
                        addTag(TagUiModel(name = input.toString()))
                    }
                    v.editableText.clear()
                    binding.root.parent.requestLayout()
                    v.nextFocusForwardId = R.id.etTag
                }
                // Returning false leaves the action unconsumed, so the default IME handling for
                // Next still runs.
                false
            }
            binding.etTag.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener true
                }

                // Only an empty field deletes tags; with text present, returning false lets
                // backspace edit the text.
                if (keyCode == KeyEvent.KEYCODE_DEL && (binding.etTag.text.isNullOrEmpty())) {
                    deleteTag()
                    binding.root.parent.requestLayout()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            binding.etTag.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus.not()) {
                    binding.etTag.text?.trim().let {
                        if (it.isNullOrEmpty().not()) {
                            // After 200 ms the text is read again, so the tag takes whatever the
                            // field holds at that moment.
                            v.postDelayed({
                                val tag =
                                    TagUiModel(name = binding.etTag.text?.trim().toString())
                                addTag(tag)
                                binding.etTag.editableText.clear()

                            }, 200)
                        }
                    }
                }
            }

            // Removing the earlier watcher keeps rebinds of the same holder from stacking
            // watchers.
            textWatcher?.let { binding.etTag.removeTextChangedListener(it) }
            textWatcher = binding.etTag.addTextChangedListener(afterTextChanged = {
                if (it.toString().isEmpty().not()) {
                    // Any non-empty text pulls focus back to the field.
                    binding.etTag.requestFocus()
                }
            })
        }
    }


    inner class TagViewHolder(private val binding: ItemTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: TagUiModel, pos: Int) {
            binding.setIsEditable(this@TagsAdapter.isEditable)
            // Both values are local to this bind and captured by the focus listener, so each
            // binding tracks its own focus timing.
            var focusTime = 0L
            lateinit var focusTarget: View
            binding.tvTag.run {
                binding.root.layoutParams.apply {
                    if (this is FlexboxLayoutManager.LayoutParams) {
                        alignSelf = AlignSelf.AUTO
                    }
                }
                text = tag.name

                setOnFocusChangeListener { v, hasFocus ->
                    val currentTime = System.currentTimeMillis()
                    val diff = currentTime - focusTime
                    if (hasFocus) {

                        // A new target is recorded only if more than 500 ms passed since the last
                        // one; a regain at 1300 ms after one at 1000 ms keeps the earlier record.
                        if (diff > 500) {
                            // Change the focused tag.
                            focusTime = currentTime
                            focusTarget = v
                        }

                        v.showKeyboard()

                        isTagHighlighted = true

                        // Animate to make it obvious
                        val heightScale =
                            1 + v.measuredHeight.toFloat() * 0.1f / v.measuredWidth.toFloat()
                        val anim = ScaleAnimation(
                            1f,
                            heightScale,
                            1.1f,
                            1.1f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        anim.duration = 200
                        anim.repeatMode = Animation.REVERSE
                        v.startAnimation(anim)
                    } else {
                        // Focus lost shortly after it was gained: give it back to the tag.
                        if (diff <= 500 && v == focusTarget) {
                            focusTarget.post {
                                focusTarget.requestFocus()
                            }
                        }
                    }
                }
                setOnKeyListener { v, keyCode, event ->

                    if (event.characters != null || (event.keyCode != 0 && keyCode != KeyEvent.KEYCODE_DEL)) {
                        etView?.let {
                            it.requestFocus()

                            val typedText =
                                event.characters?.toString() ?: event.unicodeChar.toChar()
                                    .toString()

                            it.setText(typedText)
                            // The cursor goes after the first character of the newly set text.
                            it.setSelection(1)
                        }
                        return@setOnKeyListener true
                    }

                    if (event.action != KeyEvent.ACTION_DOWN) {
                        return@setOnKeyListener true
                    }

                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // pos is captured at bind time; the range refresh after a removal rebinds
                        // later chips so their positions stay current, and the chip's focus has
                        // already set isTagHighlighted, so this removes at once.
                        deleteTag(pos)

                        binding.root.parent.requestLayout()

                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
            }

        }
    }

    /**
     * Called only from addTag and deleteTag when the list actually changes.
     */
    interface OnTagListChanged {
        fun onTagAdded(tag: TagUiModel)
        fun onTagRemoved(tag: TagUiModel)
    }

    companion object {
        /**
         * Differs from the default type 0 used for chips.
         */
        const val EDITABLE_TYPE = 1
    }
}
