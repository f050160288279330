/*
 * Callback that receives a route together with the two endpoints it joins.
 */
package com.dravono.apps.maps.route

import com.quadarix.core.MPRoute

interface OnRouteSelectedListener {
    fun onRouteSelected(fromLocation: PointWithName, toLocation: PointWithName, route: MPRoute)
}
