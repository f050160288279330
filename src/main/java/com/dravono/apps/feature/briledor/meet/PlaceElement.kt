/*
 * Wraps one Place so it can appear as an entry in a PlaceListItem list.
 */
package com.dravono.apps.feature.briledor.meet

data class PlaceElement(val place: Place) : PlaceListItem()
