/*
 * Holds one reply for a form field: the field id and its reply text.
 */
package com.dravono.apps.android.coreapi.type

data class Core_ReplyFormFieldInput(
    val fieldId: String,
    val reply: String
)
