/*
 * Signs u1 in through Shell, opens the exhibitor list of event e1, opens one exhibitor's page and
 * taps its contact rows, checking the intent that each tap starts. A tap climbs from the view
 * showing the text to its nearest clickable ancestor, because the text view need not handle clicks
 * itself. The phone row must start ACTION_DIAL on a tel: URI with the number URL-encoded, and the
 * website row must start ACTION_VIEW on the site. Last, ExhibitorContactInfoMapper is called
 * directly with an empty address, to check that only the address row is left out.
 */
package com.dravono.apps.feature.bravano.details

import android.content.Intent
import android.graphics.Color
import android.view.View
import app.bravano.ExhibitorSubsidiaryData
import app.bravano.nav.ActivityTarget
import app.ui.inforow.SimpleInfoRow
import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.type.Core_AddressEnum
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.ui.utils.IntentCreator
import com.dravono.apps.feature.bravano.details.sections.ExhibitorContactInfoMapper
import app.bravano.nav.BravanoActivityBundleArgs
import app.navigation2.IntentNavigator
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.bravano.BravanoActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * The contact rows of Acme Tools' page: a tap on its phone number opens the dialer on it, a tap on its
 * website opens the site in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorContactRowsTest {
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
    fun thePhoneRowDialsAndTheWebsiteRowOpensTheSite() {
        Shell.app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val navigator = IntentNavigator()
        val color = Color.parseColor("#F2A900")
        val bundle = navigator.createExhibitorBundle(BravanoActivityBundleArgs(ActivityTarget.Event("e1"), "v2", "Exhibitors", color))
        val activity = Robolectric.buildActivity(BravanoActivity::class.java, navigator.createBravanoActivityIntent(Shell.app, bundle, color)).setup().get()
        // tap waits through Shell.waitFor until withText finds a view for the text, then climbs
        // through its parents until one is clickable, and clicks that one.
        fun tap(text: String) {
            var target: View = Shell.waitFor("\"$text\"") { activity.window.decorView.withText(text) }
            while (!target.isClickable) target = target.parent as View
            target.performClick()
        }
        tap("Acme Tools")

        tap("+33 4 00 00 00 01")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // In the expected URI the number is percent-encoded: "+" becomes %2B and each space
        // becomes %20, e.g. "+33 4" reads "%2B33%204".
        assertEquals("tel:%2B33%204%2000%2000%2000%2001", dial.dataString)

        tap("https://acme.example")
        val site = shadowOf(activity).nextStartedActivity
        // site is read with safe calls, so if no intent was started the test fails on a null
        // action.
        assertEquals(Intent.ACTION_VIEW, site?.action)
        assertEquals("https://acme.example", site?.dataString)

        // An address with nothing in it leaves out the address row only: the phone and the website rows stay.
        val blankAddress = Address(null, null, Core_AddressEnum.WORK, null, null, null, null)
        // The mapper gets real resources from the activity. Its rows are read from section.second
        // and each is cast to SimpleInfoRow, so a row of another type fails the test, and the
        // texts must be the phone and then the website.
        val contact = ExhibitorContactInfoMapper(ResourceWrapper(activity.resources), IntentCreator(), AddressFormatter())
            .mapContactInfo(ExhibitorSubsidiaryData(listOf("+33 4 00 00 00 01"), "https://acme.example", emptyList(), null, blankAddress, null))
        assertEquals(listOf("+33 4 00 00 00 01", "https://acme.example"), contact?.section?.second?.map { (it as SimpleInfoRow).text })
    }
}
