package com.tortevo.mobile.my_account2.oauth.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

/** The fields the partner account sign-up still needs. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MicoAccountCreationFields(val fields: List<String> = listOf()) : Serializable
