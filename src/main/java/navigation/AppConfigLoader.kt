/*
 * Refreshes the app configuration only once per AppSingleton-scoped instance, and later calls
 * return immediately.
 */
package navigation

import com.dravono.apps.core.data.AppConfigRepository
import com.dravono.apps.core.di.AppSingleton

import javax.inject.Inject

@AppSingleton
class AppConfigLoader @Inject constructor(
    private val configRepository: AppConfigRepository,
) {
    private var loaded = false
    fun ensureConfigLoaded() {
        if (loaded) return
        // The flag is set before the refresh, so a refresh that throws is not retried.
        loaded = true
        configRepository.refreshAppConfig()
    }
}
