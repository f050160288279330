/*
 * Converts a Tweet to and from a JSON object with five required keys. Reading collects each known
 * key into a nullable local and skips unknown keys. Once the object closes, it throws if any field
 * is still unset. Writing emits all five keys in a fixed order. Property adapters come from Moshi
 * once, at construction.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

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
public class TweetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Tweet>() {
  /**
   * Positions 0 to 4 must match the when branches in fromJson; reordering the names here without
   * the branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "text", "user", "entities",
      "id_str")

  /**
   * Resolved at construction, so the Moshi instance must supply a ZonedDateTime adapter or
   * creating this adapter fails.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  /**
   * Shared by text and id_str, both plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val twitterUserAdapter: JsonAdapter<TwitterUser> =
      moshi.adapter(TwitterUser::class.java, emptySet(), "user")

  private val tweetEntitiesAdapter: JsonAdapter<TweetEntities> =
      moshi.adapter(TweetEntities::class.java, emptySet(), "entities")

  // ktlint-disable
  public override fun fromJson(reader: JsonReader): Tweet {
    reader.beginObject()

    var createdAt: ZonedDateTime? = null
    var text: String? = null
    var user: TwitterUser? = null
    var entities: TweetEntities? = null
    var idStr: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws at once, naming both the Kotlin property and the
        // JSON key.
        0 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        2 -> user = twitterUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        3 -> entities = tweetEntitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entities", "entities",
            reader)
        4 -> idStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idStr", "id_str", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen leave their locals null, which throws here; for example, an object lacking
    // id_str fails even if the other four are valid.
    return Tweet(
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        entities = entities ?: throw Util.missingProperty("entities", "entities", reader),
        idStr = idStr ?: throw Util.missingProperty("idStr", "id_str", reader)
    )
  }

  // ktlint-disable
  public override fun toJson(writer: JsonWriter, value_: Tweet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed by these calls, whatever order the input arrived in.
    writer.beginObject()
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("user")
    twitterUserAdapter.toJson(writer, value_.user)
    writer.name("entities")
    tweetEntitiesAdapter.toJson(writer, value_.entities)
    writer.name("id_str")
    stringAdapter.toJson(writer, value_.idStr)
    writer.endObject()
  }

  /**
   * 27 = a 21-character prefix + a 5-character name + the closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Tweet").append(')')
  }
}
