// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

/** An MQTT topic of live data: "dataset/venue/building/floor/room/location/domainType". */
public interface MPLiveTopic {
    String topicString();

    /** Whether the topic falls under this one. */
    boolean matchesCriteria(MPLiveTopic topic);
}
