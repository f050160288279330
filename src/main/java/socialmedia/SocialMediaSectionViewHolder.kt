/*
 * Shows a titled section with a wrapping group of social-profile buttons. The holder owns one
 * nested adapter and reuses it on every bind. Instances are made only through create, which
 * inflates the section layout for the parent.
 */
package socialmedia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionBinding
import app.di.core.AppColoring
import app.resources2.StringIds
import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

class SocialMediaSectionViewHolder private constructor(binding: SectionBinding) :
        BaseViewHolder<List<SocialMedia>>(binding.root) {

    private val header: TextView = binding.headerTitleCenter
    private val recyclerView: RecyclerView = binding.list
    private val adapter = SocialMediaAdapter()

    init {
        // This section has no action button, so it stays hidden.
        binding.actionDisabledButton.visibility = View.GONE
        recyclerView.adapter = adapter
        // Adds 16 dp of right-hand spacing to each button.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                context = getViewHolderContext(),
                rightInDp = 16f
            )
        )
        // The flexbox layout wraps buttons onto further lines.
        recyclerView.layoutManager = FlexboxLayoutManager(getViewHolderContext())
        header.setText(StringIds.H)
    }

    override fun bind(item: List<SocialMedia>, coloring: AppColoring) {
        // Items are replaced on every bind, so a recycled holder shows only the new list.
        adapter.setItems(item)
        adapter.coloring = coloring
    }

    companion object {
        fun create(parent: ViewGroup): SocialMediaSectionViewHolder {
            val binding = SectionBinding.inflate(parent.getLayoutInflater(), parent, false)
            return SocialMediaSectionViewHolder(binding)
        }
    }

}
