/*
 * Turns a fetched aggregation fragment into a typed date or text value, or into null.
 */
package app.presentation.mapping

import com.dravono.apps.android.coreapi.fragment.Aggregation
import javax.inject.Inject

class AggregationMapper@Inject constructor() {
    fun toAggregationValue(aggregation: Aggregation) : AggregationValue? {
        // The date fragment is checked first, so the text fragment is read only when the date is
        // absent. When both are absent, the result is null.
        return aggregation.value.onCore_AggregationDateValue
                ?.let {
                    AggregationDateValue(
                        aggregation.aggregationId,
                        it.date
                    )
                }
                ?: aggregation.value.onCore_AggregationTextValue
                ?.let {
                    AggregationTextValue(
                        aggregation.aggregationId,
                        it.text
                    )
                }

    }
}
