/*
 * Reads and writes the JSON result of the application configuration query, which holds a required
 * config object, an optional events object and a required communities object. Each nested object
 * has its own adapter. Its fromJson collects fields by name into local variables that start as
 * null, then builds the value, and any field declared without ? is asserted with !! so a missing
 * one throws a NullPointerException. toJson writes every field in RESPONSE_NAMES order, writing
 * JSON null for optional fields that hold null. ID fields go through the custom scalar adapter
 * registered for GraphQLID.type rather than a built-in string adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object ApplicationConfigQuery_ResponseAdapter {
  // Data
  object Data: Adapter<ApplicationConfigQuery.Data> {
    /**
     * The index of each name is the value selectName returns, matching branches 0, 1 and 2 below.
     * Reordering this list without renumbering the branches would put values into the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("config", "events", "communities")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Data {
      var _config: ApplicationConfigQuery.Config? = null
      var _events: ApplicationConfigQuery.Events? = null
      var _communities: ApplicationConfigQuery.Communities? = null
      // The loop ends at the first selectName result that is not 0, 1 or 2.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          0 -> _config = Config.obj().fromJson(reader, customScalarAdapters)
          // Only events is wrapped in nullable(), so a JSON null or a missing "events" key leaves
          // _events null without failing, unlike config and communities.
          1 -> _events = Events.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _communities = Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Config and communities are asserted non-null here, so a response lacking either one throws
      // rather than yielding partial Data.
      return ApplicationConfigQuery.Data(
        config = _config!!,
        events = _events,
        communities = _communities!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Data,
    ) {
      writer.name("config")
      Config.obj().toJson(writer, customScalarAdapters, value.config)
  
      writer.name("events")
      // nullable() writes a JSON null when value.events is null, so the "events" key is always
      // present in the output.
      Events.obj().nullable().toJson(writer, customScalarAdapters, value.events)
  
      writer.name("communities")
      Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }
  }
  
  // Config
  object Config: Adapter<ApplicationConfigQuery.Config> {
    /**
     * The twelve names map to branches 0 through 11. Only "id" is required; every other entry is
     * read as a nullable string.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "primaryColor", "secondaryColor", "textColor", "teamWebDomain", "appWebDomain", "resourceCenterUrl", "appSupportUrl", "legalNoticeUrl", "termsOfUseUrl", "privacyPolicyUrl", "cookiePolicyUrl")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Config {
      var _id: String? = null
      var _primaryColor: String? = null
      var _secondaryColor: String? = null
      var _textColor: String? = null
      var _teamWebDomain: String? = null
      var _appWebDomain: String? = null
      var _resourceCenterUrl: String? = null
      var _appSupportUrl: String? = null
      var _legalNoticeUrl: String? = null
      var _termsOfUseUrl: String? = null
      var _privacyPolicyUrl: String? = null
      var _cookiePolicyUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // The ID is decoded by the adapter that customScalarAdapters returns for GraphQLID.type,
          // typed here as producing a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _primaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _secondaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _teamWebDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _appWebDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _resourceCenterUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _appSupportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _legalNoticeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _termsOfUseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _privacyPolicyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _cookiePolicyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the eleven optional fields that never appeared stays null; only id is asserted.
      return ApplicationConfigQuery.Config(
        id = _id!!,
        primaryColor = _primaryColor,
        secondaryColor = _secondaryColor,
        textColor = _textColor,
        teamWebDomain = _teamWebDomain,
        appWebDomain = _appWebDomain,
        resourceCenterUrl = _resourceCenterUrl,
        appSupportUrl = _appSupportUrl,
        legalNoticeUrl = _legalNoticeUrl,
        termsOfUseUrl = _termsOfUseUrl,
        privacyPolicyUrl = _privacyPolicyUrl,
        cookiePolicyUrl = _cookiePolicyUrl
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Config,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
  
      writer.name("primaryColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
  
      writer.name("secondaryColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
  
      writer.name("textColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
  
      writer.name("teamWebDomain")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamWebDomain)
  
      writer.name("appWebDomain")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appWebDomain)
  
      writer.name("resourceCenterUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceCenterUrl)
  
      writer.name("appSupportUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appSupportUrl)
  
      writer.name("legalNoticeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalNoticeUrl)
  
      writer.name("termsOfUseUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfUseUrl)
  
      writer.name("privacyPolicyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyUrl)
  
      writer.name("cookiePolicyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cookiePolicyUrl)
    }
  }
  
  // Events
  object Events: Adapter<ApplicationConfigQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Events {
      var _nodes: List<ApplicationConfigQuery.Node?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // Read from the inside out: each element may be null, the elements form an array, and
          // the array itself may be null.
          0 -> _nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null elements are dropped, so nodes [{"_id":"a"}, null] becomes a one-element list, while
      // a missing or null "nodes" stays null rather than becoming empty.
      return ApplicationConfigQuery.Events(
        nodes = _nodes?.filterNotNull()
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Events,
    ) {
      writer.name("nodes")
      // Only the elements kept by fromJson are written, so the earlier example writes back a
      // one-element array.
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
  
  // Node
  object Node: Adapter<ApplicationConfigQuery.Node> {
    /**
     * This node's identifier key is "_id", with a leading underscore, unlike the "id" key read by
     * Node1.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Node {
      var __id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          0 -> __id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ApplicationConfigQuery.Node(
        _id = __id!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Node,
    ) {
      writer.name("_id")
      // The same GraphQLID adapter used for reading writes the value back, so the encoding stays
      // symmetric.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value._id)
    }
  }
  
  // Communities
  object Communities: Adapter<ApplicationConfigQuery.Communities> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Communities {
      var _nodes: List<ApplicationConfigQuery.Node1>? = null
      var _totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // Unlike Events, neither the elements nor the list are wrapped in nullable(), and _nodes
          // is asserted below, so a missing "nodes" throws.
          0 -> _nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is taken from the response as given and is not compared with the size of nodes.
      return ApplicationConfigQuery.Communities(
        nodes = _nodes!!,
        totalCount = _totalCount!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Communities,
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
  
  // Node1
  object Node1: Adapter<ApplicationConfigQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("id")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Node1 {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "id" never appeared, the assertion throws instead of building Node1.
      return ApplicationConfigQuery.Node1(
        id = _id!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Node1,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
