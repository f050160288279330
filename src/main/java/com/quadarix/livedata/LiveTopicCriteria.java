package com.quadarix.livedata;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * A live-data topic criteria object which allows for the inclusion of a special wildcard "+" character
 * for one or more of the fields in a topic. This allows for specifying multiple topic in one object.
 */
public class LiveTopicCriteria extends LiveTopic {

    /**
     * A builder pattern class for a LiveTopicCriteria object
     */
    public static final class BuilderImpl {
        /**
         * Every builder call changes this one instance. build() returns a new object parsed from
         * its topic string, so later builder calls never change an object already built.
         */
        private final LiveTopicCriteria criteria = new LiveTopicCriteria();

        /**
         * Create a new BuilderImpl - a mandatory dataset must be provided
         *
         * @param dataset the mandatory dataset for the topic
         */
        public BuilderImpl(String dataset) {
            // The dataset becomes the first topic segment and is stored here as given.
            criteria.setDataset(dataset);
        }

        /**
         * Add any building to the topic
         *
         * @return BuilderImpl instance
         */
        public BuilderImpl anyBuilding() {
            // "+" is the MQTT single-level wildcard: it stands for any value in exactly one
            // segment.
            criteria.setBuilding("+");
            return this;
        }

        /**
         * Add any domainType to the topic
         *
         * @return BuilderImpl instance
         */
        public BuilderImpl anyDomainType() {
            criteria.setDomainType("+");
            return this;
        }

        /**
         * Add any floor to the topic
         *
         * @return BuilderImpl instance
         */
        public BuilderImpl anyFloor() {
            criteria.setFloor("+");
            return this;
        }

        /**
         * Add any location to the topic
         *
         * @return BuilderImpl instance
         */
        public BuilderImpl anyLocation() {
            criteria.setLocation("+");
            return this;
        }

        /**
         * Add any room to the topic
         *
         * @return BuilderImpl instance
         */
        public BuilderImpl anyRoom() {
            criteria.setRoom("+");
            return this;
        }

        /**
         * Add any venue to the topic
         *
         * @return BuilderImpl instance
         */
        public BuilderImpl anyVenue() {
            criteria.setVenue("+");
            return this;
        }

        /**
         * Build the instance
         *
         * @return an initialized LiveTopicCriteria instance
         */
        public LiveTopicCriteria build() {
            // Any field still null becomes "+", so all seven segments exist before topicString
            // collapses the trailing wildcards. For example, dataset "ds" with only venue "v1"
            // gives "ds/v1/+/+/+/+/+", which is built as "ds/v1/#".
            if (criteria.getFloor() == null) {
                anyFloor();
            }
            if (criteria.getBuilding() == null) {
                anyBuilding();
            }
            if (criteria.getDomainType() == null) {
                anyDomainType();
            }
            if (criteria.getLocation() == null) {
                anyLocation();
            }
            if (criteria.getRoom() == null) {
                anyRoom();
            }
            if (criteria.getVenue() == null) {
                anyVenue();
            }

            // Create a clone to avoid sharing object
            return new LiveTopicCriteria(criteria.topicString());
        }

        /**
         * Add a specific buildingId to the topic criteria
         *
         * @param buildingId the building identifier to include
         * @return BuilderImpl instance
         */
        public BuilderImpl setBuildingId(String buildingId) {
            criteria.setBuilding(buildingId);
            return this;
        }

        /**
         * Add a specific domainType to the topic criteria
         *
         * @param domainType the domain type identifier to include
         * @return BuilderImpl instance
         */
        public BuilderImpl setDomainType(String domainType) {
            criteria.setDomainType(domainType);
            return this;
        }

        /**
         * Add a specific floorId to the topic criteria
         *
         * @param floorId the floor identifier to include
         * @return BuilderImpl instance
         */
        public BuilderImpl setFloorId(String floorId) {
            criteria.setFloor(floorId);
            return this;
        }

        /**
         * Add a specific locationId to the topic criteria
         *
         * @param locationId the location identifier to include
         * @return BuilderImpl instance
         */
        public BuilderImpl setLocationId(String locationId) {
            criteria.setLocation(locationId);
            return this;
        }

        /**
         * Add a specific roomId to the topic criteria
         *
         * @param roomId the room identifier to include
         * @return BuilderImpl instance
         */
        public BuilderImpl setRoomId(String roomId) {
            criteria.setRoom(roomId);
            return this;
        }

