/*
 * Linear blend of two floats, for example lerp(2, 6, 0.25) gives 3.
 */
package app.math

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return (1 - fraction) * start + fraction * stop
}
