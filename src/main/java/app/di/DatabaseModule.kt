/*
 * Builds the two Room databases the app injects, each with its own file name and its own chain of
 * schema migrations. AppDatabase registers the 1→2 and 2→3 steps that add the contact_info and
 * event tables. NonPurgeableDatabase registers the steps 1→2 through 6→7 for offlinescan and
 * scannedconnection, and Room runs them in sequence: a database at version 4 upgraded to 7 runs
 * RatingMigration, then ScannedConnectionRebuildMigration2, then EventIdMigration.
 */
package app.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import com.dravono.apps.core.di.AppSingleton
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    /**
     * Each migration object is built once per module instance. The two chains both start at 1→2
     * but belong to separate databases, so their version numbers never meet.
     */
    private val errorCodeMigration = ErrorCodeMigration()
    private val isUserMigration = IsUserMigration()
    private val scannedConnectionMigration34 = ScannedConnectionRebuildMigration()
    private val ratingMigration = RatingMigration()
    private val scannedConnectionMigration56 = ScannedConnectionRebuildMigration2()
    private val eventIdMigration = EventIdMigration()
    private val contactInfoMigration = ContactInfoMigration()
    private val eventTableMigration = EventTableMigration()

    @AppSingleton
    @Provides
    fun provideAppDatabase(context: Context): AppDatabase {
        // When a version change has no migration path, fallbackToDestructiveMigration lets Room
        // drop and recreate every table, which loses the stored data. The 1→2 and 2→3 upgrades
        // avoid this through the migrations added below.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .addMigrations(
                contactInfoMigration,
                eventTableMigration
            )
            .build()
    }

    @AppSingleton
    @Provides
    fun provideNonPurgeableDatabase(context: Context): NonPurgeableDatabase {
        // With no destructive fallback here, upgrades rely only on this chain, which has one step
        // per version from 1→2 to 6→7.
        return Room.databaseBuilder(
            context.applicationContext,
            NonPurgeableDatabase::class.java,
            NON_PURGEABLE_DATABASE_NAME
        )
            .addMigrations(
                errorCodeMigration,
                isUserMigration,
                scannedConnectionMigration34,
                ratingMigration,
                scannedConnectionMigration56,
                eventIdMigration
            )
            .build()
    }

    class ContactInfoMigration : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes this a no-op when contact_info is already present; only id is
            // required.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS contact_info " +
                    "(id TEXT NOT NULL, rating DOUBLE, note TEXT, tags TEXT, PRIMARY KEY(id))"
            )
        }
    }

    class EventTableMigration : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The table starts empty, so the NOT NULL columns without defaults need no backfill.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS event " +
                    "(id TEXT NOT NULL, title TEXT NOT NULL, type TEXT NOT NULL, timezone TEXT, tabs TEXT NOT NULL, forceDatesInDeviceTimezone INTEGER NOT NULL, isDefaultSetting INTEGER NOT NULL, PRIMARY KEY(id))"
            )
        }
    }

    class ErrorCodeMigration : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing offlinescan rows get null for the new column.
            database.execSQL("ALTER TABLE offlinescan ADD COLUMN errorCode TEXT")
        }
    }

    class IsUserMigration : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows are backfilled with 1 to satisfy NOT NULL, and the 3→4 rebuild copies
            // isUser into a NOT NULL column that depends on this.
            database.execSQL("ALTER TABLE scannedconnection ADD COLUMN isUser INTEGER DEFAULT 1 not null")
        }
    }

    // Recreates the table with the new schema and copies the rows over.
    class ScannedConnectionRebuildMigration : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS scannedconnection_new " +
                    "(userId TEXT NOT NULL, firstName TEXT NOT NULL," +
                    "lastName TEXT NOT NULL," +
                    "image TEXT," +
                    "positionSecondary TEXT," +
                    "company TEXT," +
                    "position TEXT, " +
                    "isUser INTEGER NOT NULL," +
                    "status TEXT, " +
                    "PRIMARY KEY(userId))"
            )

            // The copy must run before the drop below, or the old rows are lost. Any row whose
            // values break a NOT NULL column makes this INSERT fail.
            database.execSQL(
                "INSERT INTO scannedconnection_new (userId, firstName,lastName,image,positionSecondary,company,position, isUser,status) " +
                    "SELECT userId, firstName,lastName,image,positionSecondary,company,position, isUser,status " +
                    "FROM scannedconnection"
            )

            // The old table is dropped first because the rename needs its name free.
            database.execSQL("DROP TABLE scannedconnection")
            database.execSQL("ALTER TABLE scannedconnection_new RENAME TO scannedconnection")
        }
    }

    class RatingMigration : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing offlinescan rows get a null rating.
            database.execSQL("ALTER TABLE offlinescan ADD COLUMN rating DOUBLE DEFAULT null")
        }
    }

    // Recreates the table without the positionSecondary column and copies the rows over.
    class ScannedConnectionRebuildMigration2 : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Uses the same create, copy, drop, rename order as 3→4. Because positionSecondary is
            // left out of both the schema and the copy, its values are discarded.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS scannedconnection_new " +
                    "(userId TEXT NOT NULL, firstName TEXT NOT NULL," +
                    "lastName TEXT NOT NULL," +
                    "image TEXT," +
                    "company TEXT," +
                    "position TEXT, " +
                    "isUser INTEGER NOT NULL," +
                    "status TEXT, " +
                    "PRIMARY KEY(userId))"
            )

            database.execSQL(
                "INSERT INTO scannedconnection_new (userId, firstName,lastName,image,company,position, isUser,status) " +
                    "SELECT userId, firstName,lastName,image,company,position, isUser,status " +
                    "FROM scannedconnection"
            )

            database.execSQL("DROP TABLE scannedconnection")
            database.execSQL("ALTER TABLE scannedconnection_new RENAME TO scannedconnection")
        }
    }

    class EventIdMigration : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing scannedconnection rows get null eventId.
            database.execSQL("ALTER TABLE scannedconnection ADD COLUMN eventId TEXT")
        }
    }

    private companion object {
        /**
         * These are the on-disk file names; changing one makes Room open a new, empty database
         * under the new name.
         */
        const val DATABASE_NAME = "database.db"
        const val NON_PURGEABLE_DATABASE_NAME = "non-purgeable.db"
    }
}