        /**
         * Add a specific venueId to the topic criteria
         *
         * @param venueId the venue identifier to include
         * @return BuilderImpl instance
         */
        public BuilderImpl setVenueId(String venueId) {
            criteria.setVenue(venueId);
            return this;
        }
    }

    /**
     * Index follows the segment order written by topicString: 0 dataset, 1 venue, 2 building, 3
     * floor, 4 room, 5 location, 6 domainType. Indexes above 6 are ignored.
     */
    private void setComponent(int index, String value) {
        switch (index) {
            case 0:
                setDataset(value);
                break;
            case 1:
                setVenue(value);
                break;
            case 2:
                setBuilding(value);
                break;
            case 3:
                setFloor(value);
                break;
            case 4:
                setRoom(value);
                break;
            case 5:
                setLocation(value);
                break;
            case 6:
                setDomainType(value);
                break;
        }
    }

    /**
     * Get a new BuilderImpl instance
     *
     * @param dataset the mandatory dataset which the resulting topic must target
     * @return the new BuilderImpl instance
     */
    public static BuilderImpl getBuilder(@NonNull String dataset) {
        // The dataset is the only field the builder requires up front.
        return new BuilderImpl(dataset);
    }


    /**
     * Compares this instance with the specified object and indicates whether they are equal.
     *
     * @param o The object to compare this instance with.
     * @return true if the specified object is equal to this instance; false otherwise
     */
    @Override
    public boolean equals(Object o) {
        // Compares all seven fields, and two nulls count as equal. Only another LiveTopicCriteria
        // can be equal.
        if (this == o) return true;
        if (o == null) return false;

        if (o instanceof LiveTopicCriteria) {
            LiveTopic other = (LiveTopicCriteria) o;

            return TextUtils.equals(other.getDataset(), getDataset()) &&
                    TextUtils.equals(other.getVenue(), getVenue()) &&
                    TextUtils.equals(other.getBuilding(), getBuilding()) &&
                    TextUtils.equals(other.getFloor(), getFloor()) &&
                    TextUtils.equals(other.getRoom(), getRoom()) &&
                    TextUtils.equals(other.getLocation(), getLocation()) &&
                    TextUtils.equals(other.getDomainType(), getDomainType());
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean matchesCriteria(MPLiveTopic topic) {
        // This is plain string equality with no wildcard evaluation. A "+" or "#" here only
        // matches a topic whose string holds the same characters.
        return topic.topicString().equals(topicString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String topicString() {
        // Segments are written in the order setComponent reads them, and null or empty fields are
        // left out. Only a trailing run of "+" collapses: "ds/+/b1/+/+/+/+" gives "ds/+/b1/#", and
        // all fields "+" gives "ds/#".
        ArrayList<String> parts = new ArrayList<>(8);

        parts.add(getDataset());

        if (getVenue() != null && !TextUtils.isEmpty(getVenue())) {
            parts.add(getVenue());
        }

        if (getBuilding() != null && !TextUtils.isEmpty(getBuilding())) {
            parts.add(getBuilding());
        }

        if (getFloor() != null && !TextUtils.isEmpty(getFloor())) {
            parts.add(getFloor());
        }

        if (getRoom() != null && !TextUtils.isEmpty(getRoom())) {
            parts.add(getRoom());
        }

        if (getLocation() != null && !TextUtils.isEmpty(getLocation())) {
            parts.add(getLocation());
        }

        if (getDomainType() != null && (getDomainType() != null && !TextUtils.isEmpty(getDomainType()))) {
            parts.add(getDomainType());
        }

        // Collapse trailing "+" wildcard segments into a single "/#" multi-level wildcard
        return TextUtils.join("/", parts).replaceFirst("(\\/\\+)+(\\/?#?)$", "/#");
    }

    /**
     * Used by BuilderImpl, which fills the fields through setters.
     */
    private LiveTopicCriteria() {
        super();
    }

    /**
     * Assigns segments by position, so the "#" left by topicString lands in the next field. For
     * "ds/v1/#" the result is dataset "ds", venue "v1", building "#", and the rest null.
     */
    LiveTopicCriteria(@NonNull String topicString) {
        super();
        int i = 0;
        String[] split = TextUtils.split(topicString, "/");
        for (String component : split) {
            setComponent(i++, component);
        }
    }

    /** @hide */
    public boolean matchesCriteria(LiveTopic topic) {
        // Unlike the MPLiveTopic overload, this one delegates to AppConfigLoader.matches.
        return LiveTopic.matches(this, topic);
    }
}
