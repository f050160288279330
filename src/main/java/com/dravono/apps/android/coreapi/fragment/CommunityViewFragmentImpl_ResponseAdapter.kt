/*
 * Decodes a community view whose shape depends on its GraphQL __typename. It reads __typename
 * first. Then, for each of three type conditions the type satisfies, it rewinds the reader and
 * parses the object again with that view's adapter. Views whose condition fails stay null.
 * Encoding writes __typename followed by the fields of each non-null view.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object CommunityViewFragmentImpl_ResponseAdapter {

  object CommunityViewFragment : Adapter<com.dravono.apps.android.coreapi.fragment.CommunityViewFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.CommunityViewFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no condition can be tested, so parsing stops here with an
      // IllegalStateException carrying this message.
      checkNotNull(__typename) { "__typename was not found" }
      var bravanoEventView: BravanoEventView? = null
      // For example, __typename "Core_EventExhibitorListView" passes only this check, so
      // bravanoEventView is filled and the other two views come back null.
      if (possibleTypes("Core_EventExhibitorListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each rewind restarts at the object's first field, because the earlier pass has already
        // consumed it.
        reader.rewind()
        bravanoEventView = BravanoEventViewImpl_ResponseAdapter.BravanoEventView.fromJson(reader, customScalarAdapters)
      }
      var myCommunityView: MyCommunityView? = null
      if (possibleTypes("Core_CommunityViewMyCommunity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        myCommunityView = MyCommunityViewImpl_ResponseAdapter.MyCommunityView.fromJson(reader, customScalarAdapters)
      }
      var productsEventView: ProductsEventView? = null
      if (possibleTypes("Core_EventProductListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        productsEventView = ProductsEventViewImpl_ResponseAdapter.ProductsEventView.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.CommunityViewFragment(
        __typename = __typename,
        bravanoEventView = bravanoEventView,
        myCommunityView = myCommunityView,
        productsEventView = productsEventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.CommunityViewFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null views are skipped, so only the fields of matched views follow __typename in the same
      // JSON object.
      if (value.bravanoEventView != null) {
        BravanoEventViewImpl_ResponseAdapter.BravanoEventView.toJson(writer, customScalarAdapters, value.bravanoEventView)
      }
      if (value.myCommunityView != null) {
        MyCommunityViewImpl_ResponseAdapter.MyCommunityView.toJson(writer, customScalarAdapters, value.myCommunityView)
      }
      if (value.productsEventView != null) {
        ProductsEventViewImpl_ResponseAdapter.ProductsEventView.toJson(writer, customScalarAdapters, value.productsEventView)
      }
    }
  }
}
