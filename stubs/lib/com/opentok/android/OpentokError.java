// Plain stand-in for com.opentok.android.OpentokError (see Session.java): an error the call service reports.
package com.opentok.android;

public class OpentokError {
    private final Exception exception;

    OpentokError(String message) { exception = new Exception(message); }

    public Exception getException() { return exception; }

    @Override
    public String toString() { return "OpentokError(" + exception.getMessage() + ")"; }
}
