/*
 * Gathers an exhibitor's data for one event: custom fields, documents, linked exhibitor infos,
 * advertisements, locations and optional map data. It also records whether the user can talk to
 * the exhibitor, whether they attend, and the bookmark state.
 */
package app.bravano

import app.customfields.CustomFieldDomainData
import app.event2.SimpleLocationData
import maps.MapData
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.Document
import com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkState

/**
 * userIsAttendingTheEvent may be null, so readers must handle an unknown value besides true and
 * false.
 */
data class ExhibitorEventData(
    val customFields: List<CustomFieldDomainData>,
    val documents: List<Document>,
    val linkedBravano: List<BasicEventExhibitorInfo>,
    val advertisements: List<ExhibitorWithEvent.Advertisement>,
    val locations: List<SimpleLocationData>,
    val canTalkTo: Boolean,
    val userIsAttendingTheEvent: Boolean?,
    val mapData: MapData?,
    val bookmarked: BookmarkState,
)
