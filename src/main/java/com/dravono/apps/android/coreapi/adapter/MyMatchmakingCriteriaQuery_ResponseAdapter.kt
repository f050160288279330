/*
 * Converts the matchmaking-criteria query's JSON response to and from its model objects. Data
 * reads the top-level "criteria" object through Criteria. Criteria first reads only "__typename".
 * When that type is Core_SelfUser, it rewinds the buffered object and lets OnCore_SelfUser read
 * "lookingForTags" from it. Writing mirrors this order: the typename goes out first, then the
 * fragment's fields in the same object when they are present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MyMatchmakingCriteriaQuery

public object MyMatchmakingCriteriaQuery_ResponseAdapter {
  public object Data : Adapter<MyMatchmakingCriteriaQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "criteria",
    )

    /**
     * Loops over the object's fields. selectName gives the index in RESPONSE_NAMES of the next
     * known field, and -1 once no known field remains, which breaks the loop. A missing or null
     * "criteria" leaves the result's criteria null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMatchmakingCriteriaQuery.Data {
      var _criteria: MyMatchmakingCriteriaQuery.Criteria? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the criteria object so that Criteria can rewind it and read it
          // twice. Without buffering, the rewind would have nothing to go back to.
          0 -> _criteria = MyMatchmakingCriteriaQuery_ResponseAdapter.Criteria.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MyMatchmakingCriteriaQuery.Data(
        criteria = _criteria
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMatchmakingCriteriaQuery.Data,
    ) {
      writer.name("criteria")
      MyMatchmakingCriteriaQuery_ResponseAdapter.Criteria.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.criteria)
    }
  }

  public object Criteria : Adapter<MyMatchmakingCriteriaQuery.Criteria> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMatchmakingCriteriaQuery.Criteria {
      var __typename: String? = null
      var _onCore_SelfUser: MyMatchmakingCriteriaQuery.OnCore_SelfUser? = null
      // Only "__typename" is looked for here. The remaining fields are read later by the fragment
      // adapter, after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A response object without "__typename" cannot be matched to a type, so reading fails with
      // IllegalStateException rather than returning a partial Criteria.
      check(__typename != null) { "__typename was not found" }
      // The inline fragment only applies to Core_SelfUser; it re-reads the object from the start.
      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // For {"__typename":"Core_SelfUser","lookingForTags":["a"]} the type check passes, and the
        // rewind lets OnCore_SelfUser see lookingForTags. For any other typename, onCore_SelfUser
        // stays null.
        reader.rewind()
        _onCore_SelfUser = com.dravono.apps.android.coreapi.adapter.MyMatchmakingCriteriaQuery_ResponseAdapter.OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }
      return MyMatchmakingCriteriaQuery.Criteria(
        __typename = __typename,
        onCore_SelfUser = _onCore_SelfUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMatchmakingCriteriaQuery.Criteria,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename, so the
      // output stays flat like the response it came from.
      if (value.onCore_SelfUser != null) {
        com.dravono.apps.android.coreapi.adapter.MyMatchmakingCriteriaQuery_ResponseAdapter.OnCore_SelfUser.toJson(writer,
            customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  public object OnCore_SelfUser : Adapter<MyMatchmakingCriteriaQuery.OnCore_SelfUser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "lookingForTags",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMatchmakingCriteriaQuery.OnCore_SelfUser {
      var lookingForTags: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lookingForTags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model requires a non-null list, so the !! throws NullPointerException when
      // "lookingForTags" was absent. An empty JSON array gives an empty list.
      return MyMatchmakingCriteriaQuery.OnCore_SelfUser(
        lookingForTags = lookingForTags!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMatchmakingCriteriaQuery.OnCore_SelfUser,
    ) {
      writer.name("lookingForTags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.lookingForTags)
    }
  }
}
