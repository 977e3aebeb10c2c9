/*
 * Runs a callable on the IO scheduler and delivers its value on the Android main thread, unless
 * that task's cache entry is still fresh. Each cacheKey maps to a millisecond timestamp in the
 * private "rxtasks" SharedPreferences, which is written only after a run succeeds. Both run
 * overloads share the prefs field and isCacheValid.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context
import android.content.SharedPreferences
import android.net.NetworkInfo

import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Provider

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

import timber.log.Timber

@ApplicationScope
open class RxTaskRunner(val context: Context,
                        val networkInfoProvider: Provider<NetworkInfo?>,
                        val systemUtils: ISystemUtils) {
    val prefs: SharedPreferences = context.getSharedPreferences("rxtasks", Context.MODE_PRIVATE)

    fun <T> run(observer: UseCaseObserver<T>, cacheStrategy: CacheStrategy? = null, callable: () -> T): Subscription {
        return if (isCacheValid(cacheStrategy)) {
            Timber.d("Task is done already. CacheKey=${cacheStrategy?.cacheKey}")
            // On a cache hit the observer gets only onComplete, with no value, at once on the
            // calling thread.
            val disposable = Maybe.empty<T>().subscribe(observer::onNext, observer::onError, observer::onComplete)
            RxSubscription(disposable)
        } else {
            // Run the job in the background and deliver the result on the main thread
            val flow = Single.fromCallable(callable)
                    .checkIfOnline(networkInfoProvider)
                    .doOnSuccess {
                        cacheStrategy?.run {
                            // This runs after checkIfOnline, so a timestamp is stored only when
                            // that step and the callable both succeed. An error leaves the key
                            // stale, so the task runs again on the next call.
                            prefs.edit().putLong(cacheKey, System.currentTimeMillis()).apply()
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // A successful run calls onNext but not onComplete, unlike the cache-hit path.
            val disposable = flow.subscribe(observer::onNext, observer::onError)
            RxSubscription(disposable)
        }
    }

    /**
     * Same flow as above, but for a plain RxJava Observer, which needs a non-null T, and it
     * returns the raw Disposable.
     */
    fun <T : Any> run(observer: io.reactivex.Observer<T>, cacheStrategy: CacheStrategy? = null, callable: () -> T): Disposable {
        return if (isCacheValid(cacheStrategy)) {
            Timber.d("Task is done already. CacheKey=${cacheStrategy?.cacheKey}")
            Maybe.empty<T>().subscribe(observer::onNext, observer::onError, observer::onComplete)
        } else {
            // Run the job in the background and deliver the result on the main thread
            val flow = Single.fromCallable(callable)
                    .checkIfOnline(networkInfoProvider)
                    .doOnSuccess {
                        cacheStrategy?.run {
                            prefs.edit().putLong(cacheKey, System.currentTimeMillis()).apply()
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            flow.subscribe(observer::onNext, observer::onError)
        }
    }

    fun clearCache() {
        prefs.edit().clear().apply()
    }

    /**
     * A missing key reads as -1. With stored 1000 and expiry 500, the entry is fresh at now 1400
     * because 1000 > 900, and stale at now 1600 because 1000 > 1100 fails. A null strategy is
     * never fresh.
     */
    private fun isCacheValid(cacheStrategy: CacheStrategy?) =
             cacheStrategy?.let { prefs.getLong(it.cacheKey, -1) > systemUtils.currentTime() - it.expiryTime } ?: false
}
