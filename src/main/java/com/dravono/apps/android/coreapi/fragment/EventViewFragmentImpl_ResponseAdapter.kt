/*
 * Converts between JSON and EventViewFragment when the concrete type of an event view is only
 * known from the response. fromJson reads __typename first. Then, for each of ten type conditions
 * that matches it, fromJson rewinds the reader and hands the whole object to that sub-view's own
 * adapter, so several adapters may read the same JSON object in turn. toJson goes the other way:
 * it writes __typename, then lets each non-null sub-view's adapter append its fields to the same
 * object. The reader must support rewind, and a missing __typename makes parsing fail.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object EventViewFragmentImpl_ResponseAdapter {
  /**
   * Stateless object, so one instance serves every call; it reads and writes fields but never
   * begins or ends the JSON object, so the caller must already be inside it.
   */
  object EventViewFragment : Adapter<com.dravono.apps.android.coreapi.fragment.EventViewFragment> {
    /**
     * Only __typename is matched by name here; all other fields are left for the sub-view
     * adapters, which read them after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventViewFragment {
      // Stays null if no __typename field is read, which the check below turns into an error.
      var __typename: String? = null
      // selectName yields 0 only when the next name is __typename; any other name or the end of
      // the object ends the loop, so __typename has to come before other fields to be picked up.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message; without a type none of the conditions
      // below could select a sub-view.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each sub-fragment is read again from the start when the typename matches its type
      var badgeEventView: BadgeEventView? = null
      // True only when __typename is among the listed possible types. Example: with __typename
      // "Core_EventMapsView" this and every other check except the maps one fail, so only
      // mapsEventView is set and nine stay null; a type listed nowhere leaves all ten null.
      if (possibleTypes("Core_EventBadgeView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Needed because the loop above already moved past __typename; without it the sub-adapter
        // would start partway through the object.
        reader.rewind()
        val badgeEventView_fromJson = BadgeEventViewImpl_ResponseAdapter.BadgeEventView.fromJson(reader, customScalarAdapters)
        badgeEventView = badgeEventView_fromJson
      }

      var chatroomEventView: ChatroomEventView? = null
      if (possibleTypes("Core_EventChatroomView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewound again because the previous sub-adapter may have read on through the object.
        reader.rewind()
        val chatroomEventView_fromJson = ChatroomEventViewImpl_ResponseAdapter.ChatroomEventView.fromJson(reader, customScalarAdapters)
        chatroomEventView = chatroomEventView_fromJson
      }

      var bravanoEventView: BravanoEventView? = null
      // Field and type names differ here: bravanoEventView is filled for
      // Core_EventExhibitorListView.
      if (possibleTypes("Core_EventExhibitorListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val bravanoEventView_fromJson = BravanoEventViewImpl_ResponseAdapter.BravanoEventView.fromJson(reader, customScalarAdapters)
        bravanoEventView = bravanoEventView_fromJson
      }

      var myVisitEventView: MyVisitEventView? = null
      if (possibleTypes("Core_EventMyVisitView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val myVisitEventView_fromJson = MyVisitEventViewImpl_ResponseAdapter.MyVisitEventView.fromJson(reader, customScalarAdapters)
        myVisitEventView = myVisitEventView_fromJson
      }

      var peopleListEventView: PeopleListEventView? = null
      if (possibleTypes("Core_EventPeopleListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val peopleListEventView_fromJson = PeopleListEventViewImpl_ResponseAdapter.PeopleListEventView.fromJson(reader, customScalarAdapters)
        peopleListEventView = peopleListEventView_fromJson
      }

      var programEventView: ProgramEventView? = null
      // programEventView is filled for Core_EventPlanningListView.
      if (possibleTypes("Core_EventPlanningListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val programEventView_fromJson = ProgramEventViewImpl_ResponseAdapter.ProgramEventView.fromJson(reader, customScalarAdapters)
        programEventView = programEventView_fromJson
      }

      var redirectEventView: RedirectEventView? = null
      if (possibleTypes("Core_EventRedirectUrlView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val redirectEventView_fromJson = RedirectEventViewImpl_ResponseAdapter.RedirectEventView.fromJson(reader, customScalarAdapters)
        redirectEventView = redirectEventView_fromJson
      }

      var productsEventView: ProductsEventView? = null
      if (possibleTypes("Core_EventProductListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val productsEventView_fromJson = ProductsEventViewImpl_ResponseAdapter.ProductsEventView.fromJson(reader, customScalarAdapters)
        productsEventView = productsEventView_fromJson
      }

      var mapsEventView: MapsEventView? = null
      if (possibleTypes("Core_EventMapsView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val mapsEventView_fromJson = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
        mapsEventView = mapsEventView_fromJson
      }

      var feedEventView: FeedEventView? = null
      if (possibleTypes("Core_EventFeedView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val feedEventView_fromJson = FeedEventViewImpl_ResponseAdapter.FeedEventView.fromJson(reader, customScalarAdapters)
        feedEventView = feedEventView_fromJson
      }

      // Unmatched sub-views are passed as null.
      return com.dravono.apps.android.coreapi.fragment.EventViewFragment(
        __typename = __typename,
        badgeEventView = badgeEventView,
        chatroomEventView = chatroomEventView,
        bravanoEventView = bravanoEventView,
        myVisitEventView = myVisitEventView,
        peopleListEventView = peopleListEventView,
        programEventView = programEventView,
        redirectEventView = redirectEventView,
        productsEventView = productsEventView,
        mapsEventView = mapsEventView,
        feedEventView = feedEventView
      )
    }

    /**
     * Writes into an object the caller has already begun, mirroring fromJson, which also leaves
     * begin and end to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventViewFragment) {
      // Written first so that fromJson, which only sees a leading __typename, can read this output
      // back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null sub-view writes nothing; a non-null one has its adapter append its own fields to
      // the same object, in the fixed order below.
      if (value.badgeEventView != null) {
        BadgeEventViewImpl_ResponseAdapter.BadgeEventView.toJson(writer, customScalarAdapters, value.badgeEventView)
      }

      if (value.chatroomEventView != null) {
        ChatroomEventViewImpl_ResponseAdapter.ChatroomEventView.toJson(writer, customScalarAdapters, value.chatroomEventView)
      }

      if (value.bravanoEventView != null) {
        BravanoEventViewImpl_ResponseAdapter.BravanoEventView.toJson(writer, customScalarAdapters, value.bravanoEventView)
      }

      if (value.myVisitEventView != null) {
        MyVisitEventViewImpl_ResponseAdapter.MyVisitEventView.toJson(writer, customScalarAdapters, value.myVisitEventView)
      }

      if (value.peopleListEventView != null) {
        PeopleListEventViewImpl_ResponseAdapter.PeopleListEventView.toJson(writer, customScalarAdapters, value.peopleListEventView)
      }

      if (value.programEventView != null) {
        ProgramEventViewImpl_ResponseAdapter.ProgramEventView.toJson(writer, customScalarAdapters, value.programEventView)
      }

      if (value.redirectEventView != null) {
        RedirectEventViewImpl_ResponseAdapter.RedirectEventView.toJson(writer, customScalarAdapters, value.redirectEventView)
      }

      if (value.productsEventView != null) {
        ProductsEventViewImpl_ResponseAdapter.ProductsEventView.toJson(writer, customScalarAdapters, value.productsEventView)
      }

      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, value.mapsEventView)
      }

      // Last of the ten; afterwards the object is left open for the caller to close.
      if (value.feedEventView != null) {
        FeedEventViewImpl_ResponseAdapter.FeedEventView.toJson(writer, customScalarAdapters, value.feedEventView)
      }
    }
  }
}
