/*
 * Lets the user choose sets and returns the checked ones to the launching screen. initUi reads the
 * incoming list from the intent and hands it to the presenter. The presenter sends rows back
 * through fetchSetSelector and setWasCreated, and the adapter reports row changes to the presenter
 * by position. Saving asks the presenter to filter the adapter's rows, converts the result to
 * lightweight models, and returns it with result code 1001. Back and the dialog's "no" option
 * return RESULT_CANCELED with no data.
 */
package com.mitaza.software.color_my_life.ui.activity.set_selector

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.adapter.SelectorAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightProjectModel
import com.mitaza.software.color_my_life.ui.model.toLightweightSetModels
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputColorSelectorDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.toArrayList
import com.mitaza.software.color_my_life.util.item_decorator.SelectorSetItemDecoration
import com.arellomobile.mvp.presenter.InjectPresenter
import java.util.Locale

class SetSelectorActivity : BaseMvpViewActivity(), SetSelectorView {

    companion object {
        const val EXTRA_NEW_SET_LIST = "extra_new_set_list"
        const val EXTRA_IS_SAVE_NEEDED = "extra_is_save_needed"
        /**
         * The checked sets are reduced with toLightweightSetModels before they are parceled.
         * isSaveNeeded rides along unchanged, so setResultAndFinish can send it back.
         */
        fun getLaunchInstance(
            context: Context,
            checkedSetUiModelList: ArrayList<SetUiModel>,
            isSaveNeeded: Boolean
        ): Intent {
            val launchIntent = Intent(context, SetSelectorActivity::class.java)
            launchIntent.putParcelableArrayListExtra(EXTRA_NEW_SET_LIST, checkedSetUiModelList.toLightweightSetModels().toArrayList())
            launchIntent.putExtra(EXTRA_IS_SAVE_NEEDED, isSaveNeeded)
            return launchIntent
        }
    }

    /**
     * The adapter is created lazily on first use in initUi. The same instance later supplies the
     * rows that are read on save.
     */
    private val setSelectorAdapter by lazy { SelectorAdapter() }
    /**
     * The generated PresentersBinder sets this field. Reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var setSelectorPresenter: SetSelectorPresenter

    override fun initUi() {
        super.initUi()
        // A missing intent or extra becomes an empty list, so fetchSets still runs when nothing
        // was preselected.
        val newSetModels = intent?.getParcelableArrayListExtra<SetUiModel>(EXTRA_NEW_SET_LIST)
            ?: emptyList()
        setSelectorPresenter.fetchSets(newSetModels)

        setSelectorAdapter.setOnClick { showCreateNewSetDialogue() }
        // Only the row position is passed on; the presenter maps it to its own state.
        setSelectorAdapter.setItemWasChanged { position -> setSelectorPresenter.itemWasChanged(position) }

        findViewById<RecyclerView>(R.id.rvSet).init(setSelectorAdapter, LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rvSet).addItemDecoration(SelectorSetItemDecoration(this))

        findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener {
            setResultAndFinish()
        }
        // Close does not finish the screen directly; the presenter's checkSetsState decides what
        // happens next.
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { setSelectorPresenter.checkSetsState() }
    }

    /**
     * Back always sets RESULT_CANCELED with no intent, so no set list is returned.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * The index itemCount - 1 assumes at least one row already exists; on an empty adapter it
     * would be -1.
     */
    override fun setWasCreated(setSelectorModel: SetSelectorUiModel) {
        // The last row is the create-set footer, so the new set goes just above it.
        setSelectorAdapter.add(setSelectorAdapter.itemCount - 1, setSelectorModel)
    }

    override fun fetchSetSelector(sets: ArrayList<SetSelectorUiModel>) {
        setSelectorAdapter.replace(sets)
    }

    /**
     * Option 2 saves and finishes. Option 1 goes through backPressed and so cancels. Dismissing
     * does nothing and leaves the screen open.
     */
    override fun showSaveChangesDialogue() {
        PopUpTwoHorizontalOptionsDialogue(
            title = getString(R.string.select_sets).uppercase(Locale.getDefault()),
            description = getString(R.string.do_you_want_to_save_your_changes),
            option2Title = getString(R.string.yes_save_changes),
            option1Title = getString(R.string.no_cancel_changes),
            option2OnClickListener = { setResultAndFinish() },
            option1OnClickListener = { backPressed() },
            onDismiss = {}
        ).show(supportFragmentManager, this::class.java.canonicalName)
    }

    /**
     * Routes through onBackPressed so the cancel result is set before finishing.
     */
    override fun backPressed() {
        onBackPressed()
    }

    private fun setResultAndFinish() {
        // The presenter picks the checked sets from the adapter's current rows, so unsaved toggles
        // made in the list are included.
        val checkedSetUiModelList = setSelectorPresenter.getCheckedSetUiModels(setSelectorAdapter.items)
        val checkedSetsList = ArrayList<SetUiModel>().apply {
            checkedSetUiModelList.forEach { setUiModel ->
                add(setUiModel.toLightweightProjectModel())
            }
        }
        Intent().let {
            it.putParcelableArrayListExtra(
                EXTRA_NEW_SET_LIST,
                ArrayList(checkedSetsList)
            )
            it.putExtra(
                EXTRA_IS_SAVE_NEEDED,
                intent?.getBooleanExtra(EXTRA_IS_SAVE_NEEDED, false)
            )
            // Save uses the custom code 1001, which differs from RESULT_OK (-1) and
            // RESULT_CANCELED (0).
            setResult(1001, it)
        }
        finish()
    }

    private fun showCreateNewSetDialogue() {
        // The entered name and color go straight to presenter.createNewSet. The three emptyString
        // values supply the dialog's empty-name error title, text and button.
        PopUpTextInputColorSelectorDialogue(
            title = getString(R.string.create_new_set).uppercase(Locale.getDefault()),
            description = getString(R.string.come_up_with_a_name_for_your_set),
            buttonTitle = getString(R.string.create),
            optionOnClick = { name, color -> setSelectorPresenter.createNewSet(name, color) },
            emptyStringValidationError = getString(R.string.error_set_name_empty),
            emptyStringValidationTitle = getString(R.string.create_set_problem),
            emptyStringValidationButtonTitle = getString(R.string.ok)
        ).show(supportFragmentManager, this::class.java.canonicalName)
    }

    /**
     * This layout must contain rvSet, btnSave and ivClose, which initUi looks up by id.
     */
    override fun getLayoutId(): Int = R.layout.activity_sets_selector
}
