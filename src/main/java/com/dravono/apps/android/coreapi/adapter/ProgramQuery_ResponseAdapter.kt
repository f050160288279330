/*
 * Converts the JSON response of the program query into ProgramQuery data objects, and converts
 * those objects back to JSON. Data reads the five root fields and hands each one to its own
 * adapter, which passes nested objects further down, so parsing descends the response one object
 * at a time. An object that embeds a fragment first reads only __typename, then rewinds the reader
 * and lets the fragment's adapter read the same object again. Rewinding is possible only for
 * objects wrapped with obj(true), which buffers them. toJson mirrors fromJson and writes each
 * field name, then its value, in the order of RESPONSE_NAMES.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.CategoryImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.DocumentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.LiveStreamComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.OnDemandComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PreRecordedComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RedirectEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RoundtableComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFormatEnum_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Serves only as a namespace for the nested adapters. Those adapters keep nothing between calls
 * except their constant RESPONSE_NAMES lists.
 */
object ProgramQuery_ResponseAdapter {
  /**
   * Adapter for the query's root object. All five root fields are required, so a response missing
   * any of them fails when the result is built.
   */
  object Data : Adapter<ProgramQuery.Data> {
    /**
     * selectName returns indices into this list, so the when branches below must keep the same
     * order. Inserting or reordering a name without shifting the branches would store values in
     * the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("program", "linkedPlannings", "speakers", "attendees", "event")

    /**
     * Fields are collected into nullable locals because JSON keys can arrive in any order. The
     * result is built only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Data {
      var _program: ProgramQuery.Program? = null
      var _linkedPlannings: ProgramQuery.LinkedPlannings? = null
      var _speakers: ProgramQuery.Speakers? = null
      var _attendees: ProgramQuery.Attendees? = null
      var _event: ProgramQuery.Event? = null
      // Each pass asks the reader for the next key that appears in RESPONSE_NAMES. Any other
      // result, such as the end of the object, takes the else branch and leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The five root objects use obj() without buffering, because none of the Program,
          // LinkedPlannings, Speakers, Attendees or Event adapters rewinds the reader.
          0 -> _program = ProgramQuery_ResponseAdapter.Program.obj().fromJson(reader, customScalarAdapters)
          1 -> _linkedPlannings = ProgramQuery_ResponseAdapter.LinkedPlannings.obj().fromJson(reader, customScalarAdapters)
          2 -> _speakers = ProgramQuery_ResponseAdapter.Speakers.obj().fromJson(reader, customScalarAdapters)
          3 -> _attendees = ProgramQuery_ResponseAdapter.Attendees.obj().fromJson(reader, customScalarAdapters)
          4 -> _event = ProgramQuery_ResponseAdapter.Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when its key never appeared. A missing required field
      // therefore fails the parse instead of producing a partly filled object.
      return ProgramQuery.Data(
        program = _program!!,
        linkedPlannings = _linkedPlannings!!,
        speakers = _speakers!!,
        attendees = _attendees!!,
        event = _event!!
      )
    }

    /**
     * Writes the names in the same order as RESPONSE_NAMES. This method does not open or close a
     * JSON object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Data) {
      writer.name("program")
      ProgramQuery_ResponseAdapter.Program.obj().toJson(writer, customScalarAdapters, value.program)
      writer.name("linkedPlannings")
      ProgramQuery_ResponseAdapter.LinkedPlannings.obj().toJson(writer, customScalarAdapters, value.linkedPlannings)
      writer.name("speakers")
      ProgramQuery_ResponseAdapter.Speakers.obj().toJson(writer, customScalarAdapters, value.speakers)
      writer.name("attendees")
      ProgramQuery_ResponseAdapter.Attendees.obj().toJson(writer, customScalarAdapters, value.attendees)
      writer.name("event")
      ProgramQuery_ResponseAdapter.Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Adapter for the program object, the largest record in the response. It has nineteen fields
   * that mix scalars, nullable nested objects, an enum and lists of fragment-backed items.
   */
  object Program : Adapter<ProgramQuery.Program> {
    /**
     * Position matters. For example, index 10 is format, which when branch 10 decodes with the
     * enum adapter, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "maxSeatsPerEvent", "aggregation", "placeName", "type", "categories", "hideAttendees", "contents", "userSpeaker", "documents", "format", "liveStream", "onDemand", "preRecorded", "description", "htmlDescription", "bannerUrl", "isRatable", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Program {
      // Only id, categories, hideAttendees, contents, documents, format and isRatable are
      // required. The other twelve locals may stay null and reach the result as null.
      var _id: String? = null
      var _maxSeatsPerEvent: Int? = null
      var _aggregation: ProgramQuery.Aggregation? = null
      var _placeName: String? = null
      var _type: String? = null
      var _categories: List<ProgramQuery.Category>? = null
      var _hideAttendees: Boolean? = null
      var _contents: ProgramQuery.Contents? = null
      var _userSpeaker: ProgramQuery.UserSpeaker? = null
      var _documents: List<ProgramQuery.Document>? = null
      var _format: Core_PlanningFormatEnum? = null
      var _liveStream: ProgramQuery.LiveStream? = null
      var _onDemand: ProgramQuery.OnDemand? = null
      var _preRecorded: ProgramQuery.PreRecorded? = null
      var _description: String? = null
      var _htmlDescription: String? = null
      var _bannerUrl: String? = null
      var _isRatable: Boolean? = null
      var _withEvent: ProgramQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is decoded by whatever adapter customScalarAdapters returns for the ID type,
          // and is typed as String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _maxSeatsPerEvent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the aggregation object so its adapter can rewind. nullable() turns a
          // JSON null into a null field without entering that adapter.
          2 -> _aggregation = ProgramQuery_ResponseAdapter.Aggregation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _placeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each category is buffered because the Category adapter reads the object twice. The
          // list itself is required, and an empty array yields an empty list.
          5 -> _categories = ProgramQuery_ResponseAdapter.Category.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> _hideAttendees = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _contents = ProgramQuery_ResponseAdapter.Contents.obj().fromJson(reader, customScalarAdapters)
          // userSpeaker is nullable but not buffered, since its adapter reads id once and never
          // rewinds.
          8 -> _userSpeaker = ProgramQuery_ResponseAdapter.UserSpeaker.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _documents = ProgramQuery_ResponseAdapter.Document.obj(true).list().fromJson(reader, customScalarAdapters)
          // Decoded by the Core_PlanningFormatEnum adapter. The value is required when the result
          // is built.
          10 -> _format = Core_PlanningFormatEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The three media components, liveStream, onDemand and preRecorded, are each optional
          // and each buffered for its fragment adapter's rewind.
          11 -> _liveStream = ProgramQuery_ResponseAdapter.LiveStream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> _onDemand = ProgramQuery_ResponseAdapter.OnDemand.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> _preRecorded = ProgramQuery_ResponseAdapter.PreRecorded.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _isRatable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A null withEvent skips the whole nested block, including the dates and counts that
          // block would otherwise require.
          18 -> _withEvent = ProgramQuery_ResponseAdapter.WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a program JSON without hideAttendees gets through the loop but throws here at
      // the !! on _hideAttendees.
      return ProgramQuery.Program(
        id = _id!!,
        maxSeatsPerEvent = _maxSeatsPerEvent,
        aggregation = _aggregation,
        placeName = _placeName,
        type = _type,
        categories = _categories!!,
        hideAttendees = _hideAttendees!!,
        contents = _contents!!,
        userSpeaker = _userSpeaker,
        documents = _documents!!,
        format = _format!!,
        liveStream = _liveStream,
        onDemand = _onDemand,
        preRecorded = _preRecorded,
        description = _description,
        htmlDescription = _htmlDescription,
        bannerUrl = _bannerUrl,
        isRatable = _isRatable!!,
        withEvent = _withEvent
      )
    }

    /**
     * The field order matches RESPONSE_NAMES, so output written here and read back by fromJson
     * maps each key to the same branch.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Program) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("maxSeatsPerEvent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSeatsPerEvent)
      writer.name("aggregation")
      // The nullable wrappers write JSON null for an absent object. Because writer.name is always
      // called, all nineteen keys are always emitted.
      ProgramQuery_ResponseAdapter.Aggregation.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregation)
      writer.name("placeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeName)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("categories")
      ProgramQuery_ResponseAdapter.Category.obj(true).list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("hideAttendees")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideAttendees)
      writer.name("contents")
      ProgramQuery_ResponseAdapter.Contents.obj().toJson(writer, customScalarAdapters, value.contents)
      writer.name("userSpeaker")
      ProgramQuery_ResponseAdapter.UserSpeaker.obj().nullable().toJson(writer, customScalarAdapters, value.userSpeaker)
      writer.name("documents")
      ProgramQuery_ResponseAdapter.Document.obj(true).list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("format")
      Core_PlanningFormatEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("liveStream")
      ProgramQuery_ResponseAdapter.LiveStream.obj(true).nullable().toJson(writer, customScalarAdapters, value.liveStream)
      writer.name("onDemand")
      ProgramQuery_ResponseAdapter.OnDemand.obj(true).nullable().toJson(writer, customScalarAdapters, value.onDemand)
      writer.name("preRecorded")
      ProgramQuery_ResponseAdapter.PreRecorded.obj(true).nullable().toJson(writer, customScalarAdapters, value.preRecorded)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)
      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.name("isRatable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRatable)
      writer.name("withEvent")
      ProgramQuery_ResponseAdapter.WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  /**
   * Adapter for the aggregation object. It holds __typename itself and takes every other field
   * from the Aggregation fragment.
   */
  object Aggregation : Adapter<ProgramQuery.Aggregation> {
    /**
     * Only __typename is listed, so the first pass looks for that key alone.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one JSON object. The first finds __typename. After the rewind, the
     * second lets AggregationImpl_ResponseAdapter read the whole object, including fields this
     * list does not name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Aggregation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message before the fragment
      // adapter runs, so the reader is not rewound in that case.
      check(__typename != null) { "__typename was not found" }
      // rewind moves the reader back to the start of this object. This works only because Program
      // reads aggregation through obj(true).
      reader.rewind()
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)

      // The fragment data is kept as a separate member next to __typename rather than merged into
      // this class.
      return ProgramQuery.Aggregation(
        __typename = __typename,
        aggregation = aggregation
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same JSON object
     * without a name of their own. The output is therefore one flat object, like the response it
     * came from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Aggregation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  /**
   * Adapter for the event-related part of a program. It reads all its fields in one pass and needs
   * no buffering, which is why Program wraps it with obj() alone.
   */
  object WithEvent : Adapter<ProgramQuery.WithEvent> {
    /**
     * Ten names. Indices 0 and 1 are the two Core_DateTime fields, which are decoded into
     * ZonedDateTime.
     */
    val RESPONSE_NAMES: List<String> = listOf("beginsAt", "endsAt", "title", "bookmark", "evaluation", "exhibitorList", "fields", "roundtable", "totalAttendees", "similarPlannings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.WithEvent {
      // beginsAt, endsAt, title, exhibitorList, fields, totalAttendees and similarPlannings are
      // required. bookmark, evaluation and roundtable may remain null.
      var _beginsAt: ZonedDateTime? = null
      var _endsAt: ZonedDateTime? = null
      var _title: String? = null
      var _bookmark: ProgramQuery.Bookmark? = null
      var _evaluation: ProgramQuery.Evaluation? = null
      var _exhibitorList: List<ProgramQuery.ExhibitorList>? = null
      var _fields: List<ProgramQuery.Field>? = null
      var _roundtable: ProgramQuery.Roundtable? = null
      var _totalAttendees: Int? = null
      var _similarPlannings: List<ProgramQuery.SimilarPlanning>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter for the Core_DateTime custom scalar is requested as ZonedDateTime, so
          // whatever adapter is registered for that scalar must produce that type.
          0 -> _beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> _endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // bookmark and evaluation are read without buffering, because their adapters take plain
          // fields in one pass.
          3 -> _bookmark = ProgramQuery_ResponseAdapter.Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _evaluation = ProgramQuery_ResponseAdapter.Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          // exhibitorList, fields and similarPlannings hold fragment-backed items, so every
          // element is buffered to allow its rewind.
          5 -> _exhibitorList = ProgramQuery_ResponseAdapter.ExhibitorList.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> _fields = ProgramQuery_ResponseAdapter.Field.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> _roundtable = ProgramQuery_ResponseAdapter.Roundtable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // totalAttendees uses the non-null IntAdapter, and the result also requires it through
          // !!.
          8 -> _totalAttendees = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _similarPlannings = ProgramQuery_ResponseAdapter.SimilarPlanning.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a withEvent object whose roundtable is null still builds, while one without a
      // totalAttendees key throws at its !!.
      return ProgramQuery.WithEvent(
        beginsAt = _beginsAt!!,
        endsAt = _endsAt!!,
        title = _title!!,
        bookmark = _bookmark,
        evaluation = _evaluation,
        exhibitorList = _exhibitorList!!,
        fields = _fields!!,
        roundtable = _roundtable,
        totalAttendees = _totalAttendees!!,
        similarPlannings = _similarPlannings!!
      )
    }

