/*
 * Turns a ScreenContext into a subtitle flow: the resolver decides whether a title exists and
 * SubtitleConverter formats it for display.
 */
package com.dravono.apps.core.ui.base.screencontext

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SubtitleViewModel @Inject constructor(
    private val screenContextAccessUseCase: ScreenContextResolver,
    private val subtitleConverter: SubtitleConverter
) : ViewModel() {
    fun observeSubtitle(screenContext: ScreenContext): Flow<CharSequence> {
        return flow {
            // Because the flow is cold, it resolves again on every collection and emits at most
            // once; catch swallows any resolver or formatter failure, so collectors just see
            // completion with no value.
            when (val state = screenContextAccessUseCase.resolve(screenContext)) {
                is ScreenContextState.Available -> {
                    emit(subtitleConverter.formatTitle(state.appActivityContext))
                }
                ScreenContextState.Unavailable -> {
                    // No subtitle to show.
                }
            }
        }.catch {
            // Failures leave the subtitle empty.
        }
    }
}
