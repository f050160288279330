/*
 * Holds an access token and a refresh token as one immutable value.
 */
package com.dravono.apps.legacy.bo

class Token(
    val accessToken: String,
    val refreshToken: String,
)
