/*
 * Holds the id, displayName and nullable pictureUrl selected on the interface.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExternalRessourceInterfaceFragment(
  val id: String,
  val displayName: String,
  val pictureUrl: String?
) : Fragment.Data
