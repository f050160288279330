/*
 * Binds coroutine dispatchers to qualifiers, so injected code asks for @IoDispatcher or
 * @MainDispatcher instead of naming Dispatchers directly.
 */
package app.di2

import com.dravono.apps.core.di.IoDispatcher
import com.dravono.apps.core.di.MainDispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class DispatcherModule {

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
