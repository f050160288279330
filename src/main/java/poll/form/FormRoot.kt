/*
 * Sealed root, so EmptyForm and every BaseForm subtype can be matched exhaustively.
 */
package poll.form

sealed class FormRoot
