package com.tortevo.mobile.my_account2.purchase.adapter

import com.google.common.primitives.Doubles
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.IView
import com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel
import com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseViewModel

/**
 * Turns the session, the stored account and the current choices into the purchase screen's
 * view model.
 */
class MyAccountPurchaseDataAdapter(view: IView<MyAccountPurchaseViewModel>) :
    Adapter<MyAccountPurchaseDataAdapterArguments, MyAccountPurchaseViewModel>(view) {

    override fun getViewModel(arguments: MyAccountPurchaseDataAdapterArguments): MyAccountPurchaseViewModel {
        val session = arguments.session
        val quantity = arguments.selectedQuantity ?: 1
        val unitPrice = session.price?.let { Doubles.tryParse(it) }

        // Cards without an id can't be selected, so they are left out.
        val creditCards = arguments.info.billingInfo.creditCards.orEmpty().mapNotNull { card ->
            val id = card.id
            if (id.isNullOrEmpty()) null else MyAccountPurchaseCreditCardViewModel(id, card.provider, card.number)
        }
        // A selection that is no longer among the cards counts as none, so the view selects the
        // first card again.
        val selectedCardId = arguments.selectedCardId.takeIf { id -> creditCards.any { it.cardId == id } }

        val minQuantity = session.minQuantity
        val maxQuantity = session.maxQuantity

        return MyAccountPurchaseViewModel(
            sessionTitle = session.title,
            price = unitPrice?.let { "$" + String.format("%.2f", it * quantity) },
            quantity = arguments.selectedQuantity?.toString() ?: "1",
            creditCards = creditCards,
            selectedCardId = selectedCardId,
            canChangeQuantity = minQuantity != null && maxQuantity != null && minQuantity < maxQuantity,
            canAddPaymentMethod = arguments.canAddPaymentMethod
        )
    }
}
