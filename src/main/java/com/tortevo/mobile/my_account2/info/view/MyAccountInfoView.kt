package com.tortevo.mobile.my_account2.info.view

import android.view.LayoutInflater
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewMyAccountInfoBinding
import com.tortevo.mobile.my_account2.databinding.ViewPaymentInfoCardBinding
import com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener
import com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoViewModel

/**
 * The account-info tab: the three sections of fields, and one card row per payment card.
 */
class MyAccountInfoView :
    DataBindingView<ViewMyAccountInfoBinding, MyAccountInfoViewModel, MyAccountInfoActionsListener>(R.layout.view_my_account_info),
    IMyAccountInfoView {

    override fun displayData(data: MyAccountInfoViewModel?) {
        super.displayData(data)
        // The card rows are rebuilt on every display, so repeated displays never stack them.
        val container = binding.creditCardsContainer
        container.removeAllViews()
        val inflater = LayoutInflater.from(viewContext)
        data?.paymentMethods?.forEach { card ->
            val cardBinding = ViewPaymentInfoCardBinding.inflate(inflater, container, true)
            cardBinding.setViewModel(card)
            cardBinding.executePendingBindings()
        }
    }
}
