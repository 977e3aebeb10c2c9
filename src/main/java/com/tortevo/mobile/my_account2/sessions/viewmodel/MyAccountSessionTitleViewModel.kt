package com.tortevo.mobile.my_account2.sessions.viewmodel

/**
 * One section header row. The constructor takes the names the adapter passes; the read-only
 * aliases below are the names the header binding (list_section_item_sessions) reads.
 */
data class MyAccountSessionTitleViewModel(
    val title: String,
    val countText: String,
    val indicator: Int,
    val isShowIndicator: Boolean
) {
    val arrowIcon: Int get() = indicator

    /** Drives the count text's visibility. */
    val isVisible: Boolean get() = isShowIndicator

    val size: String get() = countText
}
