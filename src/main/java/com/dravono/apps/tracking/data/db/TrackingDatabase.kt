/*
 * Room database holding only the event table at schema version 2, with EventConverters handling
 * column types Room cannot store directly.
 */
package com.dravono.apps.tracking.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.tracking.db.EventConverters
import app.tracking.db.EventEntity

@Database(entities = [EventEntity::class], version = 2)
@TypeConverters(EventConverters::class)
abstract class TrackingDatabase : RoomDatabase() {
    abstract fun eventDao() : EventDao
}
