/*
 * Holds a roundtable recording read from GraphQL; only publicUrl may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class RoundtableRecording(
  val id: String,
  val publicUrl: String?,
  val startedAt: ZonedDateTime,
  val status: String,
) : Fragment.Data
