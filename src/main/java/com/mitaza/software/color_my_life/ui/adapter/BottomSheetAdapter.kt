/*
 * A RecyclerView adapter that shows an item's editable fields as one row each: name, category,
 * set, colours, quantity, tags, storage, manufacturer, barcode, price, notes and wishlist flag.
 * getItemViewType maps each model class to a type code, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the row and wires its listeners. Text watchers write edits
 * straight back into the bound model objects, so the caller reads the edited values from its own
 * models. Taps on category, set, colour and wishlist rows go out through itemWasClicked, and
 * cleared storage or manufacturer text and removed tags go out through the delete callbacks. The
 * adapter-level isEditable flag is read at bind time, and the inner holders also read the
 * adapter's items and callbacks.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doOnTextChanged
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetAutocompleteTextInputBinding
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetColorBinding
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetNotesInputBinding
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetNumberInputBinding
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetPriceInputBinding
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetTagBinding
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetTextInputBinding
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetTextViewBinding
import com.mitaza.software.color_my_life.databinding.ItemBottomViewItemNameBinding
import com.mitaza.software.color_my_life.databinding.ItemWishlistBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.adapter.color.ColorAdapter
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.ui.model.TagUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetBarcodeUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetCategoryUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetColorUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetManufacturerUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetNameUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetNotesUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetPriceUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetQuantityUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetSetUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetStorageUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetTagUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetUiItemModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetWishlistUiModel
import com.mitaza.software.color_my_life.util.RvItemClickSupport
import com.mitaza.software.color_my_life.util.extension.hideKeyboard
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.isEmptyText
import com.mitaza.software.color_my_life.util.extension.toStringByDecimal
import com.mitaza.software.color_my_life.util.validator.CurrencyFormatInputFilter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.textfield.TextInputEditText

/**
 * Each row's holder class matches its model class, because both come from the same getItemViewType
 * code; onBindViewHolder relies on this when it casts the item at a position.
 */
class BottomSheetAdapter : BaseAdapter<BottomSheetUiItemModel, BottomSheetAdapter.BaseBottomViewHolder>() {

    /**
     * Called when the category, set, colour or wishlist row is tapped, with that row's type and
     * model; while it is null, taps do nothing.
     */
    var itemWasClicked: ((viewTypeItem: BottomSheetViewEditableType, bottomSheetItem: BottomSheetUiItemModel) -> Unit)? = null
    /**
     * Called after a tag has been removed from the tag model's list. The first argument is a new
     * tag model built from the tag and prompt lists passed at bind, not the adapter's stored
     * model.
     */
    var tagWasDeleted: ((itemModel: BottomSheetTagUiModel, tagUiModel: TagUiModel) -> Unit)? = null
    /**
     * Called by the storage row's clear listener when its text becomes empty, only for rows bound
     * while editable, with a copy of the model taken at bind time.
     */
    var storageWasDeleted: ((itemModel: BottomSheetStorageUiModel) -> Unit)? = null
    /**
     * Works like storageWasDeleted, for the manufacturer row.
     */
    var manufacturerWasDeleted: ((itemModel: BottomSheetManufacturerUiModel) -> Unit)? = null

    /**
     * Read only while a row is being bound. Changing it does not touch rows already on screen;
     * they pick up the new value only when they are bound again.
     */
    var isEditable = true

