package app.json

import com.squareup.moshi.Moshi
import com.dravono.apps.socket.converter.ZonedDateTimeAdapter
import java.io.IOException
import javax.inject.Inject

/**
 * Class that acts as a parser of json and models by using Moshi
 *
 * @param zonedDateTimeAdapter Moshi adapter for ZonedDateTime dates.
 */
class MoshiJsonParser @Inject constructor(zonedDateTimeAdapter: ZonedDateTimeAdapter) {

    /**
     * Built once per parser, with the adapter that lets Moshi read ZonedDateTime fields.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(zonedDateTimeAdapter)
        .build()

    /**
     * This method is used to parse any json String to any model class type
     * @param response the Json attached to [T] fields
     * @param type the class to deserialize the json into in order to generate the field [T]
     * @return [T] model class created with json
     * @throws IOException if was unable to parse [response] json
     */
    @Throws(IOException::class)
    fun <T> fromJson(response: String, type: Class<T>): T? {
        // A JSON literal null returns null. Malformed JSON throws an IOException.
        return moshi.adapter(type).fromJson(response)
    }
}
