// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A distance-matrix answer: one row per origin, one element per destination. */
public class MPDistanceMatrixResponse {
    @Nullable @SerializedName("destination_addresses") private List<String> destinations;
    @Nullable @SerializedName("origin_addresses") private List<String> origins;
    @Nullable @SerializedName("status") private String status;
    @Nullable @SerializedName("error_message") private String errorMessage;
    @Nullable @SerializedName("rows") private List<Row> rows;

    public MPDistanceMatrixResponse() {
    }

    public MPDistanceMatrixResponse(@Nullable List<String> destinations, @Nullable List<String> origins,
                                    @Nullable String status, @Nullable String errorMessage) {
        this.destinations = destinations;
        this.origins = origins;
        this.status = status;
        this.errorMessage = errorMessage;
    }

    @NonNull public List<String> getDestinations() { return destinations != null ? destinations : new ArrayList<>(); }
    @NonNull public List<String> getOrigins() { return origins != null ? origins : new ArrayList<>(); }
    @NonNull public String getStatus() { return status != null ? status : ""; }
    @Nullable public String getErrorMessage() { return errorMessage; }
    @Nullable public List<Row> getRows() { return rows; }

    @NonNull
    public DistanceMatrixElement createElement(@Nullable TextPair distance, @Nullable TextPair duration,
                                               @Nullable String status, @Nullable String errorMessage) {
        return new DistanceMatrixElement(distance, duration, status, errorMessage);
    }

    public void addElementRow(@NonNull List<DistanceMatrixElement> elements) {
        if (rows == null) rows = new ArrayList<>();
        rows.add(new Row(elements));
    }

    /** A text and the value it shows (metres or seconds). */
    public static class TextPair {
        @Nullable @SerializedName("text") private String text;
        @Nullable @SerializedName("value") private String value;

        public TextPair() {
        }

        public TextPair(@Nullable String text, @Nullable String value) {
            this.text = text;
            this.value = value;
        }

        @Nullable public String getText() { return text; }
        @Nullable public String getValue() { return value; }
    }

    public static class Row {
        @Nullable @SerializedName("elements") private List<DistanceMatrixElement> elements;

        public Row() {
        }

        Row(@Nullable List<DistanceMatrixElement> elements) {
            this.elements = elements;
        }

        @Nullable public List<DistanceMatrixElement> getElements() { return elements; }
    }

    public static class DistanceMatrixElement {
        @Nullable @SerializedName("distance") private TextPair distance;
        @Nullable @SerializedName("duration") private TextPair duration;
        @Nullable @SerializedName("status") private String status;
        @Nullable @SerializedName("error_message") private String errorMessage;

        public DistanceMatrixElement() {
        }

        DistanceMatrixElement(@Nullable TextPair distance, @Nullable TextPair duration, @Nullable String status, @Nullable String errorMessage) {
            this.distance = distance;
            this.duration = duration;
            this.status = status;
            this.errorMessage = errorMessage;
        }

        @Nullable public TextPair getDistance() { return distance; }
        @Nullable public TextPair getDuration() { return duration; }
        @NonNull public String getStatus() { return status != null ? status : ""; }
        @Nullable public String getErrorMessage() { return errorMessage; }
    }
}
