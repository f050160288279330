/*
 * Converts the ProductBasicInfoWithEvent fragment between JSON and its data classes, with one
 * adapter object per class. The top adapter reads its own fields, then rewinds and hands the same
 * object to the ProductBasicInfo adapter. Exhibitor does the same with BasicEventExhibitorInfo.
 * Because of those rewinds, readers passed in must support rewinding, which is why each exhibitor
 * is read through a buffered obj(true) wrapper. On write, the fragment adapters add their fields
 * to the same JSON object rather than under a separate name.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductBasicInfoWithEventImpl_ResponseAdapter {
  object ProductBasicInfoWithEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent> {
    /**
     * Lists only the fields owned by this level; ProductBasicInfo's fields are left for its
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent {
      var __typename: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent? =
          null
      // Loops until selectName returns something other than 0 or 1, which ends the scan of this
      // object's listed fields.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null withEvent; otherwise obj() unwraps the object and the
          // WithEvent adapter parses it.
          1 -> withEvent =
              WithEvent.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The remaining fields belong to the ProductBasicInfo fragment, so read the object again
      reader.rewind()
      // ProductBasicInfo reads from the start of the same object, not from a nested key.
      val productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws NullPointerException here, after the fragment has already been
      // parsed.
      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent(
        __typename = __typename!!,
        withEvent = withEvent,
        productBasicInfo = productBasicInfo
      )
    }

    /**
     * Writes into an object the caller has already opened; no beginObject or endObject is called
     * here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters,
          value.withEvent)
      // No name call precedes this, so the fragment's fields land beside __typename and withEvent
      // in one flat object, matching how fromJson reads them.
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters,
          value.productBasicInfo)
    }
  }

  object WithEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "bravano")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent {
      var isBookmarked: Boolean? = null
      var bravano:
          List<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each exhibitor object so Exhibitor.fromJson can rewind it; list()
          // expects a JSON array whose elements are not nullable.
          1 -> bravano =
              Exhibitor.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required and a missing one throws NullPointerException. An empty
      // bravano list is accepted.
      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent(
        isBookmarked = isBookmarked!!,
        bravano = bravano!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent
    ) {
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("bravano")
      Exhibitor.obj(true).list().toJson(writer, customScalarAdapters,
          value.bravano)
    }
  }

  object Exhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor> {
    /**
     * Only __typename is read here; every other exhibitor field comes from BasicEventExhibitorInfo
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The remaining fields belong to the BasicEventExhibitorInfo fragment, so read the object again
      reader.rewind()
      // Reads again from the start of the buffered exhibitor object that obj(true) supplied.
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written without a name, so the fragment's fields share the exhibitor object with
      // __typename.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }
}
