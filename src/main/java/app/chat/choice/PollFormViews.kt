package app.chat.choice

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

/**
 * Elements common to vote & form displays
 */
class PollFormViews(
    val root: View,
    val separator: View,
    val title: TextView,
    val agoText: TextView,
    val details: TextView,
    val submitButton: Button,
    val infoText: TextView,
    val loader: View,
    val container: ViewGroup,
) {
}
