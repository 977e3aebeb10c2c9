package com.tortevo.mobile.inject.scopes

import javax.inject.Scope

/** One instance per application process. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
