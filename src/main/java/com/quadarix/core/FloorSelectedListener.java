/*
 * Callback that receives the floor a user picked in a floor selector.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

interface FloorSelectedListener {
    void onFloorSelected(@NonNull MPFloor selected);
}
