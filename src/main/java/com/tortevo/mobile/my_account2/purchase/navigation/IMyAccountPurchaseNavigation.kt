package com.tortevo.mobile.my_account2.purchase.navigation

import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

interface IMyAccountPurchaseNavigation {

    /** Leaves the purchase screen with the bought session as its result. */
    fun goBack(session: MyAccountSession)
}
