/*
 * Two kinds of filter, held in each Filter's type property.
 */
package app.filter

enum class FilterType {
    TAGS,
    LIST_MULTIPLE_CHOICE,
}
