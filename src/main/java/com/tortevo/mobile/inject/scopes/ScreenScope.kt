package com.tortevo.mobile.inject.scopes

import javax.inject.Scope

/** One instance per screen. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
