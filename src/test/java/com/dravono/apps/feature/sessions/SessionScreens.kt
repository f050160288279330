package com.dravono.apps.feature.sessions

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the session tests read off a screen: its views of a type, the texts shown, waiting for them. */
object SessionScreens {
    fun <T : View> all(view: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    fun texts(activity: Activity): List<String> =
        all(activity.window.decorView, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    /** Lets the main looper run while the app's requests are answered, until [done] holds (15 s at most). */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    fun awaitTexts(activity: Activity, vararg expected: String): List<String> {
        idleUntil { texts(activity).containsAll(expected.toList()) }
        return texts(activity)
    }
}
