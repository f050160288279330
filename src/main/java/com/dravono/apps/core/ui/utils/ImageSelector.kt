/*
 * Lets a fragment get an image from the camera or the gallery, optionally cropped to a square
 * JPEG, and reports the result through Callbacks. startImageSelection checks the permissions and
 * requests them if they are missing; onRequestPermissionsResult then continues by launching the
 * camera. The host fragment must forward both onActivityResult and onRequestPermissionsResult
 * here, because the three request codes chain a capture or pick into the crop step, and the crop
 * result into delivery. Every outcome, success or error, goes only through callbacks, so they must
 * be set before the results arrive. pendingPhotoFile holds the camera output file between the
 * launch and the result.
 */
package com.dravono.apps.core.ui.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import app.di.core.AppColoringManager
import com.yalantis.ucrop.UCrop
import fileshare.FileProviderUriGenerator
import logging.Logger
import app.tempfile.TempFileManager
import java.io.File
import java.io.IOException
import javax.inject.Inject

class ImageSelector @Inject constructor(private val context: Context,
                                        private val uriGenerator: FileProviderUriGenerator,
                                        private val appColoringManager: AppColoringManager,
                                        private val tmpFileManager: TempFileManager) {

    interface Callbacks {
        fun onImageReady(uri: Uri)

        fun onImageSelectError(exception: Exception)
    }

    /**
     * When false, the captured or picked Uri is delivered as is and no crop screen is shown.
     */
    private var cropEnabled: Boolean = true
    private var callbacks: Callbacks? = null
    /**
     * Set in launchCamera and read when the capture result arrives; it is not reset after use.
     */
    private var pendingPhotoFile: File? = null

    private fun startCrop(fragment: Fragment, uri: Uri) {
        if (!cropEnabled) {
            deliverResult(uri)
            return
        }

        val options = UCrop.Options()
        options.setActiveControlsWidgetColor(appColoringManager.getDefaultColoring().secondaryColor)
        options.setCircleDimmedLayer(true)
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // The crop output is capped at 1024 by 1024 pixels, and the 1:1 aspect ratio below makes
        // it square.
        options.withMaxResultSize(1024, 1024)
        options.setShowCropGrid(false)

        // The crop writes to a new temp file whose Uri comes back in the result intent, where
        // UCrop.getOutput reads it.
        val outputUri = Uri.fromFile(tmpFileManager.createTempFile(".jpg"))

        // The result returns to the fragment under REQUEST_CODE_CROP_IMAGE, which onActivityResult
        // passes to deliverResult.
        UCrop.of(uri, outputUri).withOptions(options).withAspectRatio(1f, 1f).start(context, fragment, REQUEST_CODE_CROP_IMAGE)
    }

    /**
     * Returns null when no camera file has been created yet.
     */
    private fun getPendingUri(): Uri? =
            pendingPhotoFile?.let { uriGenerator.createFileUri(context, it) }

    /**
     * A null output is reported as an error; with no callbacks set, the outcome is silently
     * dropped.
     */
    private fun deliverResult(output: Uri?) {
        if (output == null) {
            callbacks?.onImageSelectError(IllegalStateException("Cropping action didn't attach any file uri"))
            return
        }
        callbacks?.onImageReady(output)
    }

    private fun hasCameraPermission(): Boolean = context.hasPermissions(*PERMISSIONS)

    private fun requestPermissions(fragment: Fragment, requestCode: Int) {
        // A detached fragment cannot request permissions, so the error is reported and no request
        // is made.
        fragment.activity ?: run {
            callbacks?.onImageSelectError(IllegalStateException("Fragment not attached to activity"))
            return
        }

        fragment.requestPermissions(PERMISSIONS, requestCode)
    }

    private fun launchCamera(fragment: Fragment) {
        try {
            // A new temp file is created for each capture and replaces the previous pending one;
            // an IOException from creating it is caught below.
            pendingPhotoFile = tmpFileManager.createTempFile(".jpg")
            val startCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startCapture.putExtra(MediaStore.EXTRA_OUTPUT, getPendingUri())

            fragment.startActivityForResult(startCapture, REQUEST_CODE_CAPTURE_PICTURE)
        } catch (ioe: IOException) {
            Logger.d(ioe, "Error creating temp file!")
            callbacks?.onImageSelectError(IllegalStateException("Error capturing the image!", ioe))
        } catch (ex: ActivityNotFoundException) {
            Logger.d(ex, "no image capture activity available")
            callbacks?.onImageSelectError(IllegalStateException("No image capture activity available", ex))
        }
    }

    fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes that belong to other requests return early, so the host can forward all of its
        // results here.
        if (requestCode != REQUEST_CODE_CAPTURE_PICTURE && requestCode != REQUEST_CODE_PICK_PICTURE &&
                requestCode != REQUEST_CODE_CROP_IMAGE) {
            return
        }

        // Any non-OK result, including a cancel, is reported with its code; RESULT_CANCELED, for
        // example, gives "Activity returned error code: 0".
        if (resultCode != Activity.RESULT_OK) {
            callbacks?.onImageSelectError(IllegalStateException("Activity returned error code: $resultCode"))
            return
        }

        // A camera result carries the photo in the pending file, not in data, so the crop starts
        // from that file; control then falls through to the data check, which has no case for this
        // code.
        if (requestCode == REQUEST_CODE_CAPTURE_PICTURE) {
            getPendingUri()?.let {
                startCrop(fragment, it)
            } ?: run {
                callbacks?.onImageSelectError(IllegalStateException("Output file is null!"))
                return
            }
        }

        // Gallery and crop results need the returned Intent; when data is null for them, no
        // callback fires at all.
        if (data != null) {
            when (requestCode) {
                REQUEST_CODE_PICK_PICTURE -> {
                    val imageUri = data.data
                    if (imageUri == null) {
                        callbacks?.onImageSelectError(IllegalStateException("Intent doesn't contain any file information!"))
                        return
                    }

                    startCrop(fragment, imageUri)
                }
                REQUEST_CODE_CROP_IMAGE -> {
                    // getOutput may return null, which deliverResult turns into an error.
                    val uri = UCrop.getOutput(data)
                    deliverResult(uri)
                }
            }
        }
    }

    /**
     * Only the capture code is handled, as it is the only code passed to requestPermissions; the
     * permissions are checked again instead of reading grantResults.
     */
    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE_CAPTURE_PICTURE) {
            return
        }

        if (hasCameraPermission()) {
            launchCamera(fragment)
        } else {
            callbacks?.onImageSelectError(IllegalStateException("User didn't grant required permissions"))
        }
    }

    fun launchGalleryPicker(fragment: Fragment) {
        // No permission check is done here, and the picked image still passes through startCrop.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.startActivityForResult(intent, REQUEST_CODE_PICK_PICTURE)
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    fun setCropEnabled(enabled: Boolean) {
        this.cropEnabled = enabled
    }

    fun startImageSelection(fragment: Fragment) {
        if (hasCameraPermission()) {
            launchCamera(fragment)
        } else {
            requestPermissions(fragment, REQUEST_CODE_CAPTURE_PICTURE)
        }
    }

    companion object {
        /**
         * These codes must not clash with other request codes the host fragment uses, since
         * onActivityResult claims all three.
         */
        private const val REQUEST_CODE_CAPTURE_PICTURE = 241
        private const val REQUEST_CODE_PICK_PICTURE = 242
        private const val REQUEST_CODE_CROP_IMAGE = 243

        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
