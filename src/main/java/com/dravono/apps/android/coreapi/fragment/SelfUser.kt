/*
 * Holds a GraphQL response fragment: nullable phone and address lists, optional email and website,
 * and a PublicUser fragment that its adapter reads from the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

data class SelfUser(
  val __typename: String,
  val phoneNumbers: List<PhoneNumber?>?,
  val email: String?,
  val websiteUrl: String?,
  val addresses: List<Address?>?,
  val publicUser: PublicUser
) : Fragment.Data {
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address
  )

  data class PhoneNumber(
    val type: Core_PhoneNumberEnum?,
    val formattedNumber: String?
  )
}
