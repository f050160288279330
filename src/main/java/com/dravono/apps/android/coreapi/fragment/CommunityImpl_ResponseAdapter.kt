/*
 * Converts the Community fragment model and its nested types to and from JSON, with one Apollo
 * Adapter object per type. Community.fromJson is the entry point. It reads each known key and
 * hands nested objects to the sibling adapters here, which in turn reach View, Theme1 and the four
 * Node adapters. Adapters whose model holds a fragment (View, Profile and the Node types) read
 * only __typename, rewind the reader and pass the same object to another file's fragment adapter.
 * That works only because every caller wraps them with obj(true). In each adapter, the when-branch
 * numbers must line up with the positions in its RESPONSE_NAMES list.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.io.IOException

/**
 * Namespace only; it holds no state, and every nested object is a stateless singleton that can be
 * reused across calls.
 */
public object CommunityImpl_ResponseAdapter {

  /**
   * Reads and writes the top-level Community object. Neither method opens or closes the JSON
   * object itself; a caller such as an obj() wrapper must already have entered it.
   */
  public object Community : Adapter<com.dravono.apps.android.coreapi.fragment.Community> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community {
      // Every field starts as null and stays null if its key never appears. This is how a missing
      // key is told apart at the end: optional fields pass through as null, and required ones fail
      // their !! check.
      var bannerImageUrl: String? = null
      var description: String? = null
      var logoUrl: String? = null
      var title: String? = null
      var id: String? = null
      var name: String? = null
      var contents: com.dravono.apps.android.coreapi.fragment.Community.Contents? = null
      var themes: List<com.dravono.apps.android.coreapi.fragment.Community.Theme?>? = null
      var profile: com.dravono.apps.android.coreapi.fragment.Community.Profile? = null
      var upcoming: com.dravono.apps.android.coreapi.fragment.Community.Upcoming? = null
      var past: com.dravono.apps.android.coreapi.fragment.Community.Past? = null
      var ongoing: com.dravono.apps.android.coreapi.fragment.Community.Ongoing? = null
      var suggestedEvents: com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents? = null
      // Keys can arrive in any order, because each pass matches the next key by name rather than
      // by position.
      while (true) {
        // selectName returns the index of the next key in RESPONSE_NAMES and skips keys not in the
        // list. It returns -1 once the object has no more keys, which falls to else and ends the
        // loop. For example, the key "past" yields 10, and an unlisted key is passed over.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> bannerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The ID adapter is looked up at runtime in the supplied customScalarAdapters, so the
          // mapping registered for GraphQLID decides how this value is decoded. toJson uses the
          // same lookup, so both directions stay symmetric.
          4 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // Uses the non-null StringAdapter, unlike the four fields above, so name is treated as a
          // required value.
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> contents = Contents.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain reads, from the inside out: each Theme object may be null, the list holds
          // those entries, and the whole list may be null. A JSON null for themes yields a null
          // list rather than an empty one.
          7 -> themes = Theme.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) is the buffered form. Profile.fromJson rewinds the reader to re-read the
          // same object, so dropping the true would break that rewind.
          8 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Upcoming, Past and Ongoing are not wrapped in nullable(), so this chain does not turn
          // a JSON null into a null value for them. A missing key leaves the variable null until
          // the !! check below.
          9 -> upcoming = Upcoming.obj().fromJson(reader, customScalarAdapters)
          10 -> past = Past.obj().fromJson(reader, customScalarAdapters)
          11 -> ongoing = Ongoing.obj().fromJson(reader, customScalarAdapters)
          12 -> suggestedEvents = SuggestedEvents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks turn a missing required key into a NullPointerException here, after the
      // whole object has been consumed. themes?.filterNotNull() drops null entries. For example, [
      // {theme}, null ] becomes a list of one, while a null themes value stays null.
      return com.dravono.apps.android.coreapi.fragment.Community(
        bannerImageUrl = bannerImageUrl,
        description = description,
        logoUrl = logoUrl,
        title = title,
        id = id!!,
        name = name!!,
        contents = contents,
        themes = themes?.filterNotNull(),
        profile = profile,
        upcoming = upcoming!!,
        past = past!!,
        ongoing = ongoing!!,
        suggestedEvents = suggestedEvents
      )
    }

