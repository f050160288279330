/*
 * An empty class that carries the UiToolingDataApi opt-in marker.
 */
package app.ui.tooling

import androidx.compose.ui.tooling.data.UiToolingDataApi

@UiToolingDataApi
class UiToolingDataMarker
