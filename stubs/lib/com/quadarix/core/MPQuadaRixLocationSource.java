// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.errors.MIErrorEnum;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The locations of the solution data: refresh() takes the locations the SDK has loaded, tells the
 * observers what was added, changed or removed, and the status follows (AVAILABLE when loaded).
 */
public class MPQuadaRixLocationSource implements MPLocationSource {
    static final int SOURCE_ID = 1;

    @Nullable protected final WeakReference<Context> contextRef;
    @NonNull private final List<MPLocationsObserver> observers = new CopyOnWriteArrayList<>();
    @NonNull private volatile List<MPLocation> current = new ArrayList<>();
    @NonNull private volatile MPLocationSourceStatus status = MPLocationSourceStatus.NOT_INITIALIZED;
    @Nullable private MPLocationSourceOnStatusChangedListener internalStatusListener;

    public MPQuadaRixLocationSource(@Nullable WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @NonNull
    @Override
    public List<MPLocation> getLocations() {
        return new ArrayList<>(current);
    }

    @Override
    public void addLocationsObserver(@NonNull MPLocationsObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    @Override
    public void removeLocationsObserver(@NonNull MPLocationsObserver observer) {
        observers.remove(observer);
    }

    @NonNull
    @Override
    public MPLocationSourceStatus getStatus() {
        return status;
    }

    @Override
    public int getSourceId() {
        return SOURCE_ID;
    }

    @Override
    public void terminate() {
        observers.clear();
        internalStatusListener = null;
        setStatus(MPLocationSourceStatus.NOT_INITIALIZED);
    }

    /** Told of every status change (used by the location service while it waits). */
    void setInternalOnStatusChangeListener(@Nullable MPLocationSourceOnStatusChangedListener listener) {
        internalStatusListener = listener;
    }

    /** Reports the source ready (no error) to the listener. */
    void notifyResultReady(@NonNull OnResultReadyListener listener) {
        listener.onResultReady(status == MPLocationSourceStatus.UNAVAILABLE
                ? new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR) : null);
    }

    /**
     * Takes the locations the SDK holds now. False when there are none yet (the status then
     * becomes INITIALISING and the next refresh brings them).
     */
    boolean refresh() {
        List<MPLocation> loaded = QuadaRix.getInstance().getAllLocationsOrNull();
        if (loaded == null) {
            setStatus(MPLocationSourceStatus.INITIALISING);
            return false;
        }
        List<MPLocation> previous = current;
        current = new ArrayList<>(loaded);
        notifyChanges(previous, current);
        setStatus(MPLocationSourceStatus.AVAILABLE);
        return true;
    }

    /** Locations whose data changed (e.g. by live data) are passed on as updated. */
    protected void updateLocations(@NonNull List<MPLocation> locations) {
        for (MPLocationsObserver o : observers) o.onLocationsUpdated(locations, this);
    }

    private void notifyChanges(@NonNull List<MPLocation> previous, @NonNull List<MPLocation> now) {
        List<MPLocation> added = new ArrayList<>(now);
        List<MPLocation> deleted = new ArrayList<>(previous);
        deleted.removeAll(now);
        for (MPLocationsObserver o : observers) {
            if (!added.isEmpty()) o.onLocationsUpdated(added, this);
            if (!deleted.isEmpty()) o.onLocationsDeleted(deleted, this);
        }
    }

    protected void setStatus(@NonNull MPLocationSourceStatus newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        for (MPLocationsObserver o : observers) o.onStatusChanged(newStatus, this);
        MPLocationSourceOnStatusChangedListener l = internalStatusListener;
        if (l != null) l.onStatusChanged(newStatus, SOURCE_ID);
    }
}
