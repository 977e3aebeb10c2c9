/*
 * Declares the two session loads the presenter picks between, each reporting its result through a
 * supplied observer.
 */
package com.tortevo.mobile.my_account2.sessions.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSessions

interface IMyAccountSessionsUseCase {

    fun retrieveSessions(observer: UseCaseObserver<MyAccountSessions>)

    fun retrieveCachedSessions(observer: UseCaseObserver<MyAccountSessions>)
}
