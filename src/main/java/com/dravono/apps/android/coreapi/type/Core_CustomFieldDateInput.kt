/*
 * Input carrying a required ZonedDateTime value for a date field.
 */
package com.dravono.apps.android.coreapi.type

import java.time.ZonedDateTime

data class Core_CustomFieldDateInput(
  val value: ZonedDateTime
)
