/*
 * Pairs a bubble background view with the TextView showing its text.
 */
package chat.bubble.views

import android.view.View
import android.widget.TextView

class BubbleText(
    val bubbleView: View,
    val text: TextView
)
