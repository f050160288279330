/*
 * Holds a roundtable's optional times, its join, audio and moderation flags, and an optional
 * background image URL.
 */
package app.meetings

import java.time.ZonedDateTime

data class RoundtableData(
  val startDateTime: ZonedDateTime?,
  val endDateTime: ZonedDateTime?,
  val canJoin: Boolean,
  val audioOnly: Boolean,
  val canModerate: Boolean,
  val moderatedStage: Boolean,
  val backgroundImageUrl: String?,
)
