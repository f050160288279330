/*
 * Creates a temporary file, passing the given suffix, and returns a FileProvider content Uri for
 * it.
 */
package fileshare

import android.content.Context
import android.net.Uri
import app.tempfile.TempFileManager
import java.io.IOException
import javax.inject.Inject

class TempFileUriGenerator @Inject constructor(
    private val fileProviderUriGenerator: FileProviderUriGenerator,
    private val tmpFileManager: TempFileManager,
) {

    @Throws(IOException::class)
    fun createSharedUri(context: Context, fileNameSuffix: String): Uri {
        // An IOException from createTempFile is not caught here; @Throws declares it for Java
        // callers.
        val tempFile = tmpFileManager.createTempFile(fileNameSuffix)
        return fileProviderUriGenerator.createFileUri(context, tempFile)
    }

}
