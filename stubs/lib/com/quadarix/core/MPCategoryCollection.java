// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** The location categories of the solution. */
public class MPCategoryCollection {
    @NonNull private final List<MPCategory> categories;

    public MPCategoryCollection(@NonNull List<MPCategory> categories) {
        this.categories = new ArrayList<>(categories);
    }

    @NonNull
    public List<MPCategory> getCategoryList() {
        return categories;
    }
}
