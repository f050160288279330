/*
 * Web screen for the event portal that also provides a toolbar. It inflates its own layout and
 * hands the web view, swipe refresh and progress bar to the WebFragment base through a
 * WebViewHolder. On attach it fills its arguments with a title, the portal URL and two flags.
 */
package solrodex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.databinding.FragmentSolroDexHomePageBinding
import com.dravono.apps.core.ui.web.web.WebFragment
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewHolder

class SolroDexHomeFragment : WebFragment(), ToolbarFragment {

    private companion object

    private var customBinding: FragmentSolroDexHomePageBinding by viewBinding()

    override fun getToolbar(): Toolbar = customBinding.appBarLayout.toolbarIncluded.toolbarView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewHolder
            = FragmentSolroDexHomePageBinding.inflate(inflater, container, false).run {
        // Kept so getToolbar can reach the toolbar, which means getToolbar works only after
        // createBinding has run.
        customBinding = this
        WebViewHolder(root, webView, swipeRefresh, progressBar)
    }

    // Links outside the event host open in a separate web view screen
    override fun shouldOverrideUrl(url: String): Boolean {

        // Returns true only when a context exists and the URL lacks the host string. In that case,
        // for example, a link to another site opens WebViewActivity. A URL that contains the host
        // anywhere, even in a query, counts as internal and returns false.
        return context?.let { context ->

            if (!url.contains("app.eventportal.example")) {

                startActivity(WebViewActivity.createIntent(context, url, null))

                true
            } else false

        } == true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments are rebuilt on every attach, overwriting any that were set earlier.
        arguments = buildArguments(
            context.getString(R.string.custom_dev_sirha_title),
            "https://app.eventportal.example",
            true,
            false
        )
    }
}