    /**
     * Both dates are written back through the same Core_DateTime adapter that read them, so the
     * two directions use one conversion.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.WithEvent) {
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("bookmark")
      ProgramQuery_ResponseAdapter.Bookmark.obj().nullable().toJson(writer, customScalarAdapters, value.bookmark)
      writer.name("evaluation")
      ProgramQuery_ResponseAdapter.Evaluation.obj().nullable().toJson(writer, customScalarAdapters, value.evaluation)
      writer.name("exhibitorList")
      ProgramQuery_ResponseAdapter.ExhibitorList.obj(true).list().toJson(writer, customScalarAdapters, value.exhibitorList)
      writer.name("fields")
      ProgramQuery_ResponseAdapter.Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("roundtable")
      ProgramQuery_ResponseAdapter.Roundtable.obj(true).nullable().toJson(writer, customScalarAdapters, value.roundtable)
      writer.name("totalAttendees")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAttendees)
      writer.name("similarPlannings")
      ProgramQuery_ResponseAdapter.SimilarPlanning.obj(true).list().toJson(writer, customScalarAdapters, value.similarPlannings)
    }
  }

  /**
   * Adapter for the bookmark state. Both flags are nullable, so an empty object yields a Bookmark
   * with two nulls rather than an error.
   */
  object Bookmark : Adapter<ProgramQuery.Bookmark> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Bookmark {
      var _isBookmarked: Boolean? = null
      var _canBookmark: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null as well as true or false.
          0 -> _isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canBookmark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProgramQuery.Bookmark(
        isBookmarked = _isBookmarked,
        canBookmark = _canBookmark
      )
    }

