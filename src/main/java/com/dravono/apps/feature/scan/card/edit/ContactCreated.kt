/*
 * Carries the id of a newly created contact to the OCR screen's state.
 */
package com.dravono.apps.feature.scan.card.edit

data class ContactCreated(val contactId: String)
