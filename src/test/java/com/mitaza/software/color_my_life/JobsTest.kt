package com.mitaza.software.color_my_life

import androidx.preference.PreferenceManager
import com.mitaza.software.color_my_life.data.network.KEY_API_BASE_URL
import com.mitaza.software.color_my_life.data.network.request.auth.LoginRequest
import com.mitaza.software.color_my_life.data.network.request.auth.RegisterRequest
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionType
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import io.realm.Realm
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** What the job tests share: the server stand-in on a free port with the app's setting pointed at it, the app under [AppDriver], a session. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
abstract class JobsTest {
    protected lateinit var server: StandInServer
    protected lateinit var app: AppDriver
    protected val data by lazy { CmlApp.mainComponent.provideDataManager() }
    /** Test code alone sets this paid state. */
    protected val paid = SubscriptionResponse(true, SubscriptionType.PRO, false, false, 1, null, null, "2099-01-31 10:00:00")

    @Before
    fun startServerAndApp() {
        server = StandInServer().start(0)
        app = AppDriver()
        PreferenceManager.getDefaultSharedPreferences(app.app).edit()
            .putString(KEY_API_BASE_URL, "http://127.0.0.1:${server.port()}/").commit()
    }

    @After
    fun stopAppAndServer() {
        app.stop()
        server.stop()
    }

    /** A stored session (as after logging in) and a realm of its own: in-memory realms outlive a test,
     *  and the stand-in numbers its users from 1 in each test. */
    protected fun signIn(email: String) {
        data.register(RegisterRequest(email, "secret12", null)).blockingGet()
        val login = data.login(LoginRequest(email, "secret12")).blockingGet()
        data.setUserToken(login.accessToken)
        data.setUserId(login.user.id)
        data.setUserPassword("secret12")
        Realm.init(app.app)
        Realm.removeDefaultConfiguration()
        Realm.setDefaultConfiguration(RealmUtils.getDefaultRealmConfiguration(email + System.nanoTime()))
        CmlApp.isRealmInitialized = true
    }

    protected fun storePaid() = data.setSubscriptionStatus(paid)
}
