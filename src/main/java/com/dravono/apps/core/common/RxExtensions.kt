package com.dravono.apps.core.common

import reactive.Observable2
import reactive.Single
import subscribers.subscribeObservable
import subscribers.subscribeSingle
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport
import io.reactivex.rxjava3.disposables.Disposable

/** Subcribes to this Observable, ignoring any errors */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Observable2<T>.subscribeNext(onNext: (T) -> Unit): Disposable = subscribeObservable(this, ObservableErrorIgnorer, onNext = onNext)

/** Subscribes to this Single, ignoring any errors */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Single<T>.subscribeSuccess(onSuccess: (T) -> Unit): Disposable = subscribeSingle(this, SingleErrorIgnorer, onSuccess)
