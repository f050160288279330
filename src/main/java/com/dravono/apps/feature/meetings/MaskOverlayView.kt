/*
 * After show(mask), the view fills itself with half-transparent black but leaves a rounded hole
 * over mask.view, enlarged by the paddings. hide() clears the mask and hides the view. onDraw
 * works out the hole from window positions on every draw.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible

/**
 * Dims the screen except a rounded cut-out around one view (the row a bottom sheet was opened for).
 */
class MaskOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    data class Mask(
        val view: View,
        val horizontalPaddingInPx: Int,
        val verticalPaddingInPx: Int,
        val cornerRadiusInPx: Int,
    )

    /**
     * An alpha of 128 out of 255 gives roughly half-opaque black.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(128, 0, 0, 0) }
    private val path = Path()
    private var mask: Mask? = null

    fun show(mask: Mask) {
        this.mask = mask
        isVisible = true
        invalidate()
    }

    fun hide() {
        // There is no invalidate here. The view is hidden, and onDraw returns early once mask is
        // null.
        mask = null
        isVisible = false
    }

    fun dismiss() = hide()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mask = mask ?: return
        val own = IntArray(2).also { getLocationInWindow(it) }
        val target = IntArray(2).also { mask.view.getLocationInWindow(it) }
        // Window coordinates become overlay coordinates. With the target at (100, 500), the
        // overlay at (0, 80) and 8 px paddings, left is 92 and top is 412.
        val left = (target[0] - own[0] - mask.horizontalPaddingInPx).toFloat()
        val top = (target[1] - own[1] - mask.verticalPaddingInPx).toFloat()
        val hole = RectF(left, top, left + mask.view.width + 2 * mask.horizontalPaddingInPx, top + mask.view.height + 2 * mask.verticalPaddingInPx)
        // The path is reused between draws, so without a reset it would collect older shapes.
        path.reset()
        // With EVEN_ODD, the area covered by both the full rectangle and the rounded rectangle
        // stays unfilled, and that area is the hole.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRoundRect(hole, mask.cornerRadiusInPx.toFloat(), mask.cornerRadiusInPx.toFloat(), Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
