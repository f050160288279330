/*
 * Wraps the gallery pick intent in an activity result contract, so callers get the chosen image's
 * Uri or null.
 */
package app.feature.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class GalleryPickContract : ActivityResultContract<Unit, Uri?>() {

    override fun createIntent(context: Context, input: Unit) =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    /**
     * Any result other than RESULT_OK, such as a cancel, gives null, and so does a missing intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
