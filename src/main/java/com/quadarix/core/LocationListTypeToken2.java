/*
 * Gson type token for ArrayList<MPLocation>; the constructor ignores its loader argument.
 */
package com.quadarix.core;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class LocationListTypeToken2 extends TypeToken<ArrayList<MPLocation>> {

    LocationListTypeToken2( LocationsCacheLoader cacheLoader ) {
    }
}
