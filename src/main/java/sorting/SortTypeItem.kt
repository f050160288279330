package sorting

/**
 * One row of the sort picker: the order it selects and whether it is the current one.
 */
data class SortTypeItem(val sort: PeopleSortOrder, val isActive: Boolean)
