/*
 * Pairs option text with its value; data-class equality compares both strings.
 */
package app.customfields

data class Option(
    val text: String,
    val value: String
)
