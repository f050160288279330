/*
 * Builds eight-value radius arrays in the order top-left, top-right, bottom-right, bottom-left,
 * each corner as an x radius then a y radius; ofCornersDefault feeds ofCorners, which feeds
 * fromCoordinates.
 */
package com.dravono.apps.core.common

object CornerRadiiHelper {

    /**
     * Corners not passed take defaultRadius, so ofCornersDefault(8f, topLeft = 0f) gives [0, 0, 8,
     * 8, 8, 8, 8, 8].
     */
    fun ofCornersDefault(
        defaultRadius: Float,
        topLeft: Float = defaultRadius,
        topRight: Float = defaultRadius,
        bottomRight: Float = defaultRadius,
        bottomLeft: Float = defaultRadius
    ): FloatArray = ofCorners(topLeft, topRight, bottomRight, bottomLeft)

    /**
     * Each value is repeated as both the x and the y radius, so every corner gets equal radii on
     * both axes.
     */
    fun ofCorners(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ): FloatArray = fromCoordinates(
        topLeft, topLeft, topRight,
        topRight, bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )

    fun fromCoordinates(
        topLeftX: Float,
        topLeftY: Float,
        topRightX: Float,
        topRightY: Float,
        bottomRightX: Float,
        bottomRightY: Float,
        bottomLeftX: Float,
        bottomLeftY: Float
    ): FloatArray {
        return floatArrayOf(
            topLeftX, topLeftY,
            topRightX, topRightY,
            bottomRightX, bottomRightY,
            bottomLeftX, bottomLeftY
        )
    }
}
