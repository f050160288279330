/*
 * Singleton that sits outside AggregationValue, so the mapper can never return it.
 */
package app.presentation.mapping

object EmptyAggregationValue : AggregationValueBase() {
    override val id: String
        get() = ""

}
