/*
 * Holds a minimal program summary and is Serializable so it can be stored in a Bundle. Serializing
 * it also requires ProgramFormat to be serializable.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.adapter.program.ProgramFormat

import java.io.Serializable
import java.time.ZonedDateTime

data class SimpleProgramInfo(
  val id: String,
  val eventId: String,
  val title: String,
  val isBookmarked: Boolean,
  val startsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val format: ProgramFormat
) : Serializable
