/*
 * Converts the JSON of a person fragment, and of the social network, phone number and address
 * objects nested in it, to and from typed values. Each nested object has its own adapter with the
 * same shape. fromJson reads fields by name into local variables until selectName returns an index
 * with no branch, then builds the value. toJson writes every field by name in a fixed order, nulls
 * included. The person adapter reaches the nested adapters through list and nullable wrappers, so
 * data flows from the outer object down to each element.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_PhoneNumberEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_SocialNetworkEnum_ResponseAdapter

object PersonFragmentImpl_ResponseAdapter {

  /**
   * fromJson and toJson never open or close the surrounding JSON object themselves, so the caller
   * must already have the reader or writer positioned inside it.
   */
  object PersonFragment : Adapter<com.dravono.apps.android.coreapi.fragment.PersonFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PersonFragment {
      // Every field starts as null, so a name absent from the JSON yields null in the result
      // rather than an error.
      var _email: kotlin.String? = null
      var _logoUrl: kotlin.String? = null
      var _logoThumbnail: kotlin.String? = null
      var _websiteUrl: kotlin.String? = null
      var _organization: kotlin.String? = null
      var _socialNetworks: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork?>? = null
      var _phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber?>? = null
      var _addresses: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.Address?>? = null

      // Fields may arrive in any order. Each selectName call matches the next name against
      // RESPONSE_NAMES, and the branch number is that name's position in the list.
      while (true) {
        // Any index without a branch ends the loop, so the branch numbers must stay aligned with
        // the RESPONSE_NAMES order. Reordering the list without renumbering would store values in
        // the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper chain reads from the outside in: the list itself may be null, each element
          // may be null, and obj() opens and closes the JSON object around SocialNetwork.fromJson.
          // For example, a two-entry array whose second entry is null yields a two-element list
          // ending in null.
          5 -> _socialNetworks = SocialNetwork.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _phoneNumbers = PhoneNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _addresses = Address.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null elements but keeps a null list as null, so the two-element
      // example above becomes a one-element list. The positional arguments must follow the
      // constructor's parameter order.
      return com.dravono.apps.android.coreapi.fragment.PersonFragment(
        _email, _logoUrl, _logoThumbnail, _websiteUrl, _organization,
        _socialNetworks?.filterNotNull(), _phoneNumbers?.filterNotNull(), _addresses?.filterNotNull()
      )
    }

    /**
     * Writes all eight names unconditionally, in the same order as RESPONSE_NAMES, so a null field
     * is written as an explicit JSON null instead of being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.PersonFragment) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("logoThumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoThumbnail)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("socialNetworks")
      SocialNetwork.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.socialNetworks)
      writer.name("phoneNumbers")
      PhoneNumber.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
      writer.name("addresses")
      Address.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)
    }

    /**
     * The order defines the indices that fromJson's when branches match; keep both in sync when
     * adding or removing a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "logoUrl", "logoThumbnail", "websiteUrl",
        "organization", "socialNetworks", "phoneNumbers", "addresses")
  }

  /**
   * Same read and write pattern for one social network entry. The enum adapter is wrapped in
   * nullable() so that a JSON null becomes a null type instead of reaching the enum adapter.
   */
  object SocialNetwork : Adapter<com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork {
      var _type: Core_SocialNetworkEnum? = null
      var _value: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = Core_SocialNetworkEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may be null here, since nothing checks that type or value was present.
      return com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork(
        _type, _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork) {
      writer.name("type")
      Core_SocialNetworkEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("type", "value")
  }

  /**
   * Phone number entry. countryCode is the only integer field in these adapters and goes through
   * NullableIntAdapter, so a JSON null or a missing name gives a null code.
   */
  object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber {
      var _type: Core_PhoneNumberEnum? = null
      var _number: kotlin.String? = null
      var _countryCode: Int? = null
      var _formattedNumber: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = Core_PhoneNumberEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _countryCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by position, so their order must match the PhoneNumber constructor.
      return com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber(
        _type, _number, _countryCode, _formattedNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber) {
      writer.name("type")
      Core_PhoneNumberEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("countryCode")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }

    val RESPONSE_NAMES: List<String> = listOf("type", "number", "countryCode", "formattedNumber")
  }

  /**
   * Address entry made only of nullable strings; a missing or null name leaves that part of the
   * address null.
   */
  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.PersonFragment.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PersonFragment.Address {
      var _street: kotlin.String? = null
      var _city: kotlin.String? = null
      var _postCode: kotlin.String? = null
      var _country: kotlin.String? = null
      var _state: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.PersonFragment.Address(
        _street, _city, _postCode, _country, _state
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.PersonFragment.Address) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("postCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postCode)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }

    /**
     * Index 0 is street and 4 is state, matching the branches in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("street", "city", "postCode", "country", "state")
  }
}
