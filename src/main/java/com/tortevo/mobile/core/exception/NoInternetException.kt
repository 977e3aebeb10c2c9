package com.tortevo.mobile.core.exception

import java.io.IOException

/** Thrown instead of making a server call when the device is offline. */
class NoInternetException : IOException("No internet connection")
