/*
 * Holds an aggregation result whose value is text, together with its aggregation id.
 */
package app.presentation.mapping

data class AggregationTextValue(
    override val id: String,
    val text: String
): AggregationValue()
