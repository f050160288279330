/*
 * Declares the token case that carries no payload, as one shared instance.
 */
package descriptor

object EmptyToken : Token()
