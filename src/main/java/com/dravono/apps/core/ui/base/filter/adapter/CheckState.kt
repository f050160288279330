package com.dravono.apps.core.ui.base.filter.adapter

/**
 * Check state of a tree filter row: all of its leaves checked, some of them, or none.
 */
enum class CheckState {
    CHECKED,
    INDETERMINATE,
    UNCHECKED,
}
