/*
 * Wrapper marked @Immutable so Compose can treat the BraroTec list as stable input.
 */
package app.community.ui

import androidx.compose.runtime.Immutable

@Immutable
internal data class ImmutableUerTermList(val userTerms: List<BraroTec>)
