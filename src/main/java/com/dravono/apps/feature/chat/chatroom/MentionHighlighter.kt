/*
 * Turns a text message into a SpannableString in which each mention is a clickable, colored span
 * that reports the tapped Mention through a callback. buildMentionText first runs
 * validateMentions, and if any mention is out of bounds or overlaps another, the plain text comes
 * back without any spans. The two colors can be changed, but each span copies them when it is
 * built, so the setters only affect later buildMentionText calls.
 */
package com.dravono.apps.feature.chat.chatroom

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.chat.model.Mention
import logging.Logger
import com.dravono.apps.feature.chat.chatroom.model.TextContent

class MentionHighlighter(private var mentionColor: Int, private var mentionHighlightColor: Int) {

    /**
     * Compares each pair of mentions once (j > i). Ranges are inclusive, so mentions 0..5 and 5..9
     * count as overlapping. The return false inside the lambdas leaves the whole method right
     * after logging.
     */
    private fun validateMentions(message: TextContent): Boolean {
        val length = message.text.length
        return message.mentions.indices.all { i ->
            val mention = message.mentions[i]
            // A mention may end exactly at the text length: for "hi @bob" (length 7), end 7
            // passes.
            if (mention.startIndex < 0 || mention.endIndex > length) {
                Logger.log("Mention: $mention, starts before 0 index or finishes after the last index")
                return false
            }
            ((i + 1) until message.mentions.size).all { j ->
                val otherMention = message.mentions[j]
                if ((otherMention.startIndex in mention.startIndex..mention.endIndex) ||
                        otherMention.endIndex in mention.startIndex..mention.endIndex) {
                    Logger.log("Two mentions overlap: $mention and $otherMention")
                    return false
                }
                true
            }
        }
    }

    /**
     * Converts a message into a [SpannableString] that contains mentions
     *
     * @param message the message to convert into a [SpannableString]
     *
     * @return message as [SpannableString] that contains mentions
     */
    fun buildMentionText(message: TextContent, onMentionClicked: (Mention) -> Unit): SpannableString {
        val spannableString = SpannableString(message.text)
        if (!validateMentions(message)) {
            return spannableString
        }
        // endIndex is used as the exclusive span end, so 3..7 covers characters 3 to 6.
        message.mentions.forEach { mention ->
            spannableString.setSpan(MentionClickableSpan(mention, onMentionClicked,
                    mentionHighlightColor, mentionColor), mention.startIndex,
                    mention.endIndex, 0)
        }
        return spannableString
    }

    fun setMentionColor(mentionColor: Int) {
        this.mentionColor = mentionColor
    }

    fun setMentionHighlightColor(mentionHighlightColor: Int) {
        this.mentionHighlightColor = mentionHighlightColor
    }

    private class MentionClickableSpan(
            private val mention: Mention,
            private val onMentionClicked: (Mention) -> Unit,
            private val selectedColor: Int,
            private val linkColor: Int) : ClickableSpan() {

        override fun onClick(widget: View) {
            onMentionClicked(mention)
        }

        /**
         * Drops the default link underline and paints the text in linkColor over a fixed
         * background color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = linkColor
            ds.bgColor = 754974719
        }
    }
}
