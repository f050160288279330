/*
 * Converts between String and UTF-8 bytes; malformed bytes decode to replacement characters.
 */
package app.util.encoding

fun String.encodeUtf8() : ByteArray = toByteArray(Charsets.UTF_8)
fun ByteArray.decodeUtf8() : String = String(this, Charsets.UTF_8)
