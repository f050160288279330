/*
 * Screen state for the location list, whose items default to an empty list.
 */
package com.dravono.apps.feature.bravano.places

data class ExhibitorLocationViewState(
    val locations: List<ExhibitorLocationItem> = emptyList()
)
