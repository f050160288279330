/*
 * Shows a TextContent with its mentions styled and clickable, building the text through
 * MentionHighlighter and passing clicks to onMentionClickedListener. Setting message rebuilds the
 * text, and setting it to null clears it. updateMentionColors changes both colors and assigns the
 * same message again to reformat it.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.core.text.util.LinkifyCompat
import app.chat.model.Mention
import com.dravono.apps.core.ui.widget.SwapTextView
import com.dravono.apps.feature.chat.chatroom.model.TextContent

class TextMessageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SwapTextView(
    context,
    attrs,
    defStyleAttr
) {

    fun interface OnMentionClickedListener {

        fun onMentionClicked(mention: Mention)
    }

    /**
     * The initial colors come from the view's default link color and its highlight color.
     */
    private var mentionFormatter =
        MentionHighlighter(
            mentionColor = linkTextColors.defaultColor,
            mentionHighlightColor = highlightColor
        )
    var onMentionClickedListener: OnMentionClickedListener? = null

    var message: TextContent? = null
        set(value) {
            field = value
            if (value == null) this.text = null
            else value.setMessageInternal()
        }

    private fun TextContent.setMessageInternal() {
        // The lambda reads onMentionClickedListener when a mention is clicked, so a listener set
        // after message still receives clicks.
        val charSequence = mentionFormatter.buildMentionText(this) { mention ->
            onMentionClickedListener?.onMentionClicked(mention)
        }
        this@TextMessageTextView.text = charSequence
    }

    /** Makes the web links of the current text clickable; the mention spans stay and are clickable too. */
    fun setupSpans() {
        LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun updateMentionColors(mentionColor: Int, mentionHighlightColor: Int) {
        mentionFormatter.setMentionColor(mentionColor)
        mentionFormatter.setMentionHighlightColor(mentionHighlightColor)
        // Assigning the property runs its setter, which rebuilds the text with the new colors.
        message = message // Trigger formatting again
    }
}
