/*
 * Callback the tabbed account view uses to start paying membership dues.
 */
package com.tortevo.mobile.my_account2.tabbed.listeners

interface MyAccountTabbedActionsListener {
    fun onPayMembershipDues()
}
