/*
 * One app-scoped instance holds whether location should still be requested.
 */
package com.dravono.apps.privileges

import com.dravono.apps.core.di.AppSingleton
import javax.inject.Inject

@AppSingleton
class LocationRequestRepository @Inject constructor() {

    var locationRequested: Boolean = true

}
