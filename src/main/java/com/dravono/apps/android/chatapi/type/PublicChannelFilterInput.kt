/*
 * Describes a public channel filter, where each field left as Optional.Absent is left out of the
 * request instead of being sent as null.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.Optional

data class PublicChannelFilterInput(
  val ids: Optional<List<String>> = Optional.Absent,
  val externalLink: Optional<ExternalLinkInput> = Optional.Absent,
  val externalLinks: Optional<List<ExternalLinkInput>> = Optional.Absent,
)
