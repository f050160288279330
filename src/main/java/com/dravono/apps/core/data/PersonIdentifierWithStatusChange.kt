/*
 * Pairs a person identifier with its new contact status.
 */
package com.dravono.apps.core.data

import app.database.ContactStatus

data class PersonIdentifierWithStatusChange(
    val identifier: PersonIdentifier,
    val newPersonStatus: ContactStatus
)
