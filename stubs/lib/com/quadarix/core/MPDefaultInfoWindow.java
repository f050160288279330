// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.IInfoWindowAdapter;
import com.quadarix.core.models.MPIMarker;

/** Default info window: the marker's location's name in a plain text view (rendering stays a stand-in). */
class MPDefaultInfoWindow implements IInfoWindowAdapter {
    private final Context context;

    MPDefaultInfoWindow(Context context, ViewGroup mapView) {
        this.context = context;
    }

    @Nullable
    @Override
    public View getInfoWindow(@NonNull MPIMarker marker) {
        return null;
    }

    @Nullable
    @Override
    public View getInfoContents(@NonNull MPIMarker marker) {
        MPLocation location = QuadaRix.getLocationById(marker.getId());
        if (location == null) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText(location.getName());
        return view;
    }
}
