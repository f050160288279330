/*
 * Converts the JSON response of MeetingRequestsQuery into its Kotlin data classes and writes those
 * classes back out as JSON. There is one adapter object for each level of the selection: Data
 * holds meetingRequests and unseenCount, MeetingRequests holds a PageInfo, a count and a list of
 * Node, and UnseenCount holds a single count. Each fromJson loops over the object's keys, filling
 * nullable locals until the object ends. It then builds the result and throws if a required key
 * never appeared. Node decides from __typename whether to parse its meeting request fragment, so
 * each node's object must be buffered to allow the reader to rewind.
 */
@file:Suppress("unused", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName",
    "UNCHECKED_CAST", "SpellCheckingInspection",
)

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
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter

object MeetingRequestsQuery_ResponseAdapter {
  public object Data : Adapter<MeetingRequestsQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match on that
     * position, so reordering or renaming an entry must be mirrored there.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "meetingRequests",
      "unseenCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingRequestsQuery.Data {
      var _meetingRequests: MeetingRequestsQuery.MeetingRequests? = null
      var _unseenCount: MeetingRequestsQuery.UnseenCount? = null

      // selectName yields the index of the next listed key and -1 once the object has no fields
      // left, which falls to else and ends the loop. Keys not in RESPONSE_NAMES are skipped by the
      // reader.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _meetingRequests = MeetingRequests.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _unseenCount = UnseenCount.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! makes both keys required: a missing key throws a NullPointerException here. A
      // repeated key simply overwrites the earlier value.
      return MeetingRequestsQuery.Data(
        meetingRequests = _meetingRequests!!,
        unseenCount = _unseenCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingRequestsQuery.Data) {
      // Fields are written in RESPONSE_NAMES order, so the JSON written here reads back through
      // fromJson to an equal value.
      writer.name("meetingRequests")
      MeetingRequests.obj(false).toJson(writer, customScalarAdapters, value.meetingRequests)
      writer.name("unseenCount")
      UnseenCount.obj(false).toJson(writer, customScalarAdapters, value.unseenCount)
    }
  }

  public object MeetingRequests : Adapter<MeetingRequestsQuery.MeetingRequests> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "totalCount",
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.MeetingRequests {
      var _pageInfo: MeetingRequestsQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: List<MeetingRequestsQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that Node.fromJson can call rewind() on it.
          // list() applies this to every element of the array.
          2 -> _nodes = Node.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing pageInfo, totalCount or nodes key throws here. An empty nodes array gives an
      // empty list, not null.
      return MeetingRequestsQuery.MeetingRequests(
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.MeetingRequests,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  public object PageInfo : Adapter<MeetingRequestsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "hasPreviousPage",
      "startCursor",
      "endCursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The cursors may be JSON null or missing, and both cases leave the local null, which
          // the constructor accepts. The two booleans, by contrast, are required.
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MeetingRequestsQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!,
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.PageInfo,
    ) {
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

  public object Node : Adapter<MeetingRequestsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.Node {
      var __typename: String? = null

      // Only __typename is selected on this first pass. The fragment's other keys are skipped here
      // and then read on the second pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment check below needs the concrete type name, so a node without __typename is
      // rejected before any fragment parsing.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      // The fragment is only read when the concrete type matches; the reader is rewound to parse it from the start.
      val meetingRequest = if(
          possibleTypes("Core_MeetingRequestReceived").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null) ) {
        reader.rewind()
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader, customScalarAdapters)
      } else null

      // meetingRequest is non-null only when the type check passed. A node of any other concrete
      // type keeps just its __typename.
      return MeetingRequestsQuery.Node(
        __typename = __typename!!,
        meetingRequest = meetingRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key name is written before the fragment, so its fields go into the same JSON object as
      // __typename. A null fragment leaves an object holding only the type name.
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters,
            value.meetingRequest)
      }
    }
  }

  public object UnseenCount : Adapter<MeetingRequestsQuery.UnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.UnseenCount {
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing totalCount key throws at the !!. A count of 0 is a valid value.
      return MeetingRequestsQuery.UnseenCount(
        totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.UnseenCount,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
