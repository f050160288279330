/*
 * Same view set as PollMessageViews, but the body is typed TextMessageTextView rather than
 * TextView. Neither poll holder extends BaseMessageViews.
 */
package chat.bubble.views

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.dravono.apps.feature.chat.chatroom.TextMessageTextView

class PollTextMessageViews(
    val bubbleView: View,
    val icon: ImageView,
    val titleView: TextView,
    val textView: TextMessageTextView,
    val voteButton: Button
)
