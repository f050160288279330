// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapspeople.micommon.MIQuery;

/** A text search of locations (name, description, external id, aliases). */
public class MPQuery {
    @Nullable private final String query;
    @NonNull final MIQuery miQuery;

    /** A query that matches every location. */
    public MPQuery() {
        this(null);
    }

    private MPQuery(@Nullable String query) {
        this.query = query;
        this.miQuery = new MIQuery(query);
    }

    @Nullable
    public String getQuery() {
        return query;
    }

    /** The parameters used, as the search analytics event records them ("" when none). */
    @NonNull
    String a() {
        return query != null && !query.isEmpty() ? "query" : "";
    }

    public static class Builder {
        @Nullable private String query;

        public Builder() {
        }

        @NonNull
        public Builder setQuery(@Nullable String query) {
            this.query = query;
            return this;
        }

        @NonNull
        public MPQuery build() {
            return new MPQuery(query);
        }
    }
}
