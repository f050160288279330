// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
package com.mapspeople.micommon;

public class MINode {
    private final MICoordinate position;
    private final int altitude;
    private final int nodeId;
    private final boolean allowPathOptimization;

    public MINode(MICoordinate position, int altitude, int nodeId, boolean allowPathOptimization) {
        this.position = position;
        this.altitude = altitude;
        this.nodeId = nodeId;
        this.allowPathOptimization = allowPathOptimization;
    }

    public MICoordinate getPosition() {
        return position;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getNodeId() {
        return nodeId;
    }

    public boolean getAllowPathOptimization() {
        return allowPathOptimization;
    }
}
