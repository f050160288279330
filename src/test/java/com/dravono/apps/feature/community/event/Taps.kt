package com.dravono.apps.feature.community.event

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.ui.splash.SplashActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers: taps and waits on the screens of communities, events and exhibitors, as a user makes them. */
object Taps {
    /** Signs Ada in as the tests do and returns the intent the splash screen starts (the main screen). */
    fun signInAndStart(): Intent {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return shadowOf(splash).nextStartedActivity
    }

    /** Lets the app's background work run in real time while the main looper follows, until [value] gives one. */
    fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $what")
    }

    /** The texts shown under a view. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The shown text view with this text, or null. */
    fun text(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view that shows this text, as a finger does: the first clickable view that holds it. */
    fun tap(root: View, text: String) {
        var target: View = text(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }
}
