package com.mitaza.software.color_my_life

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.jakewharton.processphoenix.ProcessPhoenix
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Test code: plays Android and a user for the app under Robolectric. It opens the manifest's launcher,
 * creates each activity the app starts, taps and types by view id, and reads what the screen shows.
 */
class AppDriver(private val onScreen: (String, List<String>) -> Unit = { _, _ -> }) {
    val app = RuntimeEnvironment.getApplication()
    val startedServices = mutableListOf<String>()
    private val controllers = mutableListOf<ActivityController<Activity>>()
    private val paused = mutableSetOf<ActivityController<Activity>>()
    private val services = mutableMapOf<String, ServiceController<Service>>()
    private var lastScreen = ""
    private var toasts = 0

    val activity: Activity get() = controllers.last().get()
    /** Intents for other apps (gallery, camera): the test answers them as the host would. */
    val outside = mutableListOf<Intent>()

    fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).also { settle() }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val name = intent.component!!.className
        if (name == ProcessPhoenix::class.java.name) {
            // the app's process restarts: its activities go, the intents it carries start afresh
            onScreen("(the app restarts)", emptyList())
            // the old process dies: what its windows still had posted never runs, even what the app's
            // background threads post while its activities close
            val handlers = controllers.mapNotNull { it.get().window.decorView.handler }
            controllers.toList().forEach { close(it) }
            handlers.forEach { it.removeCallbacksAndMessages(null) }
            intent.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.forEach { open(it) }
            return
        }
        // the screen below pauses while another shows over it
        controllers.lastOrNull()?.let { if (paused.add(it)) it.pause() }
        controllers += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        report()
    }

    private fun close(controller: ActivityController<Activity>) {
        controllers -= controller
        (if (paused.remove(controller)) controller else controller.pause()).stop().destroy()
    }

    /** Android's part: stops and runs the services, starts the activities the app asked for, removes finished ones. */
    @Suppress("UNCHECKED_CAST")
    private fun follow() {
        val shadow = shadowOf(app)
        generateSequence { shadow.nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
        generateSequence { shadow.nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            startedServices += name.substringAfterLast('.')
            // the app always stops a service before starting it (CmlApp): a fresh instance each time
            services.remove(name)?.destroy()
            services[name] = Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
                .startCommand(0, startedServices.size)
        }
        generateSequence { shadow.nextStartedActivity }.forEach { if (it.component == null) outside += it else open(it) }
        controllers.filter { it.get().isFinishing && it != controllers.last() }.forEach { close(it) }
        // a finished screen hands its result to the one below it (when that one asked for it)
        controllers.lastOrNull()?.takeIf { it.get().isFinishing && controllers.size > 1 }?.let { top ->
            val shadowTop = shadowOf(top.get())
            runCatching { shadowOf(controllers[controllers.size - 2].get()).receiveResult(top.get().intent, shadowTop.resultCode, shadowTop.resultIntent) }
            close(top)
            // the screen below is on top again and resumes
            controllers.last().let { if (paused.remove(it)) it.resume() }
        }
    }

    /** The screen on top is turned: Android recreates it. */
    fun recreate() = controllers.last().recreate().also { settle() }

    /** Ends the app: its services and activities are destroyed. */
    fun stop() {
        services.values.forEach { it.destroy() }
        services.clear()
        controllers.toList().reversed().forEach { close(it) }
    }

    /** Lets time pass (at least [minMs] on the app's clock) until no progress dialog shows. */
    fun settle(minMs: Long = 1200) {
        var waited = 0L
        while (waited < minMs || (busy() && waited < 20_000)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            waited += 50
            Thread.sleep(10)
            follow()
        }
        report()
    }

    /** Tells [onScreen] what shows now, when it changed. */
    private fun report() {
        val texts = texts()
        val screen = screenName()
        if ("$screen$texts" != lastScreen) onScreen(screen, texts)
        lastScreen = "$screen$texts"
    }

    private fun busy() = dialogs().any { d -> views(d.window!!.decorView).any { it is ProgressBar } }

    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    fun screenName(): String = (listOf(activity.javaClass.simpleName) +
        ((activity as? FragmentActivity)?.supportFragmentManager?.let { fragments(it) } ?: emptyList())).joinToString(" / ")

    private fun fragments(fm: FragmentManager): List<String> = fm.fragments.filter { it.isVisible && it !is DialogFragment }
        .flatMap { (if (it is NavHostFragment) emptyList() else listOf(it.javaClass.simpleName)) + fragments(it.childFragmentManager) }

    /** The visible texts: the activity, then its dialogs, then a new toast; fields show their hint or a masked password. */
    fun texts(): List<String> {
        val texts = (listOf(activity.window.decorView) + dialogs().map { it.window!!.decorView })
            .flatMap { views(it) }.filter { it is TextView && it.isShown }.mapNotNull { textOf(it as TextView) }
        val toast = if (ShadowToast.shownToastCount() > toasts) listOf("toast: " + ShadowToast.getTextOfLatestToast()) else emptyList()
        toasts = ShadowToast.shownToastCount()
        return texts + toast
    }

    private fun textOf(view: TextView): String? = when {
        view !is EditText -> view.text?.toString()?.takeIf { it.isNotBlank() }
        view.text.isEmpty() -> "[${view.hint ?: ""}]"
        view.transformationMethod is PasswordTransformationMethod -> "[" + "•".repeat(view.text.length) + "]"
        else -> "[${view.text}]"
    }

    /** This view and all views below it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The view with this id name, in the top dialog first, then in the activity. */
    fun find(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return (dialogs().reversed().map { it.window!!.decorView } + activity.window.decorView)
            .firstNotNullOfOrNull { root -> views(root).firstOrNull { it.id == id && it.isShown } }
            ?: throw AssertionError("no view $idName on ${screenName()}: ${texts()}")
    }

    fun tap(idName: String) = find(idName).performClick().also { settle() }

    /** Taps a floating add option (a component holding the card the user taps) once it shows. */
    fun option(component: String) = find(component).findViewById<View>(R.id.flComponentAddItem).performClick().also { settle() }

    /** Taps (or long-presses) the row or button that shows this text, in the top dialog first; waits up to ~4 s for it to show. */
    fun press(text: String, long: Boolean = false) {
        val shown = { (dialogs().reversed().map { it.window!!.decorView } + activity.window.decorView)
            .firstNotNullOfOrNull { root -> views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } } }
        var view: View? = shown()
        repeat(40) { if (view == null) { settle(100); view = shown() } }
        if (view == null) throw AssertionError("no $text on ${screenName()}: ${texts()}")
        while (view != null && !(if (long) view!!.isLongClickable else view!!.hasOnClickListeners())) view = view!!.parent as? View
        if (long) view!!.performLongClick() else view!!.performClick()
        settle()
    }

    fun type(idName: String, text: String) = (find(idName) as EditText).setText(text)

    /** Draws the activity's window and its dialogs (centred over it) into a PNG. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs().map { it.window!!.decorView }.forEach {
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
