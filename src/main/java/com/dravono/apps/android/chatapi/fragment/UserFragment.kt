package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * id and unreadMessageCount are always present once parsed. externalRessource is null when the
 * response has no such object.
 */
data class UserFragment(
  val id: String,
  val externalRessource: ExternalRessource?,
  val unreadMessageCount: Int,
) : Fragment.Data {
  /**
   * Fragment fields are set only when __typename matches their type condition; otherwise null.
   */
  data class ExternalRessource(
    val __typename: String,
    val externalRessourceInterfaceFragment: ExternalRessourceInterfaceFragment,
    val externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser?,
    val externalBotFragment: com.dravono.apps.android.chatapi.fragment.ExternalBotFragment?,
    val externalEventFragment: com.dravono.apps.android.chatapi.fragment.ExternalEventFragment?,
    val externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment?,
  )
}
