/*
 * Hosts a web page in a fragment: it reads the URL, title and display flags from its arguments,
 * configures the WebView, and then either loads the URL or hands it to another app. Each
 * navigation goes through UrlOverrideWebViewClient, which tries a chain of handlers in a fixed
 * order and lets the WebView load the page only when all of them decline. Page requests for camera
 * or microphone access, and for file uploads, become runtime permission and picker launches, and
 * the pending request or callback waits in a field until the launcher result comes back. If the
 * hosting activity implements WebViewCallback, it is stored between onAttach and onDetach and told
 * about progress, downloads, refused certificates and failures. The WebView state is saved into a
 * nested bundle, so a recreated fragment restores its page instead of reloading the argument URL.
 */
package com.dravono.apps.core.ui.web.web

import com.dravono.apps.core.ui.utils.isPlayServicesAvailable
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.IntentLauncher
import com.dravono.apps.core.common.ensureHttps
import com.dravono.apps.core.common.toUri
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.core.ui.utils.showToast
import app.binding.WebPageBinding as WebFragmentBinding
import app.di.core.AppColoring
import app.resources2.StringIds
import app.resources2.StyleIds
import app.resources2.ThemeIds
import app.resources2.ViewIds
import java.net.URISyntaxException
import javax.inject.Inject
import mediapicker.MimeTypePickerContract
import mediapicker.SpecificContentParams
import config.AppConfig
import config.Endpoints

@Suppress("MissingPermission")
open class WebFragment : BaseLegacyFragment() {

    @Inject
    protected lateinit var config: AppConfig

    /**
     * Converts the WebView resource strings into the Android permissions they need, using
     * PERMISSION_MAP from the companion.
     */
    private val permissionMapper = PermissionMapper(PERMISSION_MAP)
    /**
     * Destroys the WebView when the binding is cleared, so the WebView is released together with
     * the view and not kept for the fragment's lifetime.
     */
    private val bindingDelegate = viewBinding<WebViewHolder>(clearBinding = { it.webView.destroy() })
    private var binding by bindingDelegate

    /**
     * Lazy, so the arguments are read on first use. A non-null title also stops onProgressChanged
     * from replacing the activity title with the page title.
     */
    private val titleArg by lazy { arguments?.getString(ARG_TITLE) }
    /**
     * The true default applies only when there are no arguments at all, because a bundle that
     * lacks the key returns false from getBoolean.
     */
    private val displayProgress by lazy { arguments?.getBoolean(ARG_DISPLAY_PROGRESS) ?: true }
    private val displayToolbar by lazy { arguments?.getBoolean(ARG_DISPLAY_TOOLBAR) ?: true }
    private val webViewContextArg by lazy { arguments?.getParcelable<WebViewContext>(ARG_WEBVIEW_CONTEXT) }
    private val isDisplayProgress: Boolean get() = displayProgress
    private val isDisplayToolbar: Boolean get() = displayToolbar
    /**
     * Holds the WebView permission request from the launch of the system dialog until its result;
     * a newer request overwrites it.
     */
    private var pendingPermissionRequest: PermissionRequest? = null
    /**
     * Kept until the picker returns; requestFileChooser answers any older callback with null
     * before it replaces it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionToGrantedMap ->
        val request = pendingPermissionRequest ?: return@registerForActivityResult
        // Only the resources that the mapper reports as backed by granted permissions are passed
        // to the page's request.
        val grantedResources = permissionMapper.filterGrantedResources(request.resources, permissionToGrantedMap)
        request.grant(grantedResources)
        pendingPermissionRequest = null
    }

    private val fileChooserLauncher = registerForActivityResult(
        MimeTypePickerContract()
    ) { imageUris ->
        filePathCallback?.onReceiveValue(imageUris.takeIf { it.isNotEmpty() }?.toTypedArray())
        // Cleared so that a later result can't answer this callback a second time.
        filePathCallback = null
    }

    /**
     * Set from the hosting activity in onAttach and cleared in onDetach; only this class can write
     * it.
     */
    var webViewCallback: WebViewCallback? = null
        private set

