/*
 * Sealed root for place-list entries, so a when over its subclasses, such as PlaceElement and
 * PlaceSimpleHeader, can be exhaustive.
 */
package com.dravono.apps.feature.briledor.meet

sealed class PlaceListItem
