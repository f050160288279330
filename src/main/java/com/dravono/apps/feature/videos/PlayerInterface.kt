/*
 * Joins the lifecycle and action contracts into the single type UniversalPlayerView stores.
 */
package com.dravono.apps.feature.videos

interface PlayerInterface : PlayerLifecycle, PlayerActions
