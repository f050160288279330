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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/** Leaving a group from its details, once confirmed, leaves it on the server and closes the details (on the main thread). */
@RunWith(RobolectricTestRunner::class)
class LeaveGroupTest {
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
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("Booth crew")
        tap(main, "Booth crew")
        val group = started(main, ChatRoomActivity::class.java)
        await(group, "Banners arrive at nine.")
        tap(group, "Booth crew")
        await(group, "Group details", "Leave")

        tap(group, "Leave")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        until { "Group details" !in shown(group) }
        assertFalse(shown(group).toString(), "Group details" in shown(group))
        assertEquals(true, servers.store.get("cu27")["hasLeaved"])
    }
}
