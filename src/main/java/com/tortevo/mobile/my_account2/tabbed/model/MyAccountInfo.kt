package com.tortevo.mobile.my_account2.tabbed.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The account as the server's `info` call returns it. Every part has defaults, so a partial JSON
 * object still reads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyAccountInfo(
    val personalInfo: PersonalInfo = PersonalInfo(),
    val agreementInfo: AgreementInfo = AgreementInfo(),
    val billingInfo: BillingInfo = BillingInfo()
) {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PersonalInfo(
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val address: String? = null
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AgreementInfo(
        val membershipStatus: String? = null,
        val membershipType: String? = null,
        val memberSince: String? = null,
        val agreementNumber: String? = null,
        val agreementBegan: String? = null,
        val downPayment: String? = null,
        val agreementType: String? = null,
        val autoRenew: String? = null,
        val homeClubName: String? = null,
        val homeClubAddress: String? = null
    )

    /** [nextPaymentDue] is "yyyy-MM-dd". */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class BillingInfo(
        val pastDue: String? = null,
        val nextPaymentAmount: String? = null,
        val nextPaymentDue: String? = null,
        val creditCards: List<CreditCard>? = listOf()
    )

    /** [id] is what a purchase sends as `creditCardId`. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CreditCard(
        val id: String? = null,
        val provider: String? = null,
        val number: String? = null
    )
}

// The parts can also be named without the MyAccountInfo prefix.
typealias PersonalInfo = MyAccountInfo.PersonalInfo
typealias AgreementInfo = MyAccountInfo.AgreementInfo
typealias BillingInfo = MyAccountInfo.BillingInfo
typealias CreditCard = MyAccountInfo.CreditCard
