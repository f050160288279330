/*
 * Keeps a floor selector widget, the current building and a camera floor state in step. Building
 * and selector changes go through selectDefaultFloor, which picks a floor and pushes its index to
 * both the widget and the CameraTargetState. User picks in the widget come back through
 * floorSelectionListener, which updates selectedFloorIndex and passes the floor to the
 * FloorSelectedListener and the camera state. The widget is shown only while a selector is
 * attached, a building is set and the controller isn't hidden. List, zoom and floor updates reach
 * a widget only after attachFloorSelector.
 */
package com.quadarix.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

final class FloorSelectorController {

    /**
     * Integer.MAX_VALUE means no floor has been chosen yet; the constructor also hands this value
     * to the camera state.
     */
    int selectedFloorIndex = Integer.MAX_VALUE;
    @Nullable FloorSelectedListener listener;
    @Nullable MPBuilding building = null;

    private final CameraTargetState indexListener;
    @Nullable private MPFloorSelectorInterface floorSelector;

    private boolean hidden = false;

    private final OnFloorSelectionChangedListener floorSelectionListener = new OnFloorSelectionChangedListener() {
        @Override
        public void onFloorSelectionChanged(@NonNull MPFloor selectedFloor) {
            // While no FloorSelectedListener is set, a user pick is ignored entirely, including
            // the camera update; detachFloorSelector clears the listener.
            if (listener != null) {
                selectedFloorIndex = selectedFloor.getFloorIndex();
                listener.onFloorSelected(selectedFloor);

                CameraTargetState floorIndexL = indexListener;
                if (floorIndexL != null) {
                    floorIndexL.setFloor(selectedFloorIndex);
                }
            }
        }
    };

    FloorSelectorController(@Nullable CameraTargetState indexListener) {
        this.indexListener = indexListener;
        if (indexListener != null) {
            indexListener.setFloor(selectedFloorIndex);
        }
    }

    /**
     * Uses the current index if the building has that floor, otherwise the building's default
     * floor, otherwise the floor whose index is nearest the current one. For example, with floors
     * 0, 2 and 5, no default and a current index of 4, the differences are 4, 2 and 1, so floor 5
     * is chosen. Does nothing when the building is null or no floor is found.
     */
    private void selectDefaultFloor(@Nullable MPBuilding building) {
        int idx = selectedFloorIndex;

        MPFloor selected = null;
        if (building != null) {
            if (building.hasFloorIndex(idx)) {
                selected = building.getFloorByIndex(idx);
            } else {
                int defaultFloorIdx = building.getDefaultFloorIndex();
                if (defaultFloorIdx != Integer.MAX_VALUE) {
                    selected = building.getDefaultFloor();
                } else {
                    // Pick the floor closest to the current index
                    long diff = Long.MAX_VALUE;
                    Map<Integer, MPFloor> floors = building.getFloorMap();
                    for (Map.Entry<Integer, MPFloor> item : floors.entrySet()) {
                        // Widening to long before subtracting keeps the difference from
                        // overflowing, for example while idx is still Integer.MAX_VALUE and a key
                        // is negative.
                        long d = Math.abs(item.getKey() - (long) idx);
                        if (d < diff) {
                            diff = d;
                            selected = item.getValue();
                        }
                    }
                }
            }
        }

        if (selected != null) {
            selectedFloorIndex = selected.getFloorIndex();

            MPFloorSelectorInterface floorSelector = this.floorSelector;
            if (floorSelector != null) {
                floorSelector.setSelectedFloor(selected);
            }

            CameraTargetState indexListener = this.indexListener;
            if (indexListener != null) {
                indexListener.setFloor(selectedFloorIndex);
            }
        }
    }

    @Nullable MPFloorSelectorInterface getFloorSelector() {
        return floorSelector;
    }

