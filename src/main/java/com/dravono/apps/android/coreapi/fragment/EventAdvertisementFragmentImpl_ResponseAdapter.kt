/*
 * Converts the event advertisement fragment between JSON and its data class. Reading scans the
 * object for the type name only. It then rewinds the reader and hands the whole object to each
 * matching variant's adapter. Writing emits the type name, then lets each non-null variant write
 * its fields into the same object, which the caller opens and closes.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object EventAdvertisementFragmentImpl_ResponseAdapter {
  object EventAdvertisementFragment : Adapter<com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment {
      var __typename: String? = null
      while (true) {
        // Index 0 is the only selectable name. Any other result ends the scan, leaving __typename
        // null if it never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no variant can be chosen, so parsing fails.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Check for fragment 'ExhibitorAdvertisementFragment'.
        var exhibitorAdvertisementFragment: ExhibitorAdvertisementFragment? = null
        // For example, Core_ExhibitorAdvertisement fills this variant and leaves the redirect one
        // null. A name matching neither leaves both null.
        if (possibleTypes("Core_ExhibitorAdvertisement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          // The scan consumed fields, so the reader returns to the object start before the variant
          // adapter reads.
          reader.rewind()
          exhibitorAdvertisementFragment =
              ExhibitorAdvertisementFragmentImpl_ResponseAdapter.ExhibitorAdvertisementFragment.fromJson(reader, customScalarAdapters)
        }
        // Check for fragment 'RedirectUrlAdvertisementFragment'.
        var redirectUrlAdvertisementFragment: RedirectUrlAdvertisementFragment? = null
        if (possibleTypes("Core_RedirectUrlAdvertisement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          // Rewound again because an earlier variant parse may have advanced the reader.
          reader.rewind()
          redirectUrlAdvertisementFragment =
              RedirectUrlAdvertisementFragmentImpl_ResponseAdapter.RedirectUrlAdvertisementFragment.fromJson(reader, customScalarAdapters)
        }
        return com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment(__typename = __typename, exhibitorAdvertisementFragment =
            exhibitorAdvertisementFragment, redirectUrlAdvertisementFragment = redirectUrlAdvertisementFragment)
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null variant writes nothing, so only the matched variant's fields follow the type name.
      if (value.exhibitorAdvertisementFragment != null) {
        ExhibitorAdvertisementFragmentImpl_ResponseAdapter.ExhibitorAdvertisementFragment.toJson(writer, customScalarAdapters,
            value.exhibitorAdvertisementFragment)
      }
      if (value.redirectUrlAdvertisementFragment != null) {
        RedirectUrlAdvertisementFragmentImpl_ResponseAdapter.RedirectUrlAdvertisementFragment.toJson(writer, customScalarAdapters,
            value.redirectUrlAdvertisementFragment)
      }
    }
  }
}