    /**
     * Null flags are written as JSON null, so both keys are always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Bookmark) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("canBookmark")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBookmark)
    }
  }

  /**
   * Adapter for a rating, in which grade is a required Double and comment is an optional string.
   */
  object Evaluation : Adapter<ProgramQuery.Evaluation> {
    val RESPONSE_NAMES: List<String> = listOf("grade", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Evaluation {
      var _grade: Double? = null
      var _comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the JSON number as a Double, so an integer grade such as 4 becomes
          // 4.0.
          0 -> _grade = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An evaluation with no grade key fails at the !! here, while a missing comment leaves it
      // null.
      return ProgramQuery.Evaluation(
        grade = _grade!!,
        comment = _comment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Evaluation) {
      writer.name("grade")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.grade)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  /**
   * Adapter for one entry of withEvent.exhibitorList. Its content comes from the
   * BasicEventExhibitorInfo fragment.
   */
  object ExhibitorList : Adapter<ProgramQuery.ExhibitorList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.ExhibitorList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // Follows the same two-pass read as Aggregation. The element is buffered by the
      // obj(true).list() in WithEvent, which makes this rewind possible.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      return ProgramQuery.ExhibitorList(
        __typename = __typename,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    /**
     * On write, __typename comes first and the fragment's fields follow inside the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.ExhibitorList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  /**
   * Adapter for one entry of withEvent.fields. After the typename check, the FieldUnion fragment
   * adapter reads the entry.
   */
  object Field : Adapter<ProgramQuery.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every entry must carry __typename. This file catches no exceptions, so one entry without
      // it aborts the whole list and the response with it.
      check(__typename != null) { "__typename was not found" }
      // Rewinding replays the buffered entry, so FieldUnionImpl_ResponseAdapter reads __typename
      // and the other fields from the start.
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)

      return ProgramQuery.Field(
        __typename = __typename,
        fieldUnion = fieldUnion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }

  /**
   * Adapter for the optional roundtable of withEvent. When the JSON value is null, the nullable
   * wrapper returns null before this method runs, so reaching fromJson means an object is present.
   */
  object Roundtable : Adapter<ProgramQuery.Roundtable> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Roundtable {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // RoundtableComponentImpl_ResponseAdapter parses the whole object after the rewind, not only
      // the fields after __typename.
      val roundtableComponent = RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.fromJson(reader, customScalarAdapters)

      return ProgramQuery.Roundtable(
        __typename = __typename,
        roundtableComponent = roundtableComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Roundtable) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.toJson(writer, customScalarAdapters, value.roundtableComponent)
    }
  }

