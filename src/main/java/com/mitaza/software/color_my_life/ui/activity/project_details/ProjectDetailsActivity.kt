/*
 * Runs the project screen by binding four lists to the presenter's collections and turning taps,
 * menus, dialogs and returning activities into presenter calls. initUi binds the layout, gives the
 * presenter to the root, toolbar and details component, builds the lists and listeners, and only
 * then hands the launch extras to the presenter. Long presses open a bottom menu fragment whose
 * pick is routed by string resource id, and rename and delete choices go through pop-up dialogs
 * first. Child screens start under distinct request codes, and onActivityResult passes what they
 * return to the presenter.
 */
package com.mitaza.software.color_my_life.ui.activity.project_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityProjectDetailsBinding
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerActivity
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsActivity
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsActivity
import com.mitaza.software.color_my_life.ui.adapter.ProjectImageAdapter
import com.mitaza.software.color_my_life.ui.adapter.ProjectItemAdapter
import com.mitaza.software.color_my_life.ui.adapter.ProjectSetAdapter
import com.mitaza.software.color_my_life.ui.adapter.color.ObservableColorAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMenuActivity
import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.fragment.bottom_menu.BottomMenuFragment
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputColorSelectorDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoOptionDialogue
import com.mitaza.software.color_my_life.util.CAMERA
import com.mitaza.software.color_my_life.util.GALLERY
import com.mitaza.software.color_my_life.util.Intents
import com.mitaza.software.color_my_life.util.getImageUiModelOnResult
import java.util.Locale

/**
 * A project: its items, sets, photos and colours. Changes are kept in the presenter's lists and
 * written on save; back asks to save when anything changed.
 */
class ProjectDetailsActivity : BaseMenuActivity(), ProjectDetailsView {

    companion object {
        /**
         * The extra key for the project code; the whole extras bundle is later handed to
         * parseExtra.
         */
        private const val KEY_CODE = "key_code"
        /**
         * These request codes must stay distinct from each other and from GALLERY and CAMERA,
         * because onActivityResult tells results apart only by code.
         */
        private const val REQUEST_CODE_PICK_BROWSE_ITEM = 1002
        private const val REQUEST_CODE_COLOR_PICKER = 1003
        private const val REQUEST_CODE_SET_DETAILS = 1004

        /**
         * The project code is the only extra the screen is launched with.
         */
        fun getLaunchInstance(context: Context, code: String): Intent =
            Intent(context, ProjectDetailsActivity::class.java).putExtra(KEY_CODE, code)
    }

    @InjectPresenter
    lateinit var projectDetailsPresenter: ProjectDetailsPresenter
    /**
     * Set in initUi, so every method that touches a view needs initUi to have run first.
     */
    private lateinit var binding: ActivityProjectDetailsBinding

    /**
     * These are lazy because projectDetailsPresenter is lateinit, and building them at
     * construction would read it before it is set. Each adapter is given the presenter's list
     * object itself.
     */
    private val colorAdapter by lazy { ObservableColorAdapter(projectDetailsPresenter.colorList) }
    private val imageAdapter by lazy { ProjectImageAdapter(projectDetailsPresenter.imageList) }
    private val setAdapter by lazy { ProjectSetAdapter(projectDetailsPresenter.setsList) }
    private val itemAdapter by lazy { ProjectItemAdapter(projectDetailsPresenter.itemList) }

    // The item opened from this screen is reloaded on return, so its edits show here.
    private var openedItemCode: String? = null

    override fun getLayoutId(): Int = R.layout.activity_project_details

    override fun initUi() {
        super.initUi()
        binding = viewBinding as ActivityProjectDetailsBinding
        // The root, the toolbar include and the details component each have their own presenter
        // variable, so each one must be set.
        binding.presenter = projectDetailsPresenter
        binding.toolbar.presenter = projectDetailsPresenter
        binding.projectDetailsComponent.presenter = projectDetailsPresenter
        // Lists and listeners are ready before parseExtra, so the adapters are attached before the
        // presenter starts on the extras.
        setupLists()
        setListeners()
        projectDetailsPresenter.parseExtra(intent.extras)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the item opened in ItemDetailsActivity, then clears the code so only the first
        // resume after that screen reloads it. When the code is null, nothing happens.
        openedItemCode?.let { projectDetailsPresenter.updateItem(it) }
        openedItemCode = null
    }

