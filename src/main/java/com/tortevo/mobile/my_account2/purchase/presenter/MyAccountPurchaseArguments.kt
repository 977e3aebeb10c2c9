package com.tortevo.mobile.my_account2.purchase.presenter

import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

/**
 * What the purchase screen was opened with: the store session to buy.
 */
class MyAccountPurchaseArguments(val session: MyAccountSession)
