// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Carries the ArrayList<MPDerivedGeometry> type for Gson (as LocationListTypeToken does). */
class DerivedGeometryListTypeToken extends TypeToken<ArrayList<MPDerivedGeometry>> {
    DerivedGeometryListTypeToken(LocationListLoader loader) {
    }
}
