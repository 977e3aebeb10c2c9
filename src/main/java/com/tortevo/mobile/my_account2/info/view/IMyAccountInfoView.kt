package com.tortevo.mobile.my_account2.info.view

/**
 * The account-info tab as its presenter sees it.
 */
interface IMyAccountInfoView
