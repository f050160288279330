/*
 * Resolves datastore/<fileName> under the application's files directory, whichever Context calls
 * it.
 */
package app.datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File {
    return applicationContext.filesDir.resolve("datastore/$fileName")
}
