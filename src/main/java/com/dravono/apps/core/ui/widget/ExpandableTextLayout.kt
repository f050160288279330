/*
 * Shows text cut to a line limit with an end ellipsis, above a label that removes the limit when
 * tapped. Setting text collapses the view again, and a check posted to the view's queue shows the
 * label only if the last laid-out line was cut. The expanded flag links the label's click handler,
 * the text setter and that check.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import app.resources2.StringIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor

/**
 * A text cut to a few lines, with a "see more" label below it that shows the whole text. The label
 * is shown only while the text does not fit.
 */
class ExpandableTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val content = TextView(context).apply {
        maxLines = COLLAPSED_MAX_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    private val seeMore = TextView(context).apply {
        setText(StringIds.seeMore)
        isVisible = false
    }

    private var expanded = false

    /** Lines shown while collapsed. */
    var initialMaxLines: Int = COLLAPSED_MAX_LINES
        set(value) {
            field = value
            // While expanded, the new limit is only stored; it takes effect the next time text is
            // set.
            if (!expanded) content.maxLines = value
        }

    var text: CharSequence?
        get() = content.text
        set(value) {
            expanded = false
            content.maxLines = initialMaxLines
            content.text = value
            // The check is posted because content.layout can still be missing or stale right after
            // the text changes; if it is null, updateSeeMore leaves the label as it was.
            content.post { updateSeeMore() }
        }

    init {
        orientation = VERTICAL
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seeMore, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        seeMore.setOnClickListener {
            expanded = true
            // Expanding is one-way; only setting the text again brings the limit back.
            content.maxLines = Int.MAX_VALUE
            seeMore.isVisible = false
        }
    }

    /** Sets the text, and hides the whole layout when there is none. */
    fun setTextOrHide(text: CharSequence?) {
        this.text = text
        // Blank text such as spaces is still placed in the view, but the whole layout is hidden.
        isVisible = !text.isNullOrBlank()
    }

    fun setTextAppearance(@StyleRes styleRes: Int) {
        content.setTextAppearance(styleRes)
    }

    fun setTextColors(@ColorInt textColor: Int, @ColorInt seeMoreColor: Int) {
        content.setTextColor(textColor)
        // Links inside the text take the label's colour.
        content.setLinkTextColor(seeMoreColor)
        seeMore.setTextColor(seeMoreColor)
    }

    fun setSeeMorePressedColor(@ColorInt pressedColor: Int) {
        seeMore.applyPressedTextColor(pressedColor)
    }

    private fun updateSeeMore() {
        val layout = content.layout ?: return
        val lastLine = layout.lineCount - 1
        // Example: with the default limit of four lines, a six-line text ellipsizes line index 3,
        // so the label shows; a three-line text has no ellipsis, so the label stays hidden.
        seeMore.isVisible = !expanded && lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0
    }

    private companion object {
        const val COLLAPSED_MAX_LINES = 4
    }
}
