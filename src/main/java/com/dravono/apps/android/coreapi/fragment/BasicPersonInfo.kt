/*
 * Holds a person's name, job, organization and photo strings, each nullable, plus a required
 * userInfo pairing the response __typename with UserInfo fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicPersonInfo(
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
  val photoThumbnail: String?,
  val userInfo: UserInfo
) : Fragment.Data {
  data class UserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo
  )
}
