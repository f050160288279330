// Plain stand-in for the Vonage Video (OpenTok) Android SDK (com.opentok.android): the registry serves only
// the SDK's Java wrapper, whose media engine (com.opentok.android.v3) is native code for Android devices that
// the JVM host can't load, and no call servers can be reached here. Written for this project with only the
// members its code calls. The call service is this process: sessions that connect with the same session id
// meet in one room; each learns the others' connections and published streams, and hears them leave.
// connect() takes a token in the service's form, "T1==" + Base64 of a query string whose session_id must be
// the session's id (else the session reports an error); its connection_data becomes the connection's data.
// No media flows: a stream carries its publisher's name and audio/video flags, and the views are plain.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);
        void onDisconnected(Session session);
        void onStreamReceived(Session session, Stream stream);
        void onStreamDropped(Session session, Stream stream);
        void onError(Session session, OpentokError error);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);
        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);
        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey, sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    /** The rooms of the call service: the connected sessions by session id. */
    private static final Map<String, List<Session>> ROOMS = new HashMap<>();

    final Context context;
    private final String sessionId;
    private SessionListener sessionListener;
    private ConnectionListener connectionListener;
    private Connection connection;
    private final List<PublisherKit> published = new ArrayList<>();

    Session(Context context, String apiKey, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    public String getSessionId() { return sessionId; }
    public Connection getConnection() { return connection; }
    public void setSessionListener(SessionListener listener) { sessionListener = listener; }
    public void setConnectionListener(ConnectionListener listener) { connectionListener = listener; }
    public void setReconnectionListener(ReconnectionListener listener) { }
    public void setSignalListener(SignalListener listener) { }
    public void onPause() { }

    public void connect(String token) {
        Map<String, String> claims = claims(token);
        if (claims == null || !sessionId.equals(claims.get("session_id"))) {
            post(() -> { if (sessionListener != null) sessionListener.onError(this, new OpentokError("Invalid token for session " + sessionId)); });
            return;
        }
        connection = new Connection(UUID.randomUUID().toString(), claims.get("connection_data"));
        List<Session> others = join();
        post(() -> {
            if (sessionListener != null) sessionListener.onConnected(this);
            for (Session other : others) {
                if (other.connection == null) continue;
                if (connectionListener != null) connectionListener.onConnectionCreated(this, other.connection);
                if (other.connectionListener != null) other.connectionListener.onConnectionCreated(other, connection);
                for (PublisherKit p : new ArrayList<>(other.published)) {
                    if (p.stream != null && sessionListener != null) sessionListener.onStreamReceived(this, p.stream);
                }
            }
        });
    }

    public void disconnect() {
        if (connection == null) return;
        for (PublisherKit p : new ArrayList<>(published)) unpublish(p);
        Connection gone = connection;
        connection = null;
        List<Session> others = leave();
        post(() -> {
            for (Session other : others) {
                if (other.connectionListener != null) other.connectionListener.onConnectionDestroyed(other, gone);
            }
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    public void publish(PublisherKit publisher) {
        if (connection == null) {
            post(() -> { if (publisher.publisherListener != null) publisher.publisherListener.onError(publisher, new OpentokError("Not connected")); });
            return;
        }
        Stream stream = new Stream(UUID.randomUUID().toString(), connection, publisher);
        publisher.stream = stream;
        published.add(publisher);
        List<Session> others = peers();
        post(() -> {
            if (publisher.publisherListener != null) publisher.publisherListener.onStreamCreated(publisher, stream);
            for (Session other : others) {
                if (other.sessionListener != null) other.sessionListener.onStreamReceived(other, stream);
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        if (!published.remove(publisher) || stream == null) return;
        publisher.stream = null;
        List<Session> others = peers();
        post(() -> {
            if (publisher.publisherListener != null) publisher.publisherListener.onStreamDestroyed(publisher, stream);
            for (Session other : others) {
                if (other.sessionListener != null) other.sessionListener.onStreamDropped(other, stream);
            }
        });
    }

    public void subscribe(SubscriberKit subscriber) {
        subscriber.session = this;
    }

    public void unsubscribe(SubscriberKit subscriber) {
        subscriber.session = null;
    }

    private List<Session> join() {
        synchronized (ROOMS) {
            List<Session> room = ROOMS.computeIfAbsent(sessionId, k -> new ArrayList<>());
            List<Session> others = new ArrayList<>(room);
            room.add(this);
            return others;
        }
    }

    private List<Session> leave() {
        synchronized (ROOMS) {
            List<Session> room = ROOMS.getOrDefault(sessionId, new ArrayList<>());
            room.remove(this);
            return new ArrayList<>(room);
        }
    }

    private List<Session> peers() {
        synchronized (ROOMS) {
            List<Session> others = new ArrayList<>(ROOMS.getOrDefault(sessionId, List.of()));
            others.remove(this);
            return others;
        }
    }

    /** The service calls its listeners on the main thread, as the SDK does. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The query-string fields of a token in the service's form, or null. */
    private static Map<String, String> claims(String token) {
        if (token == null || !token.startsWith("T1==")) return null;
        try {
            Map<String, String> out = new HashMap<>();
            for (String pair : new String(Base64.getDecoder().decode(token.substring(4)), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return out;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
