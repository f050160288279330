package app.db.migration

import com.squareup.sqldelight.db.SqlDriver

/**
 *
 * @param version The schema version after whose migration [action] runs
 * @param action The operations to perform the migration
 */
class Migration(val version: Int, val action: (SqlDriver) -> Unit)
