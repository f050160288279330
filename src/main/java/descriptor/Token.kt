/*
 * Sealed root of the tokens, so a `when` over its subclasses can be exhaustive.
 */
package descriptor

sealed class Token
