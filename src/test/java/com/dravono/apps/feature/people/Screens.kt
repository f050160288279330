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

    /** Whether the middle of [view] lies on the screen (a pager's other pages are shown too, beside it). */
    fun onScreen(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = at[0] + view.width / 2
        return view.isShown && x >= 0 && x < view.rootView.width
    }

    /** Taps the shown text [text] (its clickable view, as a finger on it would), in a view of [id] if given. */
    fun tap(activity: Activity, text: String, id: Int = View.NO_ID) {
        val matching = views(activity.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text && (id == View.NO_ID || it.id == id) }
        var view: View = matching.firstOrNull { onScreen(it) } ?: matching.first()
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }
}
