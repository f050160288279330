/*
 * Supplies ViewModels to the lifecycle library by looking up the requested class in an injected
 * map of providers.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.di.AppSingleton
import javax.inject.Inject
import javax.inject.Provider

@AppSingleton
class AppViewModelFactory @Inject constructor (
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, so a subclass needs its own entry; a class with no entry
        // throws IllegalStateException.
        val creator = creators[modelClass]?.get() ?: error("${modelClass.name} is not registered in ViewModelFactory!")
        @Suppress("UNCHECKED_CAST")
        return creator as T
    }

}
