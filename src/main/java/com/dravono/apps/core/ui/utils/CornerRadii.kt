/*
 * Glide bitmap transformation that copies the source image into a pooled ARGB bitmap of the same
 * size. The image is painted only inside a rectangle inset by margin, and each of that rectangle's
 * four corners has its own radius. transform draws four rounded squares for the corners, then five
 * plain rectangles that fill the edges and the middle. Every shape uses one shader that samples
 * the source, so pixels stay in place. equals, hashCode and updateDiskCacheKey all use the four
 * radii and the margin, so Glide's caches treat instances with equal values as the same
 * transformation.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest
import kotlin.math.max
import transformations.ContextBitmapTransformation

class CornerRadii(
  private val topLeftRadius: Float,
  private val topRightRadius: Float,
  private val bottomRightRadius: Float,
  private val bottomLeftRadius: Float,
  private val margin: Float = 0f
) : ContextBitmapTransformation() {
  /**
   * The class name is mixed into the hash and the disk cache key, so keys differ from those of
   * other transformations that use the same numbers.
   */
  private val id: String = CornerRadii::class.java.name

  /**
   * Each corner is drawn as a diameter-sized square with the corner radius, which yields a full
   * circle. Only its quarter toward the corner stays visible at the edge; the fill rectangles
   * cover the rest.
   */
  private val topLeftDiameter: Float = topLeftRadius * 2
  private val topRightDiameter: Float = topRightRadius * 2
  private val bottomRightDiameter: Float = bottomRightRadius * 2
  private val bottomLeftDiameter: Float = bottomLeftRadius * 2
  /**
   * The edge strips reach maxRadius inward so they meet the center rectangle, which is inset by
   * maxRadius on every side. For example, radii 8, 8, 8 and 16 give maxRadius 16.
   */
  private val maxRadius = max(topLeftRadius, max(topRightRadius, max(bottomRightRadius, bottomLeftRadius)))

  override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
    val width: Int = toTransform.width
    val height: Int = toTransform.height
    // The output is sized from the source bitmap itself.
    val bitmap: Bitmap = pool.get(/* width = */ width, /* height = */ height, /* config = */ Bitmap.Config.ARGB_8888)
    // Alpha is enabled so that the area outside the rounded corners and the margin can stay
    // transparent.
    bitmap.setHasAlpha(true)
    bitmap.density = toTransform.density

    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.isAntiAlias = true
    // The shader is never moved, so canvas pixel (x, y) takes source pixel (x, y). Each shape
    // therefore reveals the image in place.
    paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    canvas.drawRoundRect(
      /* rect = */ RectF(/* left = */ margin, /* top = */ margin, /* right = */ margin + topLeftDiameter, /* bottom = */ margin + topLeftDiameter),
      /* rx = */ topLeftRadius,
      /* ry = */ topLeftRadius,
      /* paint = */ paint
    )
    canvas.drawRoundRect(
      /* rect = */ RectF(
        /* left = */ width - margin - topRightDiameter,
        /* top = */ margin,
        /* right = */ width - margin,
        /* bottom = */ margin + topRightDiameter
      ),
      /* rx = */ topRightRadius,
      /* ry = */ topRightRadius,
      /* paint = */ paint
    )
    canvas.drawRoundRect(
      /* rect = */ RectF(
        /* left = */ width - margin - bottomRightDiameter,
        /* top = */ height - margin - bottomRightDiameter,
        /* right = */ width - margin,
        /* bottom = */ height - margin
      ),
      /* rx = */ bottomRightRadius,
      /* ry = */ bottomRightRadius,
      /* paint = */ paint
    )
    canvas.drawRoundRect(
      /* rect = */ RectF(
        /* left = */ margin,
        /* top = */ height - margin - bottomLeftDiameter,
        /* right = */ margin + bottomLeftDiameter,
        /* bottom = */ height - margin
      ),
      /* rx = */ bottomLeftRadius,
      /* ry = */ bottomLeftRadius,
      /* paint = */ paint
    )
    // The left edge strip runs from below the top-left arc to above the bottom-left arc and is
    // maxRadius wide.
    canvas.drawRect(
      RectF(margin, margin + topLeftRadius, margin + maxRadius, height - margin - bottomLeftRadius),
      paint
    )
    canvas.drawRect(
      RectF(
        margin + topLeftRadius,
        margin,
        width - margin - topRightRadius,
        margin + maxRadius
      ),
      paint
    )
    canvas.drawRect(
      RectF(
        margin + bottomLeftRadius,
        height - margin - maxRadius,
        width - margin - bottomRightRadius,
        height - margin
      ),
      paint
    )
    canvas.drawRect(
      RectF(width - margin - maxRadius, margin + topRightRadius, width - margin, height - margin - bottomRightRadius),
      paint
    )
    // The center rectangle is inset by maxRadius on all sides. With margin 0, a 100x100 bitmap and
    // maxRadius 16, it covers 16 to 84 on both axes.
    canvas.drawRect(
      RectF(
        margin + maxRadius,
        margin + maxRadius,
        width - margin - maxRadius,
        height - margin - maxRadius
      ), paint
    )
    return bitmap
  }

  override fun equals(other: Any?): Boolean {
    return other is CornerRadii
        && topLeftRadius == other.topLeftRadius
        && topRightRadius == other.topRightRadius
        && bottomRightRadius == other.bottomRightRadius
        && bottomLeftRadius == other.bottomLeftRadius
        && margin == other.margin
  }

  override fun hashCode(): Int {
    // The sum is computed as a Float and then truncated. For example, all radii 8 with margin 0
    // add 80000 + 24000 = 104000 to the class-name hash.
    return (id.hashCode() + topLeftRadius * 10000 +
        topRightRadius * 1000 +
        bottomRightRadius * 1000 +
        bottomLeftRadius * 1000 +
        margin * 100).toInt()
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    // The class name and the five values are appended as text and fed into the digest as UTF-8
    // bytes.
    messageDigest.update(
      (id + topLeftRadius + topRightRadius + bottomRightRadius + bottomLeftRadius + margin).toByteArray(
        Charsets.UTF_8
      )
    )
  }
}
