/*
 * Renders a mixed list of conversation rows and sticky headers, and passes each conversation tap
 * to the callback given at construction. getItemViewType picks a view type for each inherited
 * item. onCreateViewHolder builds the matching holder for that type. onBindViewHolder casts the
 * holder back and binds the item with the inherited coloring.
 */
package app.conversation

import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerListBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class ConversationAdapter(
    private val onConversationSelected: (Conversation) -> Unit
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>() {

    /**
     * The when needs no else because ListItem is sealed, so adding a subclass stops this from
     * compiling until it is handled here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Conversation -> Companion.VIEW_TYPE_CONVERSATION
        is HeaderItem -> Companion.VIEW_TYPE_HEADER
    }

    /**
     * The casts rely on getItemViewType having given this position's type, so a header position
     * always receives a HeaderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit =
        when (val item = items[position]) {
            is Conversation -> (holder as ConversationViewHolder).bind(item, coloring)
            is HeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Companion.VIEW_TYPE_CONVERSATION -> ConversationViewHolder.create(
                parent,
                onConversationSelected
            )
            Companion.VIEW_TYPE_SHIMMER -> {
                val binding = ShimmerListBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(
                    binding.root,
                    binding.shimmerLayout,
                    null
                )
            }
            Companion.VIEW_TYPE_HEADER -> HeaderViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    companion object {
        private const val VIEW_TYPE_CONVERSATION = 1
        private const val VIEW_TYPE_SHIMMER = 2
        /**
         * The header type uses Int.MAX_VALUE, which keeps it distinct from the small numbers used
         * by the row types.
         */
        private const val VIEW_TYPE_HEADER = Int.MAX_VALUE
    }
}
