/*
 * Shows a list of projects for one item, whose code and browse type come from the launch intent,
 * and lets the user check projects or create a new one. User actions are forwarded to the injected
 * presenter. The presenter drives the screen back through the view callbacks showSaveChangesDialog
 * and close. Back presses, from the system or the ivBack button, go to the presenter instead of
 * finishing the activity directly.
 */
package com.mitaza.software.color_my_life.ui.activity.add_to_project

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityAddToProjectBinding
import com.mitaza.software.color_my_life.ui.adapter.AddToProjectAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.BrowseItemType
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.getBrowseItemType
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.util.extension.init
import com.arellomobile.mvp.presenter.InjectPresenter

import java.util.Locale

class AddToProjectActivity : BaseMvpViewActivity(), AddToProjectView {

    @InjectPresenter
    lateinit var addToProjectPresenter: AddToProjectPresenter

    /**
     * Created lazily on first access, so it reads the presenter's projectsList only after
     * injection and setup. A row click flips that item's isChecked flag with no presenter call, so
     * the checked state lives in the list items themselves.
     */
    private val projectsAdapter: AddToProjectAdapter by lazy {
        AddToProjectAdapter(addToProjectPresenter.projectsList).apply {
            setOnClick { it.isChecked.set(!it.isChecked.get()) }
            setOnFooterClicked { showCreateProjectDialog() }
        }
    }

    /**
     * Throws NullPointerException if the intent has no extras or no code under KEY_ITEM_CODE. Use
     * getLaunchInstance to build a valid intent.
     */
    val itemCode: String
        get() = intent.extras?.getString(KEY_ITEM_CODE)!!

    /**
     * Maps the stored int id back to a type with getBrowseItemType. The non-null assertion throws
     * if the extras are missing.
     */
    val browseItemType: BrowseItemType
        get() = intent.extras?.let { getBrowseItemType(it.getInt(KEY_BROWSE_ITEM_TYPE)) }!!

    override fun getLayoutId(): Int {
        return R.layout.activity_add_to_project
    }

    /**
     * The dialog is handed the empty-name error texts, so blank names are caught there before
     * createNewProject is called. The title is upper-cased with the default locale.
     */
    fun showCreateProjectDialog() {
        PopUpTextInputDialogue(
            cancelableFlag = true,
            title = getString(R.string.create_new_project).toUpperCase(Locale.getDefault()),
            description = getString(R.string.come_up_with_a_name_for_your_project),
            buttonTitle = getString(R.string.create),
            optionOnClick = { addToProjectPresenter.createNewProject(it) },
            emptyStringValidationError = getString(R.string.error_project_name_empty),
            emptyStringValidationTitle = getString(R.string.create_project_problem),
            emptyStringValidationButtonTitle = getString(R.string.ok)
        ).let { it.show(supportFragmentManager.beginTransaction(), it.javaClass.canonicalName) }
    }

    override fun initUi() {
        super.initUi()
        (viewBinding as? ActivityAddToProjectBinding)?.setPresenter(addToProjectPresenter)
        // Runs before the list is set up below, so the lazily created adapter reads projectsList
        // only after setup.
        // A retained presenter already holds the loaded projects after the screen is recreated.
        if (addToProjectPresenter.projectsList.isEmpty()) addToProjectPresenter.setup(itemCode, browseItemType)
        val rvProjects: RecyclerView = findViewById(R.id.rvProjects)
        rvProjects.init(projectsAdapter)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
    }

    /**
     * Deliberately skips the default back behaviour, so the activity closes only through finish
     * calls in the dialog or close.
     */
    override fun onBackPressed() {
        addToProjectPresenter.onBackPressed()
    }

    /**
     * "No" finishes without contacting the presenter. "Yes" hands saving to the presenter and does
     * not finish here.
     */
    override fun showSaveChangesDialog() {
        PopUpTwoHorizontalOptionsDialogue(
            isCancelable = true,
            title = getString(R.string.select_project).toUpperCase(),
            description = getString(R.string.do_you_want_to_save_your_changes),
            option1Title = getString(R.string.no_cancel_changes),
            option2Title = getString(R.string.yes_save_changes),
            option1OnClickListener = { finish() },
            option2OnClickListener = { addToProjectPresenter.saveChanges() }
        ).show(supportFragmentManager, "PopUpTwoHorizontalOptionsDialogue")
    }

    override fun close() {
        finish()
    }

    companion object {

        const val KEY_BROWSE_ITEM_TYPE = "key_browse_item_type"
        const val KEY_ITEM = "key_item"
        const val KEY_ITEM_CODE = "key_item_code"

        /**
         * Writes exactly the two extras that itemCode and browseItemType read back.
         */
        fun getLaunchInstance(context: Context, item: BrowseItemUiModel): Intent {
            return Intent(context, AddToProjectActivity::class.java).putExtra(
                KEY_BROWSE_ITEM_TYPE,
                getBrowseItemType(item).id
            ).putExtra(KEY_ITEM_CODE, item.code)
        }
    }
}
