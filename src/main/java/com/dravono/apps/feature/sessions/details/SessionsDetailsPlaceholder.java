/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.dravono.apps.feature.sessions.details;

public final class SessionsDetailsPlaceholder {
}