    private fun setupLists() {
        binding.projectDetailsComponent.apply {
            // Colours and photos scroll sideways, while sets and items use the default vertical
            // layout.
            rvProjectColors.layoutManager = LinearLayoutManager(this@ProjectDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            rvProjectColors.adapter = colorAdapter
            rvProjectImages.layoutManager = LinearLayoutManager(this@ProjectDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            rvProjectImages.adapter = imageAdapter
            rvProjectSet.layoutManager = LinearLayoutManager(this@ProjectDetailsActivity)
            rvProjectSet.adapter = setAdapter
            rvProjectItem.layoutManager = LinearLayoutManager(this@ProjectDetailsActivity)
            rvProjectItem.adapter = itemAdapter
        }
        // Delete is the only entry, so the picked id is ignored and any pick deletes the colour;
        // images below work the same way.
        colorAdapter.onLongClick = { color ->
            showBottomMenu(arrayListOf(MenuUiModel(R.string.delete, R.drawable.ic_trashcan)), color) {
                projectDetailsPresenter.deleteColor(color)
            }
        }
        imageAdapter.onLongClick = { image ->
            showBottomMenu(arrayListOf(MenuUiModel(R.string.delete, R.drawable.ic_trashcan)), image) {
                projectDetailsPresenter.deleteImage(image)
            }
        }
        // Sets are opened for a result, so the edited set comes back under
        // REQUEST_CODE_SET_DETAILS. Items use a plain startActivity and are reloaded in onResume
        // instead.
        setAdapter.onClick = { set ->
            startActivityForResult(SetDetailsActivity.getLaunchInstance(this, set.data), REQUEST_CODE_SET_DETAILS)
        }
        setAdapter.onLongClick = { set -> showSetMenu(set) }
        // The code is stored before launching, so onResume can ask the presenter to reload that
        // item.
        itemAdapter.onClick = { item ->
            openedItemCode = item.data.code
            startActivity(ItemDetailsActivity.getLaunchInstance(this, ItemDetailsScreenState.EDIT, item.data))
        }
        itemAdapter.onLongClick = { item -> showItemMenu(item) }
    }

    private fun setListeners() {
        binding.cvFloatPlusButton.setOnClickListener { projectDetailsPresenter.onAddToProject() }
        // the card takes the taps (it is clickable), not the component's frame
        binding.btnAddItemComponent.cvComponent.setOnClickListener { projectDetailsPresenter.onAddItem() }
        binding.btnAddSetComponent.cvComponent.setOnClickListener { projectDetailsPresenter.onAddSet() }
        binding.btnAddColorsComponent.cvComponent.setOnClickListener { projectDetailsPresenter.onAddColors() }
        binding.btnAddImagesComponent.cvComponent.setOnClickListener { projectDetailsPresenter.onAddImages() }
    }

    /**
     * Shows a bottom menu for one row. The row stays checked while the menu is open; a pick or a
     * cancel unchecks it and removes the menu.
     */
    private fun showBottomMenu(
        menus: ArrayList<MenuUiModel>,
        row: CheckedModel<*>,
        onPick: (Int) -> Unit
    ): Boolean {
        // The row is unchecked and the menu removed before onPick runs, so a dialog that onPick
        // opens appears with the menu already gone.
        val menu = BottomMenuFragment.newInstance(menus)
        menu.setClickedStringResId = {
            row.isChecked.set(false)
            removeFragmentFromBackStack(menu)
            onPick(it)
        }
        menu.onCancel = {
            row.isChecked.set(false)
            removeFragmentFromBackStack(menu)
        }
        // Always returns true, and showSetMenu and showItemMenu pass that on as their own result.
        addFragment(menu)
        return true
    }

    /**
     * Picks arrive as the string resource id of the chosen entry, so the when matches the same ids
     * used to build the menu; an id that matches no branch does nothing.
     */
    private fun showSetMenu(set: CheckedModel<SetUiModel>): Boolean =
        showBottomMenu(
            arrayListOf(
                MenuUiModel(R.string.rename_set, R.drawable.ic_edit_upper_menu),
                MenuUiModel(R.string.remove_from_project, R.drawable.ic_projects_menu),
                MenuUiModel(R.string.delete_set, R.drawable.ic_trashcan)
            ), set
        ) { stringResId ->
            when (stringResId) {
                // Rename offers the name and colour together, pre-filled with the set's current
                // values, and is given the texts to show when the name is left empty.
                R.string.rename_set -> PopUpTextInputColorSelectorDialogue(
                    title = getString(R.string.rename_set).toUpperCase(Locale.getDefault()),
                    description = getString(R.string.come_up_with_a_name_for_your_set),
                    etText = set.data.name,
                    buttonTitle = getString(R.string.save),
                    optionOnClick = { name, color -> projectDetailsPresenter.renameSet(set, name, color) },
                    emptyStringValidationError = getString(R.string.error_set_name_empty),
                    emptyStringValidationTitle = getString(R.string.rename_set_problem),
                    emptyStringValidationButtonTitle = getString(R.string.ok),
                    defaultColor = set.data.color
                ).show(supportFragmentManager, "PopUpTextInputColorSelectorDialogue")
                // Removing only detaches the set from the project, with no confirmation, while
                // deleting asks first.
                R.string.remove_from_project -> projectDetailsPresenter.removeSet(set)
                R.string.delete_set -> showDeleteDialogue(
                    getString(R.string.are_you_sure_you_want_to_delete_set, set.data.name)
                ) { projectDetailsPresenter.deleteSet(set) }
            }
        }

    /**
     * Same menu shape as showSetMenu, but rename uses the plain text dialog with no colour.
     */
    private fun showItemMenu(item: CheckedModel<ItemUiModel>): Boolean =
        showBottomMenu(
            arrayListOf(
                MenuUiModel(R.string.rename_item, R.drawable.ic_edit_upper_menu),
                MenuUiModel(R.string.remove_from_project, R.drawable.ic_projects_menu),
                MenuUiModel(R.string.delete_item, R.drawable.ic_trashcan)
            ), item
        ) { stringResId ->
            when (stringResId) {
                // R.string.rename_item serves as the description resource here, and
                // add_item_problem titles the empty-name error.
                R.string.rename_item -> showNameDialogue(
                    getString(R.string.rename_item), item.data.name, R.string.rename_item,
                    R.string.error_item_name_empty, R.string.add_item_problem
                ) { projectDetailsPresenter.renameItem(it, item) }
                R.string.remove_from_project -> projectDetailsPresenter.removeItem(item)
                R.string.delete_item -> showDeleteDialogue(
                    getString(R.string.are_you_sure_you_want_to_delete_item, item.data.name)
                ) { projectDetailsPresenter.deleteItem(item) }
            }
        }

    /**
     * Shared by item and project rename. The title is upper-cased with the default locale, the
     * three resource ids are resolved to text here, and onSave receives the entered name.
     */
    private fun showNameDialogue(
        title: String,
        name: String,
        @StringRes description: Int,
        @StringRes emptyError: Int,
        @StringRes emptyErrorTitle: Int,
        onSave: (String) -> Unit
    ) {
        PopUpTextInputDialogue(
            title = title.toUpperCase(Locale.getDefault()),
            description = getString(description),
            etText = name,
            buttonTitle = getString(R.string.save),
            optionOnClick = onSave,
            emptyStringValidationError = getString(emptyError),
            emptyStringValidationTitle = getString(emptyErrorTitle),
            emptyStringValidationButtonTitle = getString(R.string.ok)
        ).show(supportFragmentManager, "PopUpTextInputDialogue")
    }

    /**
     * The yes option runs onDelete, and no listener is passed for cancel.
     */
    private fun showDeleteDialogue(question: String, onDelete: () -> Unit) {
        PopUpTwoOptionDialogue(
            true,
            true,
            question,
            option1Title = getString(R.string.yes_delete),
            option2Title = getString(R.string.cancel),
            option1OnClickListener = onDelete
        ).show(supportFragmentManager, "PopUpTwoOptionDialogue")
    }

    /**
     * A null project name falls back to an empty string, both as the pre-filled text and in the
     * delete question.
     */
    private fun handleProjectMenu(@StringRes stringResId: Int) {
        when (stringResId) {
            R.string.rename_project -> showNameDialogue(
                getString(R.string.rename_project),
                projectDetailsPresenter.projectName.get() ?: "",
                R.string.set_a_new_name_for_your_project,
                R.string.error_project_name_empty,
                R.string.create_project_problem
            ) { projectDetailsPresenter.renameProject(it) }
            R.string.delete_project -> showDeleteDialogue(
                getString(
                    R.string.are_you_sure_you_want_to_delete_project,
                    projectDetailsPresenter.projectName.get() ?: ""
                )
            ) { projectDetailsPresenter.deleteProject() }
        }
    }

    /**
     * Installs handleProjectMenu as the upper menu's click handler, so these picks also arrive as
     * string resource ids.
     */
    override fun showProjectMenu() {
        changeUpperMenuState(
            arrayListOf(
                MenuUiModel(R.string.rename_project, R.drawable.ic_edit_upper_menu),
                MenuUiModel(R.string.delete_project, R.drawable.ic_trashcan)
            )
        ) { setClickedStringResId = ::handleProjectMenu }
    }

    /**
     * The position indexes the presenter's setsList that the adapter wraps.
     */
    override fun updateSet(position: Int) {
        setAdapter.updateItem(position)
    }

    override fun updateItem(position: Int) {
        itemAdapter.updateItem(position)
    }

    /**
     * Yes hands off to the presenter's saveChanges, and no calls close, which finishes the screen
     * without saving.
     */
    override fun showSaveDialog() {
        PopUpTwoOptionDialogue(
            true,
            true,
            getString(R.string.do_you_want_to_save_your_changes),
            option1Title = getString(R.string.yes_save_changes),
            option2Title = getString(R.string.no_cancel_changes),
            option1OnClickListener = projectDetailsPresenter::saveChanges,
            option2OnClickListener = ::close
        ).show(supportFragmentManager, "PopUpTwoOptionDialogue")
    }

    /**
     * With no pick type nothing is launched; the current project is passed to the browse screen as
     * excludedProject.
     */
    override fun showBrowse(launchType: PickType?, project: ProjectUiModel?) {
        launchType ?: return
        startActivityForResult(
            MainActivity.getLaunchIntentForPick(this, launchType, excludedProject = project),
            REQUEST_CODE_PICK_BROWSE_ITEM
        )
    }

    /**
     * A uri returned by openCamera is stored on the presenter because onActivityResult reads the
     * camera photo from it; a null uri leaves the previous value in place.
     */
    override fun showTakePhotoDialogue() {
        Intents.showTakePhotoDialogue(this, ::startActivityForResult) {
            Intents.openCamera(this, ::startActivityForResult)?.let { projectDetailsPresenter.uriTmpImageFile = it }
        }
    }

    /**
     * The picker receives the current colours and photos as new lists built by unwrapping each
     * entry's data.
     */
    override fun showColorPicker() {
        startActivityForResult(
            ColorPickerActivity.getLaunchInstance(
                this,
                projectDetailsPresenter.colorList.map { it.data },
                projectDetailsPresenter.imageList.map { it.data }
            ),
            REQUEST_CODE_COLOR_PICKER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is dropped for every request code, so backing out of the camera, the
        // gallery or set details changes nothing.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            // Camera and gallery results share one path, and a null model from
            // getImageUiModelOnResult adds nothing.
            GALLERY, CAMERA -> getImageUiModelOnResult(
                this, requestCode, resultCode, data, projectDetailsPresenter.uriTmpImageFile
            )?.let(projectDetailsPresenter::addImage)
            // A missing data intent is ignored for browse and colour picks.
            REQUEST_CODE_PICK_BROWSE_ITEM -> data?.let(projectDetailsPresenter::addBrowseItemUiModel)
            REQUEST_CODE_COLOR_PICKER -> data?.let(projectDetailsPresenter::addColors)
            // Unlike the other branches, updateSet is called even when data or the extra is
            // missing, and it then receives null.
            REQUEST_CODE_SET_DETAILS -> projectDetailsPresenter.updateSet(
                data?.getStringExtra(SetDetailsActivity.KEY_EXTRA_SET_UI_MODEL)
            )
        }
    }

    /**
     * super is not called, so back does not finish the screen by itself; here finishing happens in
     * close and notFoundProjectByCode.
     */
    override fun onBackPressed() {
        projectDetailsPresenter.onBackPressed()
    }

    override fun close() {
        finish()
    }

    /**
     * An unknown project code ends the screen without showing any message.
     */
    override fun notFoundProjectByCode() {
        finish()
    }
}
