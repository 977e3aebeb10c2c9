package com.tortevo.mobile.my_account2.expenses.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** One expense of the account; [date] is "yyyy-MM-dd". */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyAccountExpenses(
    val id: String? = null,
    val date: String? = null,
    val description: String? = null,
    val amount: String? = null
)
