/*
 * Input object pairing a required link id with its ExternalLinkType.
 */
package com.dravono.apps.android.chatapi.type

data class ExternalLinkInput(
  val id: String,
  val type: ExternalLinkType
)
