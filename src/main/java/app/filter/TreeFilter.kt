package app.filter

import tree.Tree

data class TreeFilter(
    override val id: String,
    override val type: FilterType,
    override val title: String,
    override val displayTitle: Boolean,
    val tree: Tree<Checkable>,
) : Filter() {

    /**
     * Reads the node's own flag, unlike checkedItems, which goes by the node's leaves.
     */
    override fun isChecked(id: String) =
        tree.iterateNodes().find { it.data.id == id }?.data?.isChecked ?: false

    // A node counts as checked when all of its leaves are checked
    override val checkedItems get() =
        tree.iterateNodes().toList().filter { n -> n.leaves().all { it.data.isChecked } }.map { it.data }

    /**
     * The root keeps its flag, so isChecked on the root id can still return true.
     */
    override fun uncheckAll(): TreeFilter {
        // The first node (the root) is skipped
        val newTree = tree.copy()
        newTree.iterateNodes().drop(1).forEach { it.replaceData(it.data.copy(isChecked = false)) }
        return this.copy(tree = newTree)
    }
}
