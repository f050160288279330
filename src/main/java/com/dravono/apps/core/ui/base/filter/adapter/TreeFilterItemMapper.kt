/*
 * Flattens a filter tree into rows for the nodes whose parent is expanded. For each row it derives
 * a three-way check state, an expand state and, for collapsed branches, a list of checked leaf
 * names. Check state comes only from leaves, so an inner node's own isChecked flag is never read.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import app.filter.Checkable
import app.filter.ExpandState
import com.dravono.apps.core.common.nullIfBlank
import tree.Tree

/**
 * Maps a filter tree and its expanded ids to the visible [TreeFilterItem]s for [TreeFilterViewHolder]
 */
internal open class TreeFilterItemMapper {

    fun buildVisibleItems(tree: Tree<Checkable>, expandedIds: Set<String>): List<TreeFilterItem> {
        // Holds the root's monitor for the whole pass, so code that synchronizes on the same root
        // cannot change the tree mid-walk.
        return synchronized(tree.root) {
            val expandedList = ArrayList(expandedIds)

            // The root has no parent id, so it never passes the filter below. The top rows are
            // therefore the root's children, and they appear only while the root's id is in
            // expandedIds.
            val filtered = tree
                .iterateNodes { if (it.isRoot) true else expandedList.contains(it.parent?.data?.id) }

            filtered.toList()
                .filter { expandedList.contains(it.parent?.data?.id) }
                .map { node ->
                    // Collapsed nodes summarize their checked leaves
                    val description = if (!expandedList.contains(node.data.id) && !node.hasNoChildren())
                        // For example, checked leaves A and C under a collapsed node give "A, C",
                        // joined with joinToString's default comma separator.
                        node
                            .leaves()
                            .filter(IsCheckedSelector)
                            .map(LabelSelector)
                            .joinToString()
                            .nullIfBlank()
                    else null

                    val leaves = node.leaves().toList()
                    val checkedLeaves = leaves
                        .filter { it.data.isChecked }

                    // All leaves checked gives CHECKED, and 2 of 3 gives INDETERMINATE. An empty
                    // leaf list also yields CHECKED, since both sizes are zero.
                    val checkState = when {
                        leaves.size == checkedLeaves.size -> CheckState.CHECKED
                        checkedLeaves.size > 0 -> CheckState.INDETERMINATE
                        else -> CheckState.UNCHECKED
                    }
                    // Order matters here: a childless node is NOT_EXPANDABLE even if its id is in
                    // the expanded set.
                    val expandState = when {
                        node.hasNoChildren() -> ExpandState.NOT_EXPANDABLE
                        expandedList.contains(node.data.id) -> ExpandState.EXPANDED
                        else -> ExpandState.COLLAPSED
                    }

                    TreeFilterItem(
                        id = node.data.id,
                        name = node.data.name,
                        description = description,
                        state = checkState,
                        level = node.depth,
                        expandedState = expandState
                    )
                }
        }
    }

    /**
     * Used as the filter and map functions when building the summary of a collapsed node.
     */
    private object IsCheckedSelector : Function1<Tree<Checkable>, Boolean> {
        override fun invoke(treeItem: Tree<Checkable>): Boolean = treeItem.data.isChecked
    }

    private object LabelSelector : Function1<Tree<Checkable>, String> {
        override fun invoke(treeItem: Tree<Checkable>): String = treeItem.data.name
    }
}
