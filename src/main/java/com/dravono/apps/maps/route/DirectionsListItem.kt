/*
 * Row kinds for the directions list: a wrapped search location or the single my-location row.
 */
package com.dravono.apps.maps.route

import com.dravono.apps.maps.SearchLocation

public sealed class DirectionsListItem {
	public data class SearchLocationWrapper(
		val searchLocation: SearchLocation
	) : DirectionsListItem()

	public object MyLocationItem : DirectionsListItem()
}
