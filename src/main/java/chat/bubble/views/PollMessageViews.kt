/*
 * Groups a poll bubble's views: icon, title, body text and vote button.
 */
package chat.bubble.views

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class PollMessageViews(
    val bubbleView: View,
    val icon: ImageView,
    val titleView: TextView,
    val textView: TextView,
    val voteButton: Button
)
