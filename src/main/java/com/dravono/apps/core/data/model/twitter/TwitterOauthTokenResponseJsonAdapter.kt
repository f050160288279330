/*
 * Converts between TwitterOauthTokenResponse and its JSON object form for Moshi. fromJson walks
 * the object's keys, maps each to an index through the options table, and keeps each string in a
 * nullable local. Unknown keys are skipped, and both locals must be set once the object closes.
 * toJson writes the two fields in a fixed order through the same string adapter.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dravono.apps.core.data.model.twitter.TwitterOauthTokenResponse

class TwitterOauthTokenResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TwitterOauthTokenResponse>() {
    /**
     * Position in this list fixes the index that selectName returns: 0 is token_type and 1 is
     * access_token, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token_type", "access_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tokenType")

    override fun fromJson(reader: JsonReader): TwitterOauthTokenResponse {
        var tokenType: String? = null
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null for either key throws
            // at once instead of being stored.
            when (reader.selectName(this.options)) {
                0 -> {
                    tokenType = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tokenType",
                                    "token_type", reader)
                }
                1 -> {
                    accessToken = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accessToken",
                                    "access_token", reader)
                }
                -1 -> {
                    // Both calls are needed: the unmatched key and then its whole value, nested
                    // objects included, are discarded so extra fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, which throws a missing-property error
        // naming both the Kotlin and the JSON name.
        return TwitterOauthTokenResponse(
                tokenType ?: throw
                Util.missingProperty("tokenType", "token_type", reader),
                accessToken ?: throw
                Util.missingProperty("accessToken", "access_token", reader)
        )
    }

    /**
     * A null value is rejected, so callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: TwitterOauthTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token_type")
        this.stringAdapter.toJson(writer, value_.tokenType)
        writer.name("access_token")
        this.stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, with no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TwitterOauthTokenResponse"})"
    }
}
