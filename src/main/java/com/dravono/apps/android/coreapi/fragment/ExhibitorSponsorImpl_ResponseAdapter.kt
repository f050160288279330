/*
 * Converts ExhibitorSponsor and its nested Redirect to and from JSON for Apollo. The outer
 * fromJson reads __typename and redirect in one pass, then rewinds the reader so the Sponsor
 * adapter can build its part from the same object. toJson writes __typename, redirect and then the
 * Sponsor output. Redirect is always wrapped with obj() and nullable(), which handle its braces
 * and a JSON null in its place.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UnusedImport",
)

public object ExhibitorSponsorImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object ExhibitorSponsor: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor> {
    /**
     * Positions in this list match the when branches below: 0 is __typename, 1 is redirect.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "redirect")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor {
      var _typename: String? = null
      var redirect: com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor.Redirect? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives redirect = null, while {"resourceId": null} gives a Redirect whose
          // resourceId is null.
          1 -> redirect = ExhibitorSponsorImpl_ResponseAdapter.Redirect.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the Sponsor adapter read the object from its first field, including the
      // fields consumed above.
      reader.rewind()
      val sponsor = SponsorImpl_ResponseAdapter.Sponsor.fromJson(reader, customScalarAdapters)
      // redirect stays null when the field is absent, but a missing __typename makes the !! throw.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor(
        __typename = _typename!!,
        redirect = redirect,
        sponsor = sponsor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("redirect")
      ExhibitorSponsorImpl_ResponseAdapter.Redirect.obj().nullable().toJson(writer, customScalarAdapters, value.redirect)
      SponsorImpl_ResponseAdapter.Sponsor.toJson(writer, customScalarAdapters, value.sponsor)
    }
  }

  /**
   * @nodoc
   */
  public object Redirect: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor.Redirect> {
    public val RESPONSE_NAMES: List<String> = listOf("resourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor.Redirect {
      var resourceId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null resourceId leaves the value null; no rewind follows, since nothing
          // else reads this object.
          0 -> resourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor.Redirect(
        resourceId = resourceId
      )
    }

    /**
     * The resourceId name is always written, so a null value appears as JSON null rather than
     * being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor.Redirect) {
      writer.name("resourceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    }
  }
}
