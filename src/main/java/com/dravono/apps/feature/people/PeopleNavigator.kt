/*
 * Declares intent builders for visits, chat rooms, program carousels, meetings and generic
 * editing, adding them to the ExhibitorNavigation contract. Implementations return ready intents.
 * The default values declared here (color 0, initVideo false, asSelfUser true) apply to every
 * caller, because Kotlin does not let overriding functions change default values.
 */
package com.dravono.apps.feature.people

import android.content.Context
import android.content.Intent
import app.model.list.Program
import app.contacts.Editable
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.ui.navigations.ExhibitorNavigation

interface PeopleNavigator : ExhibitorNavigation {

    fun createVisitsActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        color: Int = 0,
    ): Intent

    fun createChatRoomActivityIntent(
        context: Context,
        userId: String,
        eventId: String?,
        title: String?,
        initVideo: Boolean = false,
        asSelfUser: Boolean = true,
    ): Intent

    fun createProgramCarouselActivityIntent(
        context: Context,
        program: List<Program>,
        position: Int,
    ): Intent

    fun createMeetingActivityIntent(
        context: Context,
        eventId: String,
        meetingId: String,
        manageMeetingUrl: String?
    ): Intent

    fun genericEditActivity(
        context: Context,
        title: String,
        editables: List<Editable>
    ): Intent

    fun genericEditActivityKeyData(): String
}
