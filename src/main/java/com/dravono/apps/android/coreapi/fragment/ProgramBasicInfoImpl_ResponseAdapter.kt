/*
 * Converts the ProgramBasicInfo fragment and its nested selections between Apollo's streaming JSON
 * reader and writer and the generated Kotlin model classes. Each nested object owns one adapter
 * that reads fields by position in its RESPONSE_NAMES list and writes them back in the same order.
 * The ProgramBasicInfo adapter is the entry point; it hands each sub-object to its sibling adapter
 * through obj(), nullable() and list() wrappers. Several adapters read only __typename, then
 * rewind the reader and pass the same JSON object to another fragment's adapter, so their caller
 * must wrap them in obj(true). SpeakerList also decides from __typename whether to read the person
 * fields at all.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFormatEnum_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Groups one adapter per model class. The adapters are stateless singletons, so a single instance
 * can serve every parse.
 */
object ProgramBasicInfoImpl_ResponseAdapter {
  /**
   * Reads a nested object that holds only __typename plus the fields of the aggregation fragment,
   * and returns both in one model.
   */
  object Aggregation : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation> {
    /**
     * The index of each name is the number matched by the when branches in fromJson, so both must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation {
      var __typename: String? = null
      while(true) {
        // Each pass consumes one matching field, and the loop ends once selectName returns an
        // index outside the list. Within this object, only __typename is stored.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already consumed the object's fields. Rewinding returns to the object's
      // start so the fragment adapter can read the same fields again. This works only because
      // every caller wraps this adapter in obj(true), which buffers the object.
      reader.rewind()
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader,
          customScalarAdapters)

      // __typename is required. If it is absent, the variable stays null and `!!` throws instead
      // of building a model.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation(
        __typename = __typename!!,
        aggregation = aggregation
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields into the same open
     * object. The result is flat JSON with no extra nesting, which mirrors how fromJson reads it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters,
          value.aggregation)
    }
  }

  /**
   * Both bookmark flags are optional. A field that is missing or null leaves its value null, and
   * no check follows.
   */
  object Bookmark : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark {
      var isBookmarked: Boolean? = null
      var canBookmark: Boolean? = null
      // Fields may arrive in any order, because each branch assigns by the index that selectName
      // returns, not by position in the stream.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> canBookmark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark(
        isBookmarked = isBookmarked,
        canBookmark = canBookmark
      )
    }

    /**
     * Always writes both names, even when a value is null; NullableBooleanAdapter then writes a
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark
    ) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)

      writer.name("canBookmark")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBookmark)
    }
  }

  /**
   * Same typename-then-rewind pattern as Aggregation, delegating the rest of the object to
   * CategoryImpl_ResponseAdapter.
   */
  object Category : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind is needed for the same reason as in Aggregation; the list in ProgramBasicInfo uses
      // Category.obj(true) so the object is buffered.
      reader.rewind()
      val category = CategoryImpl_ResponseAdapter.Category.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category(
        __typename = __typename!!,
        category = category
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Reads an evaluation in which comment is optional and grade is required.
   */
  object Evaluation : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation> {
    val RESPONSE_NAMES: List<String> = listOf("comment", "grade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation {
      var comment: String? = null
      var grade: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter is the non-null variant, so grade must be present as a number.
          1 -> grade = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing grade leaves null here and `!!` throws, while a missing comment is simply passed
      // through as null.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation(
        comment = comment,
        grade = grade!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation
    ) {
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("grade")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.grade)
    }
  }

  /**
   * Reads __typename, then rewinds so BasicEventExhibitorInfoImpl_ResponseAdapter parses the whole
   * exhibitor object. WithEvent supplies the buffering through ExhibitorList.obj(true).
   */
  object ExhibitorList : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without the buffered wrapper from the caller, this rewind would have nothing to return to.
      reader.rewind()
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  /**
   * Reads a grouping entry in which both id and name are required.
   */
  object GroupBy : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy {
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the ID custom scalar. Its adapter is looked up in customScalarAdapters for
          // GraphQLID.type and produces a String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields use `!!`, so a response lacking either one throws here rather than yielding a
      // partial GroupBy.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy
    ) {
      writer.name("id")
      // Writes through the same registered scalar adapter as fromJson, so ids round-trip in one
      // format.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Typename-then-rewind adapter for the live stream; LiveStreamComponentImpl_ResponseAdapter
   * reads the full object.
   */
  object LiveStream : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ProgramBasicInfo uses LiveStream.obj(true), which is what allows this rewind.
      reader.rewind()
      val liveStreamComponent =
          LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream(
        __typename = __typename!!,
        liveStreamComponent = liveStreamComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.toJson(writer, customScalarAdapters,
          value.liveStreamComponent)
    }
  }

