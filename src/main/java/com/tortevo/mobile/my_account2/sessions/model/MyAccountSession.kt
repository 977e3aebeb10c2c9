package com.tortevo.mobile.my_account2.sessions.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * A session: one of the account's own ([isMySession]) or one offered in the store. JSON names are
 * the property names, `isMySession` and `isPurchased` included.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyAccountSession(
    val id: Int = 0,
    val title: String = "",
    val name: String? = null,
    val itemId: String? = null,
    val type: String? = null,
    val usedTicketsCount: Int? = null,
    val purchasedTicketsCount: Int? = null,
    @get:JsonProperty("isPurchased") @param:JsonProperty("isPurchased")
    val isPurchased: Boolean = false,
    val defaultQuantity: Int? = null,
    val minQuantity: Int? = null,
    val maxQuantity: Int? = null,
    /** "yyyy-MM-dd" */
    val lastCompletedDate: String? = null,
    @get:JsonProperty("isMySession") @param:JsonProperty("isMySession")
    val isMySession: Boolean = false,
    val unlimited: Boolean? = null,
    val totalNumberOfSessions: Int = 0,
    val numberOfCompleted: Int? = null,
    val price: String? = null,
    val expiresIn: String? = null,
    val free: Boolean = false
) : Serializable
