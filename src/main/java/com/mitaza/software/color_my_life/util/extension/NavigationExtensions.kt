package com.mitaza.software.color_my_life.util.extension

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One NavHostFragment per tab graph, each keeping its own back stack; a tab's menu item id is its
 * graph's id. Tabs other than the first are put on the back stack, so back from them returns to
 * the first tab. The returned LiveData holds the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = mutableMapOf<Int, String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag[graphId] = tag
        val transaction = fragmentManager.beginTransaction()
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            transaction.attach(navHostFragment).setPrimaryNavigationFragment(navHostFragment)
        } else {
            transaction.detach(navHostFragment)
        }
        transaction.commitNow()
    }

    val firstTag = graphIdToTag.getValue(firstGraphId)
    var selectedTag = graphIdToTag[selectedItemId]
    var isOnFirstFragment = selectedTag == firstTag

    setOnItemSelectedListener { item ->
        val newTag = graphIdToTag[item.itemId]
        if (fragmentManager.isStateSaved || newTag == null || newTag == selectedTag) return@setOnItemSelectedListener false
        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        if (newTag != firstTag) {
            fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .detach(fragmentManager.findFragmentByTag(firstTag)!!)
                .addToBackStack(firstTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedTag = newTag
        isOnFirstFragment = newTag == firstTag
        selectedNavController.value = selectedFragment.navController
        true
    }

    // A second tap on the selected tab goes back to the start of its graph.
    setOnItemReselectedListener { item ->
        val navController = (fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    // Back from another tab pops the back stack entry named after the first tab.
    fragmentManager.addOnBackStackChangedListener {
        if (!isOnFirstFragment && (0 until fragmentManager.backStackEntryCount).none { fragmentManager.getBackStackEntryAt(it).name == firstTag }) {
            selectedItemId = firstGraphId
        }
        selectedNavController.value?.let { if (it.currentDestination == null) it.navigate(it.graph.id) }
    }

    // A deep link in the launch intent selects the tab whose graph handles it.
    graphIdToTag.forEach { (graphId, tag) ->
        val navController = (fragmentManager.findFragmentByTag(tag) as NavHostFragment).navController
        if (navController.handleDeepLink(intent) && selectedItemId != graphId) selectedItemId = graphId
    }

    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
    ?: NavHostFragment.create(navGraphId).also {
        fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
    }
