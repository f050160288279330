/*
 * Serves as a document click callback that opens the document's url in WebViewActivity, titled
 * with its name, and ignores the row index.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import android.content.Context
import com.dravono.apps.core.ui.web.web.WebViewActivity

class DocumentWebOpener(private val context: Context) : (Document, Int) -> Unit {
    private fun openDocument(document: Document) {
        val intent = WebViewActivity.createIntent(context, document.url, document.name)
        context.startActivity(intent)
    }

    override fun invoke(document: Document, index: Int) = openDocument(document)
}
