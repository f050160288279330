/*
 * Incoming-row extras, an avatar and sender text, stored as specificViews.
 */
package chat.bubble.views

import android.widget.ImageView
import android.widget.TextView

class IncomingMessageViews(
    val avatarImage: ImageView,
    val senderText: TextView
) : BaseMessageViews()
