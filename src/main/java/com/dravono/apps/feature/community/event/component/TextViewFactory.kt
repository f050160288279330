/*
 * Builds a bare TextView for AndroidView; HtmlLinkText later sets its text, colours and link
 * clicks.
 */
package com.dravono.apps.feature.community.event.component

import android.content.Context
import android.widget.TextView

internal object TextViewFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView =
        TextView(context)
}
