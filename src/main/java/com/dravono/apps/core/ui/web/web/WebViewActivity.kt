/*
 * A concrete web activity that loads the URL stored under the url extra and renders no state of
 * its own. createIntent first tries universal-link routing. When WebLinkOpener supports the link
 * and the context resolves to a BaseStateActivity, it returns that activity navigator's intent.
 * Otherwise it returns an intent for this class.
 */
package com.dravono.apps.core.ui.web.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.core.ui.utils.findActivity

open class WebViewActivity : BaseWebViewActivity<ViewState, ViewStateViewModel>() {
    companion object {
        /**
         * @param context Android context to use
         * @param url The link that should be displayed
         * @param title Optional title to display in the toolbar
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            url: String,
            title: String?,
            displayToolbar: Boolean = true,
            webViewContext: WebViewContext? = null,
        ): Intent {
            // as? yields null when the context's activity is not a BaseStateActivity, which falls
            // through to the plain intent.
            val baseActivity = context.findActivity() as? BaseStateActivity<*, *>
            return if (WebLinkOpener.isSupportedLink(url) && baseActivity != null) {
                baseActivity.coreUINavigator.universalLinkActivity(context, url)
            } else {
                Intent(context, WebViewActivity::class.java).apply {
                    putExtras(createArguments(url, title, displayToolbar, webViewContext))
                }
            }
        }

        fun createArguments(
            url: String,
            title: String?,
            displayToolbar: Boolean,
            webViewContext: WebViewContext? = null,
        ): Bundle {
            // Adds url and webviewcontext to the base keys. getUrl reads url back, and
            // BaseWebViewActivity reads webviewcontext when it creates the fragment.
            return BaseWebViewActivity.createArguments(title, displayToolbar)
                .apply { putString("url", url) }
                .apply { putParcelable("webviewcontext", webViewContext) }
        }
    }

    override fun createViewModel(): ViewStateViewModel =
        ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)
    override fun getUrl(): String = intent.requireString("url")
    /**
     * Left empty; the hosted WebFragment holds the visible content.
     */
    override fun renderState(state: ViewState) {}
}
