/*
 * Input for choice fields: keys is required, and overwrite is omitted unless set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CustomFieldChoicesInput(
  val overwrite: Optional<Boolean?> = Optional.Absent,
  val keys: List<String>
)
