/*
 * Signs in, opens a group room and its details, and confirms the leave dialog. It then checks the
 * outcome three ways: the room activity finishes, the stub store marks the leave, and the chat
 * list drops the group. Each until polls a condition, and the assertion after it repeats that
 * condition so a timeout fails with a readable message.
 */
package com.dravono.apps.feature.chat

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.shown
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * Leaving a group from its details, once confirmed, leaves it on the server and closes the room's screen (on the main
 * thread): the user is back on the chat list, which no longer lists the group, and the room is not shown (nor reloaded,
 * "Not a member") again.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveGroupTest {
    /**
     * Stub servers are shared by the class's test through the companion and stopped after it.
     */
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

    @Test
    fun leavingTheGroupClosesItsDetails() {
        ChatScreens.signIn("bruno@acme.example", "bruno-pass")
        val main = ChatScreens.chatTab("Booth crew")
        // Waits until the server holds the user-activity subscription for u2, so the list's update
        // after leaving can arrive through it.
        until { servers.subscriptions().contains("ChannelUserActivitySubscription:u2") }
        tap(main, "Booth crew")
        val group = started(main, ChatRoomActivity::class.java)
        await(group, "Banners arrive at nine.")
        tap(group, "Booth crew")
        await(group, "Group details", "Leave")

        tap(group, "Leave")
        // The Leave tap shows a confirmation, which is Robolectric's latest dialog. Only its
        // positive button goes on to leave.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        until { group.isFinishing }
        assertTrue("the room's screen stays open: ${shown(group)}", group.isFinishing)
        // The test expects stored record cu28 to carry hasLeaved set to true once the server has
        // handled the leave.
        assertEquals(true, servers.store.get("cu28")["hasLeaved"])
        assertFalse(main.isFinishing)
        until { !shown(main).contains("Booth crew") }
        assertFalse("the chat list: ${shown(main)}", shown(main).contains("Booth crew"))
        // Extra idle time lets any late reload of the room run, so a toast it raises would be
        // caught by the check below.
        ChatScreens.idle(2_000)
        assertFalse("toast: ${ShadowToast.getTextOfLatestToast()}", ShadowToast.showedToast("Not a member of channel ch23"))
    }
}
