/*
 * Holds the socket address string that RtmModule passes through Endpoints.url.
 */
package com.dravono.apps.socket

data class RtmConfig(val socketUrl: String)
