/*
 * Inflates one of two row layouts and maps its binding fields onto the common MessageViews shape,
 * so callers handle incoming and outgoing rows alike. Binding names differ from the MessageViews
 * roles. For example, subtitle becomes timeText and detail becomes reactionText, so a layout
 * rename must be matched here.
 */
package chat.bubble.views

import android.view.ViewGroup

import chat.binding.ChatLoadingBinding
import chat.binding.ProfileHeaderBinding

import com.dravono.apps.core.ui.utils.getLayoutInflater

object MessageViewsFactory {

    fun create(parent: ViewGroup, isIncoming: Boolean): MessageViews {
        return if (isIncoming) {
            // attachToRoot is false, so parent only supplies layout params, and attaching the view
            // is left to the caller.
            ProfileHeaderBinding.inflate(parent.getLayoutInflater(), parent, false).run {
                MessageViews(
                    root = root,
                    messageContainer = container,
                    timeText = subtitle,
                    reactionText = detail,
                    topSpace = spacerStart,
                    bottomSpace = spacerEnd,
                    specificViews = IncomingMessageViews(
                        avatarImage = avatar,
                        senderText = title
                    )
                )
            }
        } else {
            // Outgoing rows carry SendingMessageViews with a loader and error text instead of an
            // avatar and sender. The outgoing binding's titleText becomes errorText.
            ChatLoadingBinding.inflate(parent.getLayoutInflater(), parent, false).run {
                MessageViews(
                    root = root,
                    messageContainer = contentFrame,
                    timeText = primaryText,
                    reactionText = secondaryText,
                    topSpace = topSpace,
                    bottomSpace = bottomSpace,
                    specificViews = SendingMessageViews(
                        loader = loader,
                        errorText = titleText
                    )
                )
            }
        }
    }
}
