package com.dravono.apps.feature.people.person

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * Bruno's connection with Chiara comes from the seed with no note on either side: the server still dates it
 * (connectedAt is required), so her profile loads and her page shows its About me and connection card.
 * Her past meeting is Ada's, not Bruno's: her page, from top to end, shows him no past meeting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PersonConnectionDateTest {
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
    fun brunoSeesChiarasAboutMeAndConnectionCard() {
        val page = Screens.personPage("Chiara Rossi", "bruno@acme.example", "bruno-pass")
        val shown = { text: String -> Screens.views(page.window.decorView).any { it is TextView && it.text.toString() == text && Screens.onScreen(it) } }
        assertTrue("Chiara's page: ${Screens.texts(page)}; toast: ${ShadowToast.getTextOfLatestToast()}",
            Screens.await { shown("About me") && shown("Rate this contact") })
        val list = Screens.onScreenView(page, R.id.recyclerView) as RecyclerView
        assertFalse("Chiara's page shows Bruno a past meeting: ${Screens.texts(page)}",
            (0 until list.adapter!!.itemCount).any { list.scrollToPosition(it); Screens.idle(); shown("Past meeting") })
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", ShadowToast.getTextOfLatestToast() == null)
    }
}
