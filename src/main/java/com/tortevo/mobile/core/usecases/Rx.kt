package com.tortevo.mobile.core.usecases

import android.net.NetworkInfo

import com.tortevo.mobile.core.exception.NoInternetException

import io.reactivex.Single

import javax.inject.Provider

/**
 * Checks the network when subscribed: offline, the returned Single fails with
 * [NoInternetException] and this Single is never subscribed; online, it is this Single.
 */
fun <T> Single<T>.checkIfOnline(networkInfoProvider: Provider<out NetworkInfo?>): Single<T> =
    Single.defer<T> {
        if (isOnline(networkInfoProvider)) this else Single.error<T>(NoInternetException())
    }
