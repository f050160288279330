/*
 * Holds one reaction as a name, a char string and a count.
 */
package app.chat.model

data class Reaction(
    val name: String,
    val char: String,
    val count: Int
)