    /**
     * Checked first in shouldOverrideUrlLoading; returning true cancels the navigation and skips
     * every later handler.
     */
    open fun shouldOverrideUrl(url: String): Boolean {
        // Override me in a child class
        return false
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = try {
        // createBinding may come from a subclass, but it must supply the root, WebView, refresh
        // layout and progress bar.
        val holder = createBinding(inflater, container)
        binding = holder
        holder.root
    } catch (throwable: InflateException) {
        showWebViewUnavailable(throwable)
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleArg?.let { activity?.title = it }
        webViewContextArg?.let { bindContextSubtitle(it) }

        configureWebView()

        // A saved state means the fragment is being recreated, so the WebView restores its page
        // and history instead of loading the argument URL again.
        val savedWebViewState = savedInstanceState?.getBundle(KEY_WEB_VIEW_STATE)
        if (savedWebViewState == null) {
            // With no URL argument, nothing is loaded.
            arguments?.getString(ARG_URL)?.also { url ->
                loadUrlOrExternal(url.ensureHttps())
            }
        } else {
            binding.webView.restoreState(savedWebViewState)
        }
        // Pull-to-refresh reloads the page through onRefreshRequested.
        binding.swipeRefresh.setOnRefreshListener(::onRefreshRequested)

        getToolbar()?.popupTheme = StyleIds.toolbar_popup_theme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // An activity that doesn't implement WebViewCallback leaves this null, and every use of
        // the callback is null-safe.
        webViewCallback = activity as? WebViewCallback
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(ThemeIds.web_view_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The share action shows only when the toolbar flag is on.
        menu.findItem(ViewIds.action_share).isVisible = isDisplayToolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Consumes the click after starting the share chooser.
            ViewIds.action_share -> shareCurrentUrl().let { true }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        // The view check covers the case where onCreateView returned null after an inflation
        // failure and no binding exists.
        if (view != null) binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (view != null) binding.webView.onResume()
    }

    override fun onDetach() {
        super.onDetach()
        webViewCallback = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveWebViewState(outState)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.progressBar.progressTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }

    /**
     * Returns true only when the callback gives a different URL, which is then loaded instead. For
     * example, overrideUrl("a") returning "a" or null gives false, and the WebView goes on loading
     * "a".
     */
    private fun overrideUrlFromCallback(url: String): Boolean = when (val overriddenUrl = webViewCallback?.overrideUrl(url)) {
        null, url -> false
        else -> {
            binding.webView.loadUrl(overriddenUrl)
            true
        }
    }

    private fun tryOpenExternalApp(url: String) = if (ExternalUrlChecker.shouldOpenExternally(url)) {
        openInExternalBrowser(url)
        true
    } else {
        false
    }

    /**
     * Handles only the initial argument URL. Unlike tryOpenExternalApp, it also notifies
     * onExternalAppStarted, and it loads in-app URLs through Endpoints.url.
     */
    private fun loadUrlOrExternal(url: String) {
        if (ExternalUrlChecker.shouldOpenExternally(url)) {
            openInExternalBrowser(url)
            webViewCallback?.onExternalAppStarted()
        } else {
            binding.webView.loadUrl(Endpoints.url(url))
        }
    }

    private fun handleIntentUrl(url: String) = if (url.startsWith("intent://")) {
        try {
            Intent.parseUri(
                url,
                Intent.URI_INTENT_SCHEME,
            )?.let { intent ->
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // With the browsable category added and the component and selector removed, the
                // intent resolves by its action and data to activities that accept browsable
                // links, and never to a component named inside the URL.
                intent.component = null
                intent.selector = null
                handleIntent(intent)
            } ?: false
        } catch (e: URISyntaxException) {
            false
        }
    } else {
        false
    }

    private fun handleIntent(intent: Intent): Boolean {
        val handled = IntentLauncher.startIntentFromFragment(this, intent)
        if (!handled) {
            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
            if (fallbackUrl == null) return false
            if (!fallbackUrl.startsWith("https://", ignoreCase = true) &&
                !fallbackUrl.startsWith("http://", ignoreCase = true)
            ) return false
            binding.webView.loadUrl(fallbackUrl)
        }
        // Returns true both when an activity was started and when the fallback URL was loaded.
        return true
    }

    private fun handleUniversalLink(url: String): Boolean {
        return if (WebLinkOpener.matchesUniversalLink(url)) {
            val intent = coreUINavigator.universalLinkActivity(requireContext(), url)
            // CLEAR_TASK together with NEW_TASK clears the current task, so Back doesn't return to
            // this web page.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } else {
            false
        }
    }

    private fun interceptUrl(url: String): Boolean {
        // Only an explicit true from the callback stops the navigation; a missing callback counts
        // as false.
        return webViewCallback?.onUrlIntercept(url) == true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        // Remote debugging of the page is turned on only in debug builds.
        if (config.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // An HTTPS page isn't allowed to load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            domStorageEnabled = true
            builtInZoomControls = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = false
            loadWithOverviewMode = true
        }
        // Allows third-party cookies for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.setWebChromeClient(
            object : WebChromeClient() {

                override fun onPermissionRequest(request: PermissionRequest) {
                    requestPermissions(request)
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    webViewCallback?.onLoadProgress(newProgress)
                    binding.progressBar.apply {
                        progress = newProgress
                        // The bar hides once loading reaches 100, and it never shows while the
                        // progress flag is off.
                        isVisible = newProgress < 100 && isDisplayProgress
                    }

                    // Without a title argument, the activity title follows the page title on every
                    // progress update.
                    if (titleArg == null) {
                        activity?.title = view.title
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Returning true tells the WebView that this fragment will answer the callback
                    // later.
                    requestFileChooser(filePathCallback, fileChooserParams)
                    return true
                }
            },
        )
        binding.webView.setWebViewClient(UrlOverrideWebViewClient())
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            val request = buildDownloadRequest(url)
            if (request != null) {
                // Hands the URL to the system download manager, which shows a notification while
                // the download runs and after it finishes.
                val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
                context?.let {
                    it.showToast(StringIds.download_started, Toast.LENGTH_LONG)
                }
                webViewCallback?.onDownloadStarted()
            } else {
                context?.let {
                    it.showToast(StringIds.download_fail_cannot_handle_url, Toast.LENGTH_LONG)
                }
            }
        }
    }

    private fun showWebViewUnavailable(throwable: Throwable) {
        // The same URL that onViewCreated would have loaded is opened in an external browser
        // instead.
        val url = arguments?.getString(ARG_URL)?.ensureHttps()
        CrashReporter.logException(
            IllegalStateException(
                "WebView unavailable, play services available: " + context?.isPlayServicesAvailable(),
                throwable,
            ),
        )
        url?.let {
            openInExternalBrowser(it)
        }
        webViewCallback?.onWebViewUnavailable()
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun shareCurrentUrl() {
        // Returns without sharing when no page has been loaded.
        val url = binding.webView.url ?: return
        val intentChooser = Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url),
            getString(StringIds.share_url_chooser_title),
        )
        IntentLauncher.startIntentFromFragment(this, intentChooser)
    }

