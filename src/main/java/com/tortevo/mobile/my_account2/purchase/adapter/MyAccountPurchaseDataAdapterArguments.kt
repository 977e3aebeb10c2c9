/*
 * Inputs for the purchase screen's model: the session, the stored account, the chosen quantity
 * (null means one), the chosen card and the add-card flag.
 */
package com.tortevo.mobile.my_account2.purchase.adapter

import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

class MyAccountPurchaseDataAdapterArguments(
    val session: MyAccountSession,
    val info: MyAccountInfo,
    val selectedQuantity: Int?,
    val selectedCardId: String,
    val canAddPaymentMethod: Boolean
)
