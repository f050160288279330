/*
 * Converts ConnectionFragment and its tags between JSON and the model, reading each field once by
 * name and never rewinding. ConnectionFragment.fromJson collects note, isScanned and tags, and
 * passes each tag element to the Tag adapter through obj().nullable().list().nullable(). toJson
 * writes the same three names in the same order. The note and every tag field are required, while
 * isScanned and the tag list may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_TagTypeEnum_ResponseAdapter

public object ConnectionFragmentImpl_ResponseAdapter {
    public object ConnectionFragment : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionFragment> {
        /**
         * The index selectName returns for a name picks the when branch, so "tags" at index 2 is
         * read by branch 2; the list and the branches must stay in step.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "note",
            "isScanned",
            "tags",
        )

        /**
         * A missing note makes the !! below throw, while isScanned and tags stay null when absent.
         * Unlike the contact adapter, this one passes tags on with any null entries kept, which
         * the model's List<Tag?> type allows.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionFragment {
          var note: String? = null
          var isScanned: Boolean? = null
          var tags: List<com.dravono.apps.android.coreapi.fragment.ConnectionFragment.Tag?>? = null
          
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> isScanned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // The unbuffered obj() is enough here because Tag reads its fields once and never
              // rewinds.
              2 -> tags = Tag.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters) as List<com.dravono.apps.android.coreapi.fragment.ConnectionFragment.Tag?>?
              else -> break
            }
          }
          return com.dravono.apps.android.coreapi.fragment.ConnectionFragment(
              note = note!!,
              isScanned = isScanned,
              tags = tags
          )
        }

        /**
         * Names are written into an object the caller has already begun, in the same order as
         * RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionFragment) {
          writer.name("note")
          StringAdapter.toJson(writer, customScalarAdapters, value.note)
          writer.name("isScanned")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isScanned)
          writer.name("tags")
          Tag.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.tags)
        }
    }

    public object Tag : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionFragment.Tag> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "type",
            "value",
        )

        /**
         * All three fields are required: if id, type or value is absent, the !! in the constructor
         * call throws, so one partial tag fails the whole read of the fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionFragment.Tag {
          var id: String? = null
          var type: Core_TagTypeEnum? = null
          var value: String? = null
          
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // The id goes through the adapter registered for GraphQLID in customScalarAdapters
              // and is then cast to String.
              0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters) as kotlin.String
              1 -> type = Core_TagTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return com.dravono.apps.android.coreapi.fragment.ConnectionFragment.Tag(
              id = id!!,
              type = type!!,
              value = value!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionFragment.Tag) {
          writer.name("id")
          customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
          writer.name("type")
          Core_TagTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
          writer.name("value")
          StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
