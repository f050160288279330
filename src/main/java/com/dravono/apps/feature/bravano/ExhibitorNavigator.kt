/*
 * Declares intent builders for screens reached from exhibitor pages: product, people and program
 * carousels, a people map, a meeting and a chat room. Each method only builds an Intent; the
 * caller decides when to start it.
 */
package com.dravono.apps.feature.bravano

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import app.contacts.PersonEntity
import app.map.MapParameters
import app.model.list.Program
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.product.recycler.Product

interface ExhibitorNavigator {

    /**
     * Opens a carousel over a known product list at the given position.
     */
    fun createProductCarouselActivityIntent(context: Context, products: List<Product>, position: Int): Intent

    /**
     * Opens a single product by id within a content context.
     */
    fun createProductCarouselActivityIntent(context: Context, productId: String, contentContext: ContentContext): Intent

    /**
     * eventId is nullable, so a people carousel can be opened without an event.
     */
    fun createPeopleCarouselActivityIntent(context: Context, users: List<PersonEntity>, position: Int, eventId: String?): Intent

    fun createProgramCarouselActivityIntent(context: Context, program: List<Program>, position: Int): Intent

    fun createMapsPeopleActivityIntent(context: Context, mapParameters: MapParameters, @ColorInt color: Int): Intent

    fun createMeetingActivityIntent(context: Context, eventId: String, meetingId: String, manageMeetingUrl: String?): Intent

    fun createChatRoomActivityIntent(context: Context, chatParticipantId: String, eventId: String?, title: String?): Intent
}
