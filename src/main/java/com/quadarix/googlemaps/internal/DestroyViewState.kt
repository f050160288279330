/*
 * Destroys the given view state, doing nothing when it is null.
 */
package com.quadarix.googlemaps.internal

internal class DestroyViewState(
    private val viewState: ViewState?
) {
    suspend operator fun invoke() {
        viewState?.destroy()
    }
}
