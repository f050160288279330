package ui.geometry

/**
 * Creates a rounded rectangle with [RoundRect.topLeft], [RoundRect.topRight],
 * [RoundRect.bottomRight], and [RoundRect.bottomLeft] all initialized to the radii
 * [radiusX] and [radiusY].
 *
 * Use [roundRectWithCornerRadius] to create a rounded rectangle with all four corners
 * set to the same radii.
 */
fun roundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    radiusX: Float,
    radiusY: Float
): RoundRect {
    // One CornerRadius value is shared by all four corners, so every corner compares equal.
    val radius = CornerRadius(radiusX, radiusY)
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

/**
 * Creates a [rounded rectangle][RoundRect] from the given [rectangle][rect] and [topLeft],
 * [topRight], [bottomRight] and [bottomLeft] radii.
 */
fun roundRectFromRect(
    rect: Rect,
    topLeft: CornerRadius,
    topRight: CornerRadius,
    bottomRight: CornerRadius,
    bottomLeft: CornerRadius
): RoundRect = RoundRect(
    left = rect.left,
    top = rect.top,
    right = rect.right,
    bottom = rect.bottom,
    topLeft = topLeft,
    topRight = topRight,
    bottomRight = bottomRight,
    bottomLeft = bottomLeft
)

/**
 * Creates a rounded rectangle with [RoundRect.topLeft], [RoundRect.topRight],
 * [RoundRect.bottomRight], and [RoundRect.bottomLeft] all initialized to [cornerRadius].
 *
 * Use [roundRectFromRect] to create a rounded rectangle with different radii for each corner.
 */
fun roundRectWithCornerRadius(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    cornerRadius: CornerRadius
): RoundRect {
    // Splits the radius into x and y and rebuilds it, so every corner equals cornerRadius.
    return roundRect(left, top, right, bottom, cornerRadius.x, cornerRadius.y)
}

val RoundRect.isSimple: Boolean
    get() {
        // True only when all eight radius components are equal, i.e. four identical circular
        // corners. Equal elliptical corners give false. A NaN component also gives false under ==.
        val mCornerRadius = topLeft.x
        return mCornerRadius == topLeft.y && mCornerRadius == topRight.x &&
                mCornerRadius == topRight.y && mCornerRadius == bottomRight.x &&
                mCornerRadius == bottomRight.y && mCornerRadius == bottomLeft.x &&
                mCornerRadius == bottomLeft.y
    }
