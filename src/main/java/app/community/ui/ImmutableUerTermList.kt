package app.community.ui

import androidx.compose.runtime.Immutable
import app.community.ui.BraroTec as BraroTec2

/**
 * Wraps the List so Compose can treat it as stable; contents must not change.
 */
@Immutable
internal data class ImmutableUerTermList(val userTerms: List<BraroTec2>)
