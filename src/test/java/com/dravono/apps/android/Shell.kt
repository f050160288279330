package com.dravono.apps.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.splash.SplashActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the tests of the sign-in and app-shell jobs share: the app started as its launcher starts it, the
 * activities it starts followed as the system does, real time let pass while the main looper runs (the
 * replacement servers answer on their own threads), and views found by id or text.
 */
object Shell {
    val app: DravonoApp get() = RuntimeEnvironment.getApplication() as DravonoApp

    fun <T : Any> waitFor(what: String, seconds: Int = 20, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    fun until(what: String, seconds: Int = 20, done: () -> Boolean) = waitFor(what, seconds) { true.takeIf { done() } }

    /** Signs in as the tests do, then starts the app from its launcher: the splash sends a signed-in user to Main. */
    fun startSignedIn(email: String, password: String): MainActivity {
        app.accessRepository().login(email, password).blockingAwait()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return open(splash, MainActivity::class.java)
    }

    /** The next activity of that type that [from] (or, for task-clearing starts, the application) started, started in turn. */
    fun <A : Activity> open(from: Activity, type: Class<A>): A = Robolectric.buildActivity(type, started(from, type)).setup().get()

    /** The intent of the next start of an activity of that type; other starts on the way are passed over. */
    fun started(from: Activity, type: Class<out Activity>): Intent = waitFor("a start of ${type.simpleName}") {
        generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }
    }

    fun View.all(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() } } ?: emptySequence())

    fun View.texts(): List<String> = all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }.toList()

    /** The shown view that reads the text. */
    fun View.withText(text: String): View? = all().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    fun <T : View> Activity.shown(id: Int): T? = window.decorView.all().firstOrNull { it.id == id && it.isShown }?.let {
        @Suppress("UNCHECKED_CAST")
        it as T
    }
}
