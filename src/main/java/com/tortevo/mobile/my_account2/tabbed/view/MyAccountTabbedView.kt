package com.tortevo.mobile.my_account2.tabbed.view

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewMyAccountTabbedBinding
import com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener
import com.tortevo.mobile.my_account2.tabbed.viewmodel.MyAccountTabbedViewModel

/**
 * The account header with the tab strip and the pager; the host fills the pager.
 */
class MyAccountTabbedView :
    DataBindingView<ViewMyAccountTabbedBinding, MyAccountTabbedViewModel, MyAccountTabbedActionsListener>(R.layout.view_my_account_tabbed),
    IMyAccountTabbedView
