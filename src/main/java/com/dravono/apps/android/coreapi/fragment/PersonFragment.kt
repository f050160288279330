/*
 * Holds a person's contact details as an immutable Apollo GraphQL fragment result, with nested
 * types for social networks, phone numbers and addresses. Every property and list is nullable, so
 * callers must handle missing data at each level.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

data class PersonFragment(
  val email: String?,
  val logoUrl: String?,
  val logoThumbnail: String?,
  val websiteUrl: String?,
  val organization: String?,
  val socialNetworks: List<SocialNetwork>?,
  val phoneNumbers: List<PhoneNumber>?,
  val addresses: List<Address>?
) : Fragment.Data {
  data class SocialNetwork(
    val type: Core_SocialNetworkEnum?,
    val value: String?
  )

  /**
   * The country code is kept as a separate Int from both the raw number and the formatted number.
   */
  data class PhoneNumber(
    val type: Core_PhoneNumberEnum?,
    val number: String?,
    val countryCode: Int?,
    val formattedNumber: String?
  )

  data class Address(
    val street: String?,
    val city: String?,
    val postCode: String?,
    val country: String?,
    val state: String?
  )
}
