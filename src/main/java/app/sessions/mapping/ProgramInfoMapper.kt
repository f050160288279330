/*
 * Turns a ProgramQuery.Program into ProgramGeneralDomainData. Format, aggregation and category
 * tags go to injected converters, and documents are mapped in this class. No state is held between
 * calls.
 */
package app.sessions.mapping

import app.model.list.ProgramFormatConverter
import app.presentation.mapping.AggregationMapper
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.ui.adapter.vh.document.Document
import com.dravono.apps.core.ui.adapter.vh.document.DocumentType
import com.dravono.apps.feature.sessions.details.ProgramGeneralDomainData
import dataconverter.source.CategoryTagMapper
import javax.inject.Inject

class ProgramInfoMapper @Inject constructor(
        private val programFormatConverter: ProgramFormatConverter,
        private val aggregationConverter: AggregationMapper,
        private val tagGenerator: CategoryTagMapper
){
    /**
     * Skips null list entries and entries whose document fragment is null, so the result can be
     * shorter than program.documents. The raw type goes through DocumentType.fromApiType.
     */
    private fun mapDocuments(program: ProgramQuery.Program) =
            program.documents.mapNotNull { document ->
                document?.document?.let { documentData ->
                    Document(
                            id = documentData.id,
                            name = documentData.name,
                            url = documentData.url,
                            description = documentData.description,
                            type = DocumentType.fromApiType(documentData.type)
                    )
                }
            }

    fun map(program: ProgramQuery.Program): ProgramGeneralDomainData {
        val programFormat = programFormatConverter.toProgramFormat(program.format)
        // Null when either the aggregation wrapper or its inner aggregation is missing. Otherwise
        // the inner value alone is converted.
        val aggregationInfo = program.aggregation?.aggregation?.let {
            aggregationConverter.toAggregationValue(
                    it
            )
        }
        // True when a user speaker exists with a non-null id. The id value itself is not used.
        val isSpeaker = program.userSpeaker?.id != null
        // Unwraps each category entry and converts the whole list to text tags in one call.
        val tags = tagGenerator.toTextTags(program.categories.map { it.category })
        return ProgramGeneralDomainData(
                id = program.id,
                format = programFormat,
                userIsSpeaker = isSpeaker,
                tags = tags,
                type = program.type,
                placeName = program.placeName,
                aggregationValue = aggregationInfo,
                documents = mapDocuments(program),
                hideAttendees = program.hideAttendees,
                ratable = program.isRatable
        )
    }
}
