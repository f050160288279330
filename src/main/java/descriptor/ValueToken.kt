/*
 * Token case that carries a string value, unlike the payload-free EmptyToken.
 */
package descriptor

class ValueToken(val value: String) : Token()
