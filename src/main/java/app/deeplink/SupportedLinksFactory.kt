/*
 * Turns configured deep-link and universal-link patterns into regexes and logs every pattern in
 * one message. Deep-link patterns go straight to LinkRegexGenerator. Universal-link patterns first
 * lose their query part through LinkQueryParamsRemover and are then compiled the same way. Both
 * result lists keep the input order.
 */
package app.deeplink

import logging.Logger
import javax.inject.Inject

class SupportedLinksFactory @Inject constructor(
    private val linkQueryParamsRemover: LinkQueryParamsRemover,
    private val regexGenerator: LinkRegexGenerator
) {
    fun buildSupportedLinks(
        deepLinks: List<String>,
        universalLinks: List<String>
    ): SupportedLinks {

        val logStringBuilder = StringBuilder()
        logStringBuilder.appendLine("Initiating deep links and universal links setup. \nSupported deep links:")
        // Each mapping step also appends its pattern to the log, so the log order matches the list
        // order.
        val deepLinksRegexes: List<Regex> = deepLinks.map { deepLinkPattern ->
            logStringBuilder.appendLine("\t* $deepLinkPattern")
            regexGenerator.buildPlaceholderRegex(deepLinkPattern)
        }
        logStringBuilder.appendLine("Supported universal links:")
        logStringBuilder.appendLine()
        val universalLinksRegexes: List<Regex> = universalLinks.map { linkPattern ->
            logStringBuilder.appendLine("\t* $linkPattern")
            val linkPatternWithoutQuery = linkQueryParamsRemover.removeQueryParams(linkPattern)
            regexGenerator.buildPlaceholderRegex(linkPatternWithoutQuery)
        }
        // Logged once, after both lists are built.
        Logger.log(logStringBuilder.toString())

        return SupportedLinks(
            universalLinksRegexes = universalLinksRegexes,
            deepLinksRegexes = deepLinksRegexes
        )
    }
}
