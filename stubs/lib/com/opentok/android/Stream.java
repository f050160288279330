// Plain stand-in for com.opentok.android.Stream (see Session.java): a published stream; its audio and video
// flags follow its publisher's.
package com.opentok.android;

public class Stream {
    public enum StreamVideoType { StreamVideoTypeCamera, StreamVideoTypeScreen }

    private final String streamId;
    private final Connection connection;
    private final PublisherKit publisher;

    Stream(String streamId, Connection connection, PublisherKit publisher) {
        this.streamId = streamId;
        this.connection = connection;
        this.publisher = publisher;
    }

    public String getStreamId() { return streamId; }
    public Connection getConnection() { return connection; }
    public String getName() { return publisher.getName(); }
    public boolean hasAudio() { return publisher.getPublishAudio(); }
    public boolean hasVideo() { return publisher.getPublishVideo(); }
    /**
     * Always camera here; the SDK also reports screen-sharing streams as StreamVideoTypeScreen.
     */
    public StreamVideoType getStreamVideoType() { return StreamVideoType.StreamVideoTypeCamera; }
}
