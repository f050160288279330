/*
 * Converts the JSON response of the connection-requests query to and from ConnectionRequestsQuery
 * model objects. Data reads the two top-level fields and passes each nested object to its own
 * adapter: ConnectionRequests reads page info, a total count and a list of nodes, UnseenCount
 * reads one count, and PageInfo reads pagination flags and cursors. Node reads only the type name
 * and, when that name matches, rewinds and reads the same object again through the
 * ConnectionRequest fragment adapter. Each reader loops on selectName until it returns an index
 * outside its RESPONSE_NAMES, and each writer emits fields in a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.ConnectionRequestsQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter

object ConnectionRequestsQuery_ResponseAdapter {
  object Data : Adapter<ConnectionRequestsQuery.Data> {
    /**
     * The position of each name in this list is the index the when branches below match on: 0 is
     * connectionRequests and 1 is unseenCount, so reordering the list without the branches would
     * swap the fields.
     */
    val RESPONSE_NAMES = listOf("connectionRequests", "unseenCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.Data {
      var _connectionRequests: ConnectionRequestsQuery.ConnectionRequests? = null
      var _unseenCount: ConnectionRequestsQuery.UnseenCount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so that it opens and closes the nested JSON object around the
          // inner fromJson.
          0 -> _connectionRequests = ConnectionRequests.obj().fromJson(reader, customScalarAdapters)
          1 -> _unseenCount = UnseenCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response missing either one throws a NullPointerException
      // here instead of producing a partial Data.
      return ConnectionRequestsQuery.Data(_connectionRequests!!, _unseenCount!!)
    }

    /**
     * Only names and values are written here; opening and closing the enclosing object is left to
     * the caller or to the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.Data) {
      writer.name("connectionRequests")
      ConnectionRequests.obj().toJson(writer, customScalarAdapters, value.connectionRequests)

      writer.name("unseenCount")
      UnseenCount.obj().toJson(writer, customScalarAdapters, value.unseenCount)

    }
  }

  object UnseenCount : Adapter<ConnectionRequestsQuery.UnseenCount> {
    val RESPONSE_NAMES = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.UnseenCount {
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without totalCount fails at this !! rather than defaulting to zero.
      return ConnectionRequestsQuery.UnseenCount(_totalCount!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.UnseenCount) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

    }
  }

  object ConnectionRequests : Adapter<ConnectionRequestsQuery.ConnectionRequests> {
    val RESPONSE_NAMES = listOf("pageInfo", "totalCount", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.ConnectionRequests {
      var _pageInfo: ConnectionRequestsQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: List<ConnectionRequestsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each node so that Node.fromJson can call reader.rewind() and read it
          // a second time, and list() applies this to every element of the array.
          2 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a missing pageInfo, totalCount or nodes throws a
      // NullPointerException; an empty nodes array is allowed and yields an empty list.
      return ConnectionRequestsQuery.ConnectionRequests(_pageInfo!!, _totalCount!!, _nodes!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.ConnectionRequests) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("nodes")
      // The nodes are written as a JSON array in list order, using the same buffered wrapper that
      // the reader uses.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

    }
  }

  object Node : Adapter<ConnectionRequestsQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The immutable copy lets checkNotNull narrow the value to a non-null String for the rest of
      // the method.
      val __typename1 = __typename

      // The fragment choice depends on the type name, so a node without __typename fails with an
      // IllegalStateException.
      checkNotNull(__typename1) {
        "__typename was not found"
      }

      // This stays null when the type name does not match, so the node then carries only its
      // __typename.
      var _connectionRequest: ConnectionRequest? = null
      // When the typename matches, the object is read again from its start as the fragment
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(), __typename1, customScalarAdapters.adapterContext, null)) {
        // Rewinding needs the buffering set up by obj(true) in ConnectionRequests, and it lets the
        // fragment adapter see every field of the node, including those already passed over.
        reader.rewind()
        _connectionRequest = ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader, customScalarAdapters)
      }
      // For example, a node with __typename "Core_ConnectionRequestReceived" returns a Node with a
      // non-null connectionRequest, while a node with any other type name returns Node(name,
      // null).
      return ConnectionRequestsQuery.Node(__typename1, _connectionRequest)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // When connectionRequest is null, only __typename is written; otherwise the fragment adapter
      // writes its fields into the same object, after __typename.
      value.connectionRequest?.let {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object PageInfo : Adapter<ConnectionRequestsQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The cursors may be JSON null and have no !! below, whereas the two boolean flags are
          // required.
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConnectionRequestsQuery.PageInfo(_hasNextPage!!, _hasPreviousPage!!, _startCursor, _endCursor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

    }
  }
}
