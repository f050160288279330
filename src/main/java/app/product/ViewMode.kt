package app.product

/**
 * Defines how the content is displayed to the user (List or grid)
 */
enum class ViewMode { LIST, GRID, UNKNOWN }
