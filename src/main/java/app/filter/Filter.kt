package app.filter

/**
 * Sealed, so a when expression over Filter can be exhaustive without an else branch.
 */
sealed class Filter {
    abstract val id: String
    abstract val type: FilterType
    abstract val title: String
    abstract val displayTitle: Boolean
    abstract fun isChecked(id: String): Boolean
    abstract fun uncheckAll(): Filter
    abstract val checkedItems: List<Checkable>
}
