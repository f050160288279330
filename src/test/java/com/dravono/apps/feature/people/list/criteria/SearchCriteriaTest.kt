/*
 * Signs Ada in, opens event e1's attendee list and clicks the recommended section's "See all" to
 * reach her search-criteria screen. It types two prefixes into the search field, waits for the
 * matching suggestion each time and taps it. It then checks that clearing the field empties the
 * suggestions and that the criteria list holds both tags in the order they were tapped. Tapping
 * Save must store that same ordered list as u1's lookingForTags in the stub store and show a
 * confirming toast.
 */
package com.dravono.apps.feature.people.list.criteria

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.Screens
import com.dravono.apps.feature.people.list.PeopleListActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * The recommended section's "See all" opens Ada's search criteria: two suggestions found by search are
 * added, an empty search shows none, and Save stores them as her lookingForTags on the server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchCriteriaTest {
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
    fun twoSuggestionsFoundBySearchAreSavedAsTheCriteria() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        // The recommended section comes first, its button under it.
        val seeAll = { Screens.views(people.window.decorView).firstOrNull { it.id == R.id.sectionButtonUnderlined && it.isShown } }
        // Waits for the section title as well as the button, so the first shown button really
        // belongs to the recommended section.
        assertTrue("the directory: ${Screens.texts(people)}", Screens.await { "Recommended for you" in Screens.texts(people) && seeAll() != null })
        seeAll()!!.performClick()

        assertTrue("the criteria screen: ${Screens.texts(people)}", Screens.await { "My search criteria" in Screens.texts(people) && "Save" in Screens.texts(people) })
        // Matching on both id and type skips any non-editable view that shares the search id; the
        // cast cannot fail after that filter.
        val search = Screens.views(people.window.decorView).first { it.id == R.id.search && it is EditText } as EditText
        // Lists the shown TextViews inside one list in tree order; the !! throws if that list is
        // absent.
        fun shownIn(listId: Int) = Screens.views(people.findViewById<View>(listId)!!).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        val suggestions = { shownIn(R.id.suggestionList) }
        // For example, typing "Lum" must suggest "Lumen Labs", which is tapped by its tag label;
        // "Buy" then adds "Buyer". The order of the pairs sets the expected order of the criteria.
        for ((typed, found) in listOf("Lum" to "Lumen Labs", "Buy" to "Buyer")) {
            search.setText(typed)
            assertTrue("suggestions for $typed: ${suggestions()}", Screens.await { found in suggestions() })
            Screens.tap(people, found, R.id.tagLabel)
        }
        // An empty query must clear the suggestions without removing the tags already chosen.
        search.setText("")
        assertTrue("an empty search suggests nothing: ${suggestions()}", Screens.await { suggestions().isEmpty() })
        // Tap order is kept: "Lumen Labs" first, then "Buyer".
        assertEquals(listOf("Lumen Labs", "Buyer"), shownIn(R.id.criteriaList))

        Screens.tap(people, "Save")
        // Compared as a list, so the server must keep the same order and no extra tags.
        assertTrue("saved: ${servers.store.get("u1")["lookingForTags"]}", Screens.await { servers.store.get("u1")["lookingForTags"] == listOf("Lumen Labs", "Buyer") })
        assertTrue(Screens.await { ShadowToast.getTextOfLatestToast() == "Search criteria saved" })
    }
}
