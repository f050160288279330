/*
 * Response data pairing the reported __typename with the parsed EventView fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ChatroomEventView(
  val __typename: String,
  val eventView: EventView
) : Fragment.Data {
}
