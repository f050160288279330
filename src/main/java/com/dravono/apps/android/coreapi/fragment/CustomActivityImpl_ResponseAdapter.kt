/*
 * Converts the JSON of a CustomActivity fragment to and from its Kotlin model, with one nested
 * adapter object per selection. CustomActivity.fromJson reads __typename, content and resource,
 * then rewinds so the ActivityBaseFields adapter can read the same object again. Resource reads
 * only __typename, then rewinds once for each type condition it matches so a typed sub-adapter can
 * re-read the object. Rewinding needs a buffered reader, which is why resource is read through
 * obj(true). Each toJson writes field names and values but not the enclosing braces, which the
 * caller or obj() supplies.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

/**
 * The nested objects hold no state. In each one, RESPONSE_NAMES sets the index that each when
 * branch in fromJson matches, so the list order and the branch numbers must change together.
 */
object CustomActivityImpl_ResponseAdapter {
  object OnCore_ActivityRedirectUrl :
      Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl {
      var url: String? = null

      // selectName returns the index in RESPONSE_NAMES of the next known key and skips keys it
      // does not know. It returns -1 at the end of the object, which falls to else and ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is non-null in the model, so a response without a url key throws a
      // NullPointerException here instead of producing a partial object.
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl
    ) {
      // Only the key and value are written; the enclosing object is opened by the caller, here
      // Resource.toJson while it is inside the resource object.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnCore_Planning :
      Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "beginsAt", "endsAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning {
      var id: String? = null
      var title: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, beginsAt and endsAt go through adapters looked up in customScalarAdapters by
          // scalar type, so the adapter registered for Core_DateTime decides how a date value
          // becomes a ZonedDateTime.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so a response missing any one of them fails at its !! with a
      // NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning(
        id = id!!,
        title = title!!,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.endsAt)
    }
  }

  object OnCore_Exhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor {
      var id: String? = null
      var name: String? = null
      var logoUrl: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logoUrl and description accept a JSON null and may also be absent, leaving the local
          // null without failing, unlike id and name.
          2 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"7","name":"Hall A"} gives Exhibitor(id="7", name="Hall A",
      // logoUrl=null, description=null), while the same JSON without name throws at name!!.
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor(
        id = id!!,
        name = name!!,
        logoUrl = logoUrl,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.description)
    }
  }

  object OnCore_Event :
      Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop leaves the reader at the end of this object. rewind returns it to the first key
      // so that EventBasicInfo can read its own fields from the same JSON; without it, the nested
      // adapter would find nothing left to read.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // EventBasicInfo writes its fields into the same object right after __typename, with no key
      // of its own, which mirrors how fromJson read both from one object.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }
  }

  object Content : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.Content> {
    val RESPONSE_NAMES: List<String> = listOf("title", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CustomActivity.Content {
      var title: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title and message are both required; either one missing throws a NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.Content(
        title = title!!,
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.CustomActivity.Content
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Holds __typename plus one nullable slot per inline fragment. A slot is filled only when its
   * type condition matches the typename.
   */
  object Resource : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource {
      var __typename: String? = null
      var onCore_Planning: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning? = null
      var onCore_Exhibitor: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor? = null
      var onCore_Event: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event? = null
      var onCore_ActivityRedirectUrl: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl? = null

      // Only __typename is picked out here. Every other key is skipped, which leaves the reader at
      // the end of the object before the type checks run.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws an IllegalStateException, since every type check below needs
      // it. After this check, __typename is smart-cast to non-null for the constructor call.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true when __typename is among the types given to possibleTypes. Each check
      // names one different type, so for a given typename at most one branch runs. For example,
      // "Core_Event" fills only onCore_Event, and a typename matching none of them leaves all four
      // slots null.
      if (possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds first, because the reader sits at the end of the object after the
        // loop above.
        reader.rewind()
        onCore_Planning = CustomActivityImpl_ResponseAdapter.OnCore_Planning.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("Core_Exhibitor").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_Exhibitor = CustomActivityImpl_ResponseAdapter.OnCore_Exhibitor.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("Core_Event").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_Event = CustomActivityImpl_ResponseAdapter.OnCore_Event.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("Core_ActivityRedirectUrl").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ActivityRedirectUrl =
            CustomActivityImpl_ResponseAdapter.OnCore_ActivityRedirectUrl.fromJson(reader,
            customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource(
        __typename = __typename,
        onCore_Planning = onCore_Planning,
        onCore_Exhibitor = onCore_Exhibitor,
        onCore_Event = onCore_Event,
        onCore_ActivityRedirectUrl = onCore_ActivityRedirectUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null slots are written, and their fields go into the same object after
      // __typename. The output therefore holds whichever fragment's fields were set when it was
      // read.
      value.onCore_Planning?.let { CustomActivityImpl_ResponseAdapter.OnCore_Planning.toJson(writer,
          customScalarAdapters, it) }
      value.onCore_Exhibitor?.let { CustomActivityImpl_ResponseAdapter.OnCore_Exhibitor.toJson(writer,
          customScalarAdapters, it) }
      value.onCore_Event?.let { CustomActivityImpl_ResponseAdapter.OnCore_Event.toJson(writer,
          customScalarAdapters, it) }
      value.onCore_ActivityRedirectUrl?.let {
          CustomActivityImpl_ResponseAdapter.OnCore_ActivityRedirectUrl.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  object CustomActivity : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity> {
    /**
     * __typename, content and resource are the only keys this adapter reads itself; the base
     * fields are read by a second pass after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "content", "resource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.CustomActivity {
      var __typename: String? = null
      var content: com.dravono.apps.android.coreapi.fragment.CustomActivity.Content? = null
      var resource: com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Content so that the braces of its object are consumed around
          // Content.fromJson. obj(true) on resource also buffers that object in memory, which
          // Resource.fromJson needs in order to call rewind.
          1 -> content =
              com.dravono.apps.android.coreapi.fragment.CustomActivityImpl_ResponseAdapter.Content.obj().fromJson(reader, customScalarAdapters)
          2 -> resource = com.dravono.apps.android.coreapi.fragment.CustomActivityImpl_ResponseAdapter.Resource.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewinds the whole CustomActivity object so ActivityBaseFields re-reads it from the
      // first key. This method does not buffer the object itself, so the caller must pass a reader
      // that can rewind.
      reader.rewind()
      val activityBaseFields =
          ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader,
          customScalarAdapters)
      // content and resource are required here, even though Resource's own fragment slots may all
      // be null.
      return com.dravono.apps.android.coreapi.fragment.CustomActivity(
        __typename = __typename!!,
        content = content!!,
        resource = resource!!,
        activityBaseFields = activityBaseFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.CustomActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("content")
      com.dravono.apps.android.coreapi.fragment.CustomActivityImpl_ResponseAdapter.Content.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("resource")
      // The same obj(true) wrapper is used as on the read path, so the resource object is written
      // with its braces around Resource.toJson.
      com.dravono.apps.android.coreapi.fragment.CustomActivityImpl_ResponseAdapter.Resource.obj(true).toJson(writer, customScalarAdapters, value.resource)
      // The base fields are written into the same CustomActivity object after resource, with no
      // key of their own, which matches the rewind-based read.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters,
          value.activityBaseFields)
    }
  }
}
