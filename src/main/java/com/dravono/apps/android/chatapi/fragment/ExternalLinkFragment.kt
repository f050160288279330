/*
 * Holds a link's id and its ExternalLinkType; both are required.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.ExternalLinkType

data class ExternalLinkFragment(
  val id: String,
  val type: ExternalLinkType
) : Fragment.Data
