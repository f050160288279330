/*
 * Gson-mapped record holding an index and its string-keyed label map.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

class IndexedLabels
{
    @SerializedName( "index" )
    int index;
    @SerializedName( "labels" )
    HashMap<String,String> labels;
}
