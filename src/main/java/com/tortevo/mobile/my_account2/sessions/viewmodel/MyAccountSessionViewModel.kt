package com.tortevo.mobile.my_account2.sessions.viewmodel

/**
 * One session row. The constructor takes the names the adapter passes; the read-only aliases
 * below are the names the row binding (list_item_sessions) reads.
 */
data class MyAccountSessionViewModel(
    val sessionName: String,
    val priceValue: String?,
    val sessionType: String?,
    val expirationDate: String?,
    val quantity: String,
    val isShowPrice: Boolean,
    val isAvailableInStore: Boolean
) {
    val name: String get() = sessionName

    val price: String? get() = priceValue

    val type: String? get() = sessionType

    val lastVisited: String? get() = expirationDate

    val balance: String get() = quantity

    /** Only store sessions can be tapped (to buy them). */
    val isSelectable: Boolean get() = isAvailableInStore
}
