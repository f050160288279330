/*
 * Holds a single mutable, nullable event id for whoever injects this class.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.core.di.AppSingleton
import javax.inject.Inject

@AppSingleton
class SelectedEventHolder @Inject constructor() {
    var eventId: String? = null
}
