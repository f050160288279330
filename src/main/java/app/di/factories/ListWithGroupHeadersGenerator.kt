/*
 * Flattens programs into one list with a header before each group, keeping the groups in the order
 * their first program appears.
 */
package app.di.factories

import app.model.list.Program
import app.model.list.ProgramListItem
import app.model.list.SectionHeader
import app.navigation.AppResources
import com.dravono.apps.core.common.ResourceWrapper
import javax.inject.Inject

class ListWithGroupHeadersGenerator @Inject constructor(
    private val stringResourceProvider: ResourceWrapper
) {
    fun buildProgramGroups(
        programs: List<Program>,
        showGroupHeaderEvenIfSingleGroup: Boolean
    ): List<ProgramListItem> {
        // Programs are grouped by GroupByData#id
        // Programs without GroupByData share one group, headed by a generic id when there are several groups
        val groups = programs.groupBy { it.groupBy?.id }
        // With several groups every group gets a header; with one, only a group that has grouping
        // data gets one, and only if the caller asks for it.
        val hasMultipleGroups = groups.size > 1
        return buildList {
            groups.forEach { (_, group) ->
                val groupBy = group.first().groupBy

                if (groupBy != null && (showGroupHeaderEvenIfSingleGroup || hasMultipleGroups)) {
                    add(
                        SectionHeader(
                            id = groupBy.id,
                            title = groupBy.name
                        )
                    )
                } else if (hasMultipleGroups) {
                    // The ungrouped programs, keyed by null, get a fixed id and the localized
                    // other title: groups A and null give headers A and other.
                    add(
                        SectionHeader(
                            id = "localOtherHeadersIdentifier",
                            title = stringResourceProvider.getString(AppResources.otherGroupTitle)
                        )
                    )
                }
                addAll(group)
            }
        }
    }

    private companion object
}