    /**
     * Writes the keys in a fixed order that mirrors RESPONSE_NAMES. Each value goes through the
     * same adapter chain fromJson used, so a value written here can be read back by fromJson.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community,
    ) {
      writer.name("bannerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("contents")
      Contents.obj().nullable().toJson(writer, customScalarAdapters, value.contents)

      writer.name("themes")
      // Null Theme entries were filtered out on read, but this chain still accepts them. A model
      // built elsewhere with nulls in themes is written as-is.
      Theme.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.themes)

      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)

      writer.name("upcoming")
      Upcoming.obj().toJson(writer, customScalarAdapters, value.upcoming)

      writer.name("past")
      Past.obj().toJson(writer, customScalarAdapters, value.past)

      writer.name("ongoing")
      Ongoing.obj().toJson(writer, customScalarAdapters, value.ongoing)

      writer.name("suggestedEvents")
      SuggestedEvents.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedEvents)
    }

    /**
     * Position in this list is the index selectName returns, so reordering or inserting names
     * shifts every when-branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "bannerImageUrl",
      "description",
      "logoUrl",
      "title",
      "id",
      "name",
      "contents",
      "themes",
      "profile",
      "upcoming",
      "past",
      "ongoing",
      "suggestedEvents"
    )
  }

  /**
   * Reads the contents object, whose only field is the views list.
   */
  public object Contents : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Contents> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Contents {
      var views: List<com.dravono.apps.android.coreapi.fragment.Community.View>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are wrapped in nullable(), so each element must be a
          // View object. obj(true) buffers each element so View.fromJson can rewind within it.
          0 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if the views key was absent; an empty JSON array is fine and gives an empty list.
      return com.dravono.apps.android.coreapi.fragment.Community.Contents(
        views = views!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Contents,
    ) {
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "views"
    )
  }

