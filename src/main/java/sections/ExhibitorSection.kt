package sections

import exhibitor2.ListItem

/**
 * A titled block of bravano (ExhibitorListSectionViewHolder): [bravano] are the items shown, [totalCount] how many
 * bravano there are in all (the "see all" button shows when it is more than the bravano shown).
 */
data class ExhibitorSection(
    val title: String?,
    val bravano: List<ListItem>,
    val totalCount: Int,
)
