/*
 * Declares six builders for intents to other screens, each taking a Context and the ids or objects
 * that screen needs. createChatRoomActivityIntent comes in two overloads: one takes a room id, the
 * other takes a participant id with an optional event id and title.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import app.contacts.PersonEntity
import app.map.MapParameters
import video.VonageVideoConfig

/**
 * Intents the meeting screen opens. Each call returns the Intent without starting it.
 */
interface MeetingNavigator {
    /**
     * Both ids are Strings, so passing eventId and exhibitorId in swapped order still compiles.
     */
    fun exhibitorDetails(context: Context, exhibitorId: String, eventId: String): Intent

    fun vonageVideoActivityIntent(context: Context, config: VonageVideoConfig, eventId: String): Intent

    fun createChatRoomActivityIntent(context: Context, chatRoomId: String): Intent

    fun createChatRoomActivityIntent(context: Context, chatParticipantId: String, eventId: String?, title: String?): Intent

    fun createMapsPeopleActivityIntent(context: Context, mapParameters: MapParameters, @ColorInt color: Int): Intent

    fun createPeopleCarouselActivityIntent(context: Context, user: PersonEntity, eventId: String?): Intent
}
