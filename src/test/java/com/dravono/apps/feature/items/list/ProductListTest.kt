/*
 * Signs in, builds the products screen from the intent IntentNavigator makes for these parameters,
 * and checks the rows it shows and the intent that a row's click starts. The stub servers, started
 * once around the class, supply the products; the tall screen qualifier lets every row lay out so
 * the view search finds all of them.
 */
package com.dravono.apps.feature.items.list

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravano.nav.ProductActivityParams
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.all
import com.dravono.apps.core.ui.idleUntil
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The product list of event e1 (view v8, category pc1), opened as the event page opens it: it shows
 * the server's products, and tapping one opens the product page on that product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // a screen tall enough to lay out every row
class ProductListTest {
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
    fun theListShowsTheEventsProductsAndARowOpensItsProductPage() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        // The view, category and event ids must match the stub server's seed for the list to hold
        // the three products expected below.
        val params = ProductActivityParams("v8", "pc1", ContentContext.Event("e1"), "Products", Color.parseColor("#CC3300"))
        val activity = Robolectric.buildActivity(ProductsActivity::class.java, IntentNavigator().createProductsActivityIntent(app, params))
            .setup().get()
        // Only the shown RecyclerView with id recyclerView is taken, so a hidden list with the
        // same id is skipped.
        val list = activity.window.decorView.all(RecyclerView::class.java).first { it.id == R.id.recyclerView && it.isShown }
        // Only TextViews with id subtitle count as product names, so other texts in the rows stay
        // out of the comparison.
        fun names() = list.all(TextView::class.java).filter { it.id == R.id.subtitle }.map { it.text.toString() }
        // Waits until exactly three names are bound, since the rows fill in only after the server
        // answers.
        idleUntil { names().size == 3 }
        assertEquals(listOf("Cordless drill D18", "Impact driver I20", "Bench grinder G6"), names())

        // The click goes to the name's parent view, the row's container, rather than to the text
        // itself.
        list.all(TextView::class.java).first { it.text == "Cordless drill D18" }.let { it.parent as View }.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductCarouselActivity::class.java.name, started.component?.className)
        // The product id is looked for as text anywhere in the extras, so the check holds
        // whichever extra carries it.
        assertTrue(started.extras.toString(), started.extras.toString().contains("pr1"))
    }
}
