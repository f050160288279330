/*
 * Immutable person-card value: the id and both names are required, while job title, organization,
 * photo URL and nested presence info may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum

data class PersonCardFragment(
  val id: String,
  val firstName: String,
  val lastName: String,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
  val userInfo: UserInfo?
) : Fragment.Data {
  data class UserInfo(
    val presenceStatus: Core_UserPresenceStatusEnum?
  )
}
