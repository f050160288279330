/*
 * Input for a text field; language and value are omitted unless set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CustomFieldTextInput(
  val language: Optional<Core_LanguageEnum?> = Optional.Absent,
  val value: Optional<String?> = Optional.Absent
)
