package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * TypeToken that can be used as a parameter for Gson to construct an ArrayList<MPLocation> from a
 * json string.
 */
class LocationListTypeToken extends TypeToken<ArrayList<MPLocation>>
{
    /**
     * Subclassing keeps ArrayList<MPLocation> as a runtime type that Gson can read.
     */
    LocationListTypeToken(LocationsCacheLoader loader)
    {
    }
}
