/*
 * Hosts a WebFragment inside a layout with a toolbar and a progress bar, and turns the fragment's
 * callbacks into activity behaviour. Subclasses supply the URL through getUrl. Title and toolbar
 * visibility are read from intent extras under the keys that createArguments writes. onCreate adds
 * the fragment on first launch and looks it up again after recreation, so webViewFragment must be
 * set before any back press arrives. Loading progress drives the progress bar, while download,
 * external-app, untrusted-SSL and unavailable-WebView events close the activity.
 */
package com.dravono.apps.core.ui.web.web

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.di.core.AppColoring
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.databinding.ActivityWebViewBinding
import com.dravono.apps.core.ui.utils.setContextSubtitle

/**
 * Base Activity that hosts a WebView. Not intended to be declared directly in the manifest.
 */
abstract class BaseWebViewActivity<S : ViewState, VM : BaseEventViewModel<S>> :
    BaseStateActivity<S, VM>(), WebViewCallback, TempToolbarTitleListener {

    private val binding: ActivityWebViewBinding by ActivityViewBindingDelegate(this, ActivityWebViewBinding::inflate)
    override fun getToolbar(): Toolbar = binding.toolbarView
    abstract fun getUrl(): String

    /**
     * Null until onCreate assigns it; onBackPressed depends on it being set.
     */
    private var webViewFragment: WebFragment? = null

    companion object {
        /**
         * Writes only title and display_toolbar; subclasses add their own keys, such as url, to
         * the returned Bundle.
         */
        fun createArguments(title: String?, displayToolbar: Boolean): Bundle {
            return Bundle().apply {
                putString("title", title)
                putBoolean("display_toolbar", displayToolbar)
            }
        }
    }

    /**
     * Without any extras, the fragment is created with no title.
     */
    private fun createWebViewFragment(): WebFragment =
        intent.extras?.let {
            // When extras exist, display_toolbar defaults to true if it is absent. In both
            // branches the fragment's own progress display is turned off, and onLoadProgress
            // drives the activity's bar instead.
            WebFragment.newInstance(
                title = it.getString("title"),
                url = getUrl(),
                displayProgress = false,
                displayToolbar = it.getBoolean("display_toolbar", true),
                webViewContext = it.getParcelable("webviewcontext"),
            )
        } ?: WebFragment.newInstance(url = getUrl(), displayProgress = false)

    private fun addWebViewFragment(): WebFragment {
        val webViewFragment = createWebViewFragment()
        // The commit is asynchronous, so the returned fragment may not be attached yet when
        // onCreate stores it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.base_loading_fragment_container, webViewFragment)
            .commit()
        return webViewFragment
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.progressBar.progressTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }
    override fun onSessionRevoked(isSessionRevoked: Boolean) {
    }

    override fun onBackPressed() {
        // requireNotNull throws IllegalStateException if back is pressed before onCreate has
        // assigned the fragment. Back first steps through WebView history and leaves the activity
        // only when there is nothing to go back to.
        with(requireNotNull(webViewFragment)) {
            if (canGoBack()) {
                goBackInWebView()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager has already restored the fragment, so adding it
        // again would replace it and lose its state. Instead it is looked up by container id, and
        // the cast throws if that container holds a different fragment type.
        webViewFragment = if (savedInstanceState == null) {
            addWebViewFragment()
        } else {
            supportFragmentManager.findFragmentById(R.id.base_loading_fragment_container) as WebFragment
        }
    }

    override fun onDownloadStarted() {
        finish()
    }

    override fun onExternalAppStarted() {
        finish()
    }

    override fun onLoadProgress(progress: Int) {
        // Example: progress 40 shows the bar at 40, and progress 100 hides it.
        binding.progressBar.isVisible = progress < 100
        binding.progressBar.progress = progress
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow, enabled in onCreate, closes the activity rather than going back
        // through WebView history.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSslNotTrusted() {
        finish()
    }

    override fun onWebViewUnavailable() {
        finish()
    }

    override fun updateSubtitle(subTitle: CharSequence) {
        // The subtitle is tinted with the text colour of the current coloring.
        getToolbar().setContextSubtitle(subTitle, currentColoring.textColor)
    }

    override fun updateTitle(title: String) {
        getToolbar().title = title
    }
}
