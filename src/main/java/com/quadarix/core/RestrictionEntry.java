/*
 * Pairs a node or edge index with its restriction names, as read from JSON by Gson.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class RestrictionEntry
{
    @SerializedName("index")
    public int index;

    @SerializedName("restrictions")
    public List<String> restrictions;
}
