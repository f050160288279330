/*
 * Like Option but adds an id, holding the option marked as chosen.
 */
package app.customfields

data class SelectedOption(
    val id: String,
    val text: String,
    val value: String
)
