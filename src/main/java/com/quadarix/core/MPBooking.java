/*
 * Represents a booking of a location over a time span, with a title, description, participant list
 * and managed flag. SerializedName annotations map most fields to JSON names, but mLocation has
 * none and so keeps its field name. Bookings are made through Builder, which edits one private
 * MPBooking in place. Each build hands out a shallow copy, so a Builder can be reused and earlier
 * results keep their values.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@SuppressWarnings("unused")
public class MPBooking {
    @Nullable
    public String getBookingID() { return mBookingID; }

    @Nullable
    public String getDescription() { return mDescription; }

    @Nullable
    public Date getEndTime() { return mEndTime; }

    @Nullable
    public Boolean getIsManaged() { return mIsManaged; }

    @Nullable
    public MPLocation getLocation() {
        return mLocation;
    }

    @Nullable
    public String getLocationID() {
        return mLocationID;
    }

    @Nullable
    public String[] getParticipants() { return mParticipants; }

    @Nullable
    public Date getStartTime() { return mStartTime; }

    @Nullable
    public String getTitle() { return mTitle; }

    @Nullable
    @SerializedName("id") protected String mBookingID;

    @Nullable
    @SerializedName("description") protected String mDescription;

    @Nullable
    @SerializedName("toUtc") protected Date mEndTime;

    @Nullable
    @SerializedName("managed") protected Boolean mIsManaged;

    @Nullable
    protected MPLocation mLocation;

    @Nullable
    @SerializedName("locationId") protected String mLocationID;

    @Nullable
    @SerializedName("inviteList") protected String[] mParticipants;

    @Nullable
    @SerializedName("fromUtc") protected Date mStartTime;

    @Nullable
    @SerializedName("title") protected String mTitle;

    /**
     * Private, so code outside this class gets instances through Builder.
     */
    private MPBooking() {
        // Constructs an empty Booking.
    }

    /**
     * Shallow copy: the participants array, the dates and the location are shared with the source.
     * Changing elements of the array after build therefore also changes the built booking.
     */
    private MPBooking(@NonNull MPBooking other) {
        this.mBookingID = other.mBookingID;
        this.mLocation = other.mLocation;
        this.mLocationID = other.mLocationID;
        this.mStartTime = other.mStartTime;
        this.mEndTime = other.mEndTime;
        this.mParticipants = other.mParticipants;
        this.mTitle = other.mTitle;
        this.mDescription = other.mDescription;
        this.mIsManaged = other.mIsManaged;
    }

    public static class Builder {
        private final @NonNull MPBooking booking;

        public Builder() {
            this.booking = new MPBooking();
        }

        /**
         * Wraps the given booking itself rather than a copy, so setters on this Builder write
         * straight into that object.
         */
        protected Builder(@NonNull MPBooking other) {
            this.booking = other;
        }

        @NonNull
        public MPBooking build() {
            return new MPBooking(booking);
        }

        @NonNull
        protected Builder setBookingID(@Nullable String _id) {
            this.booking.mBookingID = _id;
            return this;
        }

        @NonNull
        public Builder setDescription(@Nullable String description) {
            this.booking.mDescription = description;
            return this;
        }

        @NonNull
        public Builder setEndTime(@Nullable Date endTime) {
            this.booking.mEndTime = endTime;
            return this;
        }

        @NonNull
        public Builder setLocation(@Nullable MPLocation location) {
            this.booking.mLocation = location;
            // Keeps mLocationID in step with the location; passing null clears both.
            this.booking.mLocationID = (location != null) ? location.getLocationId() : null;
            return this;
        }

        @NonNull
        public Builder setLocationID(@Nullable String locationID) {
            this.booking.mLocationID = locationID;
            // Drops a stored location whose own ID differs from the new ID, so the pair never
            // disagree. For example, a location with ID "a" is cleared by setLocationID("b") but
            // kept by setLocationID("a").
            if (this.booking.mLocation != null && !this.booking.mLocation.getLocationId().equals(locationID)) {
                this.booking.mLocation = null;
            }

            return this;
        }

        @NonNull
        public Builder setParticipants(@Nullable String[] participants) {
            this.booking.mParticipants = participants;
            return this;
        }

        @NonNull
        public Builder setStartTime(@Nullable Date startTime) {
            this.booking.mStartTime = startTime;
            return this;
        }

        @NonNull
        public Builder setTimespan(@Nullable Date startTime, @Nullable Date endTime) {
            this.booking.mStartTime = startTime;
            this.booking.mEndTime = endTime;
            return this;
        }

        @NonNull
        public Builder setTitle(@Nullable String title) {
            this.booking.mTitle = title;
            return this;
        }
    }

}
