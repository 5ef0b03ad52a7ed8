/*
 * Shows the user's projects in a horizontal list, with two rows of removable filter chips: one for
 * colors and one for search tags. Every filter change goes to both the chip adapter and the
 * presenter's searchColorList or searchTagList, so the two must change together. Each change then
 * updates the presenter's visibility flag for that row and reruns performProjectSearch. The
 * presenter sends results back through showAllProjects, which diffs them into the project adapter.
 * Filters picked on the search screen arrive through onActivityResult, and the presenter's
 * isAddButtonClicked value drives the rotation of the add icon.
 */
package com.mitaza.software.color_my_life.ui.fragment.projects

import android.content.Intent
import android.os.Handler
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentProjectsBinding
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsActivity
import com.mitaza.software.color_my_life.ui.adapter.BaseDiffUtil
import com.mitaza.software.color_my_life.ui.adapter.TagSearchAdapter
import com.mitaza.software.color_my_life.ui.adapter.color.ColorSelectAdapter
import com.mitaza.software.color_my_life.ui.adapter.projects.ProjectsAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuFragment.Companion.REQUEST_CODE_SEARCH
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.search.ColorSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputDialogue
import com.mitaza.software.color_my_life.util.FADE_ANIMATION_DURATION
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.setFadeInAnimationWithRotation
import com.arellomobile.mvp.presenter.InjectPresenter
import java.util.Locale

class ProjectsFragment : BaseMvpViewFragment(), ProjectsView {

    @InjectPresenter
    lateinit var projectsPresenter: ProjectsPresenter

    /**
     * Tapping a project opens its details screen, keyed by the project's code.
     */
    private val projectsAdapter: ProjectsAdapter by lazy {
        ProjectsAdapter().apply { setOnClick { item -> startProjectDetailsActivity(item.code) } }
    }

    /**
     * Tapping a color chip removes that filter and reruns the search.
     */
    private val colorSearchAdapter: ColorSelectAdapter by lazy {
        ColorSelectAdapter().apply { setOnClick { deleteSearchColorFromAdapter(it) } }
    }

    private val tagSearchAdapter: TagSearchAdapter by lazy {
        TagSearchAdapter().apply { setOnClick { deleteSearchTagFromAdapter(it) } }
    }

    override fun getLayoutId() = R.layout.fragment_projects

    /**
     * Uses requireView, so it can only run once the fragment's view exists; the lazy adapters are
     * first created here.
     */
    override fun initUi() {
        super.initUi()

        (viewBinding as? FragmentProjectsBinding)?.presenter = projectsPresenter

        setupColorSearchAdapter()
        setupTagSearchAdapter()

        requireView().findViewById<RecyclerView>(R.id.rvProjects).init(projectsAdapter, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))

        requireView().findViewById<FrameLayout>(R.id.flPlusItem).setOnClickListener { projectsPresenter.onAddProject() }

