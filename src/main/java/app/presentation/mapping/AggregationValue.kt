/*
 * Sealed parent of the real date and text values. EmptyAggregationValue is not one of them.
 */
package app.presentation.mapping

sealed class AggregationValue: AggregationValueBase()
