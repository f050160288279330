/*
 * Gives each wrapped view a sequential numeric id and keeps the OrientationHandler attached to it.
 * After destroy, most accessors throw IntegrationException, getGlobalVisibleRect and isShown
 * answer false, and getTHEOid and getOrientationHandler keep working. Destroying the holder also
 * destroys whichever handler is attached at that moment.
 */
package com.valsafen.android.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.pip.PiPManager;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.fullscreen.FullScreenManagerImpl;
import com.valsafen.android.internal.orientation.OrientationHandler;

/**
 * Facade towards the ValsaFenView.
 *
 * Until the player is destroyed, every call is passed to the underlying view. {@link ValsaFenViewHolder#onDestroy()}
 * sets the reference to null, after which the accessors throw or return a default value.
 */
public class ValsaFenViewHolder {

    /**
     * Shared by all holders in the process. Each new holder takes the current value and then
     * increments it, so the first holder gets id 0 and the second gets 1.
     */
    private static int viewCount = 0;

    private ValsaFenView tpv;
    private int id = viewCount++;
    private OrientationHandler orientationHandler;

    public ValsaFenViewHolder(ValsaFenView tpv) {
        this.tpv = tpv;
    }

    @Nullable
    public Cast getCast() throws IntegrationException {
        if (tpv == null) {
            throw new IntegrationException();
        }
        return tpv.getCast();
    }

    public Context getContext() throws IntegrationException {
        if (tpv == null) {
            throw new IntegrationException();
        }
        return tpv.getContext();
    }

    public FullScreenManagerImpl getFullScreenManager() throws IntegrationException {
        if (tpv == null) {
            throw new IntegrationException();
        }
        // Assumes the view's full-screen manager is a FullScreenManagerImpl; any other
        // implementation fails here with ClassCastException.
        return (FullScreenManagerImpl) tpv.getFullScreenManager();
    }

    public boolean getGlobalVisibleRect(Rect rect) {
        if (tpv == null) {
            return false;
        }

        return tpv.getGlobalVisibleRect(rect);
    }


    public ValsaFenView getInternalView() throws IntegrationException {
        if (tpv == null) {
            throw new IntegrationException();
        }
        return tpv;
    }

    @Nullable
    public OrientationHandler getOrientationHandler() {
        return orientationHandler;
    }

    public PiPManager getPiPManager() throws IntegrationException {
        if (tpv == null) {
            throw new IntegrationException();
        }
        return tpv.getPiPManager();
    }

    public Player getPlayer() throws IntegrationException {
        if (tpv == null) {
            throw new IntegrationException();
        }
        return tpv.getPlayer();
    }

    public Resources getResources() throws IntegrationException {
        if (tpv == null) {
            throw new IntegrationException();
        }
        return tpv.getResources();
    }

    public ValsaFenSettings getSettings() throws IntegrationException {
        if (tpv == null) {
            throw new IntegrationException();
        }
        return tpv.getSettings();
    }

    /**
     * Returns the id fixed at construction. It is unaffected by destroy, so registries keyed by it
     * can still remove their entries afterwards.
     */
    public int getTHEOid(){
        return id;
    }

    public boolean isShown() throws IntegrationException {
        if (tpv == null) {
            return false;
        }
        return tpv.isShown();
    }

    public void onDestroy() {
        if (tpv == null) {
            // already destroyed; only the first call resets the state
            return;
        }
        // Because tpv is cleared before the handler is touched, the handler's onDestroy runs at
        // most once per holder. A handler set after this call is never destroyed by the holder.
        tpv = null;
        if (this.orientationHandler != null) {
            this.orientationHandler.onDestroy();
        }
    }


    public void setOrientationHandler(OrientationHandler orientationHandler) {
        this.orientationHandler = orientationHandler;
    }
}
