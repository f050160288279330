/*
 * Builds the info section of a product detail from its description and its custom fields, with
 * tags always null. Before the InfoItem is passed through orNullIfEmpty, the custom fields are
 * converted to UI fields using a full-date formatter.
 */
package com.dravono.apps.feature.items.details

import app.customfields.CustomFieldDomainData
import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import app.feature.sections.InfoItem
import app.filters.fields.FilterFieldMapper
import app.form.field.CustomField
import app.product.ProductDetail
import javax.inject.Inject

class ProductInfoSectionGenerator @Inject constructor(
    private val dateFormatter: DefaultDateFormatter,
    private val domainToUiCustomFieldConverter: FilterFieldMapper,
) {
    private fun convertFields(fields: List<CustomFieldDomainData>): List<CustomField> {
        // Fields for which the mapper returns null are dropped. A DATE_FULL formatter is requested
        // separately for each field.
        return fields.mapNotNull { field ->
            domainToUiCustomFieldConverter.toFilterField(
                field,
                dateFormatter.ofFormat(DateFormatPattern.DATE_FULL),
            )
        }
    }

    fun toDetails(product: ProductDetail) = InfoItem(
        description = product.basicData.basicData.description,
        tags = null,
        customFields = convertFields(product.customFields),
    ).orNullIfEmpty()
}