        observeAddButton()
        requireView().findViewById<AppCompatImageView>(R.id.ivSearch).setOnClickListener {
            (mBaseActivity as MainActivity).showSearchFragment(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reruns the search with the current filter lists every time the fragment resumes,
        // including after returning from the details screen.
        projectsPresenter.performProjectSearch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_SEARCH is handled, and the result code is not inspected. Each extra is
        // read on its own, and every add that changes anything runs a search, so one result can
        // trigger up to three searches.
        when (requestCode) {
            REQUEST_CODE_SEARCH -> {
                data?.run {
                    // Both item results and tag results go into the tag chip row.
                    getParcelableExtra<ItemSearchUiModel>("key_isum")?.let { addSearchTagToAdapter(it) }
                    getParcelableExtra<TagSearchUiModel>("key_tsum")?.let { addSearchTagToAdapter(it) }
                    getParcelableArrayListExtra<ColorSearchUiModel>("key_list_csum")?.apply { addSearchColorListToAdapter(map { it.colorUiModel }) }
                }
            }
        }
    }

    override fun showCreateNewProjectDialog() {
        // Handler() binds to the calling thread's looper, and the dialog appears 250 ms later.
        // Cancelling sets isAddButtonClicked to false, which rotates the add icon back to 0°.
        Handler().postDelayed({
            PopUpTextInputDialogue(cancelableFlag = true,
                title = getString(R.string.create_new_project).toUpperCase(Locale.getDefault()),
                description = getString(R.string.set_a_new_name_for_your_project),
                buttonTitle = getString(R.string.create),
                emptyStringValidationButtonTitle = getString(R.string.ok),
                emptyStringValidationError = getString(R.string.error_project_name_empty),
                emptyStringValidationTitle = getString(R.string.create_project_problem),
                optionOnClick = { text -> projectsPresenter.createNewProject(text) },
                onCancel = { projectsPresenter.isAddButtonClicked.value = false })
                .show(requireActivity().supportFragmentManager.beginTransaction(), PopUpTextInputDialogue::class.java.canonicalName)
        }, 250L)
    }

    override fun showProjectDetails(code: String) {
        startProjectDetailsActivity(code)
    }

    override fun showAllProjects(projects: List<ProjectUiModel>) {
        // The diff must be computed against the old items before setItems replaces them;
        // afterwards it would compare the new list with itself.
        val diffResult = DiffUtil.calculateDiff(BaseDiffUtil(projectsAdapter.items, projects))
        projectsAdapter.setItems(projects)
        diffResult.dispatchUpdatesTo(projectsAdapter)
    }

    /**
     * Runs a search even if the color was not in the adapter.
     */
    override fun deleteSearchColorFromAdapter(color: ColorUiModel) {
        colorSearchAdapter.remove(color)
        projectsPresenter.searchColorList.remove(color)
        updateSearchColorRvVisibilityState()

        performSearch()
    }

    override fun addSearchColorToAdapter(color: ColorUiModel) {
        // The contains check relies on the model's equals. A duplicate changes nothing and starts
        // no search.
        if (!colorSearchAdapter.items.contains(color)) {
            colorSearchAdapter.add(color)
            projectsPresenter.searchColorList.add(color)
            updateSearchColorRvVisibilityState()

            performSearch()
        }
    }

    /**
     * Unlike the single add, this always updates visibility and searches, even when the list is
     * empty or every color is already present.
     */
    override fun addSearchColorListToAdapter(colorList: List<ColorUiModel>) {
        colorList.forEach {
            if (!colorSearchAdapter.items.contains(it)) {
                colorSearchAdapter.add(it)
                projectsPresenter.searchColorList.add(it)
            }
        }
        updateSearchColorRvVisibilityState()

        performSearch()
    }

    /**
     * Like the color delete, this updates visibility and searches whether or not the item was
     * present.
     */
    override fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel) {
        tagSearchAdapter.remove(searchUiModel)
        projectsPresenter.searchTagList.remove(searchUiModel)
        updateSearchTagRvVisibilityState()

        performSearch()
    }

    override fun addSearchTagToAdapter(searchUiModel: SearchUiModel) {
        // A duplicate is ignored and starts no search.
        if (!tagSearchAdapter.items.contains(searchUiModel)) {
            tagSearchAdapter.add(searchUiModel)
            projectsPresenter.searchTagList.add(searchUiModel)
            updateSearchTagRvVisibilityState()
            performSearch()
        }
    }

    private fun updateSearchColorRvVisibilityState() {
        // True while at least one color chip remains, e.g. false right after the last chip is
        // deleted.
        projectsPresenter.isColorSearchRvVisible.value = colorSearchAdapter.items.isNotEmpty()
    }

    private fun updateSearchTagRvVisibilityState() {
        projectsPresenter.isTagSearchRvVisible.value = tagSearchAdapter.items.isNotEmpty()
    }

    private fun performSearch() {
        projectsPresenter.performProjectSearch()
    }

    private fun startProjectDetailsActivity(code: String) {
        startActivity(ProjectDetailsActivity.getLaunchInstance(requireContext(), code))
    }

    /**
     * The observer is tied to the fragment's own lifecycle, so it stops once the fragment is
     * destroyed.
     */
    private fun observeAddButton() {
        projectsPresenter.isAddButtonClicked.observe(this, Observer {
            // True rotates the add icon to 45°, and false returns it to 0°, both over
            // FADE_ANIMATION_DURATION.
            if (it) {
                requireView().findViewById<AppCompatImageView>(R.id.ivAddItem).setFadeInAnimationWithRotation(45F, FADE_ANIMATION_DURATION)
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivAddItem).setFadeInAnimationWithRotation(0F, FADE_ANIMATION_DURATION)
            }
        })
    }

    /**
     * The color chips scroll horizontally, like the project list.
     */
    private fun setupColorSearchAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvColorSearch).init(colorSearchAdapter, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
    }

    private fun setupTagSearchAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvTagSearch).init(tagSearchAdapter, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
    }
}
