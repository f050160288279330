/*
 * Builds a uCrop request that crops an image to a square, circle-masked result and writes it to a
 * fixed JPEG file in the app cache. The active-controls color is set only when one is given.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.ColorInt
import com.yalantis.ucrop.UCrop
import java.io.File

class ImageCropper {

  fun createCropper(context: Context, sourceImageUri: Uri, @ColorInt activeControlsColor: Int?): UCrop {
    // Every crop writes to the same cache file, so a new result replaces the previous one.
    return UCrop
      .of(sourceImageUri, Uri.fromFile(File(context.cacheDir, AVATAR_FILE_NAME)))
      .withOptions(createOptions(activeControlsColor))
      .withAspectRatio(1f, 1f)
  }

  private fun createOptions(@ColorInt activeControlsColor: Int?): UCrop.Options {
    return UCrop.Options().apply {
      activeControlsColor?.let { setActiveControlsWidgetColor(it) }
      setCircleDimmedLayer(true)
      setHideBottomControls(true)
      setCompressionFormat(Bitmap.CompressFormat.JPEG)
      // The result is no larger than 1024 pixels per side.
      withMaxResultSize(1024, 1024)
      setShowCropGrid(false)
    }
  }

  private companion object {
    private const val AVATAR_FILE_NAME = "profile.jpg"
  }
}
