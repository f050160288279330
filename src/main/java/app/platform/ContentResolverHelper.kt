/*
 * Thin wrapper over ContentResolver for reading a content URI's display name and size, opening its
 * stream and getting its MIME type.
 */
package app.platform

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileNotFoundException
import java.io.InputStream
import javax.inject.Inject

class ContentResolverHelper @Inject constructor(
    private val contentResolver: ContentResolver
) {
    /**
     * The cursor is closed by use. The result is (null, 0) when the query returns null or the
     * cursor has no rows; otherwise the first row's name and size are returned.
     */
    fun queryNameAndSize(uri: Uri): Pair<String?, Long> =
        contentResolver.query(uri, null, null, null, null)?.use {
            val nameColumnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeColumnIndex = it.getColumnIndex(OpenableColumns.SIZE)
            if (it.moveToFirst()) it.getString(nameColumnIndex) to it.getLong(sizeColumnIndex)
            else null
        } ?: (null to 0L)

    @Throws(FileNotFoundException::class)
    fun openInputStream(uri: Uri): InputStream? =
        contentResolver.openInputStream(uri)

    fun getMimeType(uri: Uri): String? =
        contentResolver.getType(uri)
}
