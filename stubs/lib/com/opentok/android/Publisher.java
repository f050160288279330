// Plain stand-in for com.opentok.android.Publisher (see Session.java and PublisherKit.java); the stand-in has
// one camera, so cycling cameras changes nothing.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    public static class Builder {
        private final Context context;
        private String name = "";

        public Builder(Context context) { this.context = context; }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Publisher build() { return new Publisher(context, name); }
    }

    Publisher(Context context, String name) { super(context, name); }

    public void cycleCamera() { }
}
