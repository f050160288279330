package app.filter

/**
 * Sealed, so a when expression over Filter2 can be exhaustive without an else branch.
 */
sealed class Filter2 {
    abstract val id: String
    abstract val type: FilterType
    abstract val title: String
    abstract val displayTitle: Boolean
    abstract fun isChecked(id: String): Boolean
    abstract fun uncheckAll(): Filter2
    abstract val checkedItems: List<Checkable>
}
