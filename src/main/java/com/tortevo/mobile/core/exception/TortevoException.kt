package com.tortevo.mobile.core.exception

import java.io.IOException

/** The server answered with a non-2xx HTTP code; [tortevoError] holds its error body. */
class TortevoException(val httpCode: Int, val tortevoError: TortevoError?) :
    IOException("HTTP $httpCode: ${tortevoError?.message}")
