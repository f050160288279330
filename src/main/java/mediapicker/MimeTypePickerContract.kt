/*
 * Opens the system content picker for openable files and returns the chosen URIs. createIntent
 * turns SpecificContentParams into an ACTION_GET_CONTENT intent, and the launcher starts it.
 * parseResult then reads the reply into a list. No synchronous result is offered, so the picker is
 * always launched.
 */
package mediapicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.dravono.apps.core.common.uris

class MimeTypePickerContract : ActivityResultContract<SpecificContentParams, List<Uri>>() {

    override fun createIntent(context: Context, input: SpecificContentParams): Intent {
        val mimeTypes = input.mimeTypes

        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*").apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.handleMultipleFiles)
                if (mimeTypes.isNotEmpty()) {
                    // Normalizing lowercases types, and a set keeps entries that normalize alike,
                    // such as "Image/PNG" and "image/png", only once.
                    val normolizedMimeTypes = mutableSetOf<String>()
                    mimeTypes.forEach { mimeType ->
                        // Types that cannot be normalized are skipped
                        Intent.normalizeMimeType(mimeType)?.let { normolizedMimeTypes.add(it) }
                    }
                    putExtra(Intent.EXTRA_MIME_TYPES, normolizedMimeTypes.toTypedArray())
                }
            }
    }

    override fun getSynchronousResult(context: Context, input: SpecificContentParams): ActivityResultContract.SynchronousResult<List<Uri>>? {
        return null
    }

    /**
     * A cancelled or failed result, or a null intent, yields an empty list instead of null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        return if (resultCode != Activity.RESULT_OK) emptyList()
        else intent?.uris.orEmpty()
    }
}
