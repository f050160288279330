package app.tracking.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

/**
 * One queued tracking event: its JSON body and the epoch milliseconds at which it was made. The
 * id is given by SQLite on insert.
 */
@Entity(tableName = "Event")
data class EventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "eventBody") val body: String,
    @ColumnInfo(name = "time") val timestamp: Long = ZonedDateTime.now().toInstant().toEpochMilli(),
)
