/*
 * Immutable rounded rectangle made of four edge coordinates and a separate radius for each corner.
 * Equality and hashing cover all eight fields. The string form collapses the radii when all four
 * corners match.
 */
package ui.geometry

import androidx.compose.runtime.Immutable

/**
 * Immutable rounded rectangle.
 */
@Immutable
class RoundRect internal constructor(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeft: CornerRadius,
    val topRight: CornerRadius,
    val bottomRight: CornerRadius,
    val bottomLeft: CornerRadius
) {
    companion object {
        private val Zero = roundRectWithCornerRadius(0f, 0f, 0f, 0f, CornerRadius.Zero)
    }

    val height: Float
        get() = bottom - top

    val width: Float
        get() = right - left

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRect) return false

        // Float.compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Float.hashCode, which keeps equal objects hashing equally.
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomRight != other.bottomRight) return false
        if (bottomLeft != other.bottomLeft) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        return result
    }

    override fun toString(): String {
        val str = "RoundRect(rect=${left.toStringAsFixed(1)}, " +
                "${top.toStringAsFixed(1)}, " +
                "${right.toStringAsFixed(1)}, " +
                bottom.toStringAsFixed(1)
        // If every corner is (4, 4), a single radius is printed. If every corner is (4, 2),
        // separate x and y are printed. If any corner differs, all four corners are listed.
        return if (topLeft == topRight &&
            topRight == bottomRight &&
            bottomRight == bottomLeft
        ) {
            if (topLeft.x == topLeft.y) {
                "$str, radius=${topLeft.x.toStringAsFixed(1)})"
            } else {
                "$str, x=${topLeft.x.toStringAsFixed(1)}, y=${topLeft.y.toStringAsFixed(1)})"
            }
        } else {
            "$str, topLeft=$topLeft, topRight=$topRight, bottomRight=$bottomRight, " +
                    "bottomLeft=$bottomLeft)"
        }
    }
}
