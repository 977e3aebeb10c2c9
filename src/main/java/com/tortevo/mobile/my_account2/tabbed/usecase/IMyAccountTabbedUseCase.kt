package com.tortevo.mobile.my_account2.tabbed.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

/**
 * The header's use case. It has exactly the members of IMyAccountInfoUseCase, and
 * MyAccountInfoUseCase implements both.
 */
interface IMyAccountTabbedUseCase {

    /**
     * Loads the account info from the server, passes it to the observer and stores it.
     */
    fun loadMyAccountInfo(observer: UseCaseObserver<MyAccountInfo>)

    /**
     * Delivers the stored account info, if any, and its later updates.
     */
    fun subscribeMyAccountInfoUpdates(observer: UseCaseObserver<MyAccountInfo>)

    /**
     * Stops the updates started by subscribeMyAccountInfoUpdates.
     */
    fun unregisterMyAccountInfoUpdates()
}