  /**
   * Element adapter for Upcoming.nodes. It pairs the __typename string with an EventBasicInfo
   * fragment read from the same JSON object. Node1, Node2 and Node3 repeat this logic for Past,
   * Ongoing and SuggestedEvents.
   */
  public object Node : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Node> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Node {
      var __typename: String? = null
      // This loop reads only __typename and skips every other key, so by the end the reader has
      // walked past the fragment's fields.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the current object so the fragment adapter can read the keys
      // just skipped. This relies on the buffered obj(true) wrapper used by Upcoming; an
      // unbuffered reader could not go back.
      reader.rewind()
      // The fragment adapter consumes the same object a second time. Together with __typename it
      // forms the two halves of the Node model.
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      // Throws if __typename never appeared in the object.
      return com.dravono.apps.android.coreapi.fragment.Community.Node(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    /**
     * Writes __typename and then the fragment's fields. No object is opened here, so both land in
     * the single object opened by the surrounding obj(true) wrapper.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, mirroring how fromJson read
      // both from one object.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same read-rewind-delegate pattern as Node, used for elements of Past.nodes.
   */
  public object Node1 : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Node1> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Node1 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Node1(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same read-rewind-delegate pattern as Node, used for elements of Ongoing.nodes.
   */
  public object Node2 : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Node2> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Node2 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Node2(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Node2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same read-rewind-delegate pattern as Node, used for elements of SuggestedEvents.nodes.
   */
  public object Node3 : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Node3> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Node3 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Node3(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Node3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Reads an object of a nodes list and a totalCount. Both are required, and the code never checks
   * the count against the list size.
   */
  public object Ongoing : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Ongoing> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Ongoing {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node2>? = null
      var totalCount: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffered elements are needed because Node2.fromJson rewinds inside each one.
          0 -> nodes = Node2.obj(true).list().fromJson(reader, customScalarAdapters)
          // IntAdapter is non-null, so totalCount must be a number; a missing key fails at the !!
          // below.
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Community.Ongoing(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Ongoing,
    ) {
      writer.name("nodes")
      Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )
  }

  /**
   * Same shape as Ongoing, with Node1 as the element adapter. Both fields are required.
   */
  public object Past : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Past> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Past {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node1>? = null
      var totalCount: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Community.Past(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Past,
    ) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )
  }

  /**
   * Pairs __typename with an EventPerson fragment read from the same JSON object. Community reads
   * it through obj(true) so the rewind below works.
   */
  public object Profile : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Profile> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Profile {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so EventPersonImpl_ResponseAdapter sees every
      // key, not just the ones after __typename.
      reader.rewind()
      val eventPerson = EventPersonImpl_ResponseAdapter.EventPerson.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Profile(
        __typename = __typename!!,
        eventPerson = eventPerson
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventPersonImpl_ResponseAdapter.EventPerson.toJson(writer, customScalarAdapters, value.eventPerson)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same shape as Ongoing, with Node3 as the element adapter. Unlike the other three, Community
   * wraps this one in nullable().
   */
  public object SuggestedEvents : Adapter<com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node3>? = null
      var totalCount: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node3.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents,
    ) {
      writer.name("nodes")
      Node3.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )
  }

  /**
   * One entry of Community.themes. Both fields are optional, so an empty JSON object gives a Theme
   * with two nulls.
   */
  public object Theme : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Theme> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Theme {
      var isDefault: Boolean? = null
      var theme: com.dravono.apps.android.coreapi.fragment.Community.Theme1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter maps JSON null, and a key that is absent, to a null isDefault.
          0 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> theme = Theme1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! checks here, so no missing key can make this adapter throw at the end.
      return com.dravono.apps.android.coreapi.fragment.Community.Theme(
        isDefault = isDefault,
        theme = theme
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Theme,
    ) {
      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("theme")
      Theme1.obj().nullable().toJson(writer, customScalarAdapters, value.theme)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "isDefault",
      "theme"
    )
  }

  /**
   * Holds three optional color strings, each passed through unchanged and never parsed or checked.
   */
  public object Theme1 : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Theme1> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Theme1 {
      var primaryColor: String? = null
      var textColor: String? = null
      var buttonsColor: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> primaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> buttonsColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Community.Theme1(
        primaryColor = primaryColor,
        textColor = textColor,
        buttonsColor = buttonsColor
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Theme1,
    ) {
      writer.name("primaryColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)

      writer.name("textColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)

      writer.name("buttonsColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonsColor)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "primaryColor",
      "textColor",
      "buttonsColor"
    )
  }

  /**
   * Same shape as Ongoing, with Node as the element adapter. Both fields are required.
   */
  public object Upcoming : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Upcoming> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Upcoming {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node>? = null
      var totalCount: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Community.Upcoming(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.Upcoming,
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )
  }

  /**
   * Element adapter for Contents.views. It pairs __typename with a CommunityViewFragment read from
   * the same object, and Contents supplies the buffered obj(true) wrapper.
   */
  public object View : Adapter<com.dravono.apps.android.coreapi.fragment.Community.View> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.View {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter re-reads the object from its first key. Without the
      // buffering supplied by Contents, this step would have nothing to go back to.
      reader.rewind()
      val communityViewFragment = CommunityViewFragmentImpl_ResponseAdapter.CommunityViewFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.View(
        __typename = __typename!!,
        communityViewFragment = communityViewFragment
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Community.View,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Shares the object that the surrounding wrapper opened, so its fields sit next to
      // __typename.
      CommunityViewFragmentImpl_ResponseAdapter.CommunityViewFragment.toJson(writer, customScalarAdapters, value.communityViewFragment)
    }

    /**
     * Only __typename is matched by name here; everything else is left to the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
