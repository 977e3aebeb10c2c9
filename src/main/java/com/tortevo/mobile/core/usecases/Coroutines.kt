package com.tortevo.mobile.core.usecases

import android.net.NetworkInfo

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launches [block] on this scope (its dispatcher, Dispatchers.Main for the screens): calls
 * `observer.onStarted()`, runs the block, reports an exception to `observer.onError` and calls
 * `observer.onFinished()` last. The block pushes its data itself through `observer.onData`.
 * Cancellation is not reported as an error.
 *
 * [cacheStrategy] is accepted for call compatibility with the Rx runner; it is not applied here.
 */
fun <T> CoroutineScope.runWithCoroutine(
    observer: UseCaseObserver<T>,
    cacheStrategy: CacheStrategy? = null,
    block: suspend CoroutineScope.() -> Unit
): Unit {
    launch {
        observer.onStarted()
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            observer.onError(e)
        } finally {
            observer.onFinished()
        }
    }
}

/** The same as [CoroutineScope.runWithCoroutine], with the scope passed as an argument. */
fun <T> runWithCoroutine(
    scope: CoroutineScope,
    observer: UseCaseObserver<T>,
    block: suspend CoroutineScope.() -> Unit
) {
    scope.runWithCoroutine(observer, null, block)
}

/**
 * Runs [block] on the IO dispatcher and returns its result. When [networkInfoProvider] is given
 * and reports no connected network, throws [NoInternetException] without running the block.
 */
suspend fun <T> runAsync(
    networkInfoProvider: Provider<out NetworkInfo?>? = null,
    block: () -> T
): T = withContext(Dispatchers.IO) {
    if (networkInfoProvider != null && !isOnline(networkInfoProvider)) {
        throw NoInternetException()
    }
    block()
}

@Suppress("DEPRECATION")
internal fun isOnline(networkInfoProvider: Provider<out NetworkInfo?>): Boolean =
    networkInfoProvider.get()?.isConnected == true
