/*
 * Holds a list of people alongside a total count that is kept separately from the list's size.
 */
package com.dravono.apps.feature.sessions.details

import app.contacts.SimpleEventPerson

data class ProgramPeople(
    val list: List<SimpleEventPerson>,
    val totalCount: Int
)
