package com.tortevo.mobile.core.usecases.observable

import timber.log.Timber

/**
 * Receives the progress of a use case: [onStarted] first, then any number of [onData], then either
 * [onError] or nothing, and [onFinished] last.
 */
abstract class UseCaseObserver<T> {

    open fun onStarted() {}

    abstract fun onData(data: T)

    open fun onError(error: Throwable?) {
        Timber.w(error, "Use case failed")
    }

    open fun onFinished() {}

    /** Rx-style alias of [onData]. */
    fun onNext(t: T) = onData(t)

    /** Rx-style alias of [onFinished]. */
    fun onComplete() = onFinished()
}
