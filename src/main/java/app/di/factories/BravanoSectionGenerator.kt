package app.di.factories

import app.event2.ExhibitorData
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.sessions.details.BravanoSection
import exhibitor2.ExhibitorMapper
import sections.ExhibitorSection
import javax.inject.Inject

class BravanoSectionGenerator @Inject constructor(
    private val exhibitorConverter: ExhibitorMapper
) {
    /**
     * Mapping happens before the emptiness check. At most ten bravano are shown while
     * totalCount keeps the full size: 25 bravano give 10 items and totalCount 25.
     */
    fun buildBravanoSection(exhibitorList: List<ExhibitorData>): BravanoSection? =
        exhibitorList
            .map { exhibitorConverter.mapExhibitorData(it) }
            .nullIfEmptyCollection()
            ?.let { list ->
                BravanoSection(
                    ExhibitorSection(
                        null,
                        bravano = list.take(10),
                        totalCount = list.size
                    )
                )
            }

    companion object
}
