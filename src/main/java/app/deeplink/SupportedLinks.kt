/*
 * Holds the compiled patterns for universal links and deep links in two separate lists.
 */
package app.deeplink

data class SupportedLinks(
    val universalLinksRegexes: List<Regex>,
    val deepLinksRegexes: List<Regex>
)
