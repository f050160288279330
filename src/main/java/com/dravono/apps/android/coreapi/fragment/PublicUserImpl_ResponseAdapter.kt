/*
 * Reads and writes the JSON form of the PublicUser fragment and its nested selections with Apollo
 * Kotlin adapters. Each fromJson walks the object's fields with selectName against its
 * RESPONSE_NAMES list and keeps the values in local variables until the loop ends, then builds the
 * model. Where a selection spreads another fragment, the adapter rewinds the reader and hands the
 * same JSON object to that fragment's adapter. Nested objects are therefore wrapped with
 * obj(true), which buffers them so they can be replayed. toJson writes the fields in
 * RESPONSE_NAMES order and then lets the spread fragment's adapter add its fields to the same open
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.GraphQLID

object PublicUserImpl_ResponseAdapter {

  object ExhibitorList: Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList> {
    /**
     * selectName returns the index of the matched name in this list, so index 0 always means
     * __typename; any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String>  = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed __typename, so the reader is moved back to the start of the
      // object; BasicExhibitorInfo's adapter can then read every field itself, including ones this
      // adapter never listed.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      // The !! throws if the JSON object carried no __typename field.
      return com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name call precedes this, so the fragment's fields are written flat into the
      // object already holding __typename rather than under a key of their own.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)

    }
  }

  object SocialNetwork: Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork> {
    val RESPONSE_NAMES: List<String>  = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind-then-delegate order as ExhibitorList; without the rewind, the SocialNetwork
      // fragment adapter would start after __typename.
      reader.rewind()
      val socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork(
        __typename = __typename!!,
        socialNetwork = socialNetwork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)

    }
  }

  object PageInfo: Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo> {
    val RESPONSE_NAMES: List<String>  = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)

    }
  }

  object PendingRequest: Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest> {
    val RESPONSE_NAMES: List<String>  = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The nested result is stored under the name request, not pendingRequest, and toJson reads
      // it back from that same property.
      val request = RequestImpl_ResponseAdapter.Request.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest(
        __typename = __typename!!,
        request = request
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RequestImpl_ResponseAdapter.Request.toJson(writer, customScalarAdapters, value.request)

    }
  }

  object Node: Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.Node> {
    val RESPONSE_NAMES: List<String>  = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicUser.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the wrappers above, Node needs the type name before reading further, so a missing
      // __typename fails here with an IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }

      var basicUserInfo: BasicUserInfo? = null
      // Check for concrete type match
      if (possibleTypes("Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.PublicUser.Node(
        __typename = __typename,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicUser.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A Node whose type did not match is written with __typename alone.
      if (value.basicUserInfo != null) {
        BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
      }
    }
  }

  object CommonConnections: Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections> {
    val RESPONSE_NAMES: List<String>  = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.PublicUser.Node?>? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each element may be null, and each object is buffered because Node's
          // adapter rewinds.
          0 -> nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull drops null elements, so [node, null, node] becomes two nodes; an absent or
      // null list stays null.
      return com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections(
        nodes = nodes?.filterNotNull(),
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections) {
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object PublicUser: Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser> {
    /**
     * The index of each name here selects the branch in the when below, so the list and the
     * branches must stay in the same order.
     */
    val RESPONSE_NAMES: List<String>  = listOf("__typename", "id", "biography", "socialNetworks", "exhibitorList", "pendingRequests", "commonConnections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicUser {
      var __typename: String? = null
      var id: String? = null
      var biography: String? = null
      var socialNetworks: List<com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork?>? = null
      var exhibitorList: List<com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList?>? = null
      var pendingRequests: List<com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest>? = null
      var commonConnections: com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The ID scalar is decoded by whatever adapter is registered for GraphQLID in
          // customScalarAdapters, as a String.
          1 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          2 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> socialNetworks = SocialNetwork.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> exhibitorList = ExhibitorList.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the other lists, neither the list nor its elements are wrapped in nullable.
          5 -> pendingRequests = PendingRequest.obj(true).list().fromJson(reader, customScalarAdapters)
          // obj() is used without buffering because the CommonConnections adapter never rewinds
          // the reader.
          6 -> commonConnections = CommonConnections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The check runs after the loop, so all listed fields have already been read when it fails.
      check(__typename != null) {
        "__typename was not found"
      }

      var publicPerson: PublicPerson? = null
      // Check for concrete type match
      if (possibleTypes("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding re-reads the whole PublicUser object for the PublicPerson fragment; the fields
        // parsed above stay in their local variables.
        reader.rewind()
        publicPerson = PublicPersonImpl_ResponseAdapter.PublicPerson.fromJson(reader, customScalarAdapters)
      }

      // id and pendingRequests use !!, so a payload missing either field throws here even though
      // __typename passed its check.
      return com.dravono.apps.android.coreapi.fragment.PublicUser(
        __typename = __typename,
        id = id!!,
        biography = biography,
        socialNetworks = socialNetworks?.filterNotNull(),
        exhibitorList = exhibitorList?.filterNotNull(),
        pendingRequests = pendingRequests!!,
        commonConnections = commonConnections,
        publicPerson = publicPerson
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)

      writer.name("socialNetworks")
      SocialNetwork.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.socialNetworks)

      writer.name("exhibitorList")
      ExhibitorList.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.exhibitorList)

      writer.name("pendingRequests")
      PendingRequest.obj(true).list().toJson(writer, customScalarAdapters, value.pendingRequests)

      writer.name("commonConnections")
      CommonConnections.obj().nullable().toJson(writer, customScalarAdapters, value.commonConnections)

      // When publicPerson is null, only the fields listed in RESPONSE_NAMES are written.
      if (value.publicPerson != null) {
        PublicPersonImpl_ResponseAdapter.PublicPerson.toJson(writer, customScalarAdapters, value.publicPerson)
      }
    }
  }
}
