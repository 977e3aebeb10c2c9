package com.tortevo.mobile.my_account2.tabbed.view

/**
 * The account header as its presenter sees it.
 */
interface IMyAccountTabbedView
