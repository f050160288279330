/*
 * Scans every route layer for each given obstacle id and adds a new MPRouteObstacle for each
 * layer-id match, so a layer that matches two ids appears twice. The test constructor has no
 * layers, so it always returns an empty list.
 */
package com.quadarix.core;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class that finds the RouteObstacle objects for a list of location ObstacleId.
 */
class RouteObstacleFinder {

    private final RouteLayer[] layers;

    @VisibleForTesting
    RouteObstacleFinder( ) {
        this.layers = new RouteLayer[0];
    }
    RouteObstacleFinder( RouteLayer[] layers ) {
        this.layers = layers;
    }

    List<MPRouteObstacle> findObstacles(List<String> obstacleIds) {
        ArrayList<MPRouteObstacle> obstacles = new ArrayList<>();
        for ( RouteLayer l : layers ) {
            for ( String id : obstacleIds) {
                if ( l.getObstacleIds().contains( id ) ) {
                    obstacles.add( new MPRouteObstacle(l) );
                }
            }
        }
        return obstacles;
    }
}
