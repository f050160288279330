/*
 * Converts Tweets to and from a JSON object holding a required statuses array. Reading passes that
 * array to a list adapter that parses each element as a Tweet and skips other keys. Writing emits
 * only statuses.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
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
public class TweetsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Tweets>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statuses")

  /**
   * Built from a List of Tweet, so each element goes through whatever Tweet adapter Moshi
   * resolves.
   */
  private val listOfTweetAdapter: JsonAdapter<List<Tweet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tweet::class.java), emptySet(), "tweets")

  // ktlint-disable
  public override fun fromJson(reader: JsonReader): Tweets {
    reader.beginObject()

    var tweets: List<Tweet>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only null throws.
        0 -> tweets = listOfTweetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tweets", "statuses",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when statuses never appeared in the object.
    return Tweets(
        tweets = tweets ?: throw Util.missingProperty("tweets", "statuses", reader)
    )
  }

  // ktlint-disable
  public override fun toJson(writer: JsonWriter, value_: Tweets?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statuses")
    // Writes the list back under statuses, so a round trip keeps the JSON key, not the Kotlin
    // name.
    listOfTweetAdapter.toJson(writer, value_.tweets)
    writer.endObject()
  }

  /**
   * 28 = a 21-character prefix + a 6-character name + the parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Tweets").append(')')
  }
}
