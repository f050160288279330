/*
 * Converts the JSON of an EventPersonQuery response to and from its typed Kotlin objects, one
 * adapter object per nested shape. Data reads "profile" and "event" and hands each to its own
 * adapter. Each fromJson collects fields by the position of their key in RESPONSE_NAMES, then
 * builds the result, using `!!` on required fields. The Profile, Event, Company, Address and
 * SocialNetwork adapters read the object once for their own fields, then call reader.rewind() and
 * read it again through fragment adapters, so they need a rewindable reader; their callers get one
 * by wrapping them with obj(true). Each toJson writes the same keys in list order, and the
 * fragment adapters add their fields to the same open object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.AddressImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.CompanyImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SocialNetworkImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.io.IOException

object EventPersonQuery_ResponseAdapter {
  /**
   * Adapter for the response root: "profile" must be present, while "event" may be absent or JSON
   * null.
   */
  object Data : Adapter<EventPersonQuery.Data> {
    /**
     * The position of each name here is the number that selectName returns, so the branches in
     * fromJson must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("profile", "event")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.Data {
      var profile: EventPersonQuery.Profile? = null
      var event: EventPersonQuery.Event? = null

      // Keys may arrive in any order, because each one is matched by its index; any result other
      // than a listed index ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered object form, which Profile needs because it rewinds the
          // reader.
          0 -> profile = Profile.obj(true).fromJson(reader, customScalarAdapters)
          1 -> event = Event.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If "profile" never appeared, profile is still null and `!!` throws NullPointerException; a
      // missing "event" simply leaves it null.
      return EventPersonQuery.Data(
        profile = profile!!,
        event = event
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.Data
    ) {
      // Both keys are always written, and a null event is written through the nullable wrapper
      // instead of being left out.
      writer.name("profile")
      Profile.obj(true).toJson(writer, customScalarAdapters, value.profile)
      writer.name("event")
      Event.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.event)
    }
  }

  /**
   * A single optional string; an absent or null "formattedNumber" gives a LandlinePhone whose
   * formattedNumber is null, not an error.
   */
  object LandlinePhone : Adapter<EventPersonQuery.LandlinePhone> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.LandlinePhone {
      var formattedNumber: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventPersonQuery.LandlinePhone(
        formattedNumber = formattedNumber
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.LandlinePhone
    ) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }

  /**
   * The same shape and handling as LandlinePhone, kept as its own type for the "mobilePhone"
   * field.
   */
  object MobilePhone : Adapter<EventPersonQuery.MobilePhone> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.MobilePhone {
      var formattedNumber: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventPersonQuery.MobilePhone(
        formattedNumber = formattedNumber
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.MobilePhone
    ) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }

  /**
   * Reads "__typename" itself, then leaves every other field of the object to the SocialNetwork
   * fragment adapter.
   */
  object SocialNetwork : Adapter<EventPersonQuery.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.SocialNetwork {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, so "__typename" is expected to be a
          // string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader,
          customScalarAdapters)

      // A missing "__typename" leaves the local null, and `!!` then throws NullPointerException.
      return EventPersonQuery.SocialNetwork(
        __typename = __typename!!,
        socialNetwork = socialNetwork
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.SocialNetwork
    ) {
      // "__typename" and the fragment's fields go into the same JSON object, because the fragment
      // adapter writes names without opening a new object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters,
          value.socialNetwork)
    }
  }

  /**
   * The same two-pass pattern as SocialNetwork: "__typename", then a rewind, then the Address
   * fragment reads the rest; the caller buffers it with obj(true).
   */
  object Address : Adapter<EventPersonQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.Address {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed so that AddressImpl_ResponseAdapter starts from the first field again.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      return EventPersonQuery.Address(
        __typename = __typename!!,
        address = address
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  object Company : Adapter<EventPersonQuery.Company> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.Company {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // The rewind just before this call lets the fragment read fields that the loop skipped.
      val company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)

      return EventPersonQuery.Company(
        __typename = __typename!!,
        company = company
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.Company
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Holds one required string; Type never rewinds, so its callers wrap it with plain obj().
   */
  object Type : Adapter<EventPersonQuery.Type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.Type {
      var value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "value" is absent, `!!` throws NullPointerException, so a present "type" object must
      // carry "value".
      return EventPersonQuery.Type(
        `value` = value!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.Type
    ) {
      writer.name("value")
      // Here `value` is the Type being written, and value.`value` is its string field.
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  /**
   * The root "event" object: "__typename" is read here, and the rest goes to the EventBasicInfo
   * fragment after a rewind.
   */
  object Event : Adapter<EventPersonQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.Event {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // The rewind on the line above is what lets this fragment adapter read the full event
      // object.
      val eventBasicInfo =
          EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

      return EventPersonQuery.Event(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.Event
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }
  }

  /**
   * Reads the person's own fields first, then reads the same object again for one or two
   * fragments, which is why Data buffers it.
   */
  object Profile : Adapter<EventPersonQuery.Profile> {
    /**
     * Eighteen names, indexed 0 to 17; each when branch below uses the index of its name, so
     * inserting or reordering a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "userId",
        "firstName",
        "lastName",
        "photoUrl",
        "jobTitle",
        "organization",
        "email",
        "company",
        "biography",
        "tags",
        "websiteUrl",
        "address",
        "mobilePhone",
        "landlinePhone",
        "socialNetworks",
        "type"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventPersonQuery.Profile {
      // Every local starts as null, so at construction time a null means the key was absent or,
      // for nullable fields, JSON null.
      var __typename: String? = null
      var id: String? = null
      var userId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var photoUrl: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var email: String? = null
      var company: EventPersonQuery.Company? = null
      var biography: String? = null
      var tags: List<String>? = null
      var websiteUrl: String? = null
      var address: EventPersonQuery.Address? = null
      var mobilePhone: EventPersonQuery.MobilePhone? = null
      var landlinePhone: EventPersonQuery.LandlinePhone? = null
      var socialNetworks: List<EventPersonQuery.SocialNetwork>? = null
      var type: EventPersonQuery.Type? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // "id" is decoded with the adapter registered in customScalarAdapters for the GraphQLID
          // scalar, typed as String; "userId" uses the same adapter, wrapped to accept null.
          1 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          2 -> userId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Company rewinds internally, so it needs the buffered obj(true) form; nullable() lets
          // "company" be JSON null.
          9 -> company = Company.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          10 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The tags list is read as non-null strings, and the list itself is required later by
          // `tags!!`.
          11 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          12 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> address = Address.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // MobilePhone, LandlinePhone and Type never rewind, so plain obj() is enough for them.
          14 -> mobilePhone = MobilePhone.obj().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> landlinePhone = LandlinePhone.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Each list element is buffered on its own, because SocialNetwork rewinds within its
          // element.
          16 -> socialNetworks = SocialNetwork.obj(true).list().fromJson(reader,
              customScalarAdapters)
          17 -> type = Type.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The first rewind lets the community fragment read the profile object from its first field.
      reader.rewind()
      val eventPersonDetailsAtCommunity =
          EventPersonDetailsAtCommunityImpl_ResponseAdapter.EventPersonDetailsAtCommunity.fromJson(reader,
          customScalarAdapters)

      // The event-specific fragment is only read when the eventIdExists variable holds.
      var eventPersonDetailsAtEvent: EventPersonDetailsAtEvent? = null
      // The eventIdExists variable is looked up in the operation variables held by adapterContext;
      // when it is false, the rewind is skipped and eventPersonDetailsAtEvent stays null.
      if (variable("eventIdExists").evaluate(customScalarAdapters.adapterContext.variables(), null,
          customScalarAdapters.adapterContext, null)) {
        // A second rewind is needed because the community fragment has consumed the object again.
        reader.rewind()
        eventPersonDetailsAtEvent = EventPersonDetailsAtEventImpl_ResponseAdapter.EventPersonDetailsAtEvent.fromJson(reader,
            customScalarAdapters)
      }

      // __typename, id, firstName, lastName, tags and socialNetworks use `!!`, so a response
      // missing any of them throws NullPointerException here; the other fields are optional.
      return EventPersonQuery.Profile(
        __typename = __typename!!,
        id = id!!,
        userId = userId,
        firstName = firstName!!,
        lastName = lastName!!,
        photoUrl = photoUrl,
        jobTitle = jobTitle,
        organization = organization,
        email = email,
        company = company,
        biography = biography,
        tags = tags!!,
        websiteUrl = websiteUrl,
        address = address,
        mobilePhone = mobilePhone,
        landlinePhone = landlinePhone,
        socialNetworks = socialNetworks!!,
        type = type,
        eventPersonDetailsAtCommunity = eventPersonDetailsAtCommunity,
        eventPersonDetailsAtEvent = eventPersonDetailsAtEvent
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, with nullable fields written as JSON
     * null instead of being left out.
     */
    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventPersonQuery.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      // The same GraphQLID adapter used for reading encodes id back, keeping both directions
      // symmetric.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().toJson(writer, customScalarAdapters, value.userId)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("company")
      Company.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("mobilePhone")
      MobilePhone.obj().nullable().toJson(writer, customScalarAdapters, value.mobilePhone)
      writer.name("landlinePhone")
      LandlinePhone.obj().nullable().toJson(writer, customScalarAdapters, value.landlinePhone)
      writer.name("socialNetworks")
      SocialNetwork.obj(true).list().toJson(writer, customScalarAdapters, value.socialNetworks)
      writer.name("type")
      Type.obj().nullable().toJson(writer, customScalarAdapters, value.type)
      // The community fragment is always written into the same profile object, since it is always
      // read.
      EventPersonDetailsAtCommunityImpl_ResponseAdapter.EventPersonDetailsAtCommunity.toJson(writer, customScalarAdapters, value.eventPersonDetailsAtCommunity)
      // The event fragment is written only when it is non-null, matching the read side, where it
      // is filled only when eventIdExists is true.
      value.eventPersonDetailsAtEvent?.let {
        EventPersonDetailsAtEventImpl_ResponseAdapter.EventPersonDetailsAtEvent.toJson(writer,
            customScalarAdapters, it)
      }
    }
  }
}
