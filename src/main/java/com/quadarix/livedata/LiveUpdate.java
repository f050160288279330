package com.quadarix.livedata;

import com.google.gson.annotations.SerializedName;
import com.quadarix.core.MPPoint;
import com.quadarix.core.MPPositionResultInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Represents the Live update information received from the QuadaRix Live Data service
 */

@SuppressWarnings("unused")
public class LiveUpdate {

    @SerializedName("id")
    private String id;

    @SerializedName("topic")
    private String topic;

    @SerializedName("domainType")
    private String domainType;

    @SerializedName("originSourceId")
    private String originSourceId;

    /**
     * Starts empty so the CiscoDNAEntry constructor can add to it.
     */
    @SerializedName("properties")
    private HashMap<String, Object> properties = new HashMap<>();

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("position")
    private MPPositionResultInterface position;

    LiveUpdate() {
    }

    /**
     * The properties map is shared with the source, not copied, and position is not carried over.
     */
    LiveUpdate(LiveUpdate liveUpdate) {
        this.id = liveUpdate.getId();
        this.topic = liveUpdate.getTopic();
        this.originSourceId = liveUpdate.getOriginSourceId();
        this.domainType = liveUpdate.getDomainType();
        this.properties = liveUpdate.getProperties();
        this.timestamp = liveUpdate.getTimestamp();
    }

    /**
     * Only the device and tenant ids go into properties. Topic, domainType and timestamp stay
     * null.
     */
    LiveUpdate(CiscoDNAEntry entry) {
        this.position = entry;
        this.id = entry.getDeviceId();
        this.properties.put("deviceId", entry.getDeviceId());
        this.properties.put("tenantId", entry.getTennantId());
    }

    private String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Get a availability property
     *
     * @return the AvailabilityProperty instance if availability property is defined in this live update - else null
     */
    public AvailabilityProperty getAvailabilityProperty() {
        AvailabilityProperty property = null;

        if (getLiveValueForKey("available") != null) {
            // Throws ClassCastException unless the value was a JSON boolean.
            boolean isAvailable = (boolean) getLiveValueForKey("available");
            property = new AvailabilityProperty(isAvailable, this);
        }

        return property;
    }

    /**
     * Get a CO2 property object
     *
     * @return the CO2Property instance if CO2 level property is defined in this live update - else null
     */
    public CO2Property getCO2Property() {
        CO2Property property = null;

        if (getLiveValueForKey("co2Level") != null) {
            // Gson reads JSON numbers inside an Object map as Double, so this cast expects a
            // number.
            double value = (double) getLiveValueForKey("co2Level");
            property = new CO2Property(value, this);
        }

        return property;
    }

    /**
     * Get a count property
     *
     * @return the CountProperty instance if count level property is defined in this live update - else null
     */
    public CountProperty getCountProperty() {
        CountProperty property = null;

        if (getLiveValueForKey("count") != null) {
            // Count is really an int, but is sent back as a double value
            int value = (int) (double) getLiveValueForKey("count");
            property = new CountProperty(value, this);
        }

        return property;
    }

    /**
     * Get the domain type
     *
     * @return the domain type as string
     */
    public String getDomainType() {
        return this.domainType;
    }

    /**
     * Get a humidity property
     *
     * @return the HumidityProperty instance if humidity property is defined in this live update - else null
     */
    public HumidityProperty getHumidityProperty() {
        HumidityProperty property = null;

        if (getLiveValueForKey("relativeHumidity") != null) {
            double value = (double) getLiveValueForKey("relativeHumidity");
            property = new HumidityProperty(value, this);
        }

        return property;
    }

    /**
     * Get the identifier of this live update
     *
     * @return the update identifier
     */
    public String getId() {
        return this.id;
    }

    /**
     * Returns a string representing the date-time of when this live update was published
     *
     * @return a string representation of the date-time of this update
     */
    public String getLastModified() {
        // Without a timestamp this returns the current time, so each call can return a different
        // string.
        if (timestamp != null) {
            return timestamp;
        } else {
            return new Date().toString();
        }
    }

