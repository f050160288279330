/*
 * Declares how chat screens get intents for user, exhibitor, program and person detail screens,
 * leaving the target activities to implementations.
 */
package com.dravono.apps.feature.chat

import android.content.Context
import android.content.Intent
import app.contacts.PersonEntity
import app.model.list.Program

interface ChatNavigator {
    fun userDetails(context: Context, userId: String): Intent

    fun exhibitorDetails(context: Context, exhibitorId: String, eventId: String): Intent

    fun programDetails(context: Context, allProgram: List<Program>, index: Int): Intent

    fun personDetails(context: Context, profile: PersonEntity): Intent
}
