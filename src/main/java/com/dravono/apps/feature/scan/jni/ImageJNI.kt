package com.dravono.apps.feature.scan.jni

import android.graphics.PointF
import androidx.annotation.Keep
import logging.Logger

/**
 * Keeps the names that the native library binds to by JNI naming.
 */
@Keep
object ImageJNI {
  const val JNI_MODULE = "cardscannermodule"

  /**
   * Call this before any external function. A failed load is logged and reported through
   * onLibraryLoadError instead of being thrown.
   */
  fun init(callbacks: Callbacks) {
    try {
      System.loadLibrary(JNI_MODULE);
      callbacks.onLibraryLoaded()
    } catch (e: UnsatisfiedLinkError) {
      Logger.d(e, "Error loading JNI module: $JNI_MODULE")
      callbacks.onLibraryLoadError()
    }
  }

  @JvmStatic
  external fun  findCardCorner(image: Long)

  @JvmStatic
  external fun unwarpImage(pointList: List<PointF>, addr_inImg: Long, outputLong: Long): Unit

  @JvmStatic
  external fun  scanImage(pointList: List<PointF>, addr_inImg: Long, outputLong: Long)

  @JvmStatic
  external fun  shapeOfImage(): ArrayList<PointF?>

  interface Callbacks {
    fun onLibraryLoaded()
    fun onLibraryLoadError()
  }
}
