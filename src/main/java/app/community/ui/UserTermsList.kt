package app.community.ui

import androidx.compose.runtime.Immutable

/**
 * Read-only list of the user terms a terms dialog shows (immutable for Compose).
 */
@Immutable
data class UserTermsList(val items: List<BraroTec>)
