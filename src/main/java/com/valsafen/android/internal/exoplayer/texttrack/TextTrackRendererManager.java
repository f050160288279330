/*
 * Keeps one renderer per TTML text track of the player, with all of them drawing into a single
 * SubtitleView that is attached to the player container while enabled. enable creates renderers
 * for the tracks already present and then subscribes to the track list's add, remove and change
 * events so later tracks are handled the same way, while disable reverses this. Renderers are
 * looked up by track uid in a SparseArray shared by all three event processors.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.internal.event.EventDispatcher2;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.player.track.InternalTextTrackList;
import com.valsafen.android.internal.player.track.texttrack.InternalTextTrack;
import com.valsafen.exoplayer2.ui.SubtitleView;
import jsonwrap.JsonObjectWrapper;

public class TextTrackRendererManager {

    private final PlayerImpl webPlayer;
    private final ViewGroup playerContainer;
    /**
     * Created once and reused, and every renderer receives this same view.
     */
    private SubtitleView subtitleView;
    /**
     * Maps a track uid to its renderer, and a uid has an entry only for tracks whose type produced
     * a renderer.
     */
    private SparseArray<BaseTextTrackRenderer> textTrackRenderers;

    public TextTrackRendererManager(PlayerImpl webPlayer, ViewGroup playerContainer) {
        this.webPlayer = webPlayer;
        this.playerContainer = playerContainer;
        this.subtitleView = new SubtitleView(playerContainer.getContext());
        textTrackRenderers = new SparseArray<>();
    }

    private EventProcessor<AddTrackEvent> addTrackEventProcessor = new EventProcessor<AddTrackEvent>() {
        @Override
        public void handle(AddTrackEvent event, JsonObjectWrapper jsonParam) {
            TextTrack textTrack = event.getTrack();
            addRenderer(textTrack);
        }
    };

    private EventProcessor<RemoveTrackEvent> removeTrackEventProcessor = new EventProcessor<RemoveTrackEvent>() {
        @Override
        public void handle(RemoveTrackEvent event, JsonObjectWrapper jsonParam) {
            TextTrack textTrack = event.getTrack();
            removeRenderer(textTrack);
        }
    };

    private EventProcessor<TrackListChangeEvent> trackListChangeEventProcessor = new EventProcessor<TrackListChangeEvent>() {
        @Override
        public void handle(TrackListChangeEvent event, JsonObjectWrapper jsonParam) {
            TextTrack textTrack = event.getTrack();
            // Mode changes reach only tracks that have a renderer, so tracks of other types are
            // ignored here.
            TextTrackRendererInterface ttrt = textTrackRenderers.get(textTrack.getUid());
            if (ttrt != null) {
                ttrt.handleTrackModeChange();
            }
        }
    };

    private void addRenderer(TextTrack textTrack) {
        int uid = textTrack.getUid();
        // Returns early for a uid already present, so a track that is both listed at enable and
        // announced by an add event gets only one renderer.
        if (textTrackRenderers.indexOfKey(uid) >= 0) return;

        BaseTextTrackRenderer renderer = null;
        // Only TTML tracks get a renderer, and any other type leaves renderer null so nothing is
        // stored.
        if (textTrack.getType() == TextTrackType.TTML) {
            renderer = new TtmlCueRenderer((InternalTextTrack) textTrack, subtitleView);
        }

        if (renderer != null) {
            // Called before storing, so a track already in SHOWING mode starts receiving cue
            // events at once.
            renderer.handleTrackModeChange();
            textTrackRenderers.put(uid, renderer);
        }
    }

    private void removeRenderer(TextTrack textTrack) {
        int uid = textTrack.getUid();
        TextTrackRendererInterface ttrt = textTrackRenderers.get(uid);
        if (ttrt != null) {
            // The entry is removed before destroy, which frees the uid for a later add.
            textTrackRenderers.remove(uid);
            ttrt.destroy();
        }
    }

    public void disable() {
        // The view is detached first and the events are unsubscribed next, so no new renderer
        // appears while the existing ones are destroyed.
        playerContainer.removeView(subtitleView);

        InternalTextTrackList textTrackList = webPlayer.getTextTracks();
        EventDispatcher2 nativeEventDispatcher = textTrackList.getPlayerEventDispatcher();
        nativeEventDispatcher.removeEventProcessor(textTrackList, TextTrackListEventTypes.ADDTRACK, addTrackEventProcessor);
        nativeEventDispatcher.removeEventProcessor(textTrackList, TextTrackListEventTypes.REMOVETRACK, removeTrackEventProcessor);
        nativeEventDispatcher.removeEventProcessor(textTrackList, TextTrackListEventTypes.TRACKLISTCHANGE, trackListChangeEventProcessor);

        for (TextTrack textTrack : webPlayer.getTextTracks()) {
            removeRenderer(textTrack);
        }
    }

    public void enable() {
        for (TextTrack textTrack : webPlayer.getTextTracks()) {
            addRenderer(textTrack);
        }

        InternalTextTrackList textTrackList = webPlayer.getTextTracks();
        EventDispatcher2 nativeEventDispatcher = textTrackList.getPlayerEventDispatcher();
        nativeEventDispatcher.addEventProcessor(textTrackList, TextTrackListEventTypes.ADDTRACK, addTrackEventProcessor);
        nativeEventDispatcher.addEventProcessor(textTrackList, TextTrackListEventTypes.REMOVETRACK, removeTrackEventProcessor);
        nativeEventDispatcher.addEventProcessor(textTrackList, TextTrackListEventTypes.TRACKLISTCHANGE, trackListChangeEventProcessor);

        // ViewGroup.addView throws if the view already has a parent, so enable must not be called
        // twice without a disable in between.
        playerContainer.addView(subtitleView);
    }
}
