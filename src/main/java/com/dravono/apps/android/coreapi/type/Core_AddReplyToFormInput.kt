/*
 * Input carrying a formId and a non-null list of Core_ReplyFormFieldInput replies.
 */
package com.dravono.apps.android.coreapi.type

data class Core_AddReplyToFormInput(
  val formId: String,
  val replies: List<Core_ReplyFormFieldInput>
)
