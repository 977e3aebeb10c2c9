/*
 * Turns loaded account info and a dues-payment URL into the view model for the tabbed account
 * screen. The next payment date is parsed as a UTC yyyy-MM-dd string. It is then checked against
 * the current time from systemUtils and reformatted in medium date style. The pay option is
 * enabled only when a URL is present and the date is within seven days.
 */
package com.tortevo.mobile.my_account2.tabbed.adapter

import android.text.format.DateUtils
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.my_account2.tabbed.view.MyAccountTabbedView
import com.tortevo.mobile.my_account2.tabbed.viewmodel.MyAccountTabbedViewModel
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MyAccountTabbedDataAdapter(
    view: MyAccountTabbedView,
    val dateTimeUseCase: IDateTimeUseCase,
    val systemUtils: ISystemUtils
) : Adapter<MyAccountTabbedDataAdapterArguments, MyAccountTabbedViewModel>(view) {

    override fun getViewModel(arguments: MyAccountTabbedDataAdapterArguments): MyAccountTabbedViewModel {

        // Both keep these defaults, a null date and no pay option, when nextPaymentDue is null.
        var paymentDate: String? = null
        var recentlyDue = false
        arguments.data.billingInfo.nextPaymentDue?.let {
            val nextPaymentDate = dateTimeUseCase.parseDate(
                it,
                "yyyy-MM-dd",
                TimeZone.getTimeZone("UTC"),
                Locale.US
            )
            // Whole days until the due date. Long division truncates toward zero, so 7 days 20
            // hours gives 7 and counts as recent, while 8 days 1 hour gives 8 and does not. Past
            // dates give zero or negative values and also count as recent.
            val daysRemained: Long = ((nextPaymentDate?.time ?: 0L) - systemUtils.currentTime()) / DateUtils.DAY_IN_MILLIS
            recentlyDue = daysRemained <= 7
            paymentDate = dateTimeUseCase.formatDate(
                nextPaymentDate ?: Date(),
                TimeZone.getTimeZone("UTC"),
                DateTimeUseCase.FormattingType.DATE_MEDIUM
            )
        }

        // A missing first or last name becomes an empty string, so the joined name can begin or
        // end with a space.
        return MyAccountTabbedViewModel(
            "${arguments.data.personalInfo.firstName ?: ""} " + "${arguments.data.personalInfo.lastName ?: ""}",
            arguments.data.agreementInfo.homeClubName ?: "",
            arguments.data.agreementInfo.agreementNumber,
            arguments.data.agreementInfo.membershipType,
            "$ " + arguments.data.billingInfo.nextPaymentAmount,
            paymentDate,
            !TextUtils.isEmpty(arguments.membershipDuesPaymentUrl) && recentlyDue)
    }
}