    void detachFloorSelector() {
        MPFloorSelectorInterface floorSelector = this.floorSelector;
        if (floorSelector != null) {
            floorSelector.setOnFloorSelectionChangedListener(null);
            View view = floorSelector.getView();
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            }

            this.floorSelector = null;
            setFloorListener((FloorSelectedListener) null);
        }
    }

    /**
     * Adds the widget to viewGroup, syncs it to the camera state's floor, wires up user picks,
     * then refreshes its list and selection for the current building; a null selector only clears
     * the field.
     */
    void attachFloorSelector(MPFloorSelectorInterface floorSelector, ViewGroup viewGroup) {
        this.floorSelector = floorSelector;

        if (floorSelector != null) {
            if (viewGroup != null) {
                View targetView = floorSelector.getView();
                if (targetView != null) {
                    viewGroup.addView(targetView);
                }
            }

            MPFloorSelectorInterface floorSelectorL = this.floorSelector;
            if (indexListener != null) {
                floorSelectorL.setSelectedFloorByZIndex(indexListener.getFloor());
            }
            floorSelectorL.setOnFloorSelectionChangedListener(floorSelectionListener);

            updateFloorList(building);
            selectDefaultFloor(building);
        }
    }

    void updateFloorList(@Nullable MPBuilding building) {
        MPFloorSelectorInterface floorSelector = this.floorSelector;
        if (floorSelector == null) {
            return;
        }

        // A missing or empty floor list is passed to the widget as null.
        if (building == null || building.getFloors().isEmpty()) {
            floorSelector.setList(null);
        } else {
            List<MPFloor> list = building.getFloors();
            floorSelector.setList(list);
        }

        floorSelector.show(canShowSelector(), true);
    }

    void setUserPositionFloor(int floorIndex) {
        MPFloorSelectorInterface floorSelector = this.floorSelector;
        if (floorSelector != null) {
            floorSelector.setUserPositionFloor(floorIndex);
        }
    }

    void setFloorListener(@Nullable FloorSelectedListener listener) {
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = listener;
        }
    }

    void setBuilding(@Nullable MPBuilding building) {
        // A null building counts as an empty id, and ids compare ignoring case. Setting the same
        // building again, or null twice, leaves the list and the selection untouched.
        String buildingId = (building != null) ? building.getId() : "";
        MPBuilding currentBuilding = this.building;
        String currentBuildingId = (currentBuilding != null) ? currentBuilding.getId() : "";

        this.building = building;

        if (!buildingId.equalsIgnoreCase(currentBuildingId)) {
            updateFloorList(building);
            selectDefaultFloor(building);
        }
    }

    boolean isHidden() {
        return hidden;
    }

    void onZoomChanged(float zoom) {
        if (canShowSelector()) {
            // canShowSelector guarantees that floorSelector is non-null here.
            floorSelector.zoomLevelChanged(zoom);
        }
    }

    /**
     * Always stores the new index and updates the camera state. The widget moves only when it is
     * visible and either auto floor change is on, the caller forces it, or the index actually
     * changed.
     */
    void setFloor(int newSelectedFloor, boolean autoChangeFloor) {
        int current = selectedFloorIndex;
        boolean floorChanged = (current != newSelectedFloor);
        selectedFloorIndex = newSelectedFloor;

        if (canShowSelector()) {
            if (floorSelector.isAutoFloorChangeEnabled() || autoChangeFloor || floorChanged) {
                MPFloorSelectorInterface floorSelectorL = this.floorSelector;
                floorSelectorL.setSelectedFloorByZIndex(newSelectedFloor);
            }
        }

        CameraTargetState indexListener = this.indexListener;
        if (indexListener != null) {
            indexListener.setFloor(selectedFloorIndex);
        }
    }

    private boolean canShowSelector() {
        return !hidden && floorSelector != null && building != null;
    }

    void setHidden(boolean hidden) {
        this.hidden = hidden;

        // Showing needs an attached selector and a building as well as hidden being false;
        // otherwise any attached widget is hidden.
        if (canShowSelector()) {
            floorSelector.show(true, true);
        } else {
            MPFloorSelectorInterface floorSelector = this.floorSelector;
            if (floorSelector != null) {
                floorSelector.show(false, false);
            }
        }
    }
}
