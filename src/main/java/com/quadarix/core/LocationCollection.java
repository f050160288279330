/*
 * Tracks how a set of locations changes between loads. The constructor treats every initial
 * location as added. update sorts a new list into added, updated and deleted by location ID,
 * looking each one up in a map of the previous result. The three result lists are cleared at the
 * start of every update, so they describe only the latest call. The ID map is rebuilt from the
 * added and updated lists at the end, so the next update compares against this result.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class used for holding a collection of updates to a location collection
 */
final class LocationCollection
{
    /**
     * Not final because the list-taking constructor stores the caller's list itself here, so later
     * updates clear and refill that same list.
     */
    private List<MPLocation> mAddedLocations = new ArrayList<>();
    private final List<MPLocation> mUpdatedLocations = new ArrayList<>();
    private final List<String> mDeletedLocations = new ArrayList<>();

    /**
     * Maps each location ID from the last added and updated lists to its instance; update uses it
     * to find existing locations.
     */
    private final HashMap<String, MPLocation> mLocationsIdMap = new HashMap<>();

    LocationCollection(@NonNull List<MPLocation> initialLocations)
    {
        initializeAll(initialLocations);
        setAddedLocations(initialLocations);
        rebuildIdMap();
    }

    /**
     * Default constructor
     */
    LocationCollection()
    {
        // All fields are already initialized
    }

    private void initializeAll(@NonNull List<MPLocation> locations)
    {
        // Firstly, we need to initialize all incoming locations
        for (final MPLocation location : locations)
        {
            location.initialize();
        }
    }

    private void setAddedLocations(@NonNull List<MPLocation> addedLocations)
    {
        mAddedLocations = addedLocations;
    }

    private void rebuildIdMap()
    {
        // Clearing first drops IDs that are no longer present. If an ID occurs in both lists, the
        // updated entry is put last and wins.
        mLocationsIdMap.clear();
        for (MPLocation loc : mAddedLocations)
            mLocationsIdMap.put(loc.getLocationId(), loc);
        for (MPLocation loc : mUpdatedLocations)
            mLocationsIdMap.put(loc.getLocationId(), loc);
    }

    @Nullable
    List<MPLocation> getAddedLocations()
    {
        return mAddedLocations;
    }

    @NonNull
    List<MPLocation> getUpdatedLocations()
    {
        return mUpdatedLocations;
    }

    @NonNull
    List<String> getDeletedIds()
    {
        return mDeletedLocations;
    }

    void update(List<MPLocation> newLocations)
    {
        mAddedLocations.clear();
        mDeletedLocations.clear();
        mUpdatedLocations.clear();

        initializeAll(newLocations);

        //Construct the new collection by sorting out new and updated locations
        for (MPLocation loc : newLocations)
        {
            // An ID already known means an update. The incoming object's data is merged into the
            // old instance, which is what gets stored, so references to it held elsewhere stay
            // current.
            final MPLocation existingLoc = mLocationsIdMap.get(loc.getLocationId());

            if (existingLoc != null)
            {
                //Merge onto the existing instance
                existingLoc.mergeFrom(loc);
                mUpdatedLocations.add(existingLoc);
            }
            else
            {
                mAddedLocations.add(loc);
            }
        }
        // any of the IDs that are not in the new list should be deleted.
        for(MPLocation oldLoc : mLocationsIdMap.values()){
            // Presence is tested with equals on MPLocation rather than by ID, so the outcome for a
            // merged location depends on how MPLocation defines equality. For example, with
            // previous IDs A and B and a new list holding only A and C, B is listed as deleted.
            if(!(newLocations.contains(oldLoc)) && !(mAddedLocations.contains(oldLoc))){
                mDeletedLocations.add(oldLoc.getLocationId());
            }
        }
        rebuildIdMap();
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("LocationCollection");
        sb.append("{");
        sb.append("mAddedLocations=").append(mAddedLocations);
        sb.append(", mUpdatedLocations=").append(mUpdatedLocations);
        sb.append(", mDeletedLocations=").append(mDeletedLocations);
        sb.append(", mLocationsIdMap=").append(mLocationsIdMap);
        sb.append('}');
        return sb.toString();
    }
}
