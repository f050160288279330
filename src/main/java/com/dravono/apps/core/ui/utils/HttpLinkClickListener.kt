/*
 * Link click listener that passes URLs starting with "http", which also covers https, to
 * WebLinkOpener and returns false for any other scheme.
 */
package com.dravono.apps.core.ui.utils

import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class HttpLinkClickListener : BetterLinkMovementMethod.OnLinkClickListener {
    override fun onClick(textView: TextView, url: String): Boolean {
        return if (url.startsWith("http")) {
            WebLinkOpener.openUrlInView(textView, url)
        } else {
            false
        }
    }
}
