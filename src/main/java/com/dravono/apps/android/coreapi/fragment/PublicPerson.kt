/*
 * Public profile of a person: nullable text fields, a required userInfo wrapper and an optional
 * company wrapper, each pairing __typename with nested fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PublicPerson(
    val firstName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val organization: String?,
    val biography: String?,
    val photoUrl: String?,
    val photoThumbnail: String?,
    val userInfo: UserInfo,
    val company: Company?,
) : Fragment.Data {
  /**
   * The fully qualified type is needed because this nested UserInfo would otherwise shadow the
   * package-level UserInfo fragment.
   */
  data class UserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo,
  )

  data class Company(
    val __typename: String,
    val company: com.dravono.apps.android.coreapi.fragment.Company,
  )
}
