/*
 * Opens a raw graphql-ws subscription as u2 to ch1's new messages, then signs in, opens the lounge
 * and sends through the room's UI. An empty send must add nothing to the store. A typed message
 * must show in the room, reach the socket, and be stored as a regular message from u1. The
 * subscription is opened before sign-in, so it is listening by the time the message goes out.
 */
package com.dravono.apps.feature.chat

import android.widget.EditText
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.google.gson.Gson
import java.net.URI
import java.util.Collections
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.protocols.Protocol
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** A message sent in a room shows there and reaches the other members through the chat server's subscription. */
@RunWith(RobolectricTestRunner::class)
class SendMessageTest {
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

    /** Bruno's device, subscribed to the lounge's new messages; it keeps what the server pushes. */
    private fun brunosSubscription(): MutableList<String> {
        // The socket's thread adds to this list while the test thread reads it, so it is
        // synchronized.
        val received = Collections.synchronizedList(ArrayList<String>())
        // The chatWs URL comes from the stub servers, and the draft offers only the graphql-ws
        // subprotocol.
        val socket = object : WebSocketClient(URI(servers.urls()["chatWs"]!!), Draft_6455(emptyList(), listOf(Protocol("graphql-ws")))) {
            override fun onOpen(handshake: ServerHandshake) {
                // In graphql-ws, connection_init goes first. The start message follows on the same
                // socket with id 1 and the app's own operation document, so the server runs the
                // same subscription the app uses.
                send("""{"type":"connection_init","payload":{}}""")
                // The token comes from the stub store for u2.
                val variables = mapOf("channelsId" to "ch1", "jwtToken" to servers.store.accessToken("u2", 600))
                send(Gson().toJson(mapOf("id" to "1", "type" to "start", "payload" to mapOf(
                    "query" to NewMessageSubscription.OPERATION_DOCUMENT, "operationName" to NewMessageSubscription.OPERATION_NAME, "variables" to variables))))
            }
            // Every frame is kept as raw text, acknowledgements included; the test searches them
            // by substring.
            override fun onMessage(message: String) { received.add(message) }
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception) {}
        }
        // connectBlocking waits until the connection opens or fails.
        socket.connectBlocking()
        return received
    }

    @Test
    fun aTypedMessageShowsInTheRoomAndReachesTheOtherMemberAndAnEmptyOneIsNotSent() {
        val received = brunosSubscription()
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("KFG 2026 lounge")
        tap(main, "KFG 2026 lounge")
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "Welcome to the lounge!")
        // A lambda, so each call recounts ch1's messages in the store.
        val messages = { servers.store.all("messages").count { it["channelId"] == "ch1" } }
        val before = messages()

        room.findViewById<android.view.View>(R.id.sendButton)!!.performClick()
        // Idle time lets a send, if one were made, reach the store before the count is compared.
        ChatScreens.idle(1_500)
        assertEquals("an empty message is not sent", before, messages())

        room.findViewById<EditText>(R.id.textMessage)!!.setText("Hello from Ada")
        room.findViewById<android.view.View>(R.id.sendButton)!!.performClick()
        await(room, "Hello from Ada")
        until { received.any { it.contains("Hello from Ada") } }
        // The pushed frame must carry both the text and the sender id u1.
        assertTrue("Bruno's subscription got: $received", received.any { it.contains("Hello from Ada") && it.contains("\"u1\"") })
        val sent = servers.store.all("messages").last()
        assertEquals(listOf("Hello from Ada", "regular", "u1"), listOf(sent["content"], sent["type"], sent["userId"]))
    }
}
