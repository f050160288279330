/*
 * Moves the Event table from schema version 6 to 7. It adds three nullable text columns, then
 * rebuilds the table under a temporary name with a fixed column list, copies the older columns
 * across, and swaps the new table in. Last, it calls the held AutoMigrationSpec's onPostMigrate on
 * the same database. Room calls migrate once, for the version pair given to the constructor.
 */
package com.dravono.apps.core.data.db.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.EventColumnDeletionMigration;

/**
 * Migrate db 6 to db 7
 * Adds the registration and slug columns to Event and rebuilds the table
 */
class Migration6To7 extends Migration {
    /**
     * Created in the constructor and used only at the end of migrate, once the rebuilt table is
     * named Event again.
     */
    private final AutoMigrationSpec autoMigrationSpec;

    public Migration6To7() {
        // Tells Room that this migration applies to a database at version 6 that is being opened
        // at version 7.
        super(6, 7);

        autoMigrationSpec = new EventColumnDeletionMigration();
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {

        // Each added column accepts NULL, so existing rows need no values. The rebuild below
        // copies only the eight older columns, so these three are NULL in every row. The old table
        // is dropped only after the copy, and the rename comes after the drop so the name Event is
        // free.
        database.execSQL("ALTER TABLE `Event` ADD COLUMN `registrationExternalUrl` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `Event` ADD COLUMN `registrationType` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `Event` ADD COLUMN `slug` TEXT DEFAULT NULL");

        // Create table
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_Event` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `timezone` TEXT, `slug` TEXT, `tabs` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `isAttending` INTEGER NOT NULL, `toggledTimezoneDisplay` INTEGER NOT NULL, `registrationType` TEXT, `registrationExternalUrl` TEXT, PRIMARY KEY(`id`))");

        // Copy content
        database.execSQL("INSERT INTO `_new_Event` (`toggledTimezoneDisplay`,`isAttending`,`timezone`,`tabs`,`id`,`isAdmin`,`title`,`type`) SELECT `toggledTimezoneDisplay`,`isAttending`,`timezone`,`tabs`,`id`,`isAdmin`,`title`,`type` FROM `Event`");

        // Drop old table
        database.execSQL("DROP TABLE `Event`");

        // Rename new table
        database.execSQL("ALTER TABLE `_new_Event` RENAME TO `Event`");

        // Runs the auto-migration spec's post-migration callback
        autoMigrationSpec.onPostMigrate(database);
    }
}
