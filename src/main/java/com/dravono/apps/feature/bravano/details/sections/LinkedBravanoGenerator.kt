/*
 * Builds the linked-exhibitor section for an event exhibitor. At most EXHIBITOR_MAX entries are
 * converted with ExhibitorMapper. They are then grouped by group name and flattened into header
 * items, each followed by its entries. The result is wrapped with a flag that shows whether more
 * exist.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.home.sections.LinkedBravanoWrapper
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.feature.bravano.ExhibitorStrings
import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection
import exhibitor2.Exhibitor
import exhibitor2.ExhibitorMapper
import exhibitor2.HeaderItem
import exhibitor2.ListItem
import javax.inject.Inject

class LinkedBravanoGenerator @Inject constructor(
    private val exhibitorConverter: ExhibitorMapper,
    private val stringResourceProvider: ResourceWrapper,
) {

    fun buildLinkedBravano(
        linkedBravano: List<BasicEventExhibitorInfo>,
        eventId: String,
    ): LinkedBravanoWrapper? {
        // With no linked bravano the whole section is omitted.
        if (linkedBravano.isEmpty()) return null

        // Example: 6 linked bravano show the first 4 with hasMoreItems true; exactly 4 show all
        // with hasMoreItems false.
        val shouldDisplayFullList = linkedBravano.size > EXHIBITOR_MAX
        val trimmedExhibitor = linkedBravano.take(EXHIBITOR_MAX).map {
            // requireNotNull throws if any of the shown linked bravano has no withEvent data.
            exhibitorConverter.mapWithEvent(
                info = it,
                basicExhibitorWithEvent = requireNotNull(it.withEvent).basicExhibitorWithEvent,
                eventId = eventId
            )
        }

        val exhibitorWithGroup = mutableListOf<ListItem>()
        // Items that are not Exhibitor, and exhibitors whose group comes back null from
        // nullIfEmpty, share the null key. groupBy keeps first-seen key order, so each group
        // appears where its first item stood.
        val groupedBravano = trimmedExhibitor.groupBy { (it as? Exhibitor)?.groupBy.nullIfEmpty() }
        groupedBravano
            .onEach { entry ->
                entry.key?.let { header -> exhibitorWithGroup.add(HeaderItem(header)) }
                    ?: run {
                        // The ungrouped bucket gets the "other" header only when at least one
                        // named group also exists. If every item is ungrouped, the list has no
                        // headers. Example: groups A and null give header A, A's items, the other
                        // header, then the ungrouped items.
                        if (groupedBravano.size > 1) {
                            exhibitorWithGroup.add(HeaderItem(stringResourceProvider.getString(ExhibitorStrings.otherGroup)))
                        }
                    }
                exhibitorWithGroup.addAll(entry.value)
            }

        val section = LinkedBravanoSection(
            bravano = exhibitorWithGroup,
            shouldDisplaySeeMore = shouldDisplayFullList
        )

        return LinkedBravanoWrapper(section)
    }

    companion object {
        private const val EXHIBITOR_MAX = 4
    }
}
