/*
 * Turns a program query's event and fields into ProgramFieldsData. Server fields are converted to
 * domain fields, and any field whose name matches a map-selector name is split off. The first such
 * field's selected option names the map, and the event views feed MapDataGenerator. Map data is
 * attached only when both exist.
 */
package app.program

import app.customfields.CustomFieldConverter
import app.customfields.SingleSelectCustomFieldDomainData
import javax.inject.Inject
import maps.MapDataGenerator

class ProgramFieldsMapper @Inject constructor(
    private val fieldDomainConverter: CustomFieldConverter,
    private val mapDataGenerator: MapDataGenerator
) {
    fun map(
        event: com.dravono.apps.android.coreapi.ProgramQuery.Event,
        fields: List<com.dravono.apps.android.coreapi.ProgramQuery.Field>,
        eventId: String
    ): ProgramFieldsData {
        // Fields the converter returns null for are dropped.
        val convertedFields =
            fields.mapNotNull { fieldServer: com.dravono.apps.android.coreapi.ProgramQuery.Field ->
                fieldDomainConverter.convert(fieldServer.fieldUnion)
            }
        // Names match ignoring case, so "maps people" matches, and matched fields never reach the
        // returned list.
        val (mapsPeopleFields, others) = convertedFields.partition {
            MAPS_PEOPLE_NAMES.any { name ->
                name.equals(
                    it.baseDefinition.name,
                    ignoreCase = true
                )
            }
        }
        // Null when nothing matched, the first match is not single-select, or no option is
        // selected.
        val selectedMap = (mapsPeopleFields.firstOrNull() as? SingleSelectCustomFieldDomainData)
            ?.selectedOption?.text
        val mapsEventViews = event.contents.views.map { view: com.dravono.apps.android.coreapi.ProgramQuery.View1 -> view.mapsEventView }
        val mapData = mapDataGenerator.generate(mapsEventViews)
        return ProgramFieldsData(
            eventId,
            others,
            mapData = selectedMap?.let { mapName -> mapData?.let { ProgramMapData(mapName, it) } }
        )
    }

    private companion object {
        // Names of the field whose selected option identifies the event map
        @Deprecated("")
        private val MAPS_PEOPLE_NAMES = setOf(
            "MapsPeople",
            "Maps-People",
            "Maps People"
        )
    }
}
