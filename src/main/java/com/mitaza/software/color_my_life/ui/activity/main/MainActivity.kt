/*
 * Main screen: hosts a bottom navigation bar over four tab graphs and can also run in a pick mode.
 * In pick mode a launch type extra swaps in the main_navigation graph and hides the bottom bar,
 * and setDataAndFinish sends the chosen item back to the caller. It also adds and removes a search
 * overlay in flContainer and passes activity results on to the nav host fragment. The presenter
 * must already be set in onCreate, and the navigation is rebuilt either on first creation or on
 * state restore.
 */
package com.mitaza.software.color_my_life.ui.activity.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityMainBinding
import com.mitaza.software.color_my_life.ui.base.BaseMenuActivity
import com.mitaza.software.color_my_life.ui.base.BaseSearchView
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuFragment
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.getBrowseItemType
import com.mitaza.software.color_my_life.util.extension.setupWithNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.Serializable

class MainActivity : BaseMenuActivity(), MainView, BaseSearchView {

    /**
     * Assigned in initUi from viewBinding. Any read before initUi throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Assigned by MainActivity$$PresentersBinder.bind. onCreate reads it right after
     * super.onCreate, so it must be set by then.
     */
    @InjectPresenter
    lateinit var mainPresenter: MainPresenter

    /**
     * LiveData from setupWithNavController holding the selected tab's controller, kept so
     * onSupportNavigateUp can reach it. Null until setupBottomNavigationBar has run.
     */
    private var currentNavController: LiveData<NavController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainPresenter.initRealm()
        // Runs only on a fresh start. After recreation, onRestoreInstanceState builds the
        // navigation instead, so each creation sets it up once.
        if (savedInstanceState == null) {
            setupBottomNavigationBar(
                intent?.getSerializableExtra(LAUNCH_TYPE_KEY),
                intent?.getStringExtra(EXCLUDED_SET_CODE_KEY),
                intent?.getStringExtra(EXCLUDED_PROJECT_CODE_KEY)
            )
        }
        mainPresenter.isInstallFromUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Also called in onCreate, so on a first start initRealm runs twice: once on create and
        // once on resume.
        mainPresenter.initRealm()
    }

    override fun initUi() {
        super.initUi()
        // Runs before binding is assigned; it only writes presenter state, so it does not need the
        // binding.
        checkLaunchType()
        binding = viewBinding as ActivityMainBinding
        // Gives the layout's data-binding expressions access to the presenter.
        binding.presenter = mainPresenter
        // Locked closed, so the user cannot swipe the drawer open. openDrawer can still open it
        // from code.
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar(
            intent?.getSerializableExtra(LAUNCH_TYPE_KEY),
            intent?.getStringExtra(EXCLUDED_SET_CODE_KEY),
            intent?.getStringExtra(EXCLUDED_PROJECT_CODE_KEY)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the fragment in navHostFragment. If no fragment is there, the
        // result goes no further.
        supportFragmentManager.findFragmentById(R.id.navHostFragment)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    private fun setupBottomNavigationBar(
        launchType: Serializable? = null,
        excludedSet: String? = null,
        excludedProject: String? = null
    ) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.nav_view)
        val navGraphIds = listOf(
            R.navigation.browse,
            R.navigation.projects,
            R.navigation.wishlist,
            R.navigation.settings
        )

        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.navHostFragment,
            intent = intent
        )
        // In pick mode the current controller's graph becomes main_navigation, with the launch
        // type and excluded codes as its start arguments. Without the extra, or with no controller
        // value yet, the tab graph stays.
        launchType?.let {
            controller.value?.setGraph(
                R.navigation.main_navigation, bundleOf(
                    LAUNCH_TYPE_KEY to it,
                    EXCLUDED_SET_CODE_KEY to excludedSet,
                    EXCLUDED_PROJECT_CODE_KEY to excludedProject
                )
            )
        }

        currentNavController = controller
        // Fires each time the selected controller changes. If its current destination's label
        // equals one of the four tab name strings, the search overlay is closed and the keyboard
        // hidden; any other label is ignored.
        controller.observe(this) { navController ->
            when (navController.currentDestination?.label) {
                resources.getString(R.string.browse) -> {
                    hideSearchFragment()
                    hideKeyboard()
                }

                resources.getString(R.string.projects) -> {
                    hideSearchFragment()
                    hideKeyboard()
                }
                resources.getString(R.string.wishlist) -> {
                    hideSearchFragment()
                    hideKeyboard()
                }
                resources.getString(R.string.settings) -> {
                    hideSearchFragment()
                    hideKeyboard()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean =
        currentNavController?.value?.navigateUp() ?: false

    private fun checkLaunchType() {
        val launchType = intent?.getSerializableExtra(LAUNCH_TYPE_KEY)
        // Both pick types hide the bottom bar. Any other launch type, or none, leaves its
        // visibility as it is.
        if (launchType == PickType.ADD_ITEM_TO_PROJECT) {
            mainPresenter.bottomNavigationVisibility.value = false
        } else if (launchType == PickType.ADD_SET_TO_PROJECT) {
            mainPresenter.bottomNavigationVisibility.value = false
        }
    }

    /**
     * The result always uses RESULT_OK. A null result sends null code and type extras, and the
     * type is also null when getBrowseItemType returns null.
     */
    fun setDataAndFinish(result: BrowseItemUiModel?) {
        val intent = Intent().apply {
            putExtras(
                bundleOf(
                    BROWSE_ITEM_UI_MODEL_CODE to result?.code,
                    BROWSE_ITEM_UI_MODEL_TYPE to result?.let { getBrowseItemType(it)?.id }
                )
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun openDrawer() {
        findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.END)
    }

    override fun closeDrawer() {
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.END)
    }

    override fun showSearchFragment(targetFragment: Fragment) {
        // Making the container focusable and clickable lets the overlay catch touches above the
        // content below it.
        findViewById<FrameLayout>(R.id.flContainer).isFocusable = true
        findViewById<FrameLayout>(R.id.flContainer).isClickable = true
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.flContainer,
            SearchMenuFragment.getNewInstance(targetFragment),
            "javaClass"
        )
        transaction.commit()
    }

    override fun hideSearchFragment() {
        findViewById<FrameLayout>(R.id.flContainer).isFocusable = false
        findViewById<FrameLayout>(R.id.flContainer).isClickable = false
        val transaction = supportFragmentManager.beginTransaction()
        // With no tagged fragment, an empty transaction is committed, but the container still
        // stops taking touches.
        val fragToHide = supportFragmentManager.findFragmentByTag("javaClass")
        fragToHide?.let {
            transaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            transaction.remove(it)
        }
        transaction.commit()
    }

    companion object {

        /**
         * These keys are shared by the pick intent extras, the main_navigation start arguments and
         * the result sent back in setDataAndFinish.
         */
        const val LAUNCH_TYPE_KEY = "launchType"
        const val BROWSE_ITEM_UI_MODEL_CODE = "browse_item_ui_model_code"
        const val BROWSE_ITEM_UI_MODEL_TYPE = "browse_item_ui_model_type"
        const val EXCLUDED_SET_CODE_KEY = "set_code"
        const val EXCLUDED_PROJECT_CODE_KEY = "project_code"

        fun getLaunchInstance(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        /**
         * The excluded set and project travel only as their codes. A null model gives a null
         * extra.
         */
        fun getLaunchIntentForPick(
            context: Context,
            type: PickType,
            excludedSet: SetUiModel? = null,
            excludedProject: ProjectUiModel? = null
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        LAUNCH_TYPE_KEY to type,
                        EXCLUDED_SET_CODE_KEY to excludedSet?.code,
                        EXCLUDED_PROJECT_CODE_KEY to excludedProject?.code
                    )
                )
            }
        }
    }
}
