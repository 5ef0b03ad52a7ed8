/*
 * Shows the presenter's list of sets in a RecyclerView, where tapping a row flips its checked flag
 * and the footer row opens a dialog for naming a new set and picking its color. The activity holds
 * little logic of its own: creating a set, saving and closing all go through ManageSetPresenter,
 * and the presenter calls back through ManageSetView to show the save prompt or close the screen.
 * The launch intent carries a lightweight form of the item under KEY_ITEM.
 */
package com.mitaza.software.color_my_life.ui.activity.manage_set

import android.content.Context
import android.content.Intent
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityManageSetBinding
import com.mitaza.software.color_my_life.ui.adapter.SetAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightBrowseItemUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputColorSelectorDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.util.extension.init
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.activity_manage_set.rvSet
import java.util.Locale

class ManageSetActivity : BaseMvpViewActivity(), ManageSetView {


    /**
     * Created by the MVP library; the adapter, the dialogs and the data binding all work through
     * this one presenter.
     */
    @InjectPresenter
    lateinit var manageSetPresenter: ManageSetPresenter

    /**
     * Built on first access and reads setList only then, so the list must already be filled by
     * that point.
     */
    private val setAdapter: SetAdapter by lazy {
        SetAdapter(
            manageSetPresenter.setList
        ).apply {
            // Only flips the observable flag in memory; nothing is stored until the presenter's
            // saveChanges runs.
            setOnClick {setItem ->
                setItem.isChecked.set(!setItem.isChecked.get())
            }
            setOnFooterClicked {
                showCreateSetDialog()
            }
        }
    }

    companion object {
        /**
         * Extra key under which getLaunchInstance stores the converted item.
         */
        const val KEY_ITEM = "key_item"
        fun getLaunchInstance(context: Context, item: ItemUiModel): Intent {
            return Intent(context, ManageSetActivity::class.java).apply {
                // Stores the output of toLightweightBrowseItemUiModel, not the ItemUiModel passed
                // in.
                putExtra(KEY_ITEM, item.toLightweightBrowseItemUiModel())
            }
        }
    }

    /**
     * Option one discards the edits by closing the screen, and option two hands saving to the
     * presenter.
     */
    override fun showSaveChangesDialog() {
        PopUpTwoHorizontalOptionsDialogue(
            true,
            title = getString(R.string.select_set).toUpperCase(),
            description = getString(R.string.do_you_want_to_save_your_changes),
            option1Title = getString(R.string.no_cancel_changes),
            option2Title = getString(R.string.yes_save_changes),
            option1OnClickListener = { finish() },
            option2OnClickListener = { manageSetPresenter.saveChanges() }
        ).show(
            supportFragmentManager,
            "PopUpTwoHorizontalOptionsDialogue"
        )
    }

    /**
     * Lets the presenter close the screen through the view interface.
     */
    override fun finishActivity() {
        finish()
    }

    override fun initUi() {
        super.initUi()
        viewBinding.let {
            // The type check guards setPresenter; a binding of any other type gets no presenter.
            if (it is ActivityManageSetBinding) {
                it.setPresenter(manageSetPresenter)
            }
        }
        // Must run before rvSet.init below, which is where the lazy adapter is first touched.
        // A retained presenter already holds the loaded sets after the screen is recreated.
        if (manageSetPresenter.setList.isEmpty()) {
            manageSetPresenter.parseExtra(extras = intent.extras)
        }

        this.rvSet.init(setAdapter)
    }

    override fun getLayoutId(): Int {
        // This layout supplies rvSet and the ActivityManageSetBinding checked in initUi.
        return R.layout.activity_manage_set
    }

    /**
     * The dialog handles the empty-name error itself with the texts passed in; a confirmed name
     * and color go to createNewSet.
     */
    fun showCreateSetDialog() {
        PopUpTextInputColorSelectorDialogue(
            description = getString(R.string.come_up_with_a_name_for_your_set),
            buttonTitle = getString(R.string.create),
            title = getString(R.string.create_new_set).toUpperCase(Locale.getDefault()),
            emptyStringValidationButtonTitle = getString(R.string.ok),
            emptyStringValidationError = getString(R.string.error_set_name_empty),
            emptyStringValidationTitle = getString(R.string.create_set_problem),
            optionOnClick = { setName, color ->
                manageSetPresenter.createNewSet(
                    color = color,
                    setName = setName
                )
            },
        ).show(supportFragmentManager, javaClass.canonicalName)
    }

}
