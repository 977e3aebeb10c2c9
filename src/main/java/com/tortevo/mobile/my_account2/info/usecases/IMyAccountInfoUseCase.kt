package com.tortevo.mobile.my_account2.info.usecases

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

/**
 * Both load and subscribe deliver MyAccountInfo through a UseCaseObserver; subscribe reads the
 * stored preference rather than the server.
 */
interface IMyAccountInfoUseCase {

    /**
     * Loads my account info data from the server, passes it to the observer
     * and stores it in the my account info preference.
     */
    fun loadMyAccountInfo(observer: UseCaseObserver<MyAccountInfo>)

    /**
     * Delegation to the my account info preference to subscribe for updates on MyAccountInfo
     */
    fun subscribeMyAccountInfoUpdates(observer: UseCaseObserver<MyAccountInfo>)

    /**
     * Delegation to the my account info preference to unregister for updates on MyAccountInfo
     */
    fun unregisterMyAccountInfoUpdates()
}
