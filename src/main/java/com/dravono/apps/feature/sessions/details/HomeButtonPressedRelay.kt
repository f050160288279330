/*
 * Carries two independent home-button signals through one app-wide instance. Taps go through a
 * publish relay, which reaches only current subscribers and replays nothing. The pressed state
 * lives in a behavior relay that starts at false and gives each new subscriber the latest value at
 * once.
 */
package com.dravono.apps.feature.sessions.details

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.core.di.AppSingleton

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * This is used to track when home button is tapped.
 */
@AppSingleton
class HomeButtonPressedRelay @Inject constructor() {

  private val pressedStateRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

  private val homeButtonPressedRelay = PublishRelay.create<Boolean>()

  val homeButtonPressed: Observable<Boolean>
    get() = homeButtonPressedRelay.hide()

  fun setHomeButtonPressed(pressed: Boolean) {
    homeButtonPressedRelay.accept(pressed)
  }

  fun setPressedState(pressed: Boolean) {
    pressedStateRelay.accept(pressed)
  }

  val pressedState: Observable<Boolean>
    get() = pressedStateRelay
}
