package com.mitaza.software.color_my_life

import androidx.preference.PreferenceManager
import com.mitaza.software.color_my_life.data.network.KEY_API_BASE_URL
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File

/**
 * The start command (skipped unless -Dcml.start=true): the server stand-in on its default port, then
 * the app from its launcher. Prints each screen it passes with its texts and draws the last one to
 * -Dcml.png (target/screen.png). -Dcml.steps="tap ID; type ID TEXT; press TEXT; wait" acts as a user would.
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
            // the app's server setting, as a user would set it, when the stand-in is on another port
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(KEY_API_BASE_URL, "http://127.0.0.1:${server.port()}/").commit()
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
