/*
 * Signs in, taps the join-call button on a room's row in the chat list, and follows the room to
 * the call screen. It checks that the store kept one call room, vc1, with u1 and u3 in it. It then
 * joins that call as u2 through the OpenTok SDK and records its connection events. The call screen
 * must show u2's stream, mute on tap, and close on end while u2 sees the connection go.
 */
package com.dravono.apps.feature.chat

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.app
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import com.google.gson.JsonParser
import com.opentok.android.Connection
import com.opentok.android.Publisher
import com.opentok.android.Session
import java.util.Collections
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * The join-call button of a room with a call going on joins that call (Chiara's, no new one): its screen
 * joins with the server's credentials, publishes, shows another participant's stream, mutes and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = Graph.startServers()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = Graph.stopServers(servers)
    }

    /**
     * Finds the first TextView with the exact text and walks up its parents to the one whose
     * parent is a RecyclerView, which is the list row. first throws if no such ancestor exists.
     */
    private fun rowOf(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowOf(view.getChildAt(it), text) }
        else -> null
    }?.let { found -> generateSequence(found) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView } }

    /** Bruno's device joins the call room with the credentials the chat server gives him, and publishes. */
    private fun brunoJoins(roomId: Any?, events: MutableList<String>): Session {
        // The inline fragment on VideoCallJoinDataVonage selects only that join type's fields.
        val answer = ChatScreens.asUser(servers, "u2", "mutation { joinVideoCallRoom(asUserId: \"u2\", videoCallRoomId: \"$roomId\") " +
            "{ joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } } }")
        // Each asJsonObject throws if its step of the path is missing, so an answer of another
        // shape fails here.
        val join = JsonParser.parseString(answer).asJsonObject["data"].asJsonObject["joinVideoCallRoom"].asJsonObject["joinVideoCall"].asJsonObject
        val session = Session.Builder(app, join["apiKey"].asString, join["sessionId"].asString).build()
        session.setConnectionListener(object : Session.ConnectionListener {
            override fun onConnectionCreated(session: Session, connection: Connection) { events.add("joined") }
            override fun onConnectionDestroyed(session: Session, connection: Connection) { events.add("left") }
        })
        session.connect(join["token"].asString)
        session.publish(Publisher.Builder(app).name("Bruno Keller").build())
        return session
    }

    @Test
    fun aCallFromTheChatListJoinsPublishesSubscribesMutesAndLeaves() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("Booth crew")
        // The row's actionButton starts the room, which starts the call screen without further
        // taps.
        rowOf(main.window.decorView, "Booth crew")!!.findViewById<View>(R.id.actionButton)!!.performClick()
        val room = started(main, ChatRoomActivity::class.java)
        val call = started(room, VonageVideoActivity::class.java)
        await(call, "You")
        val rooms = servers.store.all("videoCallRooms")
        // Exactly one room, vc1, shows that joining reused the running call and made no new one.
        assertEquals("Ada joins the room's running call: $rooms", listOf("vc1"), rooms.map { it["_id"] })
        assertTrue("vc1's participants: ${rooms[0]["participants"]}", (rooms[0]["participants"] as List<*>).containsAll(listOf("u1", "u3")))

        // SDK callbacks fill this list from other threads while the test reads it, so it is
        // synchronized.
        val events = Collections.synchronizedList(ArrayList<String>())
        // The newest call room is vc1 here, as checked above.
        brunoJoins(servers.store.all("videoCallRooms").last()["_id"], events)
        await(call, "Bruno Keller", "You")
        assertTrue(events.contains("joined"))

        val mute = call.findViewById<View>(R.id.muteButton)!!
        mute.performClick()
        until { mute.isActivated }
        assertTrue("muted", mute.isActivated)

        call.findViewById<View>(R.id.endButton)!!.performClick()
        // Waits both for the screen to finish and for u2's session to report the connection gone.
        until { call.isFinishing && events.contains("left") }
        assertTrue("the screen closes", call.isFinishing)
        assertTrue("Bruno sees Ada leave: $events", events.contains("left"))
    }
}
