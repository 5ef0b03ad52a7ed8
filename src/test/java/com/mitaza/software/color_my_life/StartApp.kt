package com.mitaza.software.color_my_life

import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionType
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File

/**
 * The start command (skipped unless -Dcml.start=true): the server stand-in on its default port, then
 * the app from its launcher. Prints each screen it passes with its texts and draws the last one to
 * -Dcml.png (target/screen.png). -Dcml.steps="tap ID; type ID TEXT; press TEXT; wait" acts as a user would;
 * the step "paid" stores a paid subscription state (test code only: the server answers free).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        assumeTrue(System.getProperty("cml.start") == "true")
        val server = StandInServer().start(Integer.getInteger("cml.port", 8765))
        try {
            val app = AppDriver { screen, texts ->
                println("== $screen")
                if (texts.isNotEmpty()) println("   " + texts.joinToString(" | "))
            }
            app.launch()
            System.getProperty("cml.steps").orEmpty().split(';').map { it.trim().split(' ', limit = 3) }.filter { it[0].isNotEmpty() }
                .forEach { step ->
                    println("> " + step.joinToString(" "))
                    when (step[0]) {
                        "tap" -> app.tap(step[1])
                        "type" -> app.type(step[1], step.getOrElse(2) { "" })
                        "press" -> app.press(step.drop(1).joinToString(" "))
                        "paid" -> CmlApp.mainComponent.provideDataManager().setSubscriptionStatus(SubscriptionResponse(true, SubscriptionType.PRO, false, false, 1, null, null, "2099-01-31 10:00:00"))
                        else -> app.settle(3000)
                    }
                }
            if (app.startedServices.isNotEmpty()) println("services started: " + app.startedServices.distinct().joinToString())
            val png = File(System.getProperty("cml.png", "target/screen.png"))
            app.screenshot(png)
            println("screenshot of ${app.screenName()}: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
