package com.dravono.apps.core.ui.web.web

/**
 * Only overrideUrl and onUrlIntercept have defaults, which leave the URL unchanged and never
 * intercept. Every other callback must be implemented. BaseWebViewActivity answers failures,
 * downloads and external apps by finishing itself.
 */
interface WebViewCallback {
    /**
     * The [overrideUrl] implementation is called *at each redirection* (eg click on an hyperlink, redirect etc)
     * inside the webview.
     *
     * [WebView].[WebViewClient].[shouldOverrideUrlLoading]
     *
     * Return the new url you want this webview to redirect to. If no redirection is require, just return [url]
     */
    fun overrideUrl(url: String): String = url

    /**
     * Analogous to [WebViewClient].[shouldOverrideUrlLoading].
     * Use when you want to take some action when the user is redirected to [url].
     * Returns false by default.
     * Called every time the URL changes, ex:
     * - When user intentionally clicks to another webpage.
     * - When untrusted SSL certificate is detected.
     * - When webpage redirects to another URL automatically.
     */
    fun onUrlIntercept(url: String): Boolean = false

    /**
     * Called when the webViewFragment has an error(s):
     * - webviews are enabled on-device and are visible, but can't be used
     * - user's SSL certificate isn't trusted.
     * - can't load the webpage.
     */
    fun onWebViewUnavailable()

    /* User's SSL certificate isn't trusted. */
    fun onSslNotTrusted()

    /* Called when the page is being downloaded. */
    fun onDownloadStarted()

    /* Called when the link opens an app that is outside 'our' content, like GMAIL, Phone call app etc. */
    fun onExternalAppStarted()

    /* Called when the loading progress has changed. */
    fun onLoadProgress(progress: Int)
}
