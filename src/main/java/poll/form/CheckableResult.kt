/*
 * Immutable result line: answer text, a nullable percentage, and two flags.
 */
package poll.form

data class CheckableResult(
    val text: String,
    val percentage: Int?,
    val isMine: Boolean,
    val isValidAnswer: Boolean
)
