/*
 * Drives the account screens through AppDriver, with accounts and sessions prepared through data,
 * so each test sets up its state before launch. After launch it checks screenName, the visible
 * texts and the stored session. Error dialogs are matched with assertShows and closed with
 * btnPositive before the next attempt, since an open dialog sits on top of the fields.
 */
package com.mitaza.software.color_my_life

import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.DataBindingUtil
import com.mitaza.software.color_my_life.databinding.FragmentSuccessResetPasswordBinding
import com.mitaza.software.color_my_life.data.network.request.auth.LoginRequest
import com.mitaza.software.color_my_life.data.network.request.auth.RegisterRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Start, register, log in, reset password and log out from the launcher, through the screens, against the server stand-in. */
class AccountJobsTest : JobsTest() {

    /**
     * Registers through data without the screens; blockingGet waits for the reply, so the account
     * exists before launch. The password "secret12" is the one the later logins type.
     */
    private fun signUp(email: String) = data.register(RegisterRequest(email, "secret12", null)).blockingGet()

    private fun string(id: Int, vararg args: Any) = app.app.getString(id, *args)

    /**
     * The current texts are the failure message, so a miss shows what was actually on screen.
     */
    private fun assertShows(id: Int, vararg args: Any) =
        assertTrue(app.texts().toString(), string(id, *args) in app.texts())

    private fun logIn(email: String, password: String) {
        app.type("etEmail", email)
        app.type("etPassword", password)
        app.tap("btnLogin")
    }

    @Test
    fun startSignedOutEndsOnLogin() {
        app.launch()
        assertEquals("AuthActivity / LoginFragment", app.screenName())
    }

    @Test
    fun startWithStoredSessionOpensMainAndStartsServices() {
        signUp("kim@example.org")
        // Storing the token and user id from a real login makes the launch find a session, so it
        // opens MainActivity instead of the login screen.
        val login = data.login(LoginRequest("kim@example.org", "secret12")).blockingGet()
        data.setUserToken(login.accessToken)
        data.setUserId(login.user.id)
        app.launch()
        assertTrue(app.screenName(), app.screenName().startsWith("MainActivity"))
        assertTrue(app.startedServices.containsAll(listOf("SyncService", "SubscriptionService")))
    }

    @Test
    fun logInStoresSessionAfterMistakes() {
        signUp("lee@example.org")
        app.launch()
        val connectivity = shadowOf(app.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // With no active network the first attempt fails with the no-internet error. The network
        // saved just before is restored for the next attempts.
        connectivity.setActiveNetworkInfo(null)
        logIn("lee@example.org", "secret12")
        assertShows(R.string.error_login_no_internet_connection)
        app.tap("btnPositive")
        connectivity.setActiveNetworkInfo(network)
        logIn("", "secret12")
        assertShows(R.string.error_email_empty)
        app.tap("btnPositive")
        logIn("lee@example.org", "wrong-pass1")
        assertShows(R.string.error_credentials_incorrect)
        app.tap("btnPositive")
        app.tap("tvForgotPassword")
        // Leaving for the forgot-password screen and coming back checks that login still works on
        // the new fields.
        app.activity.onBackPressed() // the login screen comes back with new fields
        app.settle()
        logIn("lee@example.org", "secret12")
        assertTrue(app.screenName(), app.screenName().startsWith("MainActivity"))
        assertTrue(data.isUserLoggedIn())
        // The stored password is the one typed in the successful attempt, not the earlier wrong
        // one.
        assertEquals("secret12", data.getUserPassword())
        assertEquals("lee@example.org", data.getUserData().email)
        assertTrue(app.startedServices.containsAll(listOf("SyncService", "SubscriptionService")))
    }

    @Test
    fun registerShowsSuccessThenTakenEmail() {
        app.launch()
        app.tap("tvLoginHere")
        assertEquals("AuthActivity / RegisterFragment", app.screenName())
        // The first address is expected to fail the email check. After it, only the email is
        // retyped; the password field keeps "secret12".
        app.type("etEmail", "max@example")
        app.type("etPassword", "secret12")
        app.tap("btnRegister")
        assertShows(R.string.error_email_incorrect)
        app.tap("btnPositive")
        app.type("etEmail", "max@example.org")
        app.tap("btnRegister")
        assertShows(R.string.register_success_dialogue_description)
        app.tap("btnPositive")
        // The fields still hold the registered address, so this second tap registers it again and
        // must be rejected as taken.
        app.tap("btnRegister")
        assertShows(R.string.error_email_is_already_registered)
    }

    @Test
    fun forgotPasswordLeadsToConfirmationAndBackToLogin() {
        signUp("ola@example.org")
        app.launch()
        app.tap("tvForgotPassword")
        // The email field is still empty here, which triggers the empty-email error before any
        // request.
        app.tap("btnResetPassword")
        assertShows(R.string.error_email_empty)
        app.tap("btnPositive")
        app.type("etEmail", "ola@example.org")
        app.tap("btnResetPassword")
        // Dismisses the dialog that follows the reset request. Only then does the confirmation
        // screen show, naming the address.
        app.tap("btnPositive")
        assertEquals("AuthActivity / SuccessResetFragment", app.screenName())
        assertShows(R.string.success_password_restore_description, "ola@example.org")
        // the binding's btnResend is the view the fragment finds as btnResend
        assertSame(app.find("btnResend"), DataBindingUtil.findBinding<FragmentSuccessResetPasswordBinding>(app.find("btnResend"))!!.btnResend)
        app.tap("tvBackToLogin")
        assertEquals("AuthActivity / LoginFragment", app.screenName())
    }

    @Test
    fun rejectedTokenLogsOutToLogin() {
        signUp("pat@example.org")
        data.setUserToken(data.login(LoginRequest("pat@example.org", "secret12")).blockingGet().accessToken)
        // The token is stored first, then data.logout runs. The test expects the launch to find
        // that token rejected and return to login with no session. settle(3000) gives that round
        // trip time.
        data.logout().blockingAwait()
        app.launch()
        app.settle(3000)
        assertEquals("AuthActivity / LoginFragment", app.screenName())
        assertFalse(data.isUserLoggedIn())
    }
}
