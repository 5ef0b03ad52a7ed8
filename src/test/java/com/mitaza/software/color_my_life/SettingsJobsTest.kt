/*
 * Drives the signed-in app through the wishlist tab and each settings sub-screen with the app
 * driver and data layer inherited from JobsTest. Every test first calls signInAs, then seeds rows
 * through the data layer before app.launch so the screens find them at start. Steps reach screens
 * by tapping view ids or pressing visible text, and app.settle lets queued work finish before
 * anything is read. Each test checks both what the screen shows and what the data layer holds
 * afterwards, and the password and account tests also check the server's answer by logging in.
 */
package com.mitaza.software.color_my_life

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.data.network.request.auth.LoginRequest
import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.adapter.wishlist.WishlistGridAdapter
import com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistFragment
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.toCategoryDbModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The wishlist tab and the settings tab with its sub-screens, as a signed-in user opens them. */
class SettingsJobsTest : JobsTest() {
    /**
     * Set by signInAs and reused later to type the login, to match the support mail's body and to
     * build the expected report message.
     */
    private lateinit var email: String

    /** A stored session as login leaves it, without the name (settings asks auth/me for it). */
    private fun signInAs(name: String) {
        // Each test passes its own name, so the addresses differ between tests.
        email = "$name@example.org"
        signIn(email)
        // Keeps the stored user id but leaves the name blank, so the settings test can only see a
        // name if the screen fetched it.
        data.setUserData(UserInfoResponse(data.getUserId(), "", email))
    }

    /**
     * Writes the item and blocks until it is stored, then returns the UI model so tests can use
     * its code; the default category has code 1, like Paint in the category test.
     */
    private fun item(name: String, category: CategoryUiModel = CategoryUiModel(1, "Paint")) =
        ItemUiModel(name = name, category = category).also { data.addOrUpdateItem(it.toItemDbModel()).blockingAwait() }

    /**
     * Builds the text from the same resources and format arguments the screens use, so assertions
     * compare like with like.
     */
    private fun string(id: Int, vararg args: Any) = app.app.getString(id, *args)

    /**
     * On failure the message lists every text found on screen, which shows what appeared instead.
     */
    private fun assertShows(text: String) = app.texts().let { assertTrue(it.toString(), text in it) }

    /** Types into the password field of one of the change-password rows. */
    private fun password(component: String, text: String) {
        // The three password rows reuse one layout, so the row is found by its id name first and
        // the etPassword field is then looked up inside that row.
        val id = app.app.resources.getIdentifier(component, "id", app.app.packageName)
        app.activity.findViewById<View>(id).findViewById<EditText>(R.id.etPassword).setText(text)
    }

    private fun back() {
        app.activity.onBackPressed()
        app.settle()
    }

