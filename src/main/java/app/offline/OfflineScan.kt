/*
 * Room row for one scanned code kept on the device, with optional event, note, tags, rating and
 * error, plus validity and sync flags.
 */
package app.offline

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.time.ZonedDateTime

@Entity
data class OfflineScan(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val content: String,
    val timestamp: ZonedDateTime,
    val eventId: String?,
    val eventName: String?,
    val note: String?,
    val tags: List<String>?,
    val isValid: Boolean = true,
    val isSynchronized: Boolean = false,
    val userId: String? = null,
    val errorCode: ScanCodeError? = null,
    val rating: Double? = null
) : Serializable
