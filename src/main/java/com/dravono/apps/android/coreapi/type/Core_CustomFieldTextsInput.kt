/*
 * Input for a multi-value text field; language and values are omitted unless set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CustomFieldTextsInput(
  val language: Optional<Core_LanguageEnum?> = Optional.Absent,
  val values: Optional<List<String>?> = Optional.Absent
)
