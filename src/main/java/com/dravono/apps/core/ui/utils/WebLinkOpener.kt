package com.dravono.apps.core.ui.utils

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import app.deeplink.SupportedLinks
import app.deeplink.SupportedLinksMatcher
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext

@StabilityInferred(parameters = 0)
object WebLinkOpener {

    /**
     * Builds a link in the app's own scheme from the event id, with no escaping.
     */
    fun buildEventUrl(eventId: String): String = "dravono://events/$eventId"

    /**
     * Opens a URL from a View context.
     *
     * @param view The view from which the URL is opened.
     * @param url The URL to open.
     * @param title The title to display in the header bar of the WebView.
     * @param skipWebView If true, the URL will be opened in an external browser. Otherwise, it will be opened in an internal WebView.
     * @return Whether the URL was handled by the app.
     */
    fun openUrlInView(
        view: View,
        url: String,
        title: String? = null,
        skipWebView: Boolean = false
    ): Boolean {
        // The view handles a supported link itself first. If it does not, the link goes through
        // the hosting activity.
        if (isSupportedLink(url) && (view as? UniversalLinkHandler)?.onUniversalLink(url) == true) return true
        // Returns false without opening anything when no BaseStateActivity hosts the view.
        val activity = view.context.findActivity() as? BaseStateActivity<*, *> ?: return false
        return openUrlInActivity(activity, url, title, skipWebView)
    }

    /**
     * Opens a URL from a Fragment context.
     *
     * @param fragment The fragment from which the URL is opened.
     * @param url The URL to open.
     * @param title The title to display in the header bar of the WebView.
     * @param skipWebView If true, the URL will be opened in an external browser. Otherwise, it will be opened in an internal WebView.
     * @param displayToolbar Whether the WebView displays a toolbar.
     *
     * @return Whether the URL was handled by the app.
     */
    fun openUrlInFragment(
        fragment: Fragment,
        url: String,
        title: String? = null,
        skipWebView: Boolean = false,
        displayToolbar: Boolean = true,
        webViewContext: WebViewContext? = null,
    ): Boolean {
        // A fragment implementing UniversalLinkHandler consumes supported links before the
        // activity is involved.
        if (isSupportedLink(url) && (fragment as? UniversalLinkHandler)?.onUniversalLink(url) == true) return true
        // we want to be able to open the WebView -> we acquire the activity which owns the fragment and use it to open the link
        val activity = fragment.activity as? BaseStateActivity<*, *> ?: return false
        return openUrlInActivity(activity, url, title, skipWebView, displayToolbar, webViewContext)
    }

    /**
     * Opens a URL from an Activity context. This is the shared implementation used by both
     * [openUrlInView] and [openUrlInFragment].
     *
     * @param activity The activity from which the URL is opened.
     * @param url The URL to open.
     * @param title The title to display in the header bar of the WebView.
     * @param skipWebView If true, the URL will be opened in an external browser. Otherwise, it will be opened in an internal WebView.
     * @param displayToolbar Whether the WebView displays a toolbar.
     * @return Whether the URL was handled by the app.
     */
    fun openUrlInActivity(
        activity: BaseStateActivity<*, *>,
        url: String,
        title: String? = null,
        skipWebView: Boolean = false,
        displayToolbar: Boolean = true,
        webViewContext: WebViewContext? = null,
    ): Boolean {
        // Supported links are consumed by the activity itself if it can handle them,
        // otherwise they are redirected to the dedicated activity.
        val isUniversalLink = isSupportedLink(url)
        // Supported links are always routed through the navigator, even when skipWebView is true,
        // unless the activity consumes them here.
        if (isUniversalLink && (activity as? UniversalLinkHandler)?.onUniversalLink(url) == true) return true
        val intent = when {
            isUniversalLink -> activity.coreUINavigator.universalLinkActivity(activity, url)
            // If no installed app handles ACTION_VIEW for this url, startActivity throws
            // ActivityNotFoundException, which reaches the caller.
            skipWebView     -> Intent(Intent.ACTION_VIEW, Uri.parse(url))
            else            -> WebViewActivity.createIntent(activity.applicationContext,
                                                                url,
                                                                title,
                                                                displayToolbar = displayToolbar,
                                                                webViewContext = webViewContext)
        }
        activity.startActivity(intent)
        // Reaching this point always counts as handled, whichever intent was built.
        return true
    }

    // MARK: Utils

    // matcher for the links the app can handle, set through [setSupportedLinks]
    private var universalLinkMatcher: SupportedLinksMatcher? = null

    /**
     * Replaces any previous matcher. Until this is called, no url counts as supported.
     */
    fun setSupportedLinks(supportedLinks: SupportedLinks) {
        universalLinkMatcher = SupportedLinksMatcher(supportedLinks)
    }

    /**
     * False when no matcher has been set.
     */
    fun canHandleLink(url: String) = universalLinkMatcher?.matchesDeepLink(url) ?: false

    /**
     * A url is supported when it matches either a universal link or a deep link.
     */
    fun isSupportedLink(url: String) = matchesUniversalLink(url) || canHandleLink(url)

    /**
     * Returns true if the given URL matches a universal link known to the current link matcher.
     */
    fun matchesUniversalLink(url: String): Boolean {
        return universalLinkMatcher?.matchesUniversalLink(url) ?: false
    }
}
