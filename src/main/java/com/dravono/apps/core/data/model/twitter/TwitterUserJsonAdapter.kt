/*
 * Reads and writes TwitterUser as a JSON object for Moshi, with three string fields. fromJson maps
 * each key to an index through the options table and fills one nullable local per field. It skips
 * any other key and builds the user only when all three fields are present and non-null. toJson
 * writes name, screen_name and profile_image_url_https in that order.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dravono.apps.core.data.model.twitter.TwitterUser

class TwitterUserJsonAdapter(moshi: Moshi) : JsonAdapter<TwitterUser>() {
    /**
     * Position in this list fixes the index that selectName returns: 0 is name, 1 is screen_name
     * and 2 is profile_image_url_https, so reordering it breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "screen_name",
            "profile_image_url_https")

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): TwitterUser {
        var name: String? = null
        var screenName: String? = null
        var httpsUrlPointingToUserProfileImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws here at once, so a key that is present but null
                    // fails differently from a missing one.
                    name = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name",
                                    reader)
                }
                1 -> {
                    screenName = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("screenName",
                                    "screen_name", reader)
                }
                2 -> {
                    httpsUrlPointingToUserProfileImage = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("httpsUrlPointingToUserProfileImage",
                                    "profile_image_url_https", reader)
                }
                -1 -> {
                    // Unrecognised keys and their full values, any nested object included, are
                    // skipped so they don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here. For input holding only name and screen_name, the third
        // check throws and names profile_image_url_https.
        return TwitterUser(
                name ?: throw Util.missingProperty("name", "name", reader),
                screenName ?: throw
                Util.missingProperty("screenName", "screen_name", reader),
                httpsUrlPointingToUserProfileImage ?: throw
                Util.missingProperty("httpsUrlPointingToUserProfileImage",
                        "profile_image_url_https", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwitterUser?) {
        // Writing null throws, so wrap the adapter with nullSafe() when a null user may be passed.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("screen_name")
        this.stringAdapter.toJson(writer, value_.screenName)
        writer.name("profile_image_url_https")
        this.stringAdapter.toJson(writer, value_.httpsUrlPointingToUserProfileImage)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, with no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TwitterUser"})"
    }
}