  /**
   * Reads the person fields that SpeakerList fills only for types on its list. All three are
   * nullable strings, so any of them may be missing.
   */
  object OnCore_PublicPersonInterface : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface> {
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface {
      var firstName: String? = null
      var lastName: String? = null
      var organization: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required. An object with none of these names yields a model with three nulls.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface(
        firstName = firstName,
        lastName = lastName,
        organization = organization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface
    ) {
      // Always writes all three names into the object SpeakerList has already opened; this adapter
      // itself opens no object.
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
    }
  }

  /**
   * Typename-then-rewind adapter for on-demand content; OnDemandComponentImpl_ResponseAdapter
   * reads the full object after the rewind.
   */
  object OnDemand : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the obj(true) wrapper used for onDemand in ProgramBasicInfo.
      reader.rewind()
      val onDemandComponent =
          OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand(
        __typename = __typename!!,
        onDemandComponent = onDemandComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.toJson(writer, customScalarAdapters,
          value.onDemandComponent)
    }
  }

  /**
   * Typename-then-rewind adapter for pre-recorded content; the rest of the object goes to
   * PreRecordedComponentImpl_ResponseAdapter.
   */
  object PreRecorded : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the obj(true) wrapper used for preRecorded in ProgramBasicInfo.
      reader.rewind()
      val preRecordedComponent =
          PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded(
        __typename = __typename!!,
        preRecordedComponent = preRecordedComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.toJson(writer,
          customScalarAdapters, value.preRecordedComponent)
    }
  }

  /**
   * Top-level adapter for the fragment. It reads sixteen fields into locals, then builds one model
   * and enforces the required fields at construction.
   */
  object ProgramBasicInfo : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo> {
    /**
     * Sixteen names, indexed 0 to 15. The when in fromJson maps each index to one local, so adding
     * or reordering a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "withEvent", "categories", "place",
        "type", "speakerList", "maxSeatsPerEvent", "htmlDescription", "totalAttendees", "bannerUrl",
        "preRecorded", "liveStream", "onDemand", "groupBy", "aggregation", "format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo {
      // Every local starts as null. A field absent from the response stays null, and then either
      // passes through as null or fails a `!!` check below.
      var id: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent? = null
      var categories: List<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category>? = null
      var place: String? = null
      var type: String? = null
      var speakerList: List<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList?>? = null
      var maxSeatsPerEvent: Int? = null
      var htmlDescription: String? = null
      var totalAttendees: Int? = null
      var bannerUrl: String? = null
      var preRecorded: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded? = null
      var liveStream: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream? = null
      var onDemand: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand? = null
      var groupBy: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy? = null
      var aggregation: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation? = null
      var format: Core_PlanningFormatEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          // Without true, obj() does not buffer. WithEvent never rewinds, so it needs no
          // buffering.
          1 -> withEvent = WithEvent.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // The list wrapper has no nullable() layer, so the list itself must be present. Each
          // Category is buffered so that its rewind works.
          2 -> categories = Category.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          3 -> place = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the whole list and each element may be null. The elements are wrapped in
          // obj(true) because SpeakerList may rewind.
          5 -> speakerList = SpeakerList.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> maxSeatsPerEvent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is non-null, so totalAttendees must be present, unlike maxSeatsPerEvent
          // just above.
          8 -> totalAttendees = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // preRecorded, liveStream, onDemand and aggregation all use obj(true), since each of
          // their adapters rewinds after reading __typename.
          10 -> preRecorded = PreRecorded.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          11 -> liveStream = LiveStream.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          12 -> onDemand = OnDemand.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          13 -> groupBy = GroupBy.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          14 -> aggregation = Aggregation.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // format is decoded by the enum adapter imported for Core_PlanningFormatEnum.
          15 -> format = Core_PlanningFormatEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, categories, totalAttendees and format use `!!`, so the absence of any one of them
      // throws. Null speaker entries are dropped, and the list itself can stay null; for example,
      // [A, null, B] becomes [A, B].
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo(
        id = id!!,
        withEvent = withEvent,
        categories = categories!!,
        place = place,
        type = type,
        speakerList = speakerList?.filterNotNull(),
        maxSeatsPerEvent = maxSeatsPerEvent,
        htmlDescription = htmlDescription,
        totalAttendees = totalAttendees!!,
        bannerUrl = bannerUrl,
        preRecorded = preRecorded,
        liveStream = liveStream,
        onDemand = onDemand,
        groupBy = groupBy,
        aggregation = aggregation,
        format = format!!
      )
    }

    /**
     * Writes the sixteen fields in RESPONSE_NAMES order, using the same wrapper chains as
     * fromJson. Each nested value therefore goes through the same adapter and buffering setup it
     * was read with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)

      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters,
          value.withEvent)

      writer.name("categories")
      // The categories list is written as non-null, matching the required field the model carries.
      Category.obj(true).list().toJson(writer, customScalarAdapters,
          value.categories)

      writer.name("place")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("speakerList")
      // The wrapper allows null entries, but the model holds the already filtered list, so no null
      // entries are written back.
      SpeakerList.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.speakerList)

      writer.name("maxSeatsPerEvent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSeatsPerEvent)

      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)

      writer.name("totalAttendees")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAttendees)

      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)

      writer.name("preRecorded")
      PreRecorded.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.preRecorded)

      writer.name("liveStream")
      LiveStream.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.liveStream)

      writer.name("onDemand")
      OnDemand.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.onDemand)

      writer.name("groupBy")
      GroupBy.obj().nullable().toJson(writer, customScalarAdapters,
          value.groupBy)

      writer.name("aggregation")
      Aggregation.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.aggregation)

      writer.name("format")
      // Required enum, written without a null wrapper.
      Core_PlanningFormatEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.format)
    }
  }

  /**
   * Reads a speaker entry whose extra fields depend on its concrete type, as named by __typename.
   */
  object SpeakerList : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList {
      var __typename: String? = null

      // This value remains null unless the type check below passes.
      var onCore_PublicPersonInterface: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, which rely on `!!`, this one fails with an explicit
      // IllegalStateException when __typename is missing.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The person fields are only read for types implementing the public person interface
      if (possibleTypes(
        "Core_ConnectionContact",
        "Core_ConnectionSpeakerUser",
        "Core_ConnectionUser",
        "Core_PublicSpeakerUser",
        "Core_PublicUser",
        "Core_SelfSpeakerUser",
        "Core_SelfUser",
        "Core_SpeakerContact").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        // Reading person fields needs a second pass over the object; this rewind relies on
        // obj(true) around SpeakerList in ProgramBasicInfo.
        reader.rewind()
        onCore_PublicPersonInterface = OnCore_PublicPersonInterface.fromJson(reader,
            customScalarAdapters)
      }

      // For a __typename outside the list, for example one not among the eight names, the model
      // keeps onCore_PublicPersonInterface as null.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList(
        __typename = __typename,
        onCore_PublicPersonInterface = onCore_PublicPersonInterface
      )
    }

    /**
     * Writes __typename and then, in the same object, the person fields if they were read. The
     * output of a non-matching type therefore carries only __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCore_PublicPersonInterface != null) {
        OnCore_PublicPersonInterface.toJson(writer, customScalarAdapters,
            value.onCore_PublicPersonInterface)
      }
    }

  }

  /**
   * Reads the event linked to a program. Its title and both timestamps are required, and its three
   * nested objects are not buffered except for the exhibitor entries.
   */
  object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent> {
    /**
     * Indices 0 to 5 match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "beginsAt", "endsAt", "bookmark",
        "exhibitorList", "evaluation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent {
      var title: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var bookmark: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark? = null
      var exhibitorList: List<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList?>? = null
      var evaluation: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // beginsAt and endsAt go through the custom scalar adapter registered for
          // Core_DateTime.type and become ZonedDateTime values.
          1 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> bookmark = Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each element may be null and is buffered so that ExhibitorList can rewind, but the
          // list itself has no nullable() layer.
          4 -> exhibitorList = ExhibitorList.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          5 -> evaluation = Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // exhibitorList is required through `!!`, then its null entries are removed. For example,
      // [E1, null] becomes [E1], and an empty list stays empty.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent(
        title = title!!,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        bookmark = bookmark,
        exhibitorList = exhibitorList!!.filterNotNull(),
        evaluation = evaluation
      )
    }

    /**
     * Writes the six fields in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer,
          customScalarAdapters, value.beginsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer,
          customScalarAdapters, value.endsAt)

      writer.name("bookmark")
      Bookmark.obj().nullable().toJson(writer, customScalarAdapters,
          value.bookmark)

      writer.name("exhibitorList")
      // Uses the same obj(true).nullable().list() chain as fromJson. The model list was filtered
      // when read, so it has no null entries.
      ExhibitorList.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.exhibitorList)

      writer.name("evaluation")
      Evaluation.obj().nullable().toJson(writer, customScalarAdapters,
          value.evaluation)
    }
  }
}
