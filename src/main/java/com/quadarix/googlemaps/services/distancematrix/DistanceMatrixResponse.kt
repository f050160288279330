/*
 * Holds a Distance Matrix JSON reply as Gson fills it through the SerializedName keys, then copies
 * it into the core MPDistanceMatrixResponse. The top level carries the address lists, the status
 * and optional error text, while rows nest elements that each hold optional distance and duration
 * pairs. Conversion reads the lateinit fields, so it must only run on an instance that Gson has
 * populated.
 */
package com.quadarix.googlemaps.services.distancematrix

import com.google.gson.annotations.SerializedName
import com.quadarix.core.MPDistanceMatrixResponse

class DistanceMatrixResponse {

    @SerializedName("destination_addresses")
    lateinit var destinations: List<String>
        private set

    @SerializedName("origin_addresses")
    lateinit var origins: List<String>
        private set

    @SerializedName("error_message")
    var errorMessage: String? = null

    @SerializedName("rows")
    var rows: List<Row>? = null

    @SerializedName("status")
    lateinit var status: String

    /**
     * A display string paired with its value, both kept as text, used for both distance and
     * duration.
     */
    inner class TextPair {
        @SerializedName("text")
        lateinit var text: String

        @SerializedName("value")
        lateinit var value: String
    }

    inner class Row {
        @SerializedName("elements")
        lateinit var elements: List<DistanceMatrixElement>
            private set
    }

    inner class DistanceMatrixElement {
        @SerializedName("distance")
        var distance: TextPair? = null
            private set

        @SerializedName("duration")
        var duration: TextPair? = null
            private set

        @SerializedName("status")
        lateinit var status: String
            private set

        @SerializedName("error_message")
        var errorMessage: String? = null
    }

    /**
     * Builds the core object from the top-level fields, then rebuilds each row in order, so row
     * and element positions match the parsed reply; a null rows list yields a response with no
     * rows.
     */
    fun toMPDistanceMatrixResponse(): MPDistanceMatrixResponse {
        val mpDistMatrixResponse = MPDistanceMatrixResponse(
            destinations, origins, status,
            errorMessage
        )
        for (row in rows ?: emptyList()) {
            val newRow = ArrayList<MPDistanceMatrixResponse.DistanceMatrixElement>()
            for (element in row.elements) {
                // An element that lacks a distance or a duration passes null for it rather than an
                // empty pair.
                val newElement = mpDistMatrixResponse.createElement(
                    when (val distance = element.distance) {
                        null -> null
                        else -> MPDistanceMatrixResponse.TextPair(distance.text,
                                distance.value)
                    },
                    when (val duration = element.duration) {
                        null -> null
                        else -> MPDistanceMatrixResponse.TextPair(duration.text,
                                duration.value)
                    },
                    element.status,
                    element.errorMessage
                )
                newRow.add(newElement)
            }
            mpDistMatrixResponse.addElementRow(newRow)
        }
        return mpDistMatrixResponse
    }

}
