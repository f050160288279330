/*
 * Input carrying a required Int value for a number field.
 */
package com.dravono.apps.android.coreapi.type

data class Core_CustomFieldNumberInput(
  val value: Int
)
