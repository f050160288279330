/*
 * Holds a user's __typename and id, plus optional person details.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicUserInfo(
  val __typename: String,
  val id: String,
  val basicPersonInfo: BasicPersonInfo?
) : Fragment.Data
