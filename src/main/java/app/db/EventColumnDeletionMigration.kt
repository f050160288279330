/*
 * Room auto-migration spec that drops the three listed columns from the Event table when the
 * schema moves to the next version.
 */
package app.db

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "Event", columnName = "canRegister")
@DeleteColumn(tableName = "Event", columnName = "registrationUrl")
@DeleteColumn(tableName = "Event", columnName = "isDefaultSetting")
class EventColumnDeletionMigration : AutoMigrationSpec
