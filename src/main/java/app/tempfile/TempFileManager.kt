/*
 * Creates and deletes "tmp_" files in the app's external pictures and internal files directories.
 * Cleanup deletes every such file unless one with the same canonical path is tracked. New files
 * are tracked by default. The tracked set sits in the companion, so all instances share it.
 */
package app.tempfile

import android.content.Context
import android.os.Environment
import logging.Logger
import com.dravono.apps.core.common.TimeProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject

class TempFileManager @Inject constructor(
    context: Context,
    private val fileManager: TempFileCreator,
    private val dateProvider:TimeProvider
) {
    
    private val externalDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    private val internalDir: File? = context.filesDir

    init {
        // Runs on each construction, so untracked leftovers are removed.
        cleanupTempFiles()
    }

    fun cleanupTempFiles() {
        val externalFiles = externalDir?.listFiles() ?: emptyArray()
        val internalFiles = internalDir?.listFiles() ?: emptyArray()

        (externalFiles.asSequence() + internalFiles)
            .filter(TempPrefixFilter)
            .filterNot(TrackedFileFilter)
            .forEach { file ->
                Logger.log("Deleting temporary file: ${file.canonicalPath}")
                file.delete()
            }
    }

    @Throws(IOException::class)
    fun createTempFile(suffix: String, lock: Boolean = true): File = externalDir?.let {
                createFile(it, suffix, lock)
            } ?: throw IOException("Class wasn't properly initialized!")

    private fun createFile(storageDir: File, suffix: String, lock: Boolean): File =
            fileManager.createTempFile2(
                "tmp_${dateProvider.currentInstant().epochSecond}",
                suffix,
                storageDir
            ).also {
                if (lock) {
                    track(it)
                }
            }

    fun track(file: File) {
        trackedFiles.add(file)
    }

    fun untrack(file: File) {
        // Removal uses File equality, not canonical path, so pass the same path that was tracked.
        trackedFiles.remove(file)
    }

    companion object {
        // Files that are still in use and must survive cleanup
        private val trackedFiles: HashSet<File> = hashSetOf()
    }

    private object TempPrefixFilter : (File) -> Boolean {
        override fun invoke(file: File): Boolean = file.name.startsWith("tmp_")
    }

    private object TrackedFileFilter : (File) -> Boolean {
        override fun invoke(file: File): Boolean =
            trackedFiles.any { file.canonicalPath == it.canonicalPath }
    }
}