    private fun openInExternalBrowser(url: String) {
        // A toast reports the error when no app could open the URL.
        if (!IntentLauncher.openUrl(this, url)) {
            context?.let {
                it.showToast(
                    StringIds.toast_error_unknown,
                )
            }
        }
    }

    private fun buildDownloadRequest(url: String): DownloadManager.Request? = try {
        // DownloadManager.Request accepts only http and https URIs. A data: or blob: URL therefore
        // throws here, gets logged, and returns null, which leads to the cannot-handle toast.
        val uri = url.toUri()
        DownloadManager.Request(uri).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }
    } catch (e: IllegalArgumentException) {
        CrashReporter.logException(e)
        null
    }

    private fun requestFileChooser(filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams) {
        // Answers any earlier callback with null first, because the WebView expects each callback
        // to be answered once.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        fileChooserLauncher.launch(
            SpecificContentParams(
                mimeTypes = fileChooserParams.acceptTypes.toList(),
                handleMultipleFiles = fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE,
            ),
        )
    }

    private fun requestPermissions(request: PermissionRequest) {
        // Must be stored before the launch, because permissionLauncher's result reads this field.
        this.pendingPermissionRequest = request
        permissionLauncher.launch(permissionMapper.getRequiredPermissions(request.resources))
    }

    private fun saveWebViewState(outState: Bundle) {
        // There is nothing to save if the view was never created or has already been destroyed.
        if (view != null) {
            val webViewState = Bundle()
            binding.webView.saveState(webViewState)
            outState.putBundle(KEY_WEB_VIEW_STATE, webViewState)
        }
    }

    private fun bindContextSubtitle(webViewContext: WebViewContext) {
        // Subtitle updates reach only activities that implement TempToolbarTitleListener.
        ScreenContextBinder.bindFragment(
            fragment = this,
            viewModelFactory = viewModelFactory,
            screenContext = webViewContext.toScreenContext(),
        ) { subtitle ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(subtitle)
        }
    }

    private fun WebViewContext.toScreenContext(): ScreenContext {
        return when (this) {
            is WebViewContext.Event -> ScreenContext.EventId(eventId)
            is WebViewContext.Community -> ScreenContext.CommunityId(communityId)
        }
    }

    private inner class UrlOverrideWebViewClient : WebViewClient() {

        /**
         * Every certificate error opens a dialog, and the user's choice decides whether the
         * handler proceeds or cancels.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            showSslDialog(handler)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()

            return shouldOverrideUrl(url) ||
                handleUniversalLink(url) ||
                interceptUrl(url) ||
                handleIntentUrl(url) ||
                tryOpenExternalApp(url) ||
                overrideUrlFromCallback(url)
        }
    }

    // Lets the user decide whether to continue loading a page with an untrusted certificate
    private fun showSslDialog(handler: SslErrorHandler) {
        // Set by the proceed button so that the dismiss listener doesn't cancel a handler that has
        // already proceeded.
        var proceeded = false
        AlertDialogBuilder(
            context = requireContext(),
            appColoring = currentColoring,
        ).setTitle(StringIds.ssl_error_title)
            .setMessage(StringIds.ssl_error_message)
            .setNegativeButton(StringIds.ssl_error_cancel) { _, _ ->
                handler.cancel()
                webViewCallback?.onSslNotTrusted()
            }
            .setPositiveButton(StringIds.ssl_error_proceed) { _, _ ->
                proceeded = true
                handler.proceed()
            }
            .setOnDismissListener {
                // Closing the dialog without choosing proceed counts as a refusal.
                if (!proceeded) {
                    handler.cancel()
                    webViewCallback?.onSslNotTrusted()
                }
            }
            .show()
    }

    private fun onRefreshRequested() {
        // The spinner stops right away, and the progress bar shows the reload instead.
        binding.webView.reload()
        binding.swipeRefresh.isRefreshing = false
    }

    companion object {
        private const val KEY_WEB_VIEW_STATE = "webViewState"
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val ARG_DISPLAY_PROGRESS = "display_progress"
        private const val ARG_DISPLAY_TOOLBAR = "display_toolbar"
        private const val ARG_WEBVIEW_CONTEXT = "webviewcontext"

        /**
         * Audio capture needs two permissions, and video capture needs only the camera.
         */
        private val PERMISSION_MAP = mapOf(
            PermissionRequest.RESOURCE_VIDEO_CAPTURE to listOf(android.Manifest.permission.CAMERA),
            PermissionRequest.RESOURCE_AUDIO_CAPTURE to listOf(
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
            ),
        )

        /**
         * Builds a fragment whose arguments come from buildArguments, using the same defaults as
         * the lazy flags.
         */
        fun newInstance(
            title: String? = null,
            url: String? = null,
            displayProgress: Boolean = true,
            displayToolbar: Boolean = true,
            webViewContext: WebViewContext? = null,
        ) = WebFragment().apply {
            setArguments(
                buildArguments(
                    title = title,
                    url = url,
                    displayProgress = displayProgress,
                    displayToolbar = displayToolbar,
                    webViewContext = webViewContext,
                ),
            )
        }

        /**
         * All five keys are always written, and a null URL, title or context is stored as null.
         */
        fun buildArguments(title: String?, url: String?, displayProgress: Boolean, displayToolbar: Boolean, webViewContext: WebViewContext? = null) = Bundle().apply {
            putString(ARG_URL, url)
            putString(ARG_TITLE, title)
            putBoolean(ARG_DISPLAY_PROGRESS, displayProgress)
            putBoolean(ARG_DISPLAY_TOOLBAR, displayToolbar)
            putParcelable(ARG_WEBVIEW_CONTEXT, webViewContext)
        }
    }

    /**
     * Callers should check canGoBack first; both methods need the view to exist.
     */
    fun goBackInWebView() {
        binding.webView.goBack()
    }

    fun canGoBack(): Boolean = binding.webView.canGoBack()

    /**
     * The default implementation maps the layout's refreshLayout to swipeRefresh, and subclasses
     * may return views from another layout.
     */
    open fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WebViewHolder = WebFragmentBinding.inflate(inflater, container, false).run {
        WebViewHolder(
            root = root,
            webView = webView,
            swipeRefresh = refreshLayout,
            progressBar = progressBar,
        )
    }
}
