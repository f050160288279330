/*
 * ViewBinding that groups a root view with its WebView, swipe-refresh layout and progress bar, so
 * they travel together as one binding.
 */
package com.dravono.apps.core.ui.web.web

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

class WebViewHolder(
    private val root: View,
    val webView: WebView,
    val swipeRefresh: SwipeRefreshLayout,
    val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = root
}
