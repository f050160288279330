/*
 * Opens the lounge, taps attach and plays the camera app's part. The test writes a fixed photo to
 * the output Uri of the capture intent the room started and returns RESULT_OK. The room must then
 * show an image row at the top of its list. Finally it queries ch1's newest message as u2 and
 * downloads its file to compare it byte for byte with the photo.
 */
package com.dravono.apps.feature.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.feature.chat.chatroom.channel.holder.ImageMessageViewHolder
import java.io.File
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** A photo taken from a room's attach button is uploaded and sent: it shows in the room and reaches the other members. */
@RunWith(RobolectricTestRunner::class)
class SendPictureTest {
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
    fun aPhotoTakenInTheRoomShowsThereAndOnTheOtherMembersDevice() {
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("KFG 2026 lounge")
        tap(main, "KFG 2026 lounge")
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "Welcome to the lounge!")
        // Permissions are granted before the attach tap, which is what starts the capture.
        shadowOf(ChatScreens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

        room.findViewById<View>(R.id.attachButton)!!.performClick()
        // The camera app films the photo into the file it was handed and answers.
        val capture = shadowOf(room).nextStartedActivityForResult.intent
        val photo = File("stubs/server/images/photo.png").readBytes()
        // The output Uri comes from the app's intent, so the bytes go where the app will read them
        // back after the result.
        room.contentResolver.openOutputStream(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo) }
        // receiveResult delivers the result to the room as if the capture activity had finished.
        // The empty Intent is enough because the photo is already at the output Uri.
        shadowOf(room).receiveResult(capture, Activity.RESULT_OK, Intent())

        val list = ChatScreens.fragment(room, ChannelFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The test takes adapter position 0 as the room's newest row.
        until { list.findViewHolderForAdapterPosition(0) is ImageMessageViewHolder }
        assertTrue("the room's newest row: ${list.findViewHolderForAdapterPosition(0)}", list.findViewHolderForAdapterPosition(0) is ImageMessageViewHolder)
        // A limit of 1 asks only for ch1's newest message.
        val onBrunosDevice = ChatScreens.asUser(servers, "u2", "{ ownedChannels(ids: [\"ch1\"]) { messages(pagination: { limit: 1 }) { userId files { file { contentType downloadUrl } } } } }")
        // The regex pulls the first downloadUrl string out of the raw JSON; null means none came
        // back.
        val url = Regex("\"downloadUrl\":\"([^\"]+)\"").find(onBrunosDevice)?.groupValues?.get(1)
        assertTrue("Bruno's device got: $onBrunosDevice", onBrunosDevice.contains("\"u1\"") && onBrunosDevice.contains("image/") && url != null)
        // URL.readBytes downloads the file, and contentEquals compares the arrays by content.
        assertTrue("the picture at $url is the photo", URL(url).readBytes().contentEquals(photo))
    }
}
