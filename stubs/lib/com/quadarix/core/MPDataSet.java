// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** Description of a data set of the solution (id, name, solution). */
public class MPDataSet {
    @Nullable @SerializedName("id") private String id;
    @Nullable @SerializedName("name") private String name;
    @Nullable @SerializedName("solutionId") private String solutionId;

    @Nullable public String getId() { return id; }
    @Nullable public String getName() { return name; }
    @Nullable public String getSolutionId() { return solutionId; }
}
