// Pending: goes to src/test/java/com/mitaza/software/color_my_life/ui/base/ once CmlApp, DI and SuccessResetFragment compile (passes then; verified on a scratch build).
package com.mitaza.software.color_my_life.ui.base

import com.arellomobile.mvp.MvpDelegate
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.ui.activity.main.MainPresenter
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset.SuccessResetFragment
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset.SuccessResetView
import com.mitaza.software.color_my_life.ui.fragment.login.LoginPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Presenters as CmlApp's component injects them, bound and replayed by Moxy through MoxyReflector. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = CmlApp::class)
class PresenterLayerTest {

    @Test
    fun componentInjectsAndMoxyReplaysToTheAttachedView() {
        // mainComponent is reachable because Robolectric creates CmlApp as the application for
        // this test.
        val dataManager = CmlApp.mainComponent.provideDataManager()
        // Creating presenters directly is enough for them to be injected: both must hold the very
        // DataManager the component provides, and MainPresenter must hold the application context.
        val main = MainPresenter()
        assertSame(dataManager, main.dataManager)
        assertSame(RuntimeEnvironment.getApplication(), main.context)
        assertSame(dataManager, LoginPresenter().dataManager)

        val fragment = SuccessResetFragment()
        // The Moxy delegate's onCreate fills the fragment's presenter field without any Activity
        // or fragment lifecycle.
        MvpDelegate(fragment).onCreate()
        val presenter = fragment.successResetPresenter
        // No view is attached yet, so these commands go only to viewState, which keeps or drops
        // each one by its strategy.
        presenter.viewState.showMessage("kept")
        presenter.viewState.showLoginFragment()

        val calls = mutableListOf<String>()
        // The proxy logs each call as its method name plus arguments; it answers hashCode and
        // equals itself, since returning null from them would fail on unboxing.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SuccessResetView::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> calls.add(m.name + args.orEmpty().toList()).let { null }
            }
        } as SuccessResetView
        // Attaching replays the kept commands to the new view.
        presenter.attachView(view)
        // showMessage (AddToEndSingle) is replayed; showLoginFragment (Skip) was never kept.
        assertEquals(listOf("showMessage[kept]"), calls)
    }
}