  /**
   * Adapter for one similar planning, backed by ProgramBasicInfo. Node uses the same fragment
   * adapter for linkedPlannings entries.
   */
  object SimilarPlanning : Adapter<ProgramQuery.SimilarPlanning> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.SimilarPlanning {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // The fragment adapter reads the element again from its start, including __typename.
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)

      return ProgramQuery.SimilarPlanning(
        __typename = __typename,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.SimilarPlanning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }

  /**
   * Adapter for one entry of program.categories, backed by the Category fragment adapter.
   */
  object Category : Adapter<ProgramQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This method runs once for each array element, so an empty categories array never calls it.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val category = CategoryImpl_ResponseAdapter.Category.fromJson(reader, customScalarAdapters)

      return ProgramQuery.Category(
        __typename = __typename,
        category = category
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Category) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The category fragment writes its own fields after __typename, inside the object opened by
      // the list's obj wrapper.
      CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Adapter for program.contents, a wrapper object whose single required field is the list of
   * views.
   */
  object Contents : Adapter<ProgramQuery.Contents> {
    val RESPONSE_NAMES: List<String> = listOf("views")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Contents {
      var _views: List<ProgramQuery.View>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each view is buffered because View may rewind to read the RedirectEventView fragment.
          0 -> _views = ProgramQuery_ResponseAdapter.View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A contents object without views throws at the !!, while an empty views array gives an
      // empty list.
      return ProgramQuery.Contents(
        views = _views!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Contents) {
      writer.name("views")
      ProgramQuery_ResponseAdapter.View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Adapter for the program's userSpeaker, which carries only a required id.
   */
  object UserSpeaker : Adapter<ProgramQuery.UserSpeaker> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.UserSpeaker {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read through the ID scalar adapter, like Program.id, so both ids decode the same way.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProgramQuery.UserSpeaker(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.UserSpeaker) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for one entry of program.documents. After reading __typename, it hands the content to
   * the Document fragment adapter.
   */
  object Document : Adapter<ProgramQuery.Document> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Document {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // This rewind depends on the obj(true) buffering applied to the documents list in Program.
      reader.rewind()
      val document = DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)

      return ProgramQuery.Document(
        __typename = __typename,
        document = document
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Document) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
    }
  }

  /**
   * Adapter for program.liveStream. The live stream fields come from
   * LiveStreamComponentImpl_ResponseAdapter.
   */
  object LiveStream : Adapter<ProgramQuery.LiveStream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.LiveStream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If __typename is absent, the check fails before the fragment adapter is reached.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val liveStreamComponent = LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.fromJson(reader, customScalarAdapters)

      return ProgramQuery.LiveStream(
        __typename = __typename,
        liveStreamComponent = liveStreamComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.LiveStream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.toJson(writer, customScalarAdapters, value.liveStreamComponent)
    }
  }

