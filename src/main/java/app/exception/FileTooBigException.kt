/*
 * Reports a file over a size limit, outside the sealed hierarchy.
 */
package app.exception

data class FileTooBigException(
    override val message: String,
    private val actualSize: Long,
    val maxAllowedSizeInBytes: Long,
) : Exception()
