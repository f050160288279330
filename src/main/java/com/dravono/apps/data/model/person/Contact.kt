/*
 * Marks a type that can be identified by a contact id.
 */
package com.dravono.apps.data.model.person

interface Contact {
    val contactId: String
}
