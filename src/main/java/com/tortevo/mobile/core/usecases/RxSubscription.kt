package com.tortevo.mobile.core.usecases

import io.reactivex.disposables.Disposable

/** A [Subscription] over an Rx [Disposable]. */
class RxSubscription(private val disposable: Disposable) : Subscription {

    override fun unsubscribe() {
        disposable.dispose()
    }
}
