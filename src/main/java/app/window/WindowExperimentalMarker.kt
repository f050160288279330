/*
 * An empty abstract class marked as experimental window API, so using it requires opt-in.
 */
package app.window

import androidx.window.core.ExperimentalWindowApi

@ExperimentalWindowApi
abstract class WindowExperimentalMarker