    /**
     * Dispatches on the runtime class of the model. A model of any other class gets -1, which
     * onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BottomSheetNameUiModel -> BottomSheetViewEditableType.ITEM_NAME.position
            is BottomSheetCategoryUiModel -> BottomSheetViewEditableType.CATEGORY.position
            is BottomSheetSetUiModel -> BottomSheetViewEditableType.SET.position
            is BottomSheetColorUiModel -> BottomSheetViewEditableType.COLOR.position
            is BottomSheetQuantityUiModel -> BottomSheetViewEditableType.QUANTITY.position
            is BottomSheetTagUiModel -> BottomSheetViewEditableType.TAG.position
            is BottomSheetStorageUiModel -> BottomSheetViewEditableType.STORAGE.position
            is BottomSheetManufacturerUiModel -> BottomSheetViewEditableType.MANUFACTURER.position
            is BottomSheetBarcodeUiModel -> BottomSheetViewEditableType.BARCODE.position
            is BottomSheetPriceUiModel -> BottomSheetViewEditableType.PRICE.position
            is BottomSheetNotesUiModel -> BottomSheetViewEditableType.NOTES.position
            is BottomSheetWishlistUiModel -> BottomSheetViewEditableType.WISHLIST.position
            else -> -1
        }
    }

    /**
     * Uses the type code from getItemViewType to choose both the binding layout and the holder
     * class. It also stores that code as the root view's id, so each row's root view carries its
     * field type as its id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBottomViewHolder {
        return when {
            viewType == BottomSheetViewEditableType.ITEM_NAME.position -> {
                val itemBinding = ItemBottomViewItemNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemNameViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.ITEM_NAME.position
                    }
            }
            // Category and set rows share one plain text layout; their holders differ only in the
            // text and icon they set.
            viewType == BottomSheetViewEditableType.CATEGORY.position -> {
                val itemBinding = ItemBottomSheetTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.CATEGORY.position
                    }
            }
            viewType == BottomSheetViewEditableType.SET.position -> {
                val itemBinding = ItemBottomSheetTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SetViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.SET.position
                    }
            }
            viewType == BottomSheetViewEditableType.COLOR.position -> {
                val itemBinding = ItemBottomSheetColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ColorViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.COLOR.position
                    }
            }
            viewType == BottomSheetViewEditableType.QUANTITY.position -> {
                val itemBinding = ItemBottomSheetNumberInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuantityViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.QUANTITY.position
                    }
            }
            viewType == BottomSheetViewEditableType.TAG.position -> {
                val itemBinding = ItemBottomSheetTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TagViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.TAG.position
                    }
            }
            // Storage and manufacturer rows share the autocomplete layout; their holders set a
            // different hint, icon and delete callback.
            viewType == BottomSheetViewEditableType.STORAGE.position -> {
                val itemBinding = ItemBottomSheetAutocompleteTextInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StorageViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.STORAGE.position
                    }
            }
            viewType == BottomSheetViewEditableType.MANUFACTURER.position -> {
                val itemBinding = ItemBottomSheetAutocompleteTextInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ManufacturerViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.MANUFACTURER.position
                    }
            }
            viewType == BottomSheetViewEditableType.BARCODE.position -> {
                val itemBinding = ItemBottomSheetTextInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BarcodeViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.BARCODE.position
                    }
            }
            viewType == BottomSheetViewEditableType.PRICE.position -> {
                val itemBinding = ItemBottomSheetPriceInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.PRICE.position
                    }
            }
            viewType == BottomSheetViewEditableType.NOTES.position -> {
                val itemBinding = ItemBottomSheetNotesInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NotesViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.NOTES.position
                    }
            }
            viewType == BottomSheetViewEditableType.WISHLIST.position -> {
                val itemBinding = ItemWishlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WishlistViewHolder(itemBinding)
                    .apply {
                        itemView.id = BottomSheetViewEditableType.WISHLIST.position
                    }
            }
            else -> {
                // Reached for -1 or any other code that matches no enum entry.
                throw IllegalArgumentException("Invalid view type in ${this.javaClass.simpleName}")
            }
        }
    }

    /**
     * The row id is the view type code. With stable ids on, two rows of the same field type would
     * share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItemViewType(position).toLong()
    }

    /**
     * Each branch gets the model at this position, casts it to the class that goes with the
     * holder, then calls the holder's bind. Rows with text then get a text watcher that writes
     * each edit back into that model object.
     */
    override fun onBindViewHolder(holder: BaseBottomViewHolder, position: Int) {
        when (holder) {
            is ItemNameViewHolder -> {
                val item = getItem(position) as BottomSheetNameUiModel
                holder.bind(item.name, isEditable)
                // bind runs executePendingBindings, so etTitle already holds the new name here.
                // The clear icon is GONE for an empty name and VISIBLE otherwise.
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTagItem).visibility = if (holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).isEmptyText()) View.GONE else View.VISIBLE

                holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTagItem).setOnClickListener {
                    // Setting empty text fires the watcher below, which stores "" as the name and
                    // hides the icon.
                    holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).setText("")
                }

                // Writes every keystroke into item.name, so the model always holds the current
                // text.
                holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).doOnTextChanged { text, _, _, _ ->
                    item.name = text.toString()
                    // While typing, an empty field makes the icon INVISIBLE, which keeps its
                    // space. At bind time it uses GONE instead.
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTagItem).visibility = if (holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).isEmptyText()) View.INVISIBLE else View.VISIBLE
                }
            }

            is CategoryViewHolder -> {
                val item = getItem(position) as BottomSheetCategoryUiModel
                // An empty category name shows the select-category prompt in its place.
                if (item.category.name.isNotEmpty()) {
                    holder.bind(item.category.name)
                } else {
                    holder.bind(holder.itemView.context.getString(R.string.select_category))
                }
                holder.itemView.setOnClickListener {
                    itemWasClicked?.invoke(BottomSheetViewEditableType.CATEGORY, item)
                }
            }

            is SetViewHolder -> {
                val item = getItem(position) as BottomSheetSetUiModel
                if (item.setList.isNotEmpty()) {
                    // Set names are joined with the default ", " separator; for sets named A and B
                    // the row reads "A, B". An empty list shows the add-to-set prompt.
                    holder.bind(item.setList.joinToString { it.name })
                } else {
                    holder.bind(holder.itemView.context.getString(R.string.add_to_set))
                }
                holder.itemView.setOnClickListener {
                    itemWasClicked?.invoke(BottomSheetViewEditableType.SET, item)
                }
            }

            is ColorViewHolder -> {
                val item = getItem(position) as BottomSheetColorUiModel
                holder.bind(item.colorList)
                RvItemClickSupport.addTo(holder.itemView.findViewById(R.id.rvColors))
                // A tap anywhere on the row reports COLOR; the colour list itself is not edited
                // here.
                holder.itemView.setOnClickListener {
                    itemWasClicked?.invoke(BottomSheetViewEditableType.COLOR, item)
                }
            }

            is QuantityViewHolder -> {
                val item = getItem(position) as BottomSheetQuantityUiModel
                // The quantity is shown as plain text, for example 3 becomes "3".
                holder.bind(item.quantity.toString(), isEditable)
                // Blank text stores 0. Other text is trimmed and parsed: " 7 " stores 7, while
                // "abc" or a value past Int range such as "99999999999" fails to parse and stores
                // 1.
                holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).doOnTextChanged { text, _, _, _ ->
                    if (text.isNullOrBlank()) {
                        item.quantity = 0
                    } else {
                        item.quantity = text.toString().trim().toIntOrNull() ?: 1
                    }
                }
            }

            is TagViewHolder -> {
                val item = getItem(position) as BottomSheetTagUiModel
                // Tag rows get no watcher here; TagViewHolder writes tag changes into the model
                // through its tag listener.
                holder.bind(item.tagList, item.promptList)
            }

            is StorageViewHolder -> {
                val item = getItem(position) as BottomSheetStorageUiModel
                holder.bind(item.storage, item.promptList, isEditable)
                // Same check as the name row: bind has already applied storage.name, so an empty
                // name hides the clear icon.
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTextItem).visibility = if (holder.itemView.findViewById<AutoCompleteTextView>(R.id.actvTitle).isEmptyText()) View.GONE else View.VISIBLE

                holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTextItem).setOnClickListener {
                    // Clearing the text fires the watcher below. For a row bound while editable,
                    // it also fires the holder's clear listener, which calls storageWasDeleted.
                    holder.itemView.findViewById<AutoCompleteTextView>(R.id.actvTitle).setText("")
                }
                // Runs after the visibility check and overrides it, so a read-only row never shows
                // the clear icon.
                if (!isEditable) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTextItem).visibility = View.GONE
                }

                holder.itemView.findViewById<AutoCompleteTextView>(R.id.actvTitle).doOnTextChanged { text, _, _, _ ->
                    item.storage.name = text.toString().trim()
                    item.storage.isModified = true
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTextItem).visibility = if (holder.itemView.findViewById<AutoCompleteTextView>(R.id.actvTitle).isEmptyText()) View.INVISIBLE else View.VISIBLE
                }

            }
            is ManufacturerViewHolder -> {
                val item = getItem(position) as BottomSheetManufacturerUiModel
                holder.bind(item.manufacturer, item.promptList, isEditable)
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTextItem).visibility = if (holder.itemView.findViewById<AutoCompleteTextView>(R.id.actvTitle).isEmptyText()) View.GONE else View.VISIBLE

                holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTextItem).setOnClickListener {
                    holder.itemView.findViewById<AutoCompleteTextView>(R.id.actvTitle).setText("")
                }

                if (!isEditable) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTextItem).visibility = View.GONE
                }

                holder.itemView.findViewById<AutoCompleteTextView>(R.id.actvTitle).doOnTextChanged { text, _, _, _ ->
                    item.manufacturer.name = text.toString()
                    item.manufacturer.isModified = true
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivDeleteTextItem).visibility = if (holder.itemView.findViewById<AutoCompleteTextView>(R.id.actvTitle).isEmptyText()) View.INVISIBLE else View.VISIBLE
                }
            }

            is BarcodeViewHolder -> {
                val item = getItem(position) as BottomSheetBarcodeUiModel
                // A null barcode shows as empty text. After an edit, an emptied field stores ""
                // rather than null.
                holder.bind(item.barcode ?: "", isEditable)
                holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).doOnTextChanged { text, _, _, _ ->
                    item.barcode = text.toString()
                }
            }

            is PriceViewHolder -> {
                val item = getItem(position) as BottomSheetPriceUiModel
                // The currency filter is installed before bind, so it is already in place when the
                // price text is set and when the user edits it.
                holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).filters = arrayOf(
                    CurrencyFormatInputFilter()
                )

                // Two decimal places are requested when formatting; a null price shows an empty
                // field.
                holder.bind(item.price?.toStringByDecimal(2) ?: "", isEditable)
                // Empty text stores null. Text that does not parse as a Double also stores null;
                // for example "12.5" stores 12.5.
                holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).doOnTextChanged { text, _, _, _ ->
                    item.price = if (text.isNullOrEmpty()) null else text.toString().toDoubleOrNull()
                }
            }

            is NotesViewHolder -> {
                val item = getItem(position) as BottomSheetNotesUiModel
                holder.bind(item.note, isEditable)
                holder.itemView.findViewById<TextInputEditText>(R.id.etTitle).doOnTextChanged { text, _, _, _ ->
                    item.note = text.toString()
                }
            }

            is WishlistViewHolder -> {
                val item = getItem(position) as BottomSheetWishlistUiModel
                // The ObservableBoolean itself is passed to the layout, so later changes to the
                // flag show up without a rebind.
                holder.bind(item.isWished, isEditable)
                holder.itemView.setOnClickListener {
                    itemWasClicked?.invoke(BottomSheetViewEditableType.WISHLIST, item)
                }
            }
        }
    }

    /**
     * Common base for all the holders, so one adapter type parameter covers every row.
     */
    abstract class BaseBottomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * setOnEditorActionListener keeps one listener at a time, so calling this on every bind
         * replaces the previous one rather than stacking them. The Done action clears focus, hides
         * the keyboard and returns true, which consumes the action. Any other action returns false
         * and is left to the default handling.
         */
        protected fun EditText.removeCursorOnActionDone() {
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view.clearFocus()
                    view.hideKeyboard()
                    true
                } else {
                    false
                }
            }
        }
    }

    class ItemNameViewHolder(private val binding: ItemBottomViewItemNameBinding) :
        BaseBottomViewHolder(binding.root) {

        /**
         * The flags are pushed into the layout at once by executePendingBindings, so the caller
         * can read etTitle's text right after this returns.
         */
        fun bind(itemName: String, isEditable: Boolean) {
            binding.isEditable = isEditable
            binding.itemName = itemName
            binding.executePendingBindings()
            binding.etTitle.removeCursorOnActionDone()
        }

    }

    class CategoryViewHolder(private val binding: ItemBottomSheetTextViewBinding) :
        BaseBottomViewHolder(binding.root) {

        fun bind(categoryName: String) {
            // The text is either the category name or the prompt string chosen by
            // onBindViewHolder.
            binding.text = categoryName
            binding.icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_category)
            binding.executePendingBindings()
        }

    }

    class SetViewHolder(private val binding: ItemBottomSheetTextViewBinding) :
        BaseBottomViewHolder(binding.root) {

        fun bind(setsNames: String) {
            binding.text = setsNames
            binding.icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_set_project_plume_purple)
            binding.executePendingBindings()
        }

    }

    class ColorViewHolder(private val binding: ItemBottomSheetColorBinding) :
        BaseBottomViewHolder(binding.root) {
        /**
         * Created once per holder and reused for every bind, so a rebind only swaps its contents.
         */
        private val colorAdapter: ColorAdapter by lazy {
            ColorAdapter()
        }

        fun bind(colors: List<ColorUiModel>) {
            // A new horizontal LinearLayoutManager is made and attached on each bind.
            val manager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvColors.init(colorAdapter, manager)
            // Tells the layout whether there are any colours to show; an empty list sets this to
            // false.
            binding.isColorsIncluded = colors.isNotEmpty()
            binding.executePendingBindings()
            // The colours are handed to the adapter after the list is set up and the bindings are
            // applied.
            colorAdapter.replace(colors)
        }

    }

    class QuantityViewHolder(private val binding: ItemBottomSheetNumberInputBinding) :
        BaseBottomViewHolder(binding.root) {

        fun bind(quantity: String, isEditable: Boolean) {
            binding.text = quantity
            binding.icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_quantity)
            binding.isEditable = isEditable
            binding.etTitle.removeCursorOnActionDone()
            binding.executePendingBindings()
        }

    }

    /**
     * An inner class, so it can read the adapter's isEditable, items and tagWasDeleted.
     */
    inner class TagViewHolder(val binding: ItemBottomSheetTagBinding) :
        BaseBottomViewHolder(binding.root) {

        private val tagAdapter: TagsAdapter by lazy {
            TagsAdapter().apply {
                // When the last character is deleted in the tag input, focus moves to the view at
                // the last index of the tag adapter's data, if the layout manager has that view.
                onDeleteLastChar = {
                    val view = binding.rvTags.layoutManager?.findViewByPosition(this@apply.data.size - 1)
                    view?.requestFocus()
                }
            }
        }

        fun bind(tags: List<TagUiModel>, tagPromptList: List<String>) {
            // A wrapping row flexbox, so tags fill a line and continue on the next one.
            binding.rvTags.init(
                adapter = tagAdapter,
                layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.STRETCH
                }
            )
            binding.executePendingBindings()
            // Copies the adapter's current editable flag into the tag adapter at each bind.
            tagAdapter.isEditable = isEditable
            // Replaced on each bind. It edits the tagList of the first tag model in the adapter's
            // items in place, which needs that list to be mutable at runtime.
            tagAdapter.setOnTagListener(object : TagsAdapter.OnTagListChanged {
                override fun onTagAdded(tag: TagUiModel) {
                    ((items.firstOrNull { it is BottomSheetTagUiModel } as BottomSheetTagUiModel).tagList as MutableList).add(tag)
                }

                // The tag is removed from the stored model first, and tagWasDeleted is called
                // after that.
                override fun onTagRemoved(tag: TagUiModel) {
                    ((items.firstOrNull { it is BottomSheetTagUiModel } as BottomSheetTagUiModel).tagList as MutableList).remove(tag)
                    tagWasDeleted?.invoke(BottomSheetTagUiModel(tags, tagPromptList), tag)
                }
            })
            // Suggestions are added only when there are any. The tags are replaced last, after the
            // listener and suggestions are set up.
            if (tagPromptList.isNotEmpty()) {
                tagAdapter.addSuggestion(tagPromptList)
            }
            tagAdapter.replace(tags)
        }

    }

    inner class ManufacturerViewHolder(private val binding: ItemBottomSheetAutocompleteTextInputBinding) : BaseBottomViewHolder(binding.root) {

        // The clear listener of the last bind. A rebind removes it before the text is set, so each
        // row keeps one listener, holding the model of its latest bind.
        private var clearListener: TextWatcher? = null

        /**
         * The order of steps matters: the old clear listener is removed before savedInput changes
         * the text, and the new one is added only after executePendingBindings has applied it. So
         * neither the old nor the new listener reacts to the text set by this bind; for example,
         * binding an empty name does not report a deletion.
         */
        fun bind(manufacturer: ManufacturerUiModel, manufacturerPromptList: List<String>, isEditable: Boolean) {
            binding.hint = binding.root.context.getString(R.string.manufacturer)
            binding.isEditable = isEditable
            binding.actvTitle.removeCursorOnActionDone()
            binding.icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_manufacterer)
            clearListener?.let { binding.actvTitle.removeTextChangedListener(it) }
            binding.savedInput = manufacturer.name

            if (manufacturerPromptList.isNotEmpty()) {
                // Suggestions come from a copy of the prompt list. For an empty list no adapter is
                // set, so any adapter from an earlier bind stays on the view.
                val autoComplete = binding.root.findViewById<AutoCompleteTextView>(R.id.actvTitle)
                autoComplete?.setAdapter(ArrayAdapter(autoComplete.context, android.R.layout.simple_dropdown_item_1line, ArrayList(manufacturerPromptList)))
            }

            binding.executePendingBindings()

            // The clear listener is registered only for editable rows, after the bound text is set.
            // It fires each time the text becomes empty, whether the user deletes it or taps the
            // clear icon.
            if (isEditable) {
                // The snapshot holds a copy of the manufacturer, so the adapter's text watcher,
                // which keeps rewriting manufacturer.name, does not change what the callback gets.
                val item = BottomSheetManufacturerUiModel(
                    manufacturer = manufacturer.copy(),
                    promptList = manufacturerPromptList
                )
                // The returned watcher is kept so the next bind can remove it.
                clearListener = binding.actvTitle.addTextChangedListener(afterTextChanged = {
                    if (it == null || it.isEmpty()) {
                        manufacturerWasDeleted?.invoke(item)
                    }
                })
            }
        }

    }

    inner class StorageViewHolder(private val binding: ItemBottomSheetAutocompleteTextInputBinding) : BaseBottomViewHolder(binding.root) {

        // The clear listener of the last bind. A rebind removes it before the text is set, so each
        // row keeps one listener, holding the model of its latest bind.
        private var clearListener: TextWatcher? = null

        /**
         * Follows the same order as the manufacturer bind, with the storage hint and icon, and
         * storageWasDeleted as the callback.
         */
        fun bind(storage: StorageUiModel, storagePromptList: List<String>, isEditable: Boolean) {
            binding.hint = binding.root.context.getString(R.string.item_is_stored_here)
            binding.isEditable = isEditable
            binding.actvTitle.removeCursorOnActionDone()
            binding.icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_location)
            clearListener?.let { binding.actvTitle.removeTextChangedListener(it) }
            binding.savedInput = storage.name

            if (storagePromptList.isNotEmpty()) {
                val autoComplete = binding.root.findViewById<AutoCompleteTextView>(R.id.actvTitle)
                autoComplete?.setAdapter(ArrayAdapter(autoComplete.context, android.R.layout.simple_dropdown_item_1line, ArrayList(storagePromptList)))
            }

            binding.executePendingBindings()

            if (isEditable) {
                // The storage is copied when the listener is made, so the callback gets the name
                // as bound, not the trimmed text typed since.
                val item = BottomSheetStorageUiModel(
                    storage = storage.copy(),
                    promptList = storagePromptList
                )
                clearListener = binding.actvTitle.addTextChangedListener(afterTextChanged = {
                    if (it == null || it.isEmpty()) {
                        storageWasDeleted?.invoke(item)
                    }
                })
            }
        }

    }

    class BarcodeViewHolder(private val binding: ItemBottomSheetTextInputBinding) :
        BaseBottomViewHolder(binding.root) {

        /**
         * Hint, icon and text are all applied at once by executePendingBindings; the barcode
         * arrives already turned into "" when it was null.
         */
        fun bind(barcode: String, isEditable: Boolean) {
            binding.hint = binding.root.context.getString(R.string.barcode)
            binding.icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_barcode)
            binding.savedInput = barcode
            binding.isEditable = isEditable
            binding.etTitle.removeCursorOnActionDone()
            binding.executePendingBindings()
        }

    }

    class NotesViewHolder(private val binding: ItemBottomSheetNotesInputBinding) :
        BaseBottomViewHolder(binding.root) {

        fun bind(notes: String, isEditable: Boolean) {
            // Passes the stored note as it is and lets the layout use the editable flag.
            binding.notes = notes
            binding.isEditable = isEditable
            binding.etTitle.removeCursorOnActionDone()
            binding.executePendingBindings()
        }

    }

    class PriceViewHolder(private val binding: ItemBottomSheetPriceInputBinding) :
        BaseBottomViewHolder(binding.root) {

        /**
         * Receives the price already formatted, or "" for no price; parsing the edited text back
         * into a number is done by the watcher in onBindViewHolder.
         */
        fun bind(price: String, isEditable: Boolean) {
            binding.price = price
            binding.isEditable = isEditable
            binding.etTitle.removeCursorOnActionDone()
            binding.executePendingBindings()
        }

    }

    class WishlistViewHolder(private val binding: ItemWishlistBinding) :
        BaseBottomViewHolder(binding.root) {

        /**
         * The layout stores the flag object itself, not its current value.
         */
        fun bind(isWished: ObservableBoolean, isEditable: Boolean) {
            binding.isEditable = isEditable
            binding.isWished = isWished
            binding.executePendingBindings()
        }

    }

}
