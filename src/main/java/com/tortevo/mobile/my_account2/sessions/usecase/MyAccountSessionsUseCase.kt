package com.tortevo.mobile.my_account2.sessions.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.sessions.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSessions

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the own and the store sessions and keeps them in the sessions table, which
 * [retrieveCachedSessions] reads back (with the purchases stored since).
 */
class MyAccountSessionsUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val client: MyAccountApi,
    private val sessionsDao: MyAccountSessionDAO
) : IMyAccountSessionsUseCase {

    // Retrieval time of the last fetched own sessions; the table does not hold it.
    private var lastRetrievalTime: String? = null

    override fun retrieveSessions(observer: UseCaseObserver<MyAccountSessions>) {
        coroutineScope.runWithCoroutine(observer) {
            val sessions = runAsync(networkInfoProvider) {
                val mySessions = client.getMyAccountMySessions()
                // Ownership follows the endpoint each list comes from.
                val own = mySessions.sessions.map { it.copy(isMySession = true) }
                val store = client.getMyAccountAllSessions().map { it.copy(isMySession = false) }
                val all = own + store
                sessionsDao.clear()
                sessionsDao.insertOrUpdateAll(all)
                MyAccountSessions(all, mySessions.lastRetrievalTime)
            }
            lastRetrievalTime = sessions.lastRetrievalTime
            observer.onData(sessions)
        }
    }

    override fun retrieveCachedSessions(observer: UseCaseObserver<MyAccountSessions>) {
        coroutineScope.runWithCoroutine(observer) {
            val sessions = runAsync { sessionsDao.getAllSessions() }
            observer.onData(MyAccountSessions(sessions, lastRetrievalTime))
        }
    }
}
