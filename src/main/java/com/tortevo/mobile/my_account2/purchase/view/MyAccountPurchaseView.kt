/*
 * Renders the purchase screen from a MyAccountPurchaseViewModel and reports the user's choices to
 * actionsListener, which comes from DataBindingView. Each displayData call rebuilds the
 * credit-card rows from scratch, with one inflated radio-button row per card. The chosen card is
 * not kept here: it is sent back through onCreditCardSelected and read again as selectedCardId on
 * the next render. The quantity picker, the purchase confirmation and the failure message are
 * dialogs, and success is shown as a toast.
 */
package com.tortevo.mobile.my_account2.purchase.view

import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ArrayAdapter

import com.tortevo.mobile.base.BR
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewMyAccountPurchaseBinding
import com.tortevo.mobile.my_account2.databinding.ViewPurchaseCardBinding
import com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener
import com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseViewModel

import javax.inject.Inject

@ScreenScope
class MyAccountPurchaseView
@Inject constructor(val toaster: IToaster) : DataBindingView<ViewMyAccountPurchaseBinding, MyAccountPurchaseViewModel, MyAccountPurchaseActionsListener>(R.layout.view_my_account_purchase), IMyAccountPurchaseView {

    // The card rows are rebuilt on every call, and the quantity click handler is replaced on every
    // pass that gets past the card loop.
    override fun displayData(data: MyAccountPurchaseViewModel?) {
        super.displayData(data)
        // Clearing the container first keeps rows from piling up over repeated renders.
        binding.creditCardsDynamicContainer.removeAllViews()
        var isDefaultChecked = false
        data?.creditCards?.forEach { model ->
            val cardBinding = DataBindingUtil.inflate<ViewPurchaseCardBinding>(LayoutInflater.from(viewContext), R.layout.view_purchase_card, null, false)
            cardBinding.setVariable(BR.viewModel, model)
            // Tapping anywhere on the card row checks its radio button, and that triggers the
            // change listener attached below.
            cardBinding.setVariable(BR.listener, OnSelectedListener { cardBinding.cardCheckedRadioButton.isChecked = true })

            if (TextUtils.isEmpty(data.selectedCardId)) {
                // nothing selected yet: pick the first card and let the presenter re-render
                if (!isDefaultChecked) {
                    cardBinding.cardCheckedRadioButton.isChecked = true
                    isDefaultChecked = true
                    actionsListener.onCreditCardSelected(model.cardId)
                    // forEach is inline, so this return leaves displayData itself. On this pass
                    // the first card is never added to the container and the quantity listener is
                    // not set.
                    return
                }
            } else {
                // When a selection exists, only the card whose id matches is checked, and if no id
                // matches, no card is checked.
                cardBinding.cardCheckedRadioButton.isChecked = model.cardId == data.selectedCardId
            }
            // The listener is attached after the initial isChecked is set, so setting that state
            // does not report a selection. It compares against the selectedCardId of this render,
            // so checking the already selected card does not notify again.
            cardBinding.cardCheckedRadioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && model.cardId != data.selectedCardId) {
                    isDefaultChecked = true
                    actionsListener.onCreditCardSelected(model.cardId)
                }
            }

            // Bindings run now so the row holds its bound values before it joins the container.
            cardBinding.executePendingBindings()
            binding.creditCardsDynamicContainer.addView(cardBinding.root)
        }

        // For null data or false, a no-op listener replaces any earlier one, so a tap on quantity
        // does nothing.
        if (data?.canChangeQuantity == true) {
            binding.quantity.setOnClickListener {
                actionsListener.onChangeQuantity()
            }
        } else {
            binding.quantity.setOnClickListener { }
        }
    }

    // The options are every integer from minLimit to maxLimit inclusive. For example, 1 and 3 give
    // "1", "2" and "3", and a minLimit above maxLimit gives an empty list. The tapped row's index
    // picks the matching string from data, which is passed on as text.
    override fun onChangeQuantity(minLimit: Int, maxLimit: Int) {
        val data = ArrayList<String>()
        for (i in minLimit..maxLimit) {
            data.add(i.toString())
        }
        AlertDialog.Builder(viewContext)
                .setNegativeButton(R.string.button_cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                .setAdapter(ArrayAdapter<String>(viewContext, android.R.layout.select_dialog_singlechoice).apply {
                    addAll(data)
                },
                        DialogInterface.OnClickListener { _, index -> actionsListener.onQuantityChanged(data[index]) }).show()
    }

    override fun showPurchaseSuccessMessage(sessionName: String) {
        toaster.show(viewContext.getString(R.string.session_purchased_successfully_S, sessionName))
    }

    override fun showPurchaseFailedMessage() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.purchase_failed)
    }

    // Only the Yes button reaches the presenter, through onCompletePurchaseConfirmed. The other
    // button just closes the dialog.
    override fun showPurchaseConfirmationDialog() {
        AlertDialogHelper.create(viewContext)
                .setTitle(R.string.complete_purchase_question)
                .setMessage(viewContext.getString(R.string.you_will_be_charged_right_away))
                .setPositiveButton(R.string.yes, DialogInterface.OnClickListener { _, _ -> actionsListener.onCompletePurchaseConfirmed() })
                .setNegativeCancelDismissButton()
                .show()
    }
}
