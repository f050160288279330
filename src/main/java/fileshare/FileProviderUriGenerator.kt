/*
 * Turns a file into a content Uri through androidx FileProvider, using the application id followed
 * by ".fileprovider" as the authority.
 */
package fileshare

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject
import config.AppConfig

class FileProviderUriGenerator @Inject constructor(
    private val applicationConfig: AppConfig
) {

    fun createFileUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, applicationConfig.applicationId + ".fileprovider", file)
    }

}
