/*
 * Input naming one custom field by its required definitionId and carrying its value through the
 * nested choices, text, texts, number or date inputs. Payloads left Absent are not sent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CustomFieldUnionInput(
  val definitionId: String,
  val choices: Optional<Core_CustomFieldChoicesInput?> = Optional.Absent,
  val text: Optional<Core_CustomFieldTextInput?> = Optional.Absent,
  val texts: Optional<List<Core_CustomFieldTextsInput>?> = Optional.Absent,
  val number: Optional<Core_CustomFieldNumberInput?> = Optional.Absent,
  val date: Optional<Core_CustomFieldDateInput?> = Optional.Absent
)
