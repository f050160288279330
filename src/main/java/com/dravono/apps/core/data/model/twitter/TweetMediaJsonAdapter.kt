/*
 * Converts a TweetMedia to and from a JSON object whose only required key is media_url_https.
 * Reading skips unrelated keys and throws when that key is null or absent. Writing emits just that
 * key.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ktlint-disable
@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "PropertyName",
    "RemoveEmptyPrimaryConstructor",
    "SpellCheckingInspection",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UnusedPrivateMember",
    "UnusedPrivateProperty",
    "UnusedReceiverParameter"
)
// ktlint-enable
public class TweetMediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TweetMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("media_url_https")

  /**
   * Resolved once from Moshi at construction; the last argument names the property in lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "httpsUrlPointingToMediaFile")

  // ktlint-disable
  public override fun fromJson(reader: JsonReader): TweetMedia {
    reader.beginObject()

    var httpsUrlPointingToMediaFile: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, before the loop ends, rather than leaving the field unset.
        0 -> httpsUrlPointingToMediaFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "httpsUrlPointingToMediaFile", "media_url_https", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping name and value together discards the whole unknown pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The field is still null here only when the key never appeared, and that case throws a
    // missing-property error.
    return TweetMedia(
        httpsUrlPointingToMediaFile = httpsUrlPointingToMediaFile ?: throw Util.missingProperty(
            "httpsUrlPointingToMediaFile", "media_url_https", reader)
    )
  }

  // ktlint-disable
  public override fun toJson(writer: JsonWriter, value_: TweetMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media_url_https")
    stringAdapter.toJson(writer, value_.httpsUrlPointingToMediaFile)
    writer.endObject()
  }

  /**
   * 32 = a 21-character prefix + a 10-character name + the parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TweetMedia").append(')')
  }
}
