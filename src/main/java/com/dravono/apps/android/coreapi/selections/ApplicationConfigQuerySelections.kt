/*
 * Loads application settings, event ids and community ids in one request. None of the root fields
 * takes an argument. The three root fields are renamed to config, events and communities, and each
 * reads a small, flat selection. The nested lists must be declared before __root, since the object
 * sets its properties in order.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Application
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_EdgeListEvent
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ApplicationConfigQuerySelections {
  /**
   * Colors, web domains and policy links are all nullable strings. Only the identifier is
   * required; it is read from _id and exposed under the key id.
   */
  private val __Core_application = listOf(CompiledField.Builder(
    name = "_id",
    type =  GraphQLID.type.notNull()
  ).alias("id").build(), CompiledField.Builder(
    name = "primaryColor",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "secondaryColor",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "textColor",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "teamWebDomain",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "appWebDomain",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "resourceCenterUrl",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "appSupportUrl",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "legalNoticeUrl",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "termsOfUseUrl",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "privacyPolicyUrl",
    type =  GraphQLString.type
  ).build(), CompiledField.Builder(
    name = "cookiePolicyUrl",
    type =  GraphQLString.type
  ).build())

  /**
   * Event nodes keep their identifier under the name _id, while community nodes below use id. That
   * difference is why two separate node lists exist.
   */
  private val __nodes = listOf(CompiledField.Builder(
    name = "_id",
    type =  GraphQLID.type.notNull()
  ).build())

  /**
   * The events connection, its nodes list and each node may all be null, so the reader must cope
   * with a missing or partial result.
   */
  private val __Core_events = listOf(CompiledField.Builder(
    name = "nodes",
    type =  Core_Event.type.list()
  ).selections(__nodes).build())

  /**
   * Community nodes are read by their non-null id alone.
   */
  private val __nodes1 = listOf(CompiledField.Builder(
    name = "id",
    type =  GraphQLID.type.notNull()
  ).build())

  /**
   * Unlike events, the communities nodes list and its items are non-null. totalCount is a required
   * integer read alongside them.
   */
  private val __Core_communities = listOf(
    CompiledField.Builder(
      name = "nodes",
      type =  Core_Community.type.notNull().list().notNull()
    ).selections(__nodes1).build(),
    CompiledField.Builder(
      name = "totalCount",
      type =  GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * config and communities are non-null, while events may be null. Because there are no arguments,
   * each root field has a single fixed cache field key.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "Core_application",
    type =  Core_Application.type.notNull()
  ).alias("config").selections(__Core_application).build(), CompiledField.Builder(
    name = "Core_events",
    type =  Core_EdgeListEvent.type
  ).alias("events").selections(__Core_events).build(), CompiledField.Builder(
    name = "Core_communities",
    type =  Core_CommunitiesConnection.type.notNull()
  ).alias("communities").selections(__Core_communities).build())
}
