/*
 * Chat message input that tracks participant @mentions as colored spans. On every text change it
 * tells the callbacks whether the cursor sits after an unfinished '@query', so a participant
 * picker can react; insertMention then replaces that query, or appends '@name ' at the end, and
 * puts a span over '@name'. After each edit fixParticipantSpans trims or removes spans whose text
 * no longer matches, and selection changes snap the cursor to a span's edge. getTextMessage
 * returns the plain string together with the mention ranges.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.chat.model.Mention
import app.chat.model.Sender
import app.di.core.AppColoring
import logging.Logger
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.utils.SimpleTextWatcher

internal class MessageInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Supplies the span text color; each span reads it when it draws, so a later assignment
     * applies at the next redraw.
     */
    var coloring: AppColoring

    /**
     * onMentionInput gets the whole text, the query after '@' (empty right after typing '@') and
     * the index of '@'; onMentionSearchStopped fires when no query is under the cursor and after a
     * mention is inserted.
     */
    interface MessageInputCallbacks {
        fun onMentionInput(text: CharSequence, mentionSearch: CharSequence, mentionStartIndex: Int)
        fun onMentionSearchStopped()
    }

    init {
        // The application object must implement SetupProvider, otherwise this cast throws
        // ClassCastException when the view is created.
        coloring = (context.applicationContext as SetupProvider).getDefaultColoring()
        // Keep participant spans consistent with the text after each edit
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                fixParticipantSpans()
            }
        })
    }

    private inner class ParticipantSpan(val participant: Sender) : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {
            tp.color = coloring.secondaryColor
        }
    }

    var callbacks: MessageInputCallbacks? = null

    /**
     * Searches backwards from selectionStartIndex for a '@' potentially starting a mention.
     * Returns the index of '@' if found without any intervening ParticipantSpans, otherwise -1.
     */
    private fun findMentionStart(s: Spannable, selectionStartIndex: Int): Int {
        if (selectionStartIndex < 0) return -1
        if (selectionStartIndex == 0) return -1

        // Empty-range getSpans also returns spans that merely touch i, so in "@Ann@b" with span
        // 0..4 and the cursor at 6 the '@' at 4 touches the span and no query starts, while in
        // "@Ann @b" it returns 5.
        for (i in selectionStartIndex - 1 downTo 0) {
            val spans = s.getSpans(i, i, ParticipantSpan::class.java)
            if (spans.isNotEmpty()) {
                // An existing participant span ends the search
                return -1
            }
            if (s[i] == '@') {
                return i
            }
        }
        return -1
    }

    /**
     * Ensure each ParticipantSpan covers exactly the participant's `@name`.
     */
    private fun fixParticipantSpans() {
        val text = this.text ?: return

        val spans =
            text.getSpans(0, text.length, ParticipantSpan::class.java)
        for (span in spans) {
            val start = text.getSpanStart(span)
            // A nested pass may already have removed this span
            if (start < 0) continue
            var end = text.getSpanEnd(span)
            // For a participant named "Ann" the span must cover exactly 4 characters, "@Ann".
            val desiredLength = span.participant.name.length + 1  // +1 for the @
            val length = end - start
            // Spans are exclusive at both ends, so only an insertion inside '@name' can lengthen
            // one; it is trimmed by one character per call.
            if (desiredLength < length) {
                // Shrink the span by one character
                Logger.log("Span too long: start:$start, end:$end, desiredLength:$desiredLength")
                end -= 1
                text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (desiredLength > length) {
                // Extend the span if the full @name is still present
                if (text.length >= start + desiredLength
                    && text.subSequence(
                        start,
                        start + desiredLength
                    ).toString() == ("@" + span.participant.name)
                ) {
                    Logger.log("Still contains the full participant name!")
                    // Restores the full length, for example after a deleted character left the
                    // span short but the text still reads "@Ann".
                    text.setSpan(span, start, start + desiredLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Otherwise drop the span together with its text
                    Logger.log("Span too short: start:$start, end:$end, desiredLength:$desiredLength")
                    text.removeSpan(span)
                    // Removing one character of "@Ann" leaves "@An", which no longer matches, so
                    // the whole mention is erased at once; this delete re-enters this method
                    // through the text watcher.
                    text.delete(start, end)
                }
            }
        }
    }

    /**
     * Notifies the observer about mention input changes.
     * Checks if a mention is starting or ending and notifies accordingly.
     */
    private fun notifyMentionInput(s: Spannable) {
        // Uses the cursor position, so edits elsewhere in the text are judged by where the cursor
        // is, not by where the change happened.
        val selectionStart = this.selectionStart
        val mentionStartIndex = findMentionStart(s, selectionStart)

        if (mentionStartIndex >= 0) {
            // Mention started or text changed within mention
            val potentialMentionQuery: CharSequence = if (mentionStartIndex == selectionStart - 1) {
                "" // Just the '@' character
            } else {
                s.subSequence(mentionStartIndex + 1, selectionStart)
            }
            callbacks?.onMentionInput(s, potentialMentionQuery, mentionStartIndex)
        } else {
            callbacks?.onMentionSearchStopped()
        }
    }

    fun insertMention(participant: Sender) {
        val text = this.text ?: return
        val selectionStart = this.selectionStart
        val mentionStartIndex = findMentionStart(text, selectionStart)

        val mentionText = "@${participant.name} "
        val selectionEnd: Int
        if (mentionStartIndex >= 0) {
            // Replace the existing @query
            selectionEnd = selectionStart
            // Example: "hi @jo" with the cursor at 6 and participant "Joan" becomes "hi @Joan ",
            // and the span covers 3..8, leaving the trailing space outside the span.
            text.replace(mentionStartIndex, selectionEnd, mentionText)
            val newMentionEnd = mentionStartIndex + mentionText.length
            text.setSpan(
                ParticipantSpan(participant),
                mentionStartIndex,
                newMentionEnd - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // No mention query in progress: append the mention at the end
            selectionEnd = text.length
            // The span starts at the old text length, where the appended '@name ' begins, and
            // again excludes the trailing space.
            text.append(mentionText)
            text.setSpan(
                ParticipantSpan(participant),
                selectionEnd,
                selectionEnd + mentionText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Runs after the edits above, which already fired onTextChanged and may have reported
        // mention input.
        callbacks?.onMentionSearchStopped()
    }

    /**
     * @return Pair of content and list of mentions
     */
    fun getTextMessage(): Pair<String, List<Mention>> {
        // Each Mention holds start-inclusive, end-exclusive offsets into the returned string,
        // covering '@name' without the trailing space.
        val text = this.text ?: SpannableString("")
        val mentions = ArrayList<Mention>()

        val spans = text.getSpans(0, text.length, ParticipantSpan::class.java)
        for (span in spans) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            mentions.add(Mention(start, end, span.participant))
        }
        return Pair(text.toString(), mentions)
    }

    /**
     * Moves a selection edge that falls inside a mention to the nearer end of the span. Example:
     * span 3..8 has midpoint (3+8)/2 = 5, so a caret at 4 moves to 3 and a caret at 6 moves to 8.
     * Only the first span found is adjusted.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val text = this.text ?: return
        val spans = text.getSpans(selStart, selEnd, ParticipantSpan::class.java)
        spans.firstOrNull()?.let {
            val spanStart = text.getSpanStart(it)
            val spanEnd = text.getSpanEnd(it)

            val newStart =
                if (selStart < spanStart) selStart
                else if (selStart < (spanStart + spanEnd) / 2) spanStart else spanEnd

            val newEnd =
                if (selEnd > spanEnd) selEnd
                else if (selEnd < (spanStart + spanEnd) / 2) spanStart else spanEnd

            setSelection(newStart, newEnd)
        }
    }

    /**
     * Every change, including those made by insertMention and fixParticipantSpans, reports the
     * mention state again.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        (text as? Spannable)?.let(::notifyMentionInput)
    }
}
