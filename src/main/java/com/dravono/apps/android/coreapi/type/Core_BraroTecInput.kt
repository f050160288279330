package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * braroTecId is always required; accepted stays Absent and is omitted unless set.
 */
data class Core_BraroTecInput(
  val braroTecId: String,
  val accepted: Optional<Boolean> = Optional.Absent,
)
