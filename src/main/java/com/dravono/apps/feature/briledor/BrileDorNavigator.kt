/*
 * Declares intent factories for the meeting, people carousel, bravano, program carousel and
 * product carousel screens. Callers pass a Context plus the data the target screen needs, and
 * start the returned Intent themselves. BrileDorBravanoFragment gets an implementation injected
 * and hands the result straight to startActivity.
 */
package com.dravono.apps.feature.briledor

import android.content.Context
import android.content.Intent
import app.event2.BookmarkScope
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import app.contacts.PersonEntity
import app.model.list.Program

interface BrileDorNavigator {

    // region Meetings
    fun createMeetingActivityIntent(context: Context, eventId: String, meetingId: String, manageMeetingUrl: String?): Intent
    // endregion

    // region People

    fun createPeopleCarouselActivityIntent(
        context: Context,
        users: List<PersonEntity>,
        position: Int,
        eventId: String?,
    ): Intent

    // endregion People

    // region Bravano

    fun createBravanoActivityIntent(
        context: Context,
        exhibitorContext: BookmarkScope,
        ids: List<String>,
        index: Int,
        color: Int,
    ): Intent

    // endregion Bravano

    // region Program

    fun createProgramCarouselActivityIntent(
        context: Context,
        program: List<Program>,
        position: Int,
    ): Intent

    /**
     * Overload for a single Program, without the list and position that the overload above takes.
     */
    fun createProgramCarouselActivityIntent(
        context: Context,
        program: Program,
    ): Intent

    // endregion Program

    // region Products

    fun createProductCarouselActivityIntent(
        context: Context,
        products: List<Product>,
        position: Int,
    ): Intent

    // endregion Products
}
