// Plain stand-in for com.opentok.android.PublisherKit (see Session.java): the own stream's sender. It has no
// camera or microphone: its view is a plain green panel and it reports no audio levels.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);
        void onStreamDestroyed(PublisherKit publisher, Stream stream);
        void onError(PublisherKit publisher, OpentokError error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(PublisherKit publisher, float level);
    }

    private final Context context;
    private final String name;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private boolean publishAudio = true, publishVideo = true;
    private View view;
    PublisherListener publisherListener;
    Stream stream;

    PublisherKit(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() { return name; }
    public Stream getStream() { return stream; }
    public BaseVideoRenderer getRenderer() { return renderer; }
    public boolean getPublishAudio() { return publishAudio; }
    public boolean getPublishVideo() { return publishVideo; }
    public void setPublishAudio(boolean value) { publishAudio = value; }
    public void setPublishVideo(boolean value) { publishVideo = value; }
    public void setPublisherListener(PublisherListener listener) { publisherListener = listener; }
    public void setAudioLevelListener(AudioLevelListener listener) { }
    /**
     * Here this only drops the stream reference and leaves the publisher in the session's
     * published list, so peers hear nothing; the SDK's destroy also releases the capturer and
     * renderer.
     */
    public void destroy() { stream = null; }

    public View getView() {
        if (view == null) {
            view = new View(context);
            view.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        }
        return view;
    }
}
