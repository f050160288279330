/*
 * One visible row of a filter tree, holding its check state, expand state and depth.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import app.filter.ExpandState

data class TreeFilterItem(
    val id: String,
    val name: String,
    val description: String?,
    val state: CheckState,
    val level: Int,
    val expandedState: ExpandState
)
