// Plain stand-in for com.opentok.android.Connection (see Session.java): a participant's connection to a
// session, with the data its token carried.
package com.opentok.android;

public class Connection {
    private final String connectionId, data;

    Connection(String connectionId, String data) {
        this.connectionId = connectionId;
        this.data = data;
    }

    public String getConnectionId() { return connectionId; }
    public String getData() { return data; }
}
