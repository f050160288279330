package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

/**
 * Only lastUpdatedDate may be absent; accepted and braroTecId are always set once parsing
 * succeeds.
 */
data class BraroTecResponse(
  val accepted: Boolean,
  val lastUpdatedDate: ZonedDateTime?,
  val braroTecId: BraroTecId
) : Fragment.Data {
  data class BraroTecId(
    val id: String
  )
}
