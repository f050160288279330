// Plain stand-in for com.opentok.android.BaseVideoRenderer (see Session.java): keeps the style it is given;
// no frames are drawn.
package com.opentok.android;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {
    private final Map<String, String> style = new HashMap<>();

    public void setStyle(String key, String value) { style.put(key, value); }
}