  /**
   * Adapter for program.onDemand. It follows the same typename-then-fragment steps as LiveStream,
   * using the OnDemandComponent fragment.
   */
  object OnDemand : Adapter<ProgramQuery.OnDemand> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.OnDemand {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val onDemandComponent = OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.fromJson(reader, customScalarAdapters)

      return ProgramQuery.OnDemand(
        __typename = __typename,
        onDemandComponent = onDemandComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.OnDemand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.toJson(writer, customScalarAdapters, value.onDemandComponent)
    }
  }

  /**
   * Adapter for program.preRecorded, the third media component, backed by the PreRecordedComponent
   * fragment.
   */
  object PreRecorded : Adapter<ProgramQuery.PreRecorded> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.PreRecorded {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val preRecordedComponent = PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.fromJson(reader, customScalarAdapters)

      return ProgramQuery.PreRecorded(
        __typename = __typename,
        preRecordedComponent = preRecordedComponent
      )
    }

    /**
     * Writing needs no rewind, because __typename and the fragment's fields go out in one pass.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.PreRecorded) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.toJson(writer, customScalarAdapters, value.preRecordedComponent)
    }
  }

  /**
   * Adapter for the linkedPlannings root field, which holds a list of nodes and a totalCount, both
   * required.
   */
  object LinkedPlannings : Adapter<ProgramQuery.LinkedPlannings> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.LinkedPlannings {
      var _nodes: List<ProgramQuery.Node>? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node holds a ProgramBasicInfo fragment and is buffered for its rewind.
          0 -> _nodes = ProgramQuery_ResponseAdapter.Node.obj(true).list().fromJson(reader, customScalarAdapters)
          // totalCount is stored as received, and no check against the size of nodes is made here.
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProgramQuery.LinkedPlannings(
        nodes = _nodes!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.LinkedPlannings) {
      writer.name("nodes")
      ProgramQuery_ResponseAdapter.Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Adapter for the speakers root field. Its three fields, nodes, pageInfo and totalCount, are all
   * required.
   */
  object Speakers : Adapter<ProgramQuery.Speakers> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Speakers {
      var _nodes: List<ProgramQuery.Node1>? = null
      var _pageInfo: ProgramQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = ProgramQuery_ResponseAdapter.Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          // pageInfo is a single buffered object, since PageInfo rewinds to read the PageInfoBis
          // fragment.
          1 -> _pageInfo = ProgramQuery_ResponseAdapter.PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a speakers object that has nodes and totalCount but no pageInfo throws at the
      // pageInfo !!.
      return ProgramQuery.Speakers(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Speakers) {
      writer.name("nodes")
      ProgramQuery_ResponseAdapter.Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      ProgramQuery_ResponseAdapter.PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Adapter for the attendees root field. It has the same shape as LinkedPlannings, but its Node2
   * items hold BasicEventPersonInfo.
   */
  object Attendees : Adapter<ProgramQuery.Attendees> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Attendees {
      var _nodes: List<ProgramQuery.Node2>? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node2 elements are buffered for the rewind in Node2.fromJson.
          0 -> _nodes = ProgramQuery_ResponseAdapter.Node2.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProgramQuery.Attendees(
        nodes = _nodes!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Attendees) {
      writer.name("nodes")
      ProgramQuery_ResponseAdapter.Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Adapter for the event root field, which only wraps its contents object.
   */
  object Event : Adapter<ProgramQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("contents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Event {
      var _contents: ProgramQuery.Contents1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses Contents1 rather than Contents, because its views carry the maps view
          // fragment instead of the redirect view fragment.
          0 -> _contents = ProgramQuery_ResponseAdapter.Contents1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProgramQuery.Event(
        contents = _contents!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Event) {
      writer.name("contents")
      ProgramQuery_ResponseAdapter.Contents1.obj().toJson(writer, customScalarAdapters, value.contents)
    }
  }

  /**
   * Adapter for one program content view. The RedirectEventView fragment applies only when the
   * view's type matches.
   */
  object View : Adapter<ProgramQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.View {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename is required even when no fragment applies, because this check runs before the
      // type test.
      check(__typename != null) { "__typename was not found" }
      // Starts as null and stays null for any view whose type is not Core_EventRedirectUrlView.
      var redirectEventView: com.dravono.apps.android.coreapi.fragment.RedirectEventView? = null
      // Compares __typename with Core_EventRedirectUrlView. For example, the typename
      // "Core_EventRedirectUrlView" takes the branch, while any other typename skips it and leaves
      // the reader where the first pass ended.
      if (possibleTypes("Core_EventRedirectUrlView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind happens only inside the branch, so the object is read a second time only when
        // the fragment will use it.
        reader.rewind()
        redirectEventView = RedirectEventViewImpl_ResponseAdapter.RedirectEventView.fromJson(reader, customScalarAdapters)
      }

      return ProgramQuery.View(
        __typename = __typename,
        redirectEventView = redirectEventView
      )
    }

    /**
     * __typename is always written. The fragment's fields are added only when redirectEventView is
     * set, so a non-redirect view serializes to its typename alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.View) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.redirectEventView != null) {
        RedirectEventViewImpl_ResponseAdapter.RedirectEventView.toJson(writer, customScalarAdapters, value.redirectEventView)
      }
    }
  }

  /**
   * Adapter for one linkedPlannings node, which shares the ProgramBasicInfo fragment adapter with
   * SimilarPlanning.
   */
  object Node : Adapter<ProgramQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // This rewind relies on the obj(true).list() buffering in LinkedPlannings.
      reader.rewind()
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)

      return ProgramQuery.Node(
        __typename = __typename,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }

  /**
   * Adapter for speakers.pageInfo, whose fields come from the PageInfoBis fragment.
   */
  object PageInfo : Adapter<ProgramQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // PageInfoBisImpl_ResponseAdapter reads the buffered object from its start, after __typename
      // has been checked.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ProgramQuery.PageInfo(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Adapter for one speaker node. Node1 and Node2 both read BasicEventPersonInfo, but they remain
   * separate types for speakers and attendees.
   */
  object Node1 : Adapter<ProgramQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // The fragment adapter reads the speaker object again from the start after the rewind.
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return ProgramQuery.Node1(
        __typename = __typename,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Adapter for one attendee node. It takes the same steps as Node1 and feeds the list in
   * Attendees.
   */
  object Node2 : Adapter<ProgramQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Node2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename throws here, which fails the whole attendees list.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return ProgramQuery.Node2(
        __typename = __typename,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Node2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Adapter for event.contents. It differs from Contents only in the view type its list holds.
   */
  object Contents1 : Adapter<ProgramQuery.Contents1> {
    val RESPONSE_NAMES: List<String> = listOf("views")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.Contents1 {
      var _views: List<ProgramQuery.View1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // View1 elements are buffered because View1 may rewind to read the maps fragment.
          0 -> _views = ProgramQuery_ResponseAdapter.View1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProgramQuery.Contents1(
        views = _views!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.Contents1) {
      writer.name("views")
      ProgramQuery_ResponseAdapter.View1.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Adapter for one event content view. The MapsEventView fragment is read only when the type
   * matches Core_EventMapsView.
   */
  object View1 : Adapter<ProgramQuery.View1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery.View1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // Remains null for any typename other than Core_EventMapsView.
      var mapsEventView: com.dravono.apps.android.coreapi.fragment.MapsEventView? = null
      // The type test comes before the rewind. On a mismatch, the reader stays where the first
      // pass ended and the fragment is skipped.
      if (possibleTypes("Core_EventMapsView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }

      return ProgramQuery.View1(
        __typename = __typename,
        mapsEventView = mapsEventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery.View1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a view that was parsed with the maps fragment writes its fragment fields. Other views
      // emit __typename alone.
      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, value.mapsEventView)
      }
    }
  }
}
