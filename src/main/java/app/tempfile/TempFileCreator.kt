/*
 * Wraps File.createTempFile in an injectable class; a null suffix becomes ".tmp".
 */
package app.tempfile

import java.io.File
import javax.inject.Inject

class TempFileCreator @Inject constructor() {
    fun createTempFile2(prefix: String, suffix: String?, directory: File?): File =
        File.createTempFile(prefix, suffix, directory)
}
