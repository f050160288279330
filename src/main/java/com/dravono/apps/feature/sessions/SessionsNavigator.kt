/*
 * Declares factories that build Intents for exhibitor, map, visit-tab and people-carousel screens
 * opened from the sessions feature. Each method only builds the Intent from a context and the
 * given data; starting it is left to the caller.
 */
package com.dravono.apps.feature.sessions

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import exhibitor2.Exhibitor
import app.map.MapParameters
import app.contacts.PersonEntity

interface SessionsNavigator {

    /**
     * index selects which of bravano is shown first.
     */
    fun createExhibitorActivityIntent(
        context: Context,
        bravano: List<Exhibitor>,
        index: Int,
    ): Intent

    fun createMapsPeopleActivityIntent(
        context: Context,
        mapParameters: MapParameters,
        @ColorInt color: Int,
    ): Intent

    /**
     * tabs and defaultTab are both passed in, so the caller decides the tab configuration and
     * which tab is opened.
     */
    fun createBrileDorActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        color: Int,
    ): Intent

    /**
     * position indexes into users; eventId may be null.
     */
    fun createPeopleCarouselActivityIntent(
        context: Context,
        users: List<PersonEntity>,
        position: Int,
        eventId: String?,
    ) : Intent
}
