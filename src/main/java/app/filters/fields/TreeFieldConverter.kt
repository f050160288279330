/*
 * Builds a tree field by converting each of the field's values into an ordered path of nodes and
 * adding those paths one by one under a root node that holds no option data.
 */
package app.filters.fields

import app.customfields.TreeCustomFieldDomainData
import app.form.field.TreeCustomField
import app.form.field.TreeFieldNode
import tree.Tree
import javax.inject.Inject

class TreeFieldConverter @Inject constructor() {
    private fun toTreeValues(field: TreeCustomFieldDomainData): Tree<TreeFieldNode> {
        // The root only anchors the paths; it does not come from any option.
        val values = Tree(TreeFieldNode(id = "", text = ""))
        field.values.forEach { textValues ->
            val path = textValues.path.map { textValue ->
                TreeFieldNode(
                    id = textValue.value,
                    text = textValue.text
                )
            }
            // Each path keeps the order of textValues.path, and paths are added in the order of
            // field.values.
            values.addPath(path)
        }

        return values
    }

    fun toTreeField(field: TreeCustomFieldDomainData): TreeCustomField {
        return TreeCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.name,
            isEditable = field.baseDefinition.isEditable,
            tree = toTreeValues(field)
        )
    }
}
