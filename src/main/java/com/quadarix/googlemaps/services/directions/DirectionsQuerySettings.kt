/*
 * Holds the parameters of one directions query: travel mode, departure or arrival time, language,
 * features to avoid, traffic model, units and transit options. Instances come from the nested
 * Builder. It starts from defaults (walking, "en", metric, best-guess traffic, no times), can be
 * seeded from an MPDirectionsConfig, is adjusted through chained setters, and checks the time
 * order in build before creating the settings.
 */
package com.quadarix.googlemaps.services.directions

import com.quadarix.core.MPDirectionsConfig
import com.quadarix.googlemaps.services.directions.enums.Avoid
import com.quadarix.googlemaps.services.directions.enums.TrafficModel
import com.quadarix.googlemaps.services.directions.enums.TransitMode
import com.quadarix.googlemaps.services.directions.enums.TransitRoutingPreference
import com.quadarix.googlemaps.services.directions.enums.TravelMode
import com.quadarix.googlemaps.services.directions.enums.Units

import java.util.ArrayList
import java.util.Date

class DirectionsQuerySettings(
    val travelMode: TravelMode,
    val departure: Date?,
    val arrival: Date?,
    val language: String,
    val avoid: List<Avoid>,
    val trafficModel: TrafficModel?,
    val unit: Units,
    val transitModes: List<TransitMode>,
    val transitRoutingPreference: TransitRoutingPreference?,
) {

    class Builder() {
        private var travelMode: TravelMode = TravelMode.WALKING
        private var language: String = "en"
        private var avoids: ArrayList<Avoid> = arrayListOf()
        private var trafficModel: TrafficModel? = TrafficModel.BEST_GUESS
        private var unit: Units = Units.METRIC
        private var transitModes: ArrayList<TransitMode> = arrayListOf()
        private var transitRoutingPreference: TransitRoutingPreference? = null
        private var departure: Date? = null
        private var arrival: Date? = null

        /**
         * Any travelMode string other than the three matched values becomes WALKING; for example,
         * both "WALKING" and an unrecognised string give TravelMode.WALKING.
         */
        constructor(mpDirectionsConfig: MPDirectionsConfig) : this() {
            val travelMode: TravelMode =
                when (mpDirectionsConfig.travelMode) {
                    "DRIVING" -> TravelMode.DRIVING
                    "BICYCLING" -> TravelMode.BICYCLING
                    "TRANSIT" -> TravelMode.TRANSIT
                    else -> TravelMode.WALKING
                }

            this.travelMode = travelMode

            // The config time fills only departure or only arrival, and the other stays null. A
            // builder seeded only from a config therefore passes the ordering check in build
            // unless a setter adds the other time.
            if (mpDirectionsConfig.isDeparture) {
                this.departure = mpDirectionsConfig.time
            } else {
                this.arrival = mpDirectionsConfig.time
            }
        }

        fun setTravelMode(mode: TravelMode): Builder {
            this.travelMode = mode
            return this
        }

        fun setLanguage(language: String): Builder {
            this.language = language
            return this
        }

        /**
         * Adds to the avoids already collected rather than replacing them, so repeated calls
         * accumulate, and a value passed twice appears twice.
         */
        fun setAvoids(vararg avoid: Avoid): Builder {
            avoids.addAll(avoid.toList())
            return this
        }

        fun setTrafficModel(model: TrafficModel): Builder {
            this.trafficModel = model
            return this
        }

        fun setUnit(unit: Units): Builder {
            this.unit = unit
            return this
        }

        /**
         * Adds to the transit modes already collected, just as setAvoids does, so earlier modes
         * are kept.
         */
        fun setTransitModes(vararg modes: TransitMode): Builder {
            this.transitModes.addAll(modes.toList())
            return this
        }

        fun setTransitModesPreference(preference: TransitRoutingPreference): Builder {
            transitRoutingPreference = preference
            return this
        }

        fun setDeparture(departure: Date): Builder {
            this.departure = departure
            return this
        }

        fun setArrival(arrival: Date): Builder {
            this.arrival = arrival
            return this
        }

        fun build(): DirectionsQuerySettings {
            // The check applies only when both times are set, and it compares epoch milliseconds.
            // For example, a departure at 10:00 with an arrival at 09:00 throws, while equal times
            // pass.
            if (departure != null && arrival != null && departure!!.time > arrival!!.time) {
                throw IllegalStateException("Directions query arrival time is before departure time!")
            }

            // The builder's own lists are handed to the result, not copies, so any setAvoids or
            // setTransitModes call on the same builder afterwards also changes settings that were
            // already built.
            return DirectionsQuerySettings(
                travelMode = travelMode,
                departure = departure,
                arrival = arrival,
                language = language,
                avoid = avoids,
                trafficModel = trafficModel,
                unit = unit,
                transitModes = transitModes,
                transitRoutingPreference = transitRoutingPreference,
            )
        }
    }
}
