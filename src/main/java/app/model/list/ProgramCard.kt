/*
 * Describes one card of program list items, with an optional header string resource, the total
 * count, a more-available flag and a format.
 */
package app.model.list

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.adapter.program.ProgramFormat

data class ProgramCard(
    @StringRes val header: Int? = null,
    val type: RelatedType? = null,
    val program: List<ProgramListItem>,
    val totalCount: Int,
    val hasMore: Boolean,
    val identifier: String? = null,
    val programFormat: ProgramFormat = ProgramFormat.UNKNOWN,
)
