package com.tortevo.mobile.core.exception

import java.io.Serializable

/** The error body of a failed server call: its `message` field. */
data class TortevoError(val message: String?) : Serializable
