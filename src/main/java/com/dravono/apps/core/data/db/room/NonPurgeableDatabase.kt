/*
 * Holds offline scans and scanned connections in a separate Room database, which clearAllData in
 * AppDatabase does not touch.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dravono.apps.core.data.db.room.model.OfflineScanDao
import app.db.Converters
import app.offline.OfflineScan
import app.offline.ScannedConnection

@Database(
    entities = [
        OfflineScan::class,
        ScannedConnection::class
    ],
    version = 7
)
@TypeConverters(Converters::class)
abstract class NonPurgeableDatabase : RoomDatabase() {
    abstract fun getOfflineScanDao(): OfflineScanDao
    abstract fun getScannedConnectionDao(): ScannedConnectionDao
}
