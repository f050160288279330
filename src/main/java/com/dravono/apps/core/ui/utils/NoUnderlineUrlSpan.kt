/*
 * URL span that keeps URLSpan's default link styling but switches the underline off after super
 * has applied it.
 */
package com.dravono.apps.core.ui.utils

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
