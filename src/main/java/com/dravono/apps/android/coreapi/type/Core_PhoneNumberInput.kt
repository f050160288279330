/*
 * GraphQL phone number input; Absent fields are omitted, while number may also be sent as an
 * explicit null.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_PhoneNumberInput(
  val type: Core_PhoneNumberEnum,
  val countryCode: Optional<Int> = Optional.Absent,
  val number: Optional<String?> = Optional.Absent
)
