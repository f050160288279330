/*
 * Holds one address from a response; type is required, while every other part may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_AddressEnum

data class Address(
  val street: String?,
  val city: String?,
  val type: Core_AddressEnum,
  val zipCode: String?,
  val state: String?,
  val country: String?,
  val place: String?,
) : Fragment.Data
