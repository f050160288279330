// Replacement for the library com.varunest:sparkbutton (SparkEventListener), which no registry serves;
// written for this project with the listener's three callbacks.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void onEvent(ImageView button, boolean buttonState);

    void onEventAnimationEnd(ImageView button, boolean buttonState);

    void onEventAnimationStart(ImageView button, boolean buttonState);
}
