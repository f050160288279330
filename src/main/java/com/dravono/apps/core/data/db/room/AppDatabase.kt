/*
 * Defines the Room database for contacts, contact tags, their join rows, contact info and events,
 * along with a method that empties all of these tables.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dravono.apps.core.data.db.room.model.ContactInfoDao
import com.dravono.apps.core.data.db.room.model.contacts.ContactDao
import com.dravono.apps.core.data.db.room.model.contacts.ContactTagDao
import com.dravono.apps.core.data.db.room.model.contacts.ContactTagJoinDao
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.db.room.model.event.EventDao
import app.database.Contact
import app.database.ContactTag
import app.database.ContactTagJoin
import app.db.Converters
import app.db.EventColumnDeletionMigration
import io.reactivex.rxjava3.core.Completable
import app.offline.ContactInfo

/**
 * Any change to the entities needs a version bump. Going from 6 to 7 is handled automatically,
 * with EventColumnDeletionMigration as the spec.
 */
@Database(
    entities = [
        Contact::class,
        ContactTag::class,
        ContactTagJoin::class,
        ContactInfo::class,
        Event::class
    ],
    version = 7,
    autoMigrations = [AutoMigration(
        from = 6, to = 7, spec = EventColumnDeletionMigration::class)]
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getContactInfoDao(): ContactInfoDao
    abstract fun getContactDao(): ContactDao
    abstract fun getContactTagDao(): ContactTagDao
    abstract fun getContactTagJoinDao(): ContactTagJoinDao
    abstract fun getEventDao(): EventDao

    /**
     * merge subscribes to all five deletes at once and completes only after each of them
     * completes. If any delete fails, it errors, and deletes that already finished stay applied.
     */
    fun clearAllData(): Completable {
        return Completable.merge(
            listOf(
                getContactDao().deleteAll(),
                getContactTagDao().deleteAll(),
                getContactTagJoinDao().deleteAll(),
                getContactInfoDao().deleteAll(),
                getEventDao().deleteAll()
            )
        )
    }
}
