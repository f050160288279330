/*
 * Flat-list filter whose updates return new copies instead of changing the original.
 */
package app.filter

data class FlatFilter(
    override val id: String,
    override val type: FilterType,
    override val title: String,
    override val displayTitle: Boolean,
    val items: List<Checkable>,
) : Filter() {

    /**
     * Unknown ids read as unchecked, and the first match wins when ids repeat.
     */
    override fun isChecked(id: String) = items.find { it.id == id }?.isChecked ?: false

    override val checkedItems get() = items.filter { it.isChecked }

    /**
     * Updates every item with this id; an id that matches nothing leaves all items unchanged.
     */
    fun withChecked(checkableId: String, isChecked: Boolean) = this.copy(items = items.map {
        if (it.id == checkableId) it.copy(isChecked = isChecked) else it
    })

    override fun uncheckAll() = this.copy(items = items.map { it.copy(isChecked = false) })
}
