/*
 * Converts the JSON of a person record (names, job, organization, email, website and a list of
 * phone entries) to and from its Kotlin model, in both directions. The outer adapter reads seven
 * keys and passes each element of the phoneNumbers array to the nested PhoneNumber adapter. The
 * adapter chain lets both the whole array and any single element be JSON null. Both adapters are
 * stateless objects. Their fromJson expects the reader to be inside an object that is already
 * open, and toJson writes names into an object the caller has opened; the obj() wrapper opens and
 * closes it for PhoneNumber.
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
import com.dravono.apps.android.coreapi.type.adapter.Core_PhoneNumberEnum_ResponseAdapter

object OCRPersonInfoFragmentImpl_ResponseAdapter {
  object OCRPersonInfoFragment : Adapter<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment> {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and the when
     * branches below map those positions (0 = firstName through 6 = phoneNumbers) to fields, so
     * reordering one without the other fills the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "jobTitle", "organization", "email", "websiteUrl", "phoneNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment {
      // Every field starts as null, so a key missing from the response leaves that field null
      // instead of failing; if a key appears twice, the last value wins.
      var _firstName: String? = null
      var _lastName: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _email: String? = null
      var _websiteUrl: String? = null
      var _phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber?>? = null
      // Keeps reading keys until selectName gives an index outside 0..6, such as -1 at the end of
      // the object, which exits through break@loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: PhoneNumber parses each element as an object, an
          // element may be null, the value is an array, and the whole field may be null.
          6 -> _phoneNumbers = PhoneNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment(
        firstName = _firstName,
        lastName = _lastName,
        jobTitle = _jobTitle,
        organization = _organization,
        email = _email,
        websiteUrl = _websiteUrl,
        phoneNumbers = _phoneNumbers?.filterNotNull()
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, writing null values as JSON null; it does not
     * begin or end the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.name("phoneNumbers")
      // Uses the same chain as fromJson, so a null phoneNumbers value is written as JSON null.
      PhoneNumber.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
  }

  object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber> {
    /**
     * Indexes map to the branches below: 0 type, 1 number, 2 formattedNumber, 3 countryCode.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "number", "formattedNumber", "countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber {
      // All four fields are optional; absent keys leave them null.
      var _type: Core_PhoneNumberEnum? = null
      var _number: String? = null
      var _formattedNumber: String? = null
      var _countryCode: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null before the enum adapter is called.
          0 -> _type = Core_PhoneNumberEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countryCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber(
        type = _type,
        number = _number,
        formattedNumber = _formattedNumber,
        countryCode = _countryCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber) {
      writer.name("type")
      Core_PhoneNumberEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)

      writer.name("countryCode")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
