/*
 * Static composition local holding a set of CompositionData. Reading it gives null unless a
 * provider supplies a value.
 */
package midavia

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.tooling.CompositionData

val compositionDataLocal: ProvidableCompositionLocal<Set<CompositionData>?> = staticCompositionLocalOf {
    null
}
