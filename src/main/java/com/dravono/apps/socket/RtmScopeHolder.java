/*
 * An empty final class that declares no fields or methods.
 */
package com.dravono.apps.socket;

public final class RtmScopeHolder {}
