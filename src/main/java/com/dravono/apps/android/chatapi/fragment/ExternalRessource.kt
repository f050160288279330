/*
 * Holds the concrete __typename and, only for a matching type, externalUser.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExternalRessource(
  val __typename: String,
  val externalUser: ExternalUser?
) : Fragment.Data
