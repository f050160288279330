package com.dravono.apps.core.ui.web.web

import android.webkit.URLUtil

/**
 * Class responsible for checking whether a resource should be opened externally instead of the Web View component.
 */
object ExternalUrlChecker {

    /**
     * Returns true if [url] points to a pdf, mp3 or mp4 file or is not a network URL.
     */
    fun shouldOpenExternally(url: String): Boolean {
        // Suffix checks are case-sensitive and include any query string, so ".PDF" or ".pdf?x=1"
        // endings fail them.
        return url.endsWith(".pdf") || url.endsWith(".mp3") || url.endsWith(".mp4") || !URLUtil.isNetworkUrl(url)
    }
}
