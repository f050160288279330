/*
 * Shows a titled section whose rows sit in a nested RecyclerView backed by its own InfoRowAdapter.
 * Holders are built only through create, which inflates the binding. The init block wires the
 * adapter, the layout manager and the spacing once, so bind only swaps the header text, the rows
 * and the coloring.
 */
package app.ui.inforow

import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.SectionBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getViewHolderContext

class InfoSectionViewHolder private constructor(
    binding: SectionBinding
) : BaseViewHolder<Pair<String, List<InfoRow>>>(binding.root) {

    private val header = binding.headerTitleCenter
    private val recyclerView = binding.list
    /**
     * Built with default arguments, so its rows still react to clicks and links.
     */
    private val infoAdapter = InfoRowAdapter()

    init {
        binding.actionDisabledButton.visibility = View.GONE

        recyclerView.adapter = infoAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        // Each row gets 8dp of space above and below, converted to pixels for this context.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                topInPx = getViewHolderContext().dpToPx(8f),
                bottomInPx = getViewHolderContext().dpToPx(8f)
            )
        )
    }

    override fun bind(item: Pair<String, List<InfoRow>>, coloring: AppColoring) {
        header.text = item.first

        infoAdapter.setItems(item.second)
        infoAdapter.coloring = coloring
    }

    companion object {
        fun create(parent: ViewGroup): InfoSectionViewHolder {
            return InfoSectionViewHolder(
                SectionBinding.inflate(parent.getLayoutInflater(), parent, false)
            )
        }
    }
}
