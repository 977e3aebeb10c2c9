/*
 * Builds the account-info tab's model from the stored account and the three expanded flags. Each
 * of the 17 text fields becomes an InputFieldViewModel pairing a localized label with the raw
 * value, which may be null. Payment cards become provider and number rows. Pay-now visibility is
 * not computed here: the account and the locale-resolved dues URL are run through the header
 * adapter's full getViewModel, and only its membershipDuesVisible is read. The only state kept
 * between calls is that helper adapter.
 */
package com.tortevo.mobile.my_account2.info.adapter

import android.content.Context
import android.support.annotation.StringRes
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.info.view.MyAccountInfoView
import com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoCardViewModel
import com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoViewModel
import com.tortevo.mobile.my_account2.tabbed.adapter.MyAccountTabbedDataAdapter
import com.tortevo.mobile.my_account2.tabbed.adapter.MyAccountTabbedDataAdapterArguments
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedView
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/**
 * Maps the account to the tab's 17 labelled fields, the payment cards and the section flags. The
 * pay-now button follows the header's pay-dues rule.
 */
class MyAccountInfoDataAdapter(
    view: MyAccountInfoView,
    private val context: Context,
    private val localeUrlManager: LocaleUrlManager,
    private val myAccountFeature: IMyAccountCanonicalFeature?,
    dateTimeUseCase: IDateTimeUseCase,
    systemUtils: ISystemUtils
) : Adapter<MyAccountInfoDataAdapterArguments, MyAccountInfoViewModel>(view) {

    /**
     * The header's adapter, used only for its pay-dues rule (membershipDuesVisible) so that the
     * rule lives in one place. Its view is never bound or shown.
     */
    private val payDuesRule = MyAccountTabbedDataAdapter(MyAccountTabbedView(), dateTimeUseCase, systemUtils)

    /**
     * The whole model is rebuilt on every call, and null account values pass through to the field
     * models unchanged.
     */
    override fun getViewModel(arguments: MyAccountInfoDataAdapterArguments): MyAccountInfoViewModel {
        val info = arguments.myAccountInfo
        val personal = info.personalInfo
        val billing = info.billingInfo
        val agreement = info.agreementInfo
        // When myAccountFeature is null, the safe call hands null to getLocaleUrl. The header
        // model built here is thrown away after its flag is read.
        val payNowVisible = payDuesRule.getViewModel(MyAccountTabbedDataAdapterArguments(
            info,
            localeUrlManager.getLocaleUrl(myAccountFeature?.membershipDuesPaymentUrl())
        )).membershipDuesVisible

        // Labels and values are paired by name in the field calls below, so swapping a label
        // resource only changes the text shown.
        return MyAccountInfoViewModel(
            emailViewModel = field(R.string.my_account_label_email, personal.email),
            firstNameViewModel = field(R.string.my_account_label_first_name, personal.firstName),
            lastNameViewModel = field(R.string.my_account_label_last_name, personal.lastName),
            addressViewModel = field(R.string.my_account_label_address, personal.address),
            pastDueViewModel = field(R.string.my_account_label_past_due, billing.pastDue),
            nextPaymentAmountViewModel = field(R.string.my_account_label_next_payment_amount, billing.nextPaymentAmount),
            nextPaymentDueViewModel = field(R.string.my_account_label_next_payment_due, billing.nextPaymentDue),
            membershipStatusViewModel = field(R.string.my_account_label_membership_status, agreement.membershipStatus),
            membershipTypeViewModel = field(R.string.my_account_label_membership_type, agreement.membershipType),
            memberSinceViewModel = field(R.string.my_account_label_member_since, agreement.memberSince),
            agreementNumberViewModel = field(R.string.my_account_label_agreement_number, agreement.agreementNumber),
            agreementBeganViewModel = field(R.string.my_account_label_agreement_began, agreement.agreementBegan),
            downPaymentViewModel = field(R.string.my_account_label_down_payment, agreement.downPayment),
            agreementTypeViewModel = field(R.string.my_account_label_agreement_type, agreement.agreementType),
            autoRenewViewModel = field(R.string.my_account_label_auto_renew, agreement.autoRenew),
            homeClubNameViewModel = field(R.string.my_account_label_home_club_name, agreement.homeClubName),
            homeClubAddressViewModel = field(R.string.my_account_label_home_club_address, agreement.homeClubAddress),
            paymentMethods = billing.creditCards.orEmpty().map {
                // A missing provider or number becomes an empty string, so a card row never binds
                // null text. Every card is kept, whether or not it has an id.
                MyAccountInfoCardViewModel(it.provider ?: "", it.number ?: "")
            },
            // The presenter's flag names differ from the binding's getters.
            myAccountInfoExpanded = arguments.myInfoExpanded,
            myBillingInfoExpanded = arguments.billingInfoExpanded,
            agreementInfoExpanded = arguments.agreementInfoExpanded,
            payNowButtonVisible = payNowVisible
        )
    }

    /**
     * The label is resolved through context on each call, so it follows the current resources.
     */
    private fun field(@StringRes label: Int, value: String?) =
        InputFieldViewModel(context.getString(label), value)
}
