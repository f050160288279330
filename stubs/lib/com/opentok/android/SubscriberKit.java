// Plain stand-in for com.opentok.android.SubscriberKit (see Session.java): the receiver of another
// participant's stream. No media arrives: its view is a plain blue panel and it reports no audio levels.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class SubscriberKit {
    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);
        void onVideoDisabled(SubscriberKit subscriber, String reason);
        void onVideoEnabled(SubscriberKit subscriber, String reason);
        void onVideoDisableWarning(SubscriberKit subscriber);
        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float level);
    }

    private final Context context;
    private final Stream stream;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private boolean subscribeToAudio = true, subscribeToVideo = true;
    private View view;
    Session session;

    SubscriberKit(Context context, Stream stream) {
        this.context = context;
        this.stream = stream;
    }

    public Stream getStream() { return stream; }
    public BaseVideoRenderer getRenderer() { return renderer; }
    public boolean getSubscribeToAudio() { return subscribeToAudio; }
    public boolean getSubscribeToVideo() { return subscribeToVideo; }
    public void setSubscribeToAudio(boolean value) { subscribeToAudio = value; }
    public void setSubscribeToVideo(boolean value) { subscribeToVideo = value; }
    /**
     * Ignored here, so no video events ever arrive; the SDK reports video data, enabling and
     * disabling through this listener.
     */
    public void setVideoListener(VideoListener listener) { }
    public void setAudioLevelListener(AudioLevelListener listener) { }
    public void setPreferredFrameRate(float frameRate) { }
    public void setPreferredResolution(VideoUtils.Size resolution) { }

    public View getView() {
        if (view == null) {
            view = new View(context);
            view.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        }
        return view;
    }
}
