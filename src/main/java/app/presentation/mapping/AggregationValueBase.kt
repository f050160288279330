/*
 * Sealed, Serializable root that gives every aggregation value an id.
 */
package app.presentation.mapping

import java.io.Serializable

sealed class AggregationValueBase: Serializable {
    abstract val id: String
}
