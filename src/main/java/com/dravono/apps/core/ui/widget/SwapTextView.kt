/*
 * A text view that reads three boolean styled attributes at construction. Unless custom spans are
 * requested, a shared spannable factory swaps every URLSpan for a NoUnderlineUrlSpan with the same
 * URL. When openLinksInApp is set, a posted task later linkifies the text with
 * BetterLinkMovementMethod, in HTML or plain mode, and passes clicks to HttpLinkClickListener by
 * default.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.dravono.apps.core.ui.utils.HttpLinkClickListener
import com.dravono.apps.core.ui.utils.NoUnderlineUrlSpan

import app.resources2.StyleableIds

import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Custom [TextView] allowing link click handling.
 */
open class SwapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Reads and writes only the style bits of the current typeface.
     */
    var textStyle: Int
        get() = typeface.style
        set(value) {
            // Skips the typeface change and the redraw when the style is already the same.
            if (typeface.style != value) {
                setTypeface(typeface, value)
                invalidate()
            }
        }

    private val useCustomSpans: Boolean

    val openLinksInApp: Boolean

    private val linkifyHtml: Boolean

    init {
        // Defaults when unset: useCustomSpans false, openLinksInApp true, linkifyHtml true.
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.SwapTextView, defStyleAttr, 0)
        try {
            useCustomSpans = typedArray.getBoolean(StyleableIds.SwapTextViewUseCustomSpans, false)
            openLinksInApp = typedArray.getBoolean(StyleableIds.SwapTextViewOpenLinksInApp, true)
            linkifyHtml = typedArray.getBoolean(StyleableIds.SwapTextViewLinkifyHtml, true)
        } finally {
            typedArray.recycle()
        }
        if (!useCustomSpans) {
            // From here on, new spannable text goes through UrlRedirectSpannable.
            setSpannableFactory(LINK_FACTORY)
        }
        if (openLinksInApp) {
            // Posted rather than run at once, so text set right after construction is already
            // there when it is linkified.
            post { applyLinkHandler(this) }
        }
    }

    private fun applyLinkHandler(textView: SwapTextView) {
        if (textView.linkifyHtml) {
            textView.setLinkHandlerHtml()
        } else {
            textView.setLinkHandler()
        }
    }

    /**
     * Defaults to Linkify.ALL; callers can narrow the mask or pass their own click listener.
     */
    fun setLinkHandler(linkifyMask: Int = Linkify.ALL, clickListener: BetterLinkMovementMethod.OnLinkClickListener = HttpLinkClickListener()) {
        val linkMethod = BetterLinkMovementMethod.linkify(linkifyMask, this)
        linkMethod.setOnLinkClickListener(clickListener)
    }

    fun setLinkHandlerHtml(clickListener: BetterLinkMovementMethod.OnLinkClickListener = HttpLinkClickListener()) {
        BetterLinkMovementMethod.linkifyHtml(this).setOnLinkClickListener(clickListener)
    }

    companion object {
        /**
         * A single factory shared by every instance; it holds no state.
         */
        private val LINK_FACTORY = LinkSpannableFactory()
    }

    private class LinkSpannableFactory : Spannable.Factory() {

        override fun newSpannable(source: CharSequence): Spannable = UrlRedirectSpannable(source)
    }

    /**
     * Spannable that replaces each [URLSpan] with a [NoUnderlineUrlSpan] for the same URL.
     */
    private class UrlRedirectSpannable(source: CharSequence) : SpannableString(source) {

        override fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
            val span = (what as? URLSpan)?.let { NoUnderlineUrlSpan(it.url) } ?: what
            super.setSpan(span, start, end, flags)
        }
    }
}
