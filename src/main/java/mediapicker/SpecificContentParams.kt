/*
 * Input to MimeTypePickerContract: the MIME types to offer and whether several files may be
 * picked.
 */
package mediapicker

data class SpecificContentParams(
    val mimeTypes: List<String>,
    val handleMultipleFiles: Boolean
)
