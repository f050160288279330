/*
 * Room type converters that turn enums, string lists, visit-tab lists and zoned date-times into
 * strings for storage, and turn them back when reading. Enums are stored by their names, lists as
 * Gson JSON arrays, and date-times in ISO zoned form. Each converter maps null to null, so
 * nullable columns pass through unchanged.
 */
package app.db

import androidx.room.TypeConverter
import app.database.ContactStatus
import app.database.ContactType
import app.offline.ScanCodeError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object Converters {
    private val isoDateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun parseContactStatus(status: String?): ContactStatus? {
        // A stored name that ContactStatus no longer declares yields null instead of throwing.
        return status?.let { runCatching { ContactStatus.valueOf(it) }.getOrNull() }
    }

    @TypeConverter
    @JvmStatic
    fun enumToString(status: ContactStatus?): String? {
        return status?.name
    }

    @TypeConverter
    @JvmStatic
    fun stringListToJson(value: List<String>?): String? {
        return if (value == null) null else gson.toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun parseContentType(string: String?): ScanCodeError? {
        return string?.let { runCatching { ScanCodeError.valueOf(it) }.getOrNull() }
    }

    @TypeConverter
    @JvmStatic
    fun enumToString(value: ScanCodeError?): String? {
        return value?.name
    }

    @TypeConverter
    @JvmStatic
    fun parseSessionStatus(status: String?): ContactType? {
        return status?.let { runCatching { ContactType.valueOf(it) }.getOrNull() }
    }

    @TypeConverter
    @JvmStatic
    @JvmName("enumToString")
    fun contactTypeToString(status: ContactType?): String? {
        return status?.name
    }

    // Unknown names fall back to the last declared event type
    @TypeConverter
    @JvmStatic
    fun parseEventType(status: String?): EventType? {
        // Unlike the other enum parsers, this one never returns null for a non-null input.
        return status?.let {
            runCatching { EventType.valueOf(it) }
                .getOrElse { EventType.values().last() }
        }
    }

    @TypeConverter
    @JvmStatic
    fun eventTypeToString(status: EventType?): String? {
        return status?.name
    }

    @TypeConverter
    @JvmStatic
    fun parseVisitTabs(json: String?): List<MyVisitTabType>? {
        return json?.let {
            // The anonymous TypeToken subclass keeps the generic element type, which type erasure
            // would otherwise drop.
            val type = object : TypeToken<List<MyVisitTabType>>() {}.type
            gson.fromJson(it, type)
        }
    }

    @TypeConverter
    @JvmStatic
    fun visitTabsToJson(value: List<MyVisitTabType>?): String? {
        return if (value == null) null else gson.toJson(value)
    }

    // region DateTime

    @TypeConverter
    @JvmStatic
    fun stringToDateTime(value: String?): ZonedDateTime? {
        // Text without an offset fails to parse and throws DateTimeParseException.
        return value?.let { isoDateTimeFormatter.parse(it, ZonedDateTime::from) }
    }

    @TypeConverter
    @JvmStatic
    fun dateTimeToString(value: ZonedDateTime?): String? {
        // The output keeps the bracketed zone id, so reading it back restores the same zone as
        // well as the offset.
        return value?.format(isoDateTimeFormatter)
    }

    // endregion

    // region Json to Strings list

    @TypeConverter
    @JvmStatic
    fun jsonToStringList(json: String?): List<String>? {
        return json?.let {
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(it, type)
        }
    }

    // endregion
}
