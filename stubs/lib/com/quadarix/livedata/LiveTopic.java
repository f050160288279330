// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A live-data topic by its parts (dataset, venue, building, floor, room, location, domain type),
 * parsed from or written as "a/b/c/...".
 */
public class LiveTopic implements MPLiveTopic {
    @Nullable private String dataset;
    @Nullable private String venue;
    @Nullable private String building;
    @Nullable private String floor;
    @Nullable private String room;
    @Nullable private String location;
    @Nullable private String domainType;

    protected LiveTopic() {
    }

    public LiveTopic(@NonNull String topicString) {
        int i = 0;
        for (String component : TextUtils.split(topicString, "/")) {
            setComponent(i++, component);
        }
    }

    /** Sets the part at this position (0 = dataset ... 6 = domain type). */
    private void setComponent(int index, @Nullable String value) {
        switch (index) {
            case 0: dataset = value; break;
            case 1: venue = value; break;
            case 2: building = value; break;
            case 3: floor = value; break;
            case 4: room = value; break;
            case 5: location = value; break;
            case 6: domainType = value; break;
            default: break;
        }
    }

    @Nullable public String getDataset() { return dataset; }
    @Nullable public String getVenue() { return venue; }
    @Nullable public String getBuilding() { return building; }
    @Nullable public String getFloor() { return floor; }
    @Nullable public String getRoom() { return room; }
    @Nullable public String getLocation() { return location; }
    @Nullable public String getDomainType() { return domainType; }
    public void setDataset(@Nullable String dataset) { this.dataset = dataset; }
    public void setVenue(@Nullable String venue) { this.venue = venue; }
    public void setBuilding(@Nullable String building) { this.building = building; }
    public void setFloor(@Nullable String floor) { this.floor = floor; }
    public void setRoom(@Nullable String room) { this.room = room; }
    public void setLocation(@Nullable String location) { this.location = location; }
    public void setDomainType(@Nullable String domainType) { this.domainType = domainType; }

    @Override
    public String topicString() {
        String[] parts = {dataset, venue, building, floor, room, location, domainType};
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p == null) break;
            if (sb.length() > 0) sb.append('/');
            sb.append(p);
        }
        return sb.toString();
    }

    @Override
    public boolean matchesCriteria(MPLiveTopic topic) {
        return matches(topicString(), topic.topicString());
    }

    /** MQTT matching: "+" matches one part, "#" the rest. */
    static boolean matches(@NonNull MPLiveTopic criteria, @NonNull MPLiveTopic topic) {
        return matches(criteria.topicString(), topic.topicString());
    }

    private static boolean matches(@NonNull String filter, @NonNull String topic) {
        String[] f = TextUtils.split(filter, "/");
        String[] t = TextUtils.split(topic, "/");
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) return true;
            if (i >= t.length) return false;
            if (!f[i].equals("+") && !f[i].equals(t[i])) return false;
        }
        return f.length == t.length;
    }

    @NonNull
    @Override
    public String toString() {
        return topicString();
    }
}
