/*
 * Holds the ConnectionUser fragment's data: nullable contact fields plus the embedded Connection
 * and PublicUser fragments, with each address wrapping the shared Address fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ConnectionUser(
  val __typename: String,
  val phoneNumbers: List<PhoneNumber>?,
  val email: String?,
  val websiteUrl: String?,
  val addresses: List<Address>?,
  val connection: Connection,
  val publicUser: PublicUser
) : Fragment.Data {
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address
  )

  data class PhoneNumber(
    val formattedNumber: String?
  )
}
