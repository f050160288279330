package com.dravono.apps.feature.people

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.feature.people.list.PeopleListActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    /** Waits (30 s at most) until [done] holds, and returns whether it does. */
    fun await(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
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

    /** Chooses the toolbar menu's item [itemId] once a toolbar of the screen offers it (its menu is made after the screen). */
    fun menu(activity: Activity, itemId: Int) {
        val toolbar = { views(activity.window.decorView).filterIsInstance<Toolbar>().firstOrNull { it.menu.findItem(itemId)?.isVisible == true } }
        assertTrue("no menu item ${activity.resources.getResourceEntryName(itemId)}: ${texts(activity)}", await { toolbar() != null })
        toolbar()!!.menu.performIdentifierAction(itemId, 0)
        idle()
    }

    /** Ada (or the user [email]), signed in, opens the directory of event e1 and there taps [name]: the person's page, as the carousel shows it. */
    fun personPage(name: String, email: String = "ada@northwind.example", password: String = "ada-pass"): PeopleCarouselActivity {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login(email, password).blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        assertTrue("directory: ${texts(people)}", await { name in texts(people) })
        tap(people, name)
        val page = Robolectric.buildActivity(PeopleCarouselActivity::class.java, shadowOf(people).nextStartedActivity).setup().get()
        assertTrue("$name's page: ${texts(page)}", await { views(page.window.decorView).any { it is TextView && it.id == R.id.nameText && it.text.toString() == name && onScreen(it) } })
        return page
    }

    /** The shown view of [id] on the page in front (a carousel lays out the pages beside it too). */
    fun onScreenView(activity: Activity, id: Int): View? = views(activity.window.decorView).firstOrNull { it.id == id && onScreen(it) }
}
