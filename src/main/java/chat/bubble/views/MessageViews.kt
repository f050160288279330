/*
 * Shared view handles for one message row. Direction-specific views sit in specificViews, and
 * MessageViewsFactory fills them.
 */
package chat.bubble.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class MessageViews(
    val root: View,
    val messageContainer: ViewGroup,
    val timeText: TextView,
    val reactionText: TextView,
    val topSpace: View,
    val bottomSpace: View,
    val specificViews: BaseMessageViews
)
