/*
 * Holds a pair of a String and info rows as one Section card.
 */
package app.home.sections

import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow

data class ContactDetailsSection(val section: Pair<String, List<InfoRow>>) : Section()
