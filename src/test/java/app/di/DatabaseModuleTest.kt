/*
 * A version-3 file of the non-purgeable database is written by hand, with one row in each of its
 * two tables. DatabaseModule then opens it, and the test checks that the upgrade to version 7
 * keeps both rows and leaves newly added columns null.
 */
package app.di

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseModuleTest {

    @Test
    fun nonPurgeableDatabaseOfVersion3IsMigratedTo7KeepingItsRows() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("non-purgeable.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE offlinescan (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, content TEXT NOT NULL, " +
                    "timestamp TEXT NOT NULL, eventId TEXT, eventName TEXT, note TEXT, tags TEXT, isValid INTEGER NOT NULL, " +
                    "isSynchronized INTEGER NOT NULL, userId TEXT, errorCode TEXT)"
            )
            db.execSQL(
                "CREATE TABLE scannedconnection (userId TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, " +
                    "image TEXT, positionSecondary TEXT, company TEXT, position TEXT, status TEXT, " +
                    "isUser INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(userId))"
            )
            // Only the required columns are filled, so every optional column of this row starts
            // out null.
            db.execSQL(
                "INSERT INTO offlinescan (content, timestamp, isValid, isSynchronized) VALUES (?, ?, 1, 0)",
                arrayOf("badge-42", "2026-12-14T10:00:00Z")
            )
            // isUser is set to 0 against the column default of 1, so the later false check proves
            // the stored value survived rather than the default.
            db.execSQL(
                "INSERT INTO scannedconnection (userId, firstName, lastName, positionSecondary, company, isUser) " +
                    "VALUES (?, ?, ?, ?, ?, 0)",
                arrayOf("u7", "Ada", "Lovelace", "Analyst", "Engines Ltd")
            )
            // Setting version 3 makes the next open run migrations from 3 instead of creating a
            // fresh schema.
            db.version = 3
        }

        // The row checks below only pass if this opens the same non-purgeable.db file written
        // above.
        val database = DatabaseModule().provideNonPurgeableDatabase(context)

        // getAll returns an Rx source; it is subscribed on the io scheduler and awaited with
        // blockingGet.
        val connections = database.getScannedConnectionDao().getAll().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(1, connections.size)
        val connection = connections[0]
        assertEquals("Ada", connection.firstName)
        assertEquals("Engines Ltd", connection.company)
        assertEquals(false, connection.isUser)
        // The version-3 table has no eventId column, so a null here shows the migration added it
        // without inventing a value.
        assertNull(connection.eventId)
        // Selecting rating would fail if the migration had not added that column to offlinescan;
        // the isNull check shows the old row got null.
        database.openHelper.readableDatabase.query("SELECT content, rating FROM offlinescan").use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("badge-42", cursor.getString(0))
            assertTrue(cursor.isNull(1))
        }
        assertEquals(7, database.openHelper.readableDatabase.version)
    }
}
