package com.dravono.apps.feature.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** What the chat tests do as a user does: sign in, open the chat tab, read and tap what the screens show. */
object ChatScreens {
    val app: DravonoApp get() = RuntimeEnvironment.getApplication() as DravonoApp

    fun signIn(email: String, password: String) = app.accessRepository().login(email, password).blockingAwait()

    /** The main screen with its chat tab chosen, once the chat list shows [rooms], scrolled down to them as a user does (the newest activity is on top). */
    fun chatTab(vararg rooms: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionChat
        until {
            val list = main.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            val all = shown(main).containsAll(rooms.toList())
            if (!all && list != null && texts(list).isNotEmpty()) list.scrollBy(0, 40)
            all
        }
        await(main, *rooms)
        return main
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The windows of the activity's dialog fragments that are showing. */
    private fun dialogs(fragments: FragmentManager): List<View> = fragments.fragments.flatMap { fragment ->
        listOfNotNull((fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) + dialogs(fragment.childFragmentManager)
    }

    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ((activity as? FragmentActivity)?.let { dialogs(it.supportFragmentManager) } ?: emptyList())

    /** The texts of the activity and of its dialogs that are showing. */
    fun shown(activity: Activity): List<String> = windows(activity).flatMap(::texts)

    /** Lets the main looper run while the servers answer, until [done] holds (15 s at most). */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    /** The activity's fragment of that class, at any depth. */
    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
        fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return type.cast(all(activity.supportFragmentManager).first { type.isInstance(it) })
    }

    /** Lets [millis] of real time pass while the main looper runs. */
    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        until { System.currentTimeMillis() >= end }
    }

    /** Waits until the screen shows all of [expected] and checks that it does. */
    fun await(activity: Activity, vararg expected: String): List<String> {
        until { shown(activity).containsAll(expected.toList()) }
        val shown = shown(activity)
        assertTrue("${activity.javaClass.simpleName} shows: $shown", shown.containsAll(expected.toList()))
        return shown
    }

    /** Taps the shown text's nearest clickable view, as a user taps a row or a button by its label. */
    fun tap(activity: Activity, text: String) {
        var view: View? = windows(activity).reversed().firstNotNullOfOrNull { find(it, text) }
        while (view != null && !view.isClickable) view = view.parent as? View
        assertTrue("no \"$text\" to tap on ${activity.javaClass.simpleName}: ${shown(activity)}", view != null)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The activity of that type that [from] started (others it started are passed over), created as the system creates it. */
    fun <T : Activity> started(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        until {
            intent = generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }
            intent != null
        }
        assertTrue("${from.javaClass.simpleName} started no ${type.simpleName}", intent != null)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A chat GraphQL document sent by another seed user from a device of their own; the server's answer. */
    fun asUser(servers: StubServers, userId: String, document: String): String {
        val post = URL(servers.chatUrl + "/graphql").openConnection() as HttpURLConnection
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.setRequestProperty("Authorization", "Bearer " + servers.store.accessToken(userId, 600))
        post.outputStream.write(com.google.gson.Gson().toJson(mapOf("query" to document)).toByteArray())
        return post.inputStream.readBytes().toString(Charsets.UTF_8)
    }
}
