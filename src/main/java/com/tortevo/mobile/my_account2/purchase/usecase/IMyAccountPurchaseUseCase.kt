package com.tortevo.mobile.my_account2.purchase.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

interface IMyAccountPurchaseUseCase {

    fun completePurchase(cardId: String, quantity: String, session: MyAccountSession, observer: UseCaseObserver<Unit>)

    /** Reloads the account from the server and stores it before reporting it. */
    fun loadMyAccountInfo(observer: UseCaseObserver<MyAccountInfo>)
}
