/*
 * Process-wide singleton that maps each holder id to its ValsaFenView and to the player container
 * found inside that view by its id. Entries are added when a non-sub view is constructed and
 * removed on destroy. The getters return the live maps, so callers share the same state and can
 * change it.
 */
package com.valsafen.android.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenView;
import teldalia.PlayerIdRefs;

import java.util.HashMap;

public class ValsaFenViewSharedContext {

    private final static ValsaFenViewSharedContext singleton = new ValsaFenViewSharedContext();
    private final HashMap<Integer,ValsaFenView> tpvMap = new HashMap<>();
    private final HashMap<Integer,View> playerContainerMap = new HashMap<>();

    private ValsaFenViewSharedContext() {
    }

    public static ValsaFenViewSharedContext valsafenViewSharedContext() {
        return singleton;
    }

    @Nullable
    public View getPlayerContainerForId(int id) {
        return playerContainerMap.get(id);
    }

    @NonNull
    public HashMap<Integer,View> getPlayerContainerMap() {
        return playerContainerMap;
    }

    @Nullable
    public ValsaFenView getTpvForId(int id) {
        return tpvMap.get(id);
    }

    @NonNull
    public HashMap<Integer,ValsaFenView> getTpvMap() {
        return tpvMap;
    }

    public void onConstructNewTPV(ValsaFenViewHolder newTPV) {
        final ValsaFenView tpv;
        // If the holder has already been destroyed, nothing is registered. A missing container is
        // stored as null, and registering the same id again replaces both entries.
        try {
            tpv = newTPV.getInternalView();
        } catch (IntegrationException e) {
            return;
        }
        View valsaFenContainer = tpv.findViewById(PlayerIdRefs.theo_player_container);
        tpvMap.put(newTPV.getTHEOid(), tpv);
        playerContainerMap.put(newTPV.getTHEOid(), valsaFenContainer);
    }

    public void onDestroyValsaFenView(ValsaFenViewHolder holder) {
        tpvMap.remove(holder.getTHEOid());
        playerContainerMap.remove(holder.getTHEOid());
    }
}
