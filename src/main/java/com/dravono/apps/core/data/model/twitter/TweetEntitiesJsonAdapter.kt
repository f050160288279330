/*
 * Converts a TweetEntities to and from a JSON object with one optional media key. Reading hands a
 * media value to a list adapter resolved once from Moshi and skips other keys. Writing names media
 * even when the list is null.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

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
public class TweetEntitiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TweetEntities>() {
  /**
   * Index 0 matches the media branch in fromJson; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media")

  private val nullableListOfTweetMediaAdapter: JsonAdapter<List<TweetMedia>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TweetMedia::class.java), emptySet(), "media")

  // ktlint-disable
  public override fun fromJson(reader: JsonReader): TweetEntities {
    reader.beginObject()

    // Stays null when the key is absent or JSON null; a repeated key keeps the last value.
    var media: List<TweetMedia>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> media = nullableListOfTweetMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too steps past the whole unknown pair before the next name is read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TweetEntities(
        media = media
    )
  }

  // ktlint-disable
  public override fun toJson(writer: JsonWriter, value_: TweetEntities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    nullableListOfTweetMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }

  /**
   * Capacity 35 fits the label exactly: a 21-character prefix, a 13-character name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TweetEntities").append(')')
  }
}
