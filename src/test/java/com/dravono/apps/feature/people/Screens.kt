package com.dravono.apps.feature.people

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Reads and drives a screen as a user does, letting the main looper run while the servers answer. */
object Screens {
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun idle(millis: Long = 200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(20)
    }

    /** Waits (15 s at most) until [done] holds, and returns whether it does. */
    fun await(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) idle()
        return done()
    }

    /** Taps the shown text [text] (its clickable view, as a finger on it would). */
    fun tap(activity: Activity, text: String) {
        var view: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }
}
