/*
 * A title string shown as a header entry among the PlaceListItem entries.
 */
package com.dravono.apps.feature.briledor.meet

data class PlaceSimpleHeader(val title: String) : PlaceListItem()
