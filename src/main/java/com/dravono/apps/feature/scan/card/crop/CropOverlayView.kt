package com.dravono.apps.feature.scan.card.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The four draggable corners of the card over the picture on the crop screen. The corners are in
 * this view's coordinates, which match the card image view it overlays.
 */
class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val corners = mutableListOf<Point>()
    private var dragged: Point? = null
    private val touchRadius = 48 * resources.displayMetrics.density
    private val handleRadius = 10 * resources.displayMetrics.density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    fun setCorners(points: List<Point>) {
        corners.clear()
        corners.addAll(points.map { Point(it) })
        invalidate()
    }

    /**
     * The corners in the order top-left, top-right, bottom-right, bottom-left (clockwise from the
     * top-left), whatever order the user dragged them into.
     */
    fun getSortedCorners(): List<Point> {
        if (corners.size != 4) return corners.map { Point(it) }
        val cx = corners.sumOf { it.x } / 4.0
        val cy = corners.sumOf { it.y } / 4.0
        // Clockwise on screen (y grows downwards) by angle around the centre, starting from the
        // corner nearest to the top-left.
        val clockwise = corners.sortedBy { atan2(it.y - cy, it.x - cx) }
        val start = clockwise.indices.minByOrNull { clockwise[it].x + clockwise[it].y } ?: 0
        return List(4) { Point(clockwise[(start + it) % 4]) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (corners.size != 4) return
        val sorted = getSortedCorners()
        val path = Path().apply {
            moveTo(sorted[0].x.toFloat(), sorted[0].y.toFloat())
            sorted.drop(1).forEach { lineTo(it.x.toFloat(), it.y.toFloat()) }
            close()
        }
        canvas.drawPath(path, linePaint)
        corners.forEach { canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), handleRadius, handlePaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragged = corners.minByOrNull { hypot((it.x - event.x).toDouble(), (it.y - event.y).toDouble()) }
                    ?.takeIf { hypot((it.x - event.x).toDouble(), (it.y - event.y).toDouble()) <= touchRadius }
                return dragged != null
            }
            MotionEvent.ACTION_MOVE -> {
                dragged?.set(event.x.toInt().coerceIn(0, width), event.y.toInt().coerceIn(0, height))
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragged != null && event.actionMasked == MotionEvent.ACTION_UP) performClick()
                dragged = null
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
