/*
 * Reads and writes the JSON of an exhibitor's bookmark flag and booth list. The outer adapter
 * reads isBookmarked itself and passes booths through list() and obj(). These walk the array and
 * open each element object before Booth.fromJson fills in id and name. Writing mirrors reading,
 * with keys in a fixed order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

object BasicExhibitorWithEventImpl_ResponseAdapter {
    /**
     * Adapter for [BasicExhibitorWithEvent.Booth]
     */
    object Booth : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth> {
        /**
         * Indexes match the when branches in fromJson: "id" is 0 and "name" is 1.
         */
        val RESPONSE_NAMES: List<String>  = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth {
            var id: String? = null
            var name: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required, so a booth missing either key throws NullPointerException
            // at the !!.
            return com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth(
                id = id!!,
                name = name!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for [BasicExhibitorWithEvent]
     */
    object BasicExhibitorWithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent> {
        val RESPONSE_NAMES: List<String>  = listOf("isBookmarked", "booths")

        /**
         * Like the nested adapter, it never opens the object itself, so the reader must already be
         * positioned inside it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent {
            var isBookmarked: Boolean? = null
            var booths: List<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth>? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and decodes each element through obj() around
                    // Booth. The list adapter is not nullable, so a JSON null array fails, while
                    // an empty array gives an empty list.
                    1 -> booths = Booth.obj().list().fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }
            // isBookmarked may stay null, but booths!! throws if the key never appeared. For
            // example, {"isBookmarked":true} fails here, while {"booths":[]} succeeds with
            // isBookmarked null.
            return com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent(
                isBookmarked = isBookmarked,
                booths = booths!!
            )
        }

        /**
         * Writes both keys, with JSON null for a null isBookmarked, into an object the caller has
         * already opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent) {
            writer.name("isBookmarked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
            writer.name("booths")
            Booth.obj().list().toJson(writer, customScalarAdapters, value.booths)
        }
    }
}
