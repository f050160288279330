package ui.geometry

import androidx.compose.runtime.Stable

/**
 * Creates a Size with the provided [width] and [height].
 */
@Stable
fun Size2(width: Float, height: Float): Size2 {
    // Width in the upper 32 bits, height in the lower 32 bits
    return Size2(
        (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xFFFFFFFF)
    )
}

/**
 * [Offset] at the center of the [Size2].
 *
 * The [width] is divided by two to calculate the [Offset.x] position
 * of the result, and the [height] is divided by two to calculate the
 * [Offset.y] position of the result.
 */
fun Size2.center(): Offset = Offset(width / 2.0f, height / 2.0f)

/**
 * Creates a [Rect] from 0,0 to width,height ([Size2.width],[Size2.height])
 */
@Stable
fun Size2.toRect(): Rect {
    // The rect starts at Offset.Zero, so Size2(3f, 4f) gives a rect spanning 0,0 to 3,4.
    return Rect(Offset.Zero, this)
}
