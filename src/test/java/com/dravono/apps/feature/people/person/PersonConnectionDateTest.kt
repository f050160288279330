package com.dravono.apps.feature.people.person

import android.widget.TextView
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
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
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", ShadowToast.getTextOfLatestToast() == null)
    }
}
