/*
 * Holds a nullable label text, an integer priority and a nullable anchor point; the constructor
 * does not keep its floor argument.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

class ScreenLabel {
    String label;
    int priority;
    MPPoint anchor;

    public ScreenLabel(int floor, @Nullable String label, int priority, @Nullable MPPoint anchor) {

        this.label = label;
        this.priority = priority;
        this.anchor = anchor;
    }
}
