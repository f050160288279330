/*
 * Tests a URL against one pattern list; a match found anywhere in the URL counts, and an empty
 * list gives false.
 */
package app.deeplink

internal class SupportedLinksMatcher(private val supportedLinks: SupportedLinks) {

    fun matchesDeepLink(url: String): Boolean {
        return supportedLinks.deepLinksRegexes.any { it.containsMatchIn(url) }
    }

    fun matchesUniversalLink(url: String): Boolean {
        return supportedLinks.universalLinksRegexes.any { it.containsMatchIn(url) }
    }
}
