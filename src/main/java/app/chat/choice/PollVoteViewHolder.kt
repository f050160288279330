/*
 * Shows a whole poll in a chat: the shared header from PollFormViews, filled by PollFormBinder,
 * with a nested list of answers from PollFormAdapter below it. create inflates the shared views
 * first and then inflates the list layout straight into their container. Each bind passes the
 * holder's current time and adapter position to the binder. It then refreshes the info text and
 * hands the results and coloring to the inner adapter.
 */
package app.chat.choice

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.form.PollFormAdapter
import chat.binding.RecyclerListBinding
import adapters.BaseViewHolder
import app.di.core.AppColoring
import poll.form.CheckableFormResults

class PollVoteViewHolder private constructor(
    private val formViews: PollFormViews,
    private val binding: RecyclerListBinding,
) : BaseViewHolder<CheckableFormResults>(formViews.root) {
    private val recyclerView = binding.list
    private val formAdapter = PollFormAdapter()

    private val binder = PollFormBinder()

    /**
     * With change animations off, updated answer rows are redrawn in place instead of
     * cross-fading.
     */
    init {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.layoutManager =
            LinearLayoutManager(getViewHolderContext())
        recyclerView.adapter = formAdapter
    }

    override fun bind(item: CheckableFormResults, coloring: AppColoring) {
        super.bind(item, coloring)
        binder.bind(
            formViews,
            item,
            coloring,
            dateFormatter,
            getCurrentDateTime(),
            bindingAdapterPosition,
        )
        formViews.infoText.setText(ChatStrings.pollVoteInfo)
        // The info is shown only when the user cannot vote and the form ends later than now; a
        // null end time yields false and hides it.
        formViews.infoText.isVisible = !item.canVote && item.form.endTime?.isAfter(getCurrentDateTime()) == true

        formAdapter.setItems(item.results)
        formAdapter.coloring = coloring
    }

    companion object {
        fun create(parent: ViewGroup): PollVoteViewHolder {
            val formViews = PollFormViewsInflater.inflate(parent)
            // attachToParent is true here, so the list becomes a child of the shared container.
            val binding = RecyclerListBinding.inflate(parent.getLayoutInflater(), formViews.container, true)
            return PollVoteViewHolder(formViews, binding)
        }
    }
}
