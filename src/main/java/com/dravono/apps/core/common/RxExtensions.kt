package com.dravono.apps.core.common

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport
import io.reactivex.rxjava3.disposables.Disposable

/** Subcribes to this Observable, ignoring any errors */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Observable<T>.subscribeNext(onNext: (T) -> Unit): Disposable = subscribeBy(ObservableErrorIgnorer, onNext = onNext)

/** Subscribes to this Single, ignoring any errors */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Single<T>.subscribeSuccess(onSuccess: (T) -> Unit): Disposable = subscribeBy(SingleErrorIgnorer, onSuccess)