    /**
     * Returns when this live update was published as an epoch timestamp
     *
     * @return milliseconds since since January 1, 1970 GMT of this live update
     */
    public long getLastModifiedTimestamp() {
        // Returns 0 when the timestamp cannot be parsed, and the current time when there is none.
        // The pattern has no zone, so the text is read as UTC. parse
        // ignores any text after the milliseconds.
        long timestampAsLong = 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = timestamp != null ? f.parse(timestamp) : new Date();

            timestampAsLong = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestampAsLong;
    }

    /**
     * Alternatively create a live value directly by key
     *
     * @param key the properties key to get value for
     * @return the value stored in associated with the presented key in this Live Update
     */
    @SuppressWarnings("WeakerAccess")
    public Object getLiveValueForKey(String key) {
        // Gson turns a nested JSON object into a LinkedTreeMap. When it holds both latitude and
        // longitude an MPPoint is returned; otherwise the raw map from properties is returned.
        if (key.equals("coordinates")) {
            com.google.gson.internal.LinkedTreeMap jsonCoordinates = (com.google.gson.internal.LinkedTreeMap) getProperties().get("coordinates");

            if (jsonCoordinates != null) {

                if (jsonCoordinates.get("latitude") != null && jsonCoordinates.get("longitude") != null) {
                    double lat = (double) jsonCoordinates.get("latitude");
                    double lng = (double) jsonCoordinates.get("longitude");

                    return new MPPoint(lat, lng);
                }
            }
        }
        return getProperties().get(key);
    }

    /**
     * Get occupancy properties
     *
     * @return the OccupancyProperty instance if the occupancy properties are defined in this live update - else null
     */
    public OccupancyProperty getOccupancyProperties() {
        OccupancyProperty occupancyProperty = null;

        // Both values must be present, and either one alone gives null. Fractions are cut off, so
        // 12.9 people becomes 12.
        if (getLiveValueForKey("nrOfPeople") != null && getLiveValueForKey("capacity") != null) {
            // Count and Capacity are really ints, but are sent back as double values
            int nrOfPeople = (int) (double) getLiveValueForKey("nrOfPeople");
            int capacity = (int) (double) getLiveValueForKey("capacity");

            occupancyProperty = new OccupancyProperty(nrOfPeople, capacity, this);
        }

        return occupancyProperty;
    }

    /**
     * Get the origin source identifier
     *
     * @return the origin source identifier string
     */
    public String getOriginSourceId() {
        return this.originSourceId;
    }

    /**
     * Get a PositionProperty instance
     *
     * @return the PositionProperty instance if this live update specified a position update - else null
     */
    public PositionProperty getPositionProperty() {
        PositionProperty property = null;

        // Needs both floor and coordinates. A floor of 2.0 becomes 2.
        if (getLiveValueForKey("floor") != null && getLiveValueForKey("coordinates") != null) {
            // floor is really an int, but is sent back as a double value
            int floor = (int) (double) getLiveValueForKey("floor");

            MPPoint coords = (MPPoint) getLiveValueForKey("coordinates");
            property = new PositionProperty(floor, coords, this);
        }

        return property;
    }

    /**
     * Indicates when position updating has been received using the QuadaRix Cisco DNA integration, this will be a non-null value
     *
     * @return when position update has been received using the Cisco DNA integration - else null
     */
    public MPPositionResultInterface getPositionResult() {
        // The CiscoDNAEntry constructor sets this, and the copy constructor leaves it null.
        return this.position;
    }

    /**
     * Get all properties carried in this live update
     *
     * @return the properties carried in this live update
     */
    @SuppressWarnings("WeakerAccess")
    public HashMap<String, Object> getProperties() {
        return this.properties;
    }

    /**
     * Get a temperature property
     *
     * @return the TemperatureProperty instance if temperature property is defined in this live update - else null
     */
    public TemperatureProperty getTemperatureProperty() {
        TemperatureProperty property = null;

        // Truncates toward zero: 21.9 becomes 21 and -0.5 becomes 0.
        if (getLiveValueForKey("temperature") != null) {
            // temperature is really an int, but is sent back as a double value
            int value = (int) (double) getLiveValueForKey("temperature");
            property = new TemperatureProperty(value, this);
        }

        return property;
    }

    /**
     * Get the matching live data topic for this live update
     *
     * @return the topic string associated with this live update
     */
    public String getTopic() {
        return this.topic;
    }
}
