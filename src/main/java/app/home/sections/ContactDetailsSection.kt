package app.home.sections

import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import kotlin.Pair as Pair2

/**
 * As a data class, its equality follows the wrapped pair.
 */
data class ContactDetailsSection(val section: Pair2<String, List<InfoRow>>) : Section()
