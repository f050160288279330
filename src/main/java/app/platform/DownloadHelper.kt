/*
 * Queues a file download with the system DownloadManager into the public Downloads directory and
 * shows a notification that stays after completion.
 */
package app.platform

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import javax.inject.Inject

class DownloadHelper @Inject constructor(private val downloadManager: DownloadManager) {
    fun download(url: String, title: String) {
        // This holds the extension taken from the URL, not a MIME type: a URL ending in report.csv
        // gives csv, so the file is saved as export.csv.
        val mimeType = MimeTypeMap.getFileExtensionFromUrl(url)
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setDescription(title)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "export.$mimeType"
            )
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }
        downloadManager.enqueue(request)
    }
}
