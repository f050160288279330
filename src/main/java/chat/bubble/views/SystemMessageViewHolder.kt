/*
 * RecyclerView holder for system messages. create inflates the spaced-text layout unattached, and
 * bind sets the label and toggles both spacers from the message position.
 */
package chat.bubble.views

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.chat.model.SystemMessage

import chat.binding.SpacedTextBinding

import com.dravono.apps.core.ui.utils.getLayoutInflater

class SystemMessageViewHolder(
    private val binding: SpacedTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With these spacers, MIDDLE hides both and SINGLE shows both. Setting isVisible to false
     * makes a view GONE, so it takes no space.
     */
    fun bind(message: SystemMessage) {
        binding.label.text = message.message
        binding.spacerStart.isVisible = message.position.isHeaderVisible
        binding.spacerEnd.isVisible = message.position.isFooterVisible
    }

    companion object {

        fun create(parent: ViewGroup): SystemMessageViewHolder {
            return SpacedTextBinding.inflate(parent.getLayoutInflater(), parent, false).run {
                SystemMessageViewHolder(this)
            }
        }
    }
}
