/*
 * Custom field wrapping a tree of nodes, always laid out full width.
 */
package app.form.field

import tree.Tree

public data class TreeCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val tree: Tree<TreeFieldNode>
) : CustomField() {
    /**
     * Filled only when tree.isEmpty() returns false.
     */
    override val hasValue: Boolean
        get() = !tree.isEmpty()

    override val isFullWidth: Boolean
        get() = true
}
