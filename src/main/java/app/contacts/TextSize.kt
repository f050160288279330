/*
 * Maps named text sizes to sp values, from 10 up to 24.
 */
package app.contacts

enum class TextSize(val sizeSp: Float) {
    TINY(10f),
    SMALL(12f),
    REGULAR(14f),
    H3(16f),
    H2(18f),
    H1(24f)
}
