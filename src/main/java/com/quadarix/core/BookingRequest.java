/*
 * Flattens an MPBooking into a Gson-serializable request body whose fields map to the JSON keys
 * named in the annotations, with the start and end times rendered as ISO8601 strings.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class BookingRequest {
    @Nullable
    @SerializedName("id")
    String bookingId;

    @Nullable
    @SerializedName("userID")
    String userId;

    @Nullable
    @SerializedName("locationId")
    String locationId;

    @Nullable
    @SerializedName("fromUtc")
    String fromUtc;

    @Nullable
    @SerializedName("toUtc")
    String toUtc;

    @Nullable
    @SerializedName("inviteList")
    String[] inviteList;

    @Nullable
    @SerializedName("title")
    String title;

    @Nullable
    @SerializedName("description")
    String description;

    /**
     * Copies fields straight from the booking and formats both times with DateUtils; userId is
     * never assigned by this constructor and stays null.
     */
    BookingRequest(MPBooking booking) {
        bookingId = booking.mBookingID;
        locationId = booking.mLocationID;
        fromUtc = DateUtils.formatDate(booking.mStartTime, "ISO8601");
        toUtc = DateUtils.formatDate(booking.mEndTime, "ISO8601");
        inviteList = booking.mParticipants;
        title = booking.mTitle;
        description = booking.mDescription;
    }
}
