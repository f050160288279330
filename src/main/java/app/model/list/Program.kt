/*
 * Describes one scheduled program session as an immutable value that is also a list item and
 * Serializable. Its list key comes from its id, and isBookable combines the bookmark permission
 * with seat availability.
 */
package app.model.list

import app.presentation.mapping.AggregationValueBase
import app.presentation.mapping.GroupByData
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.WithId
import exhibitor2.Exhibitor
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * As a data class, equals and hashCode compare every constructor property, while key depends on id
 * alone.
 */
data class Program(
    override val id: String,
    val eventId: String,
    val title: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val isBookmarked: Boolean,
    val tags: List<TextTag>?,
    val infoItems: List<InfoRow>?,
    val bravano: List<Exhibitor>,
    val description: String?,
    val canBookmark: Boolean,
    val bannerUrl: String? = null,
    val hasStream: Boolean = false,
    val viewLevelAggregation: AggregationValueBase? = null,
    val groupBy: GroupByData?,
    val format: ProgramFormat = ProgramFormat.UNKNOWN,
    val seatsInfo: SeatsInfo,
    val isSessionStillAvailable: Boolean,
    val subNavigation: AggregationValueBase? = null,
) : ProgramListItem(), WithId, Serializable {

    /**
     * Set from id once at construction; because id is a val, key always matches id.
     */
    private val distinctBy = id

    override val key: String get() = distinctBy

    /**
     * True only when canBookmark is true and seatsInfo.isAvailable() returns true. For example,
     * canBookmark=true with isAvailable() false gives false.
     */
    val isBookable: Boolean
        get() = canBookmark && seatsInfo.isAvailable()

}
