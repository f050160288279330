package com.dravono.apps.feature.scan.jni

import android.graphics.PointF
import androidx.annotation.Keep
import org.opencv.core.Mat
import kotlin.math.abs

/**
 * The card scanner's image work. Corner finding runs here, in the app's own code, on the frame's
 * pixels; the other functions keep the names that the native library binds to by JNI naming.
 */
@Keep
object ImageJNI {
  const val JNI_MODULE = "cardscannermodule"

  /** A pixel belongs to the card when its colour differs from the background's by more than this (sum over R, G, B). */
  private const val CARD_COLOUR_DISTANCE = 96

  /** The corners that the last findCardCorner found, read by shapeOfImage. */
  private var corners: ArrayList<PointF?> = ArrayList()

  /**
   * Call this before any external function. The corner finding needs no native module, so the
   * callbacks hear at once that it is ready.
   */
  fun init(callbacks: Callbacks) {
    callbacks.onLibraryLoaded()
  }

  /**
   * Finds the card in an RGBA frame (the Mat at the address image): the background is the median colour
   * of the frame's border, the card every pixel that differs from it, and its corners the card pixels
   * furthest to the top left, top right, bottom right and bottom left, in that order. No corners when
   * nothing stands out from the background.
   */
  @JvmStatic
  fun findCardCorner(image: Long) {
    val frame = Mat(image)
    val width = frame.cols()
    val height = frame.rows()
    val channels = frame.channels()
    val pixels = ByteArray(width * height * channels)
    frame.get(0, 0, pixels)
    fun colour(x: Int, y: Int, c: Int) = pixels[(y * width + x) * channels + c].toInt() and 0xFF

    val border = (0 until width).flatMap { listOf(it to 0, it to height - 1) } +
      (1 until height - 1).flatMap { listOf(0 to it, width - 1 to it) }
    val background = IntArray(3) { c -> border.map { (x, y) -> colour(x, y, c) }.sorted()[border.size / 2] }

    var topLeft: PointF? = null
    var topRight: PointF? = null
    var bottomRight: PointF? = null
    var bottomLeft: PointF? = null
    for (y in 0 until height) for (x in 0 until width) {
      val distance = (0 until 3).sumOf { abs(colour(x, y, it) - background[it]) }
      if (distance <= CARD_COLOUR_DISTANCE) continue
      if (topLeft == null || x + y < topLeft.x + topLeft.y) topLeft = PointF(x.toFloat(), y.toFloat())
      if (topRight == null || x - y > topRight.x - topRight.y) topRight = PointF(x.toFloat(), y.toFloat())
      if (bottomRight == null || x + y > bottomRight.x + bottomRight.y) bottomRight = PointF(x.toFloat(), y.toFloat())
      if (bottomLeft == null || y - x > bottomLeft.y - bottomLeft.x) bottomLeft = PointF(x.toFloat(), y.toFloat())
    }
    corners = if (topLeft == null) ArrayList() else arrayListOf(topLeft, topRight, bottomRight, bottomLeft)
  }

  @JvmStatic
  external fun unwarpImage(pointList: List<PointF>, addr_inImg: Long, outputLong: Long): Unit

  @JvmStatic
  external fun  scanImage(pointList: List<PointF>, addr_inImg: Long, outputLong: Long)

  /** The corners of the card that the last findCardCorner found. */
  @JvmStatic
  fun shapeOfImage(): ArrayList<PointF?> = ArrayList(corners)

  interface Callbacks {
    fun onLibraryLoaded()
    fun onLibraryLoadError()
  }
}
