/*
 * Wraps a base ad to build a NonLinearAdImpl that carries a click-through link and a resource URI.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.NonLinearAd;

public class NonLinearAdBuilder {

    private Ad wrappedAd;

    private String clickThrough;

    private String resourceURI;

    /**
     * Both strings start empty, so an ad built without the setters carries "" rather than null.
     */
    private NonLinearAdBuilder(@NonNull Ad wrappedAd) {
        this.wrappedAd = wrappedAd;
        clickThrough = "";
        resourceURI = "";
    }

    public static NonLinearAdBuilder newAdBuilder(@NonNull Ad wrappedAd) {
        return new NonLinearAdBuilder(wrappedAd);
    }

    public NonLinearAd build() {
        return new NonLinearAdImpl(wrappedAd, clickThrough, resourceURI);
    }

    /**
     * AdFactory passes optString results here, which are "" when the key is absent.
     */
    public NonLinearAdBuilder clickThrough(@NonNull String clickThrough) {
        this.clickThrough = clickThrough;
        return this;
    }

    public NonLinearAdBuilder resourceURI(@NonNull String resourceURI) {
        this.resourceURI = resourceURI;
        return this;
    }
}
