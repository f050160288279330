/*
 * Inflates the shared poll detail layout and maps its generated bindings onto PollFormViews, so
 * vote and result holders can add their own content into container.
 */
package app.chat.choice

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import chat.binding.ChatItemDetailBinding

/**
 * Inflate les éléments communs à la vue de résultat / de réponse
 */
object PollFormViewsInflater {
    fun inflate(parent: ViewGroup): PollFormViews {
        // attachToParent is false, so the root is not added to parent here.
        val binding = ChatItemDetailBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false,
        )

        // The names differ between layout and holder: highlight acts as the loader and badgeText
        // as infoText.
        return PollFormViews(
            root = binding.root,
            separator = binding.divider,
            title = binding.titleText,
            agoText = binding.timeText,
            details = binding.statusText,
            submitButton = binding.actionButton,
            infoText = binding.badgeText,
            loader = binding.highlight,
            container = binding.contentFrame,
        )
    }
}
