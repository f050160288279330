package com.dravono.apps.android.ui.main.termsandconditions

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * A signed-in user who has not agreed to the terms gets the terms screen from Main: Accept stays disabled until
 * both boxes are ticked, as its view model rules, and accepting records the agreement on the server and closes
 * the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsActivityTest {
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
    fun acceptIsEnabledOnlyWithBothBoxesTickedAndRecordsTheAgreement() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        val terms = Shell.open(main, TermsAndConditionsActivity::class.java)
        assertTrue(terms.window.decorView.texts().contains(terms.getString(R.string.terms_screen_title)))
        val accept = terms.findViewById<Button>(R.id.acceptButton)!!
        assertFalse(accept.isEnabled)

        terms.findViewById<CheckBox>(R.id.privacyPolicyCheckBox)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(accept.isEnabled)
        terms.findViewById<CheckBox>(R.id.termsOfUseCheckBox)!!.performClick()
        Shell.until("Accept enabled") { accept.isEnabled }

        assertNull(servers.store.find("u1")["termsAgreedOn"])
        accept.performClick()
        Shell.until("the screen to close") { terms.isFinishing }
        assertTrue(servers.store.find("u1")["termsAgreedOn"] != null)
    }
}
