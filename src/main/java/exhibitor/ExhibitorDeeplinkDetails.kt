/*
 * Holds an exhibitor id plus the bookmark and redirection-source options read from navigation
 * arguments.
 */
package exhibitor

data class ExhibitorDeeplinkDetails(
    val exhibitorId: String,
    val autoBookmarkAfterLoad: Boolean,
    val redirectionSource: String?,
)
