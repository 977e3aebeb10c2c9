package com.tortevo.mobile.core.api.qualifiers

import javax.inject.Qualifier

/** Marks the OkHttpClient used for calls that carry the user's credentials. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class AuthorizableHttpClient
