package ui.geometry

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * Holds a 2D floating point size
 */
@Immutable
@JvmInline
value class Size2 internal constructor(
    @PublishedApi
    internal val packedValue: Long
) {
    val width: Float
        get() {
            // Compares raw bits, so only the exact packed Unspecified value throws;
            // Size2(Float.NaN, 1f) still reads normally.
            check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
            // The width is stored in the upper 32 bits
            return Float.fromBits((packedValue shr 32).toInt())
        }

    val height: Float
        get() {
            check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
            // The height is stored in the lower 32 bits
            return Float.fromBits((packedValue and 0xFFFFFFFF).toInt())
        }

    /** The minimum dimension of a rectangle of this size */
    val minDimension: Float
        get() = kotlin.math.min(kotlin.math.abs(width), kotlin.math.abs(height))

    /** Whether the width or the height is zero or negative */
    @Stable
    fun isEmpty(): Boolean = width <= 0.0f || height <= 0.0f

    /**
     * Checks for Unspecified before reading width or height, whose getters would throw.
     */
    override fun toString() = if (packedValue != Unspecified.packedValue) {
        "Size(${width.toStringAsFixed(1)}, ${height.toStringAsFixed(1)})"
    } else {
        "Size.Unspecified"
    }

    /**
     * Unspecified packs two NaN bit patterns, so its packedValue is unique among the sizes built
     * here.
     */
    companion object {
        /** An empty size, one with a zero width and a zero height */
        val Zero = Size2(0.0f, 0.0f)

        /**
         * A size whose [width] and [height] are both [Float.NaN].
         *
         * Used as an unspecified size.
         */
        val Unspecified = Size2(Float.NaN, Float.NaN)
    }
}
