/*
 * Input with a required mimeType and an optional fileName that stays Absent unless set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CreateUploadUrlInput(
  val fileName: Optional<String> = Optional.Absent,
  val mimeType: Any,
)
