/*
 * Cuts a link pattern at its first question mark, but only when Android's Uri parser finds a
 * query, so later matching ignores query parameters.
 */
package app.deeplink

import android.net.Uri
import java.util.regex.Pattern
import javax.inject.Inject

class LinkQueryParamsRemover @Inject constructor() {

    private val querySeparatorPattern: Pattern by lazy { Pattern.compile("(\\?)") }

    fun removeQueryParams(uriPattern: String): String {
        var result = uriPattern
        val hasQueryParams = Uri.parse(uriPattern).query != null
        if (hasQueryParams) {
            val regionMatcher = querySeparatorPattern.matcher(uriPattern)
            if (regionMatcher.find()) {
                result = uriPattern.substring(startIndex = 0, endIndex = regionMatcher.start())
            }
        }
        return result
    }
}
