/*
 * Renders a tree filter as an expandable list inside one parent row and acts as the
 * TreeFilterRecyclerAdapter callbacks. Its state is the bound filter plus the set of expanded ids.
 * Each bind, check or expand event updates that state and rebuilds the rows through the mapper.
 * bind must run before any callback, because filter is lateinit.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerPanelBinding
import app.di.core.AppColoring
import app.filter.Checkable
import app.filter.TreeFilter
import com.dravono.apps.core.ui.utils.getViewHolderContext
import tree.Tree

internal class TreeFilterViewHolder(
    binding: RecyclerPanelBinding,
    private val parentAdapter: FilterRecyclerAdapter
) : FilterGroupViewHolder<TreeFilter>(binding, parentAdapter), TreeFilterRecyclerAdapter.Callbacks {

    private val treeAdapter = TreeFilterRecyclerAdapter(this)
    private lateinit var filter: TreeFilter
    private val expandedIds = HashSet<String>()
    private val mapper = TreeFilterItemMapper()

    init {
        filterRecyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        filterRecyclerView.adapter = treeAdapter
    }

    override fun bind(item: TreeFilter, coloring: AppColoring) {
        super.bind(item, coloring)
        filter = item
        // The root must be in the set, or the mapper produces no rows.
        expandedIds.add(item.tree.root.data.id)
        treeAdapter.coloring = coloring
        refreshItems()
    }

    override fun onChecked(item: TreeFilterItem, isChecked: Boolean) {
        val tree = filter.tree.iterateNodes()
            .firstOrNull { it.data.id == item.id }
        // Checking an inner node sets every leaf beneath it. Its row then shows the result through
        // the leaf-based check state.
        tree?.leaves()?.forEach { it.replaceData(it.data.copy(isChecked = isChecked)) }
        // Leaves are changed in place, then wrapped in a new TreeFilter around tree.copy() before
        // the parent is notified.
        filter = filter.copy(tree = filter.tree.copy())
        parentAdapter.notifyItemUpdated(filter)
        refreshItems()
    }

    override fun onExpandButtonClicked(item: TreeFilterItem) {
        if (expandedIds.contains(item.id)) {
            collapseSubtree(item.id)
        } else {
            // Before expanding, the node's siblings and their subtrees are collapsed, so only one
            // branch per level stays open.
            findNodeById(item.id)
                ?.parent
                ?.getChildren()
                ?.forEach { collapseSubtree(it.data.id) }
            expandedIds.add(item.id)
        }
        refreshItems()
    }

    private fun collapseSubtree(id: String) {
        expandedIds.remove(id)
        findNodeById(id)
            ?.asSequence()
            ?.forEach { expandedIds.remove(it.data.id) }
    }

    private fun findNodeById(id: String): Tree<Checkable>? =
        filter.tree.iterateNodes().firstOrNull { it.data.id == id }


    private fun refreshItems() {
        val list = mapper.buildVisibleItems(filter.tree, expandedIds)
        // Posted, so the adapter receives the rows on a later turn of the view's message queue
        // rather than inside the current callback.
        filterRecyclerView.post {
            treeAdapter.setItems(list)
        }
    }
}
