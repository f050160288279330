package app.db.migration

import com.squareup.sqldelight.db.SqlDriver

fun SqlDriver.Schema.applyMigrations(
    driver: SqlDriver,
    oldVersion: Int,
    newVersion: Int,
    vararg callbacks: Migration
) {

    // Tracks the schema version reached so far. For example, with old 1, new 4 and one callback at
    // 2, this runs migrate 1→3, the action, then migrate 3→4.
    var oldVersion = oldVersion
    // only select callbacks within the version range
    callbacks
        .filter { it.version >= oldVersion && it.version < newVersion }
        // ensure that chunks are processed in order
        .sortedBy { it.version }
        .forEach { callback ->
            migrate(
                driver = driver,
                oldVersion = oldVersion,
                newVersion = callback.version + 1
            )
            callback.action(driver)
            oldVersion = callback.version + 1
        }
    // finish with migrations (if any) to get to the latest schema version
    if (oldVersion < newVersion) {
        migrate(
            driver = driver,
            oldVersion = oldVersion,
            newVersion = newVersion
        )
    }
}
