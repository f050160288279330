/*
 * Holds one social network entry whose profile and type may each be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

data class SocialNetwork(
  val profile: String?,
  val type: Core_SocialNetworkEnum?
): Fragment.Data
