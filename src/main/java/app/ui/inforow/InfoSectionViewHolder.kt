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
import com.dravono.apps.core.ui.utils.getViewHolderContext
import util.Pair2

/**
 * The header text is item.first and the rows are item.second, shown in a nested list with its own
 * InfoRowAdapter.
 */
class InfoSectionViewHolder private constructor(
    binding: SectionBinding
) : BaseViewHolder<Pair2<String, List<InfoRow>>>(binding.root) {

    private val header = binding.header
    private val recyclerView = binding.recyclerView
    private val infoAdapter = InfoRowAdapter()

    init {
        // This section never offers a see-more action.
        binding.seeMoreButton.visibility = View.GONE

        recyclerView.adapter = infoAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                context = getViewHolderContext(),
                top = 8f,
                bottom = 8f
            )
        )
    }

    override fun bind(item: Pair2<String, List<InfoRow>>, coloring: AppColoring) {
        header.text = item.first

        infoAdapter.submitItems(item.second)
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
