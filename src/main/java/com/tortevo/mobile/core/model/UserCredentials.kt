package com.tortevo.mobile.core.model

/** The signed-in user: the uuid used in server paths and the token sent as a bearer token. */
data class UserCredentials(val uuid: String?, val token: String?)
