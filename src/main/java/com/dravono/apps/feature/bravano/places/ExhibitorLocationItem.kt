/*
 * One row of the location list; clickable decides whether tapping opens the map.
 */
package com.dravono.apps.feature.bravano.places

data class ExhibitorLocationItem(
    val id: String,
    val name: String,
    val clickable: Boolean
)