    /**
     * Reads the adapter's rows rather than the views and keeps only item names, in adapter order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun wishlist(): List<String> = (app.find("rvItems") as RecyclerView).adapter
        .let { (it as BaseObservableAdapter<CheckedModel<ItemUiModel>, *>).items.map { row -> row.data.name } }

    @Test
    fun wishlistTabListsSearchesAndRemoves() {
        signInAs("wishlist")
        val teal = item("Teal thread"); val rose = item("Rose dye"); item("Old brush")
        // Only two of the three items are wishlisted, so Old brush checks that the tab shows
        // wishlist entries alone.
        listOf(teal, rose).forEach { data.addItemToWishlist(it.code).blockingAwait() }
        app.launch()
        app.tap("wishlist")
        assertEquals(setOf("Teal thread", "Rose dye"), wishlist().toSet())
        app.tap("ibGridView")
        assertTrue((app.find("rvItems") as RecyclerView).adapter is WishlistGridAdapter)
        // The stored wishlist view state is checked as well as the adapter type, so the toggle
        // must reach the data layer.
        assertEquals(2, data.getWishListRVState())
        app.tap("ibItemContextMenu")
        (app.find("etSearch") as EditText).apply { setText("rose") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
        // Lower-case "rose" finding "Rose dye" shows the search ignores case.
        assertEquals(listOf("Rose dye"), wishlist())
        app.press("Rose dye", long = true)
        app.press(string(R.string.remove_from_wishlist))
        // Both items are checked in the store, so the removal must hit the long-pressed row and
        // nothing else.
        assertFalse(data.isItemInWishlist(rose.code))
        assertTrue(data.isItemInWishlist(teal.code))
        // The "rose" search still filters the list, so Teal thread is not shown although it stays
        // wishlisted.
        assertEquals(emptyList<String>(), wishlist())
        // the menu left the wishlist's own manager: a long press opens it again
        val tab = (app.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<WishlistFragment>().single()
        // single() fails unless exactly one WishlistFragment sits among the top-level fragments'
        // children.
        assertTrue(tab.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun settingsShowsNameFromServerRenamesAndShowsFreePlan() {
        signInAs("sam")
        app.launch()
        app.tap("settings")
        assertShows("sam") // the server's name (the e-mail's local part); the stored one is blank
        assertShows(email)
        assertShows(string(R.string.free_plan))
        // The user row opens a text dialog; the new name is checked on screen and in the stored
        // user info.
        app.tap("userComponent")
        app.type("etTextInput", "Ann Lee")
        app.tap("btnPositive")
        assertShows("Ann Lee")
        assertEquals("Ann Lee", data.getUserInfo().blockingGet().name)
    }

    @Test
    fun changePasswordRejectsMismatchAndWrongPasswordThenNewOneLogsIn() {
        signInAs("password")
        app.launch()
        app.tap("settings")
        app.tap("changePasswordComponent")
        // The repeat differs from the new password, so the first save must stop at the match
        // check.
        password("currentPasswordComponent", "secret12")
        password("newPasswordComponent", "newpass34")
        password("repeatPasswordComponent", "newpass99")
        app.tap("btnSave")
        assertShows(string(R.string.error_repeat_password_equality))
        app.tap("btnPositive")
        password("currentPasswordComponent", "wrongpw12")
        password("repeatPasswordComponent", "newpass34")
        app.tap("btnSave")
        // This message is matched as a literal, unlike the other messages, which come from
        // resources.
        assertShows("The old password is incorrect.")
        app.tap("btnPositive")
        // The new and repeat rows still hold newpass34, so only the current password changes
        // before this save.
        password("currentPasswordComponent", "secret12")
        app.tap("btnSave")
        assertShows(string(R.string.password_successfully_changed))
        app.tap("btnPositive")
        assertTrue(app.screenName(), app.screenName().endsWith("SettingsFragment"))
        // a rename then sends the new password as the old one, and the server takes it
        app.tap("userComponent")
        app.type("etTextInput", "Ann Lee")
        app.tap("btnPositive")
        assertEquals("Ann Lee", data.getUserInfo().blockingGet().name)
        // log out from settings, then log in with the new password
        app.tap("logoutComponent")
        // btnOption1 confirms the logout; settle(2000) gives it time to finish before the screen
        // is read.
        app.tap("btnOption1")
        app.settle(2000)
        assertEquals("AuthActivity / LoginFragment", app.screenName())
        // Both the screen and the stored login flag are checked, so the session must really be
        // cleared.
        assertFalse(data.isUserLoggedIn())
        app.type("etEmail", email)
        // Logging in with newpass34 shows that the server kept the changed password.
        app.type("etPassword", "newpass34")
        app.tap("btnLogin")
        assertTrue(app.screenName(), app.screenName().startsWith("MainActivity"))
    }

    @Test
    fun categorySettingsReportsUsedCategoryAndHidesUnused() {
        signInAs("categories")
        val paint = CategoryUiModel(1, "Paint"); val yarn = CategoryUiModel(4, "Yarn") // as the server's list numbers them
        data.addInitialCategoryList(listOf(paint.toCategoryDbModel(), yarn.toCategoryDbModel())).blockingAwait()
        // Only Paint gets an item, so pressing it must be refused while pressing Yarn toggles it
        // off.
        item("Red paint", paint)
        app.launch()
        app.tap("settings")
        app.tap("categorySettingsComponent")
        app.press("Paint")
        assertShows(string(R.string.this_category_used))
        app.tap("btnPositive")
        app.press("Yarn")
        val enabled = data.getCategoryList().blockingGet().associate { it.name to it.isEnabled }
        // Paint stays enabled after the refusal and Yarn ends disabled; a missing name would give
        // null and fail.
        assertEquals(listOf(true, false), listOf(enabled["Paint"], enabled["Yarn"]))
    }

    @Test
    fun aboutAndSupportMailsReportsAndDeletesAccount() {
        signInAs("support")
        item("Blue jar"); item("Amber bead")
        app.launch()
        app.tap("settings")
        app.tap("aboutAndSupportComponent")
        // Only the digits of the count text are compared, so the label around the number does not
        // matter; two items were stored.
        assertEquals("2", (app.find("tvItemsCount") as TextView).text.toString().filter { it.isDigit() })
        app.tap("tvSupportLink")
        // The tap sends a chooser, so the last outgoing intent is unwrapped through EXTRA_INTENT
        // to reach the mail itself.
        val mail = app.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf(string(R.string.support_link)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(email))
        CmlApp.isSyncPushProcessed = true // a push is running: no report is asked for
        app.tap("tvGenerateInvReport")
        app.tap("btnOption1")
        assertEquals(string(R.string.sync_in_process), ShadowToast.getTextOfLatestToast())
        CmlApp.isSyncPushProcessed = false
        // With the flag cleared, option 2 asks for the report; settle(3000) covers the request,
        // and the dialog names the address it went to.
        app.tap("tvGenerateInvReport")
        app.tap("btnOption2")
        app.settle(3000)
        assertShows(string(R.string.pdf_is_ready) + " " + email)
        app.tap("btnPositive")
        app.tap("tvDeleteAccount")
        app.tap("btnOption2")
        app.dialogs().last().onBackPressed() // the password dialog is not cancelable
        app.settle()
        app.type("etTextInput", "wrongpw12")
        app.tap("btnOption2")
        app.settle(2000)
        // A wrong password keeps the flow in the dialog and shows the invalid-password message.
        assertShows(string(R.string.invalid_password))
        app.type("etTextInput", "secret12")
        app.tap("btnOption2")
        assertShows(string(R.string.success_delete))
        val end = System.currentTimeMillis() + 15_000 // it logs out 3 s later
        // Polls with 200 ms settles until the auth screen appears or 15 s pass, instead of one
        // fixed wait.
        while (!app.screenName().startsWith("AuthActivity") && System.currentTimeMillis() < end) app.settle(200)
        assertEquals("AuthActivity / LoginFragment", app.screenName())
        // runCatching turns the blocking login error into a failure result, so the old credentials
        // must now be refused.
        assertTrue(runCatching { data.login(LoginRequest(email, "secret12")).blockingGet() }.isFailure)
    }

    @Test
    fun privacyPolicyAndTermsLoadTheirPages() {
        signInAs("policies")
        app.launch()
        app.tap("settings")
        app.tap("privacyPolicyComponent")
        // Each page is checked by the URL last loaded into its WebView, not by its content.
        assertEquals(string(R.string.privacy_url), shadowOf(app.find("wvPrivacyPolicy") as WebView).lastLoadedUrl)
        // Returns to settings so the terms row can be tapped next.
        back()
        app.tap("termsOfUseComponent")
        assertEquals(string(R.string.terms_url), shadowOf(app.find("wvTerms") as WebView).lastLoadedUrl)
    }
}
